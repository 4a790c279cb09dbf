/*
 * Adds a polygon's vertex list, fill and stroke styling, and a containment test for a geographic
 * point to the shared overlay operations. Every method here declares RemoteException.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolygonDelegate extends OverlayDelegate {

    int getFillColor() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setFillColor(int fillColor) throws RemoteException;

    boolean containsPoint(LatLng point) throws RemoteException;

    /**
     * Replaces the vertices with a List of LatLng, the same element type getPoints returns.
     */
    void setPoints(List<LatLng> latLngs) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}
