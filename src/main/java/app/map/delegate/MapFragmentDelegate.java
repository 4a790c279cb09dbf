/*
 * Declares the lifecycle a map fragment forwards to its implementation: attach, initialize from an
 * Activity, options and saved state, view creation, resume, pause, save, low memory and destroy.
 * getMap hands out the MapDelegate that drives the map, and isReady reports a boolean state.
 * onAttach and setOptions declare no checked exception; every other method declares
 * RemoteException.
 */
package app.map.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;

public interface MapFragmentDelegate {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) throws RemoteException;

    void onCreate() throws RemoteException;

    MapDelegate getMap() throws RemoteException;

    void setOptions(AMapOptions options);

    boolean isReady() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * Receives the Activity, the AMapOptions and the saved Bundle in one call, alongside the
     * separate setOptions and onCreateState methods that take the same kinds of input.
     */
    void initialize(Activity activity, AMapOptions createFromAttributes, Bundle savedInstance) throws RemoteException;

    void onAttach(Context context);

    void onCreateState(Bundle savedInstance) throws RemoteException;
}
