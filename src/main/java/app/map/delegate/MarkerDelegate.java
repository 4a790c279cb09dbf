/*
 * Declares the state and operations of one map marker: position, icons and animation period,
 * anchor, rotation, alpha, title and snippet, visibility, dragging, info window control, z-index
 * and an attached object. It does not extend OverlayDelegate and has its own getId and
 * equalsMarker for identity.
 */
package app.map.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;

public abstract interface MarkerDelegate {
    void destroy();

    String getId();

    LatLng getPosition();

    /**
     * getPosition and getGeoPosition are separate getters that both return LatLng; the interface
     * does not state how they differ.
     */
    LatLng getGeoPosition();

    Object getObject();

    boolean isVisible();

    boolean equalsMarker(MarkerDelegate marker);

    /**
     * remove returns a boolean and may throw RemoteException, while destroy returns nothing and
     * declares no exception.
     */
    boolean remove() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void hideInfoWindow();

    void setRotateAngle(float angle);

    void setPosition(LatLng latlng);

    /**
     * Of the setters, only setPeriod, setPeriodOffset, setAlpha and setIcons declare
     * RemoteException; every other setter, including the single-icon setIcon, does not.
     */
    void setPeriod(int period) throws RemoteException;

    void setObject(Object obj);

    void setDraggable(boolean draggable);

    void setAnchor(float anchorU, float anchorV);

    void setPeriodOffset(int dx, int dy) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setVisible(boolean visible);

    void setTitle(String str);

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    void setIcon(BitmapDescriptor icon);

    void setSnippet(String str);

    int getPeriod() throws RemoteException;

    float getRotateAngle();

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    String getTitle();

    String getSnippet();

    /**
     * The fixing point is read as two ints, apart from the float anchor set through setAnchor.
     */
    int getFixingPointX();

    int getFixingPointY();

    boolean isDraggable();

    boolean isFlat();

    boolean isInfoWindowAllowed();

    void showInfoWindow();

    int getZIndex();
}
