/*
 * Adapts a ProjectionDelegate to convert between screen pixels and geographic coordinates and to
 * report the visible region. Every call rethrows RemoteException through ErrorWrapper.wrapError,
 * tagged "Projection" plus the method name. Callers therefore never handle it as a checked
 * exception.
 */
package app.map.wrapper;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import app.map.delegate.ProjectionDelegate;
import app.util.ErrorWrapper;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.VisibleRegion;

public class ProjectionWrapper {

    private final ProjectionDelegate delegate;

    public ProjectionWrapper(ProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    public LatLng fromScreenLocation(Point p) {
        try {
            return delegate.fromScreenLocation(p);
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Projection", "fromScreenLocation", e);
        }
    }

    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Projection", "getVisibleRegion", e);
        }
    }

    public PointF toMapLocation(LatLng latlng) {
        try {
            // Returns the float-precision point from toScreenPointF, whereas toScreenLocation
            // returns an integer Point.
            return delegate.toScreenPointF(latlng);
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Projection", "toMapLocation", e);
        }
    }

    public Point toScreenLocation(LatLng latlng) {
        try {
            return delegate.toScreenLocation(latlng);
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Projection", "toScreenLocation", e);
        }
    }
}
