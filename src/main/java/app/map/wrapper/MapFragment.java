/*
 * Hosts a map view by forwarding fragment lifecycle callbacks to a delegate that is created
 * lazily, and wraps the delegate's map. The arguments carry the options, marshalled into a byte
 * array under "MapOptions". onCreateView falls back to those arguments when no saved state exists.
 * Each lifecycle forward catches RemoteException and logs it with the callback name, while getMap
 * rethrows it wrapped. getMap caches a single MapWrapper for the fragment's lifetime.
 */
package app.map.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.AMapOptions;

import app.map.core.AppContextHolder;
import app.map.core.ErrorLogger;
import app.map.delegate.IMapDelegate;
import app.map.delegate.MapFragmentDelegate;
import app.util.ErrorWrapper;

public class MapFragment extends Fragment {

    /**
     * Created on the first getMapDelegate call and reused after that.
     */
    private MapFragmentDelegate mapDelegate;

    /**
     * Built once from the first non-null delegate map, then returned by every later getMap call.
     */
    private MapWrapper mapWrapper;

    public MapFragment() {
    }

    public static MapFragment newInstance() {
        AMapOptions options = new AMapOptions();
        return MapFragment.newInstanceWithOptions(options);
    }

    public static MapFragment newInstanceWithOptions(AMapOptions options) {
        MapFragment mapFragment = new MapFragment();
        Bundle args = new Bundle();
        try {
            Parcel data = Parcel.obtain();
            options.writeToParcel(data, 0);
            args.putByteArray("MapOptions", data.marshall());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mapFragment.setArguments(args);
        return mapFragment;
    }

    public MapFragmentDelegate getMapDelegate() {
        if(mapDelegate == null) {
            mapDelegate = new AppContextHolder();
        }
        // Runs on every call, not just on creation, so each forward re-attaches the delegate to
        // the current context. That context is null before the fragment is attached.
        mapDelegate.onAttach(this.getContext());
        return mapDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = null;
        try {
            // Saved state takes priority; the marshalled arguments are used only on a fresh
            // creation.
            if (bundle == null) {
                bundle = this.getArguments();
            }
            view = getMapDelegate().createView(layoutInflater, viewGroup, bundle);
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onCreateView");
        }
        // Returns null when the delegate throws.
        return view;
    }

    @Override
    public void onDestroy() {
        try {
            getMapDelegate().onDestroy();
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onDestroy");
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            getMapDelegate().onDestroyView();
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onDestroyView");
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        super.onInflate(activity, attributeSet, bundle);
        try {
            // Inflated fragments start from default options, not from the marshalled arguments.
            getMapDelegate().initialize(activity, new AMapOptions(), bundle);
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onInflate");
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            getMapDelegate().onLowMemory();
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onLowMemory");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            getMapDelegate().onPause();
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onPause");
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            getMapDelegate().onResume();
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onResume");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            getMapDelegate().onSaveInstanceState(bundle);
        } catch (RemoteException e) {
            ErrorLogger.logError(e, "SupportMapFragment", "onSaveInstanceState");
        }
        super.onSaveInstanceState(bundle);
    }

    public MapWrapper getMap() {
        MapFragmentDelegate mapDelegate = this.getMapDelegate();
        if(mapDelegate == null) {
            return null;
        }
        try {
            IMapDelegate iMapDelegate = mapDelegate.getMap();
            // Returns null without caching while the delegate has no map yet, so a later call can
            // still build the wrapper.
            if(iMapDelegate == null) {
                return null ;
            }
            if(mapWrapper == null) {
                mapWrapper = new MapWrapper(iMapDelegate);
            }
            return mapWrapper;
        } catch (RemoteException e) {
            // Unlike the lifecycle forwards, a failure here is rethrown as the wrapped error
            // instead of being logged.
            throw ErrorWrapper.wrapError(e, "SupportMapFragment", "getMap", e);
        }
    }
}
