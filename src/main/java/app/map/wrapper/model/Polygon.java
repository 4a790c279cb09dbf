/*
 * Forwards polygon operations to a PolygonDelegate given at construction. With no delegate,
 * getters return 0, 0.0f or null, contains and equals return false, isVisible returns true, and
 * setters do nothing. Most RemoteExceptions are wrapped via ErrorWrapper and thrown. isVisible
 * throws a RemoteCallException instead, while equals and hashCode log the failure and fall back to
 * false or the identity hash, so neither ever throws.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import app.common.error.ErrorWrapper;
import app.map.core.ErrorLogger;
import app.map.core.IPolygonDelegate;
import app.map.delegate.PolygonDelegate;

import java.util.List;

public final class Polygon {
    /**
     * The only state. Every method null-checks it before use, and it is never reassigned after
     * construction.
     */
    private PolygonDelegate delegate;

    public Polygon(IPolygonDelegate iPolygonDelegate) {
        this.delegate = iPolygonDelegate;
    }

    public boolean contains(LatLng latLng) {
        try {
            if (this.delegate == null) {
                return false;
            }
            // The point-in-polygon test is done entirely by the delegate; a detached polygon
            // contains no point.
            return this.delegate.containsPoint(latLng);
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "contains", remoteException);
        }
    }

    public int getFillColor() {
        try {
            if (this.delegate == null) {
                return 0;
            }
            return this.delegate.getFillColor();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getFillColor", remoteException);
        }
    }

    public String getId() {
        try {
            if (this.delegate == null) {
                return null;
            }
            return this.delegate.getId();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getId", remoteException);
        }
    }

    public List<LatLng> getPoints() {
        try {
            if (this.delegate == null) {
                // Returns null rather than an empty list when detached, so callers must check
                // before iterating.
                return null;
            }
            return this.delegate.getPoints();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getPoints", remoteException);
        }
    }

    public int getStrokeColor() {
        try {
            if (this.delegate == null) {
                return 0;
            }
            return this.delegate.getStrokeColor();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getStrokeColor", remoteException);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Polygon)) {
            return false;
        }
        try {
            if (this.delegate == null) {
                return false;
            }
            // Equality is decided by equalsOverlay on the two delegates; the other polygon's
            // delegate is passed even if it is null.
            return this.delegate.equalsOverlay(((Polygon) object).delegate);
        }
        catch (RemoteException remoteException) {
            // The failure is logged and answered with false rather than thrown, so collection code
            // that calls equals never sees a remote failure.
            ErrorLogger.log(remoteException, "Polygon", "equeals");
            return false;
        }
    }

    public float getStrokeWidth() {
        try {
            if (this.delegate == null) {
                return 0.0f;
            }
            return this.delegate.getStrokeWidth();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getStrokeWidth", remoteException);
        }
    }

    public float getZIndex() {
        try {
            if (this.delegate == null) {
                return 0.0f;
            }
            return this.delegate.getZIndex();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "getZIndex", remoteException);
        }
    }

    public boolean isVisible() {
        try {
            if (this.delegate == null) {
                // A detached polygon reports itself visible, the opposite of GroundOverlay and
                // Marker, which report false in the same case.
                return true;
            }
            return this.delegate.isVisible();
        }
        catch (RemoteException remoteException) {
            // Here the RemoteException is wrapped directly in RemoteCallException rather than
            // through ErrorWrapper as in the other methods.
            throw new RemoteCallException(remoteException);
        }
    }

    @Override
    public int hashCode() {
        try {
            if (this.delegate == null) {
                return 0;
            }
            // The hash comes from getOverlayHash. A detached polygon hashes to 0, while a failed
            // remote call falls back to the identity hash below.
            return this.delegate.getOverlayHash();
        }
        catch (RemoteException remoteException) {
            ErrorLogger.log(remoteException, "Polygon", "hashCode");
            return super.hashCode();
        }
    }

    public void remove() {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.remove();
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "remove", remoteException);
        }
    }

    public void setFillColor(int color) {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.setFillColor(color);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setFillColor", remoteException);
        }
    }

    public void setPoints(List<LatLng> list) {
        try {
            if (this.delegate == null) {
                return;
            }
            // The list is handed straight to the delegate; a null list is not checked here.
            this.delegate.setPoints(list);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setPoints", remoteException);
        }
    }

    public void setStrokeColor(int color) {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.setStrokeColor(color);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setStrokeColor", remoteException);
        }
    }

    public void setStrokeWidth(float width) {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.setStrokeWidth(width);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setStrokeWidth", remoteException);
        }
    }

    public void setVisible(boolean visible) {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.setVisible(visible);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setVisible", remoteException);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            if (this.delegate == null) {
                return;
            }
            this.delegate.setZIndex(zIndex);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Polygon", "setZIndex", remoteException);
        }
    }

}
