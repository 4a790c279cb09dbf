/*
 * Forwards marker operations to a MarkerDelegate held in a public field. Most methods null-check
 * the delegate and then return a default or do nothing, but getIcons, getPeriod, setIcons and
 * setRotateAngle call it directly. A RemoteException is usually wrapped through ErrorWrapper and
 * thrown. destroy and remove instead log any Exception via ErrorLogger and return, and
 * setPositionByPixels logs and prints the stack trace.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import app.common.error.ErrorWrapper;
import app.map.core.ErrorLogger;
import app.map.delegate.MarkerDelegate;

import java.util.ArrayList;

public final class Marker {
    /**
     * The field is public, so outside code can replace or clear the delegate at any time; each
     * method re-reads it on every call.
     */
    public MarkerDelegate delegate;

    public Marker(MarkerDelegate markerDelegate) {
        this.delegate = markerDelegate;
    }

    /**
     * This constructor leaves the delegate null. Null-checked methods then return defaults, and
     * the unchecked ones throw NullPointerException.
     */
    public Marker(MarkerOptions markerOptions) {
    }

    public void setZIndex(float value) {
        if (this.delegate != null) {
            this.delegate.setZIndex(value);
        }
    }

    public void showInfoWindow() {
        if (this.delegate != null) {
            this.delegate.showInfoWindow();
        }
    }

    public void destroy() {
        try {
            if (this.delegate != null) {
                this.delegate.destroy();
            }
            return;
        }
        catch (Exception e) {
            // Every Exception, not only RemoteException, is logged and swallowed here and in
            // remove, so teardown never throws to the caller.
            ErrorLogger.log(e, "Marker", "destroy");
            return;
        }
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        try {
            // There is no null check, so a marker without a delegate throws NullPointerException
            // here, which the RemoteException handler does not catch.
            return this.delegate.getIcons();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Marker", "getIcons", remoteException);
        }
    }

    public String getId() {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getId();
    }

    public Object getTag() {
        if (this.delegate != null) {
            return this.delegate.getObject();
        }
        return null;
    }

    public int getPeriod() {
        try {
            return this.delegate.getPeriod();
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Marker", "getPeriod", remoteException);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Marker)) {
            return false;
        }
        // Only this side's delegate is checked; the other marker's delegate, possibly null, is
        // passed to equalsMarker as is.
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.equalsMarker(((Marker) other).delegate);
    }

    public LatLng getPosition() {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getPosition();
    }

    public String getSnippet() {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getSnippet();
    }

    public String getTitle() {
        if (this.delegate == null) {
            return null;
        }
        return this.delegate.getTitle();
    }

    @Override
    public int hashCode() {
        if (this.delegate == null) {
            // A detached marker falls back to the identity hash, matching equals, which returns
            // false whenever this side's delegate is null.
            return super.hashCode();
        }
        return this.delegate.getHashCode();
    }

    public float getZIndex() {
        if (this.delegate == null) {
            return 0.0f;
        }
        return this.delegate.getZIndex();
    }

    public void hideInfoWindow() {
        if (this.delegate != null) {
            this.delegate.hideInfoWindow();
        }
    }

    public boolean isDraggable() {
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.isDraggable();
    }

    public boolean isFlat() {
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.isFlat();
    }

    public boolean isVisible() {
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.isVisible();
    }

    public void remove() {
        try {
            if (this.delegate != null) {
                this.delegate.remove();
            }
            return;
        }
        catch (Exception e) {
            ErrorLogger.log(e, "Marker", "remove");
            return;
        }
    }

    public void setAnchor(float anchorX, float anchorY) {
        if (this.delegate != null) {
            this.delegate.setAnchor(anchorX, anchorY);
        }
    }

    public void setDraggable(boolean draggable) {
        if (this.delegate != null) {
            this.delegate.setDraggable(draggable);
        }
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        if (this.delegate == null) {
            return;
        }
        // A null icon is ignored, so the current icon stays in place; this method cannot clear it.
        if (bitmapDescriptor != null) {
            this.delegate.setIcon(bitmapDescriptor);
        }
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        try {
            this.delegate.setIcons(icons);
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Marker", "setIcons", remoteException);
        }
    }

    public void setTag(Object tag) {
        if (this.delegate != null) {
            this.delegate.setObject(tag);
        }
    }

    public void setPeriod(int period) {
        try {
            // This setter is null-checked, unlike getPeriod, so setting a period on a detached
            // marker does nothing while reading one throws.
            if (this.delegate != null) {
                this.delegate.setPeriod(period);
            }
            return;
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Marker", "setPeriod", remoteException);
        }
    }

    public void setPosition(LatLng latLng) {
        if (this.delegate != null) {
            this.delegate.setPosition(latLng);
        }
    }

    public void setPositionByPixels(int x, int y) {
        try {
            if (this.delegate != null) {
                // The pixel coordinates are forwarded to setPeriodOffset. Unlike most methods
                // here, a failure is logged and printed, not thrown.
                this.delegate.setPeriodOffset(x, y);
            }
            return;
        }
        catch (RemoteException remoteException) {
            ErrorLogger.log(remoteException, "Marker", "setPositionByPixels");
            remoteException.printStackTrace();
            return;
        }
    }

    public void setRotateAngle(float angle) {
        try {
            // Like getIcons, this call needs a delegate and throws NullPointerException without
            // one.
            this.delegate.setRotateAngle(angle);
        }
        catch (RemoteException remoteException) {
            throw ErrorWrapper.wrapException(remoteException, "Marker", "setRotateAngle", remoteException);
        }
    }

    public void setSnippet(String snippet) {
        if (this.delegate != null) {
            this.delegate.setSnippet(snippet);
        }
    }

    public void setTitle(String title) {
        if (this.delegate != null) {
            this.delegate.setTitle(title);
        }
    }

    public void setVisible(boolean visible) {
        if (this.delegate != null) {
            this.delegate.setVisible(visible);
        }
    }

}
