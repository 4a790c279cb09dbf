/*
 * Declares the operations on a circle overlay: center, radius, fill and stroke styling, and a
 * point containment test. It also inherits the shared overlay operations of OverlayDelegate, and
 * every method here declares RemoteException.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

public interface CircleDelegate extends OverlayDelegate {
    public int getFillColor() throws RemoteException;

    public int getStrokeColor() throws RemoteException;

    public void setFillColor(int color) throws RemoteException;

    /**
     * Tests a geographic LatLng, not a screen point.
     */
    public boolean containsPoint(LatLng point) throws RemoteException;

    public void setRadius(double radius) throws RemoteException;

    public LatLng getCenter() throws RemoteException;

    public double getRadius() throws RemoteException;

    public void setStrokeColor(int strokeColor) throws RemoteException;

    public void setStrokeWidth(float strokeWidth) throws RemoteException;

    public void setCenter(LatLng latLng) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}
