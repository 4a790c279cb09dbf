/*
 * Wraps a map overlay delegate and forwards every ground-overlay call to it. The stored
 * IMapDelegate is cast to GroundOverlayDelegate for image, size, bearing, bounds, position and
 * transparency calls, and to OverlayDelegate for id, z-index, visibility, removal and equality.
 * With no delegate held, getters return fixed defaults (0.0f, null, "" or false) and setters
 * return without effect, so a detached wrapper does nothing rather than failing. A RemoteException
 * from the delegate goes to ErrorWrapper.wrapException and the result is thrown, so callers never
 * handle the checked exception. The casts are unguarded, so a delegate lacking the needed type
 * raises a ClassCastException that is not caught here.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

import app.common.error.ErrorWrapper;
import app.map.core.IMapDelegate;
import app.map.delegate.GroundOverlayDelegate;
import app.map.delegate.OverlayDelegate;

public final class GroundOverlay {
    /**
     * The only state. Every method reads it fresh on each call, and nothing here reassigns it
     * after construction, so it may stay null for the wrapper's whole life.
     */
    private IMapDelegate delegate ;

    public GroundOverlay(IMapDelegate delegate) {
        this.delegate = delegate;

    }

    public float getBearing() {
        try {
            // The cast comes before the null check on purpose: casting null succeeds in Java, so a
            // missing delegate reaches the check and yields 0.0f instead of throwing.
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return 0.0f;
            }
            return delegate.getBearing();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getBearing", e);
        }
    }

    public LatLngBounds getBounds() {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                // No bounds exist without a delegate, so callers of this and getPosition must
                // handle null.
                return null;
            }
            return delegate.getBounds();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getBounds", e);
        }
    }

    public float getHeight() {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return 0.0f;
            }
            return delegate.getHeight();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getHeight", e);
        }
    }

    public String getId() {
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                // A detached overlay reports an empty string rather than null, unlike
                // Polygon.getId, so callers can compare ids without a null check.
                return "";
            }
            return delegate.getId();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "getId", remoteException);
        }
    }

    public LatLng getPosition() {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return null;
            }
            return delegate.getPosition();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getPosition", e);
        }
    }

    @Override
    public boolean equals(Object object) {
        // Null and non-GroundOverlay arguments give false; otherwise the delegates decide, and a
        // missing delegate gives false.
        if (!(object instanceof GroundOverlay)) {
            return false;
        }
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return false;
            }
            // The other wrapper's delegate is cast and passed even when it is null; how a null
            // argument is treated is left to equalsOverlay.
            return delegate.equalsOverlay((OverlayDelegate) ((GroundOverlay) object).delegate);
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "equals", remoteException);
        }
    }

    public float getTransparency() {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return 0.0f;
            }
            return delegate.getTransparency();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getTransparency", e);
        }
    }

    public float getWidth() {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return 0.0f;
            }
            return delegate.getWidth();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "getWidth", e);
        }
    }

    public float getZIndex() {
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return 0.0f;
            }
            return delegate.getZIndex();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "getZIndex", remoteException);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from the delegate object's own hashCode, not from anything equalsOverlay
        // compares. A detached wrapper hashes to 0.
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.hashCode();
    }

    public boolean isVisible() {
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return false;
            }
            return delegate.isVisible();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "isVisible", remoteException);
        }
    }

    public void remove() {
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            // The field is not cleared afterwards, so later calls on this wrapper still reach the
            // removed delegate.
            delegate.remove();
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "remove", e);
        }
    }

    public void setBearing(float bearing) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            // The bearing is forwarded unchecked; any normalisation or range limit is left to the
            // delegate.
            delegate.setBearing(bearing);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setBearing", e);
        }
    }

    /**
     * The one-argument form passes only the width, while the form below passes both. Both report
     * failures under the same name, "setDimensions", so logs do not show which overload failed.
     */
    public void setDimensions(float width) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setDimensions(width);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setDimensions", e);
        }
    }

    public void setDimensions(float width, float height) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setDimensions(width, height);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setDimensions", e);
        }
    }

    public void setImage(BitmapDescriptor bitmapDescriptor) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setImage(bitmapDescriptor);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setImage", e);
        }
    }

    public void setPosition(LatLng latLng) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setPosition(latLng);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setPosition", e);
        }
    }

    /**
     * Forwards to setBounds, which places the overlay by a bounds box rather than by the single
     * point that setPosition takes.
     */
    public void setPositionFromBounds(LatLngBounds latLngBounds) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setBounds(latLngBounds);
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setPositionFromBounds", e);
        }
    }

    /**
     * The value is forwarded without a range check. A detached overlay ignores it, and
     * getTransparency then reports 0.0f.
     */
    public void setTransparency(float transparency) {
        try {
            GroundOverlayDelegate delegate = (GroundOverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setTransparency(transparency);
            return;
        }
        catch (RemoteException e) {
            throw ErrorWrapper.wrapException(e, "GroundOverlay", "setTransparency", e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            // Visibility and z-index go through the shared OverlayDelegate cast, not the
            // ground-overlay type, just as getZIndex and isVisible do.
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setVisible(visible);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "setVisible", remoteException);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            OverlayDelegate delegate = (OverlayDelegate) this.delegate;
            if (delegate == null) {
                return;
            }
            delegate.setZIndex(zIndex);
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "GroundOverlay", "setZIndex", remoteException);
        }
    }

}
