/*
 * Declares the operations on an image laid over the map: its image, position, anchor, size,
 * bounds, bearing, transparency and z-index. Unlike the circle, polygon and polyline delegates, it
 * does not extend OverlayDelegate, so it has no remove, visibility or id methods.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public interface GroundOverlayDelegate {
    float getZIndex() throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    float getBearing() throws RemoteException;

    float getWidth() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    /**
     * Size is set here as a width and height pair, and setBounds sets the area separately; the
     * interface does not state how the two relate.
     */
    void setDimensions(float width, float height) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setImage(BitmapDescriptor image) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setBearingValue(float bearing) throws RemoteException;

    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setBounds(LatLngBounds bounds) throws RemoteException;
}
