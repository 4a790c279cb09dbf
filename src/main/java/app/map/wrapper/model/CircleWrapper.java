/*
 * Wraps a CircleDelegate so callers can read and change a map circle's center, radius, colors,
 * stroke, z-order and visibility. A null delegate makes the wrapper inert: getters return defaults
 * (null center, empty id, zeros, false) and setters do nothing. A RemoteException from the
 * delegate is rethrown through ErrorWrapper.wrapError, tagged "Circle" plus the method name, so no
 * method declares it. Equality and hashing defer to the delegate's equalsOverlay and
 * getOverlayHash.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

import app.map.delegate.CircleDelegate;
import app.map.delegate.OverlayDelegate;
import app.util.ErrorWrapper;

import com.amap.api.maps2d.model.LatLng;

public final class CircleWrapper {

    /**
     * May be null; every method checks it before use.
     */
    private final CircleDelegate delegate;

    public CircleWrapper(CircleDelegate circleDelegate) {
        this.delegate = circleDelegate;
    }

    public boolean contains(LatLng latLng) {
        try {
            // A null point returns false without calling the delegate.
            return (this.delegate != null && latLng != null) ? this.delegate.containsPoint(latLng) : false;
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "contains", e);
        }
    }

    public LatLng getCenter() {
        try {
            return this.delegate == null ? null : this.delegate.getCenter();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getCenter", e);
        }
    }

    public int getFillColor() {
        try {
            return this.delegate == null ? 0 : this.delegate.getFillColor();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getFillColor", e);
        }
    }

    public String getId() {
        try {
            OverlayDelegate overlayDelegate = this.delegate;
            // Read through the OverlayDelegate type. With no delegate the id is the empty string,
            // not null.
            return overlayDelegate == null ? "" :overlayDelegate.getId();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getId", e);
        }
    }

    /**
     * Without a delegate the radius reads as 0.0, which looks the same as a real zero radius.
     */
    public double getRadius() {
        try {
            return this.delegate == null ? 0.0d : this.delegate.getRadius();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getRadius", e);
        }
    }

    public int getStrokeColor() {
        try {
            return this.delegate == null ? 0 : this.delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getStrokeColor", e);
        }
    }

    public float getStrokeWidth() {
        try {
            return this.delegate == null ? 0.0f : this.delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getStrokeWidth", e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate == null ? 0.0f : this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "getZIndex", e);
        }
    }

    public boolean isVisible() {
        try {
            OverlayDelegate overlayDelegate = this.delegate;
            return overlayDelegate == null ? false : overlayDelegate.isVisible();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "isVisible", e);
        }
    }

    public void remove() {
        try {
            OverlayDelegate overlayDelegate = this.delegate;
            // Removal goes through the shared overlay interface; a wrapper without a delegate does
            // nothing.
            if (overlayDelegate != null) {
                overlayDelegate.remove();
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "remove", e);
        }
    }

    public void setCenter(LatLng latLng) {
        try {
            if (this.delegate != null) {
                // The center is passed on unchecked, so a null LatLng reaches the delegate, unlike
                // in contains.
                this.delegate.setCenter(latLng);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setCenter", e);
        }
    }

    public void setFillColor(int i) {
        try {
            if (this.delegate != null) {
                // The color is passed through as a plain int. 0 is also what getFillColor returns
                // without a delegate, so those two cases look alike.
                this.delegate.setFillColor(i);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setFillColor", e);
        }
    }

    public void setRadius(double d) {
        try {
            if (this.delegate != null) {
                // Any double is passed on, including zero or negative values; no range check
                // happens here.
                this.delegate.setRadius(d);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setRadius", e);
        }
    }

    public void setStrokeColor(int i) {
        try {
            if (this.delegate != null) {
                this.delegate.setStrokeColor(i);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setStrokeColor", e);
        }
    }

    public void setStrokeWidth(float f) {
        try {
            if (this.delegate != null) {
                this.delegate.setStrokeWidth(f);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setStrokeWidth", e);
        }
    }

    public void setVisible(boolean z) {
        try {
            if (this.delegate != null) {
                this.delegate.setVisible(z);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setVisible", e);
        }
    }

    public void setZIndex(float f) {
        try {
            if (this.delegate != null) {
                this.delegate.setZIndex(f);
            }
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "setZIndex", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Null and objects of other types are unequal, and the delegate is not consulted.
        if (!(obj instanceof CircleWrapper)) {
            return false;
        }
        try {
            OverlayDelegate overlayDelegate = this.delegate;
            // With no delegate the result is false. Otherwise the other wrapper's delegate, which
            // may be null, goes to equalsOverlay.
            return overlayDelegate == null ? false : overlayDelegate.equalsOverlay(((CircleWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "equals", e);
        }
    }

    @Override
    public int hashCode() {
        try {
            OverlayDelegate overlayDelegate = this.delegate;
            if (overlayDelegate == null) {
                // Every wrapper without a delegate hashes to 0.
                return 0;
            }
            // Takes the hash from the overlay delegate, the same object that equals defers to.
            return overlayDelegate.getOverlayHash();
        } catch (RemoteException e) {
            throw ErrorWrapper.wrapError(e, "Circle", "hashCode", e);
        }
    }

}
