/*
 * Adds a line's point list, color, width, dotted style and geodesic flag to the shared overlay
 * operations.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends OverlayDelegate {

    List<LatLng> getPoints() throws RemoteException;

    void setColor(int color) throws RemoteException;

    /**
     * isGeodesic, setGeodesic and isDottedLine declare no exception, unlike the other methods
     * here.
     */
    boolean isGeodesic();

    void setDottedLine(boolean enabled) throws RemoteException;

    void setWidthValue(float width) throws RemoteException;

    int getColor() throws RemoteException;

    float getWidth() throws RemoteException;

    void setGeodesic(boolean enabled);

    void setPoints(List<LatLng> latLngs) throws RemoteException;

    boolean isDottedLine();

}
