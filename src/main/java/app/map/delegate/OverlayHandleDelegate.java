package app.map.delegate;

/**
 * Mirrors the OverlayDelegate operations for a handle, but no method declares RemoteException, and
 * equality is checked against another handle.
 */
public interface OverlayHandleDelegate {
    void remove();

    float getZIndex();

    boolean isVisible();

    String getId();

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    int getOverlayHash();

    boolean equalsHandle(OverlayHandleDelegate overlay);

    void destroy();
}
