/*
 * Declares the switches for map controls and gestures: zoom controls and gestures, scroll, rotate
 * and tilt gestures, a combined all-gestures switch, compass, scale, the my-location button, and
 * logo and compass placement.
 */
package app.map.delegate;

import android.os.RemoteException;

public interface UiSettingsDelegate {
    void setZoomControlsEnabled(boolean enable) throws RemoteException;

    void setZoomGesturesEnabled(boolean enable) throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    /**
     * Logo and compass positions are both passed as ints, while setLogoMargin takes separate x and
     * y values.
     */
    void setLogoPosition(int position) throws RemoteException;

    int getLogoPosition() throws RemoteException;

    int getCompassPosition() throws RemoteException;

    void setCompassPosition(int position) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    /**
     * setScaleEnabled, setLogoMargin and isAllGesturesEnabled are the only members here without
     * RemoteException.
     */
    void setScaleEnabled(boolean enable);

    boolean isScaleEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setTiltGesturesEnabled(boolean enable) throws RemoteException;

    void setLogoMargin(int x, int y);

    void setRotateGesturesEnabled(boolean enable) throws RemoteException;

    void setScrollGesturesEnabled(boolean enable) throws RemoteException;

    /**
     * Sits beside the per-gesture setters; the interface alone does not say whether it overrides
     * them.
     */
    void setAllGesturesEnabled(boolean enable) throws RemoteException;

    boolean isAllGesturesEnabled();

    void setMyLocationButtonEnabled(boolean enable) throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;
}
