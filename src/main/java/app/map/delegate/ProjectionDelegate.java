/*
 * Converts between geographic LatLng and screen coordinates in both directions and reports the
 * visible region.
 */
package app.map.delegate;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.VisibleRegion;

public interface ProjectionDelegate {
    LatLng fromScreenLocation(Point screenPoint) throws RemoteException;

    Point toScreenLocation(LatLng location) throws RemoteException;

    VisibleRegion getVisibleRegion() throws RemoteException;

    /**
     * Gives the screen position as a float PointF, where toScreenLocation gives an integer Point.
     */
    PointF toScreenPointF(LatLng location) throws RemoteException;
}
