/*
 * Declares the operations that CircleDelegate, PolygonDelegate and PolylineDelegate inherit:
 * removal, z-index, visibility, id, a hash, an equality check against another overlay, and
 * destroy. Every method but destroy declares RemoteException.
 */
package app.map.delegate;

import android.os.RemoteException;

public interface OverlayDelegate {
    public void remove() throws RemoteException;

    public float getZIndex() throws RemoteException;

    public boolean isVisible() throws RemoteException;

    public String getId() throws RemoteException;

    public void setVisible(boolean visible) throws RemoteException;

    public void setZIndex(float zIndex) throws RemoteException;

    public int getOverlayHash() throws RemoteException;

    public boolean equalsOverlay(OverlayDelegate overlay) throws RemoteException;

    public void destroy();
}
