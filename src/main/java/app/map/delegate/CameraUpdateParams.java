/*
 * Holds the parameters of one camera change as public, mutable fields, with updateType naming the
 * kind of change. The class is abstract, so it is used only through subclasses.
 */
package app.map.delegate;

import android.graphics.Point;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLngBounds;

public abstract class CameraUpdateParams {
    public int height;
    /**
     * Starts as none, so an instance whose type is never set names no change.
     */
    public CameraUpdateType updateType = CameraUpdateType.none;
    public LatLngBounds bounds;
    public CameraPosition cameraPosition;
    public int width;
    public float zoomValue;
    public float tiltValue;
    public float centerX;
    public float centerY;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * animated defaults to false and screenPoint to null until a caller sets them.
     */
    public boolean animated = false;
    public Point screenPoint = null;

    public enum CameraUpdateType {
        none,
        zoomIn,
        changeCenter,
        changeGeoCenterZoom,
        zoomOut,
        zoomTo,
        zoomBy,
        scrollBy,
        newCameraPosition,
        newLatLngBounds,
        newLatLngBoundsWithSize,
        changeGeoCenterZoomTiltBearing
    }
}
