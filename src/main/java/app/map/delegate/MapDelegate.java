/*
 * Declares the whole surface a map implementation offers the wrapper layer: map type and mode,
 * camera state and movement, listener registration, adding and removing markers, text, shapes and
 * ground and tile overlays, location, and lifecycle callbacks. Adders take the map library's
 * option objects and return app wrapper types. Most methods declare RemoteException, but several
 * getters, toggles and the onCreate, onStart, onResume and onStop callbacks do not, so callers
 * need try blocks only around the ones that declare it.
 */
package app.map.delegate;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.TextOptions;
import com.amap.api.maps2d.model.TileOverlayOptions;

import app.map.wrapper.MapConfig;
import app.map.wrapper.MarkerWrapper;
import app.map.wrapper.OnMapLoadedListener;
import app.map.wrapper.ProjectionWrapper;
import app.map.wrapper.model.CircleWrapper;
import app.map.wrapper.model.GroundOverlay;
import app.map.wrapper.model.Marker;
import app.map.wrapper.model.OverlayWrapper;
import app.map.wrapper.model.PolygonWrapper;
import app.map.wrapper.model.PolylineWrapper;
import app.map.wrapper.model.TextWrapper;

import app.map.wrapper.listener.CameraUpdate;
import app.map.wrapper.listener.CancelableCallback;
import app.map.wrapper.listener.OnCameraChangeListener;
import app.map.wrapper.listener.OnInfoWindowClickListener;
import app.map.wrapper.listener.OnMapClickListener;
import app.map.wrapper.listener.OnMapLongClickListener;
import app.map.wrapper.listener.OnMapStatusListener;
import app.map.wrapper.listener.OnMapTouchListener;
import app.map.wrapper.listener.OnMarkerClickListener;
import app.map.wrapper.listener.OnMarkerDragListener;
import app.map.wrapper.listener.OnPolylineClickListener;
import app.map.wrapper.listener.OnTextClickListener;
import app.map.wrapper.listener.OverlayHandle;

import java.util.List;

public interface MapDelegate {

    MapConfig getMapConfig() throws RemoteException;

    void setMapMode(int mapMode);

    void setMapType(int mapTypeNone) throws RemoteException;

    int getMapType();

    CameraPosition getCameraPosition() throws RemoteException;

    void setLabelsEnabled(int type);

    void setScaleControlsEnabled(boolean scaleControlsEnabled);

    void setCompassEnabled(boolean compassEnabled);

    void setMyLocationEnabled(boolean myLocationEnabled);

    void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;

    void setLogoPosition(int logoPositionBottomLeft);

    Location getMyLocation() throws RemoteException;

    /**
     * Camera movement comes as one CameraUpdate object; setZoom below is a separate zoom-only
     * call.
     */
    void moveCamera(CameraUpdate cameraUpdate)
            throws RemoteException;

    void setZoom(float zoomLevel) throws RemoteException;

    /**
     * Unlike setZoom, this getter declares no RemoteException, so reading the zoom needs no try
     * block.
     */
    float getZoomLevel();

    void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnPolylineClickListener(OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setInfoWindowAdapter(MarkerWrapper marker, CancelableCallback mInfoWindowAdapter) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener onMapClickListener) throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    /**
     * The only listener setter here that declares no RemoteException.
     */
    void setOnMapTouchListener(OnMapTouchListener onMapTouchListener);

    void setOnMapStatusListener(OnMapStatusListener onMapStatusListener) throws RemoteException;

    int getMarkerCount() throws RemoteException;

    /**
     * Returns the app's Marker type, while removeMarker, showInfoWindow and animateMarker take
     * MarkerWrapper instead, so callers need the wrapper form for those calls.
     */
    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    void animateMarker(MarkerWrapper smoothMoveMarker, long duration, CancelableCallback callback) throws RemoteException;

    TextWrapper addText(TextOptions textOptions) throws RemoteException;

    void showInfoWindow(MarkerWrapper marker) throws RemoteException;

    void setMapLanguage(String mapLanguage) throws RemoteException;

    boolean setCustomMapStyleEnabled(String languageCode) throws RemoteException;

    void setIndoorEnabled(boolean indoorEnabled) throws RemoteException;

    void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    List<Marker> getMapScreenMarkers() throws RemoteException;

    OnInfoWindowClickListener getCameraListener() throws RemoteException;

    View getView() throws RemoteException;

    ProjectionWrapper getUiSettings() throws RemoteException;

    /**
     * clear declares RemoteException and clearOverlays does not; neither is defined here in terms
     * of the other.
     */
    void clear() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void removeMarker(MarkerWrapper marker) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    float getCameraBearing();

    float getZoomScale();

    float getTilt();

    int getMaxZoomLevel();

    int getMinZoomLevel();

    PolygonWrapper addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    /**
     * Overlays are removed by handle, while isOverlayVisible looks them up by string id.
     */
    void removeOverlay(OverlayHandle overlayHandle) throws RemoteException;

    void clearOverlays();

    boolean isOverlayVisible(String overlayId);

    void setScrollGesturesEnabled(boolean scrollGesturesEnabled) throws RemoteException;

    CircleWrapper addCircle(CircleOptions circleOptions) throws RemoteException;

    /**
     * onResume, onStart, onCreate and onStop declare no exception, but onDestroy and onLowMemory
     * do.
     */
    void onResume();

    void onDestroy() throws RemoteException;

    /**
     * Returns an Android Handler, which posts work to the message queue of the Looper it is bound
     * to.
     */
    Handler getMainHandler();

    PolylineWrapper addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    /**
     * The map bounds getter declares no exception, unlike getCameraPosition.
     */
    LatLngBounds getMapBounds();

    void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;

    OverlayWrapper addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    /**
     * Takes an Android Location directly and declares no exception, while getMyLocation declares
     * RemoteException.
     */
    void setMyLocation(Location location);

    void setBuildingsEnabled(boolean buildingsEnabled);

    void onStart();

    void onCreate();

    void onStop();

    void setOnTextClickListener(OnTextClickListener onTextClickListener) throws RemoteException;
}
