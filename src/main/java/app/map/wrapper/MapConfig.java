/*
 * Keeps static, process-wide map settings: version, log mode, tile source and style, display mode,
 * and SDK and privacy flags. Most setters write straight into shared core state (MapGlobals,
 * AppContextHolder, ModeManager, ThirdPartyConfig), so any later reader sees the value that was
 * set last.
 */
package app.map.wrapper;

import android.content.Context;
import android.os.RemoteException;

import app.map.core.AppContextHolder;
import app.map.core.MapGlobals;
import app.map.core.ModeManager;
import app.map.core.ThirdPartyConfig;
import app.util.ErrorWrapper;

public final class MapConfig {

    public static String getVersion() {
    	return "6.0.0";
    }

    public static String userAgent = "";

    public static final int MODE_NORMAL = 1;

    public static final int MODE_SATELLITE = 2;

    private static boolean privacyAgreed = false ;

    public static void init(Context context) throws RemoteException {
        
        // Stores the application context rather than the given one. A null context leaves any
        // earlier value in place.
        if (context != null) {
            AppContextHolder.c = context.getApplicationContext();
        }
    }

    public static void setLogEnabled(boolean isLogEnabled) {
        // The flag is inverted: true stores 0 and false stores 1.
        MapGlobals.logMode = !isLogEnabled ? 1 : 0;
    }

    public static void setTileUrl(String url, String source) {
        // A null or empty URL is ignored, which leaves the previous URL, source and zoom limit
        // unchanged. Only URLs that contain "openstreetmap" set the max zoom to 19; other URLs
        // keep the current limit.
        if (url != null && !(url.equals(""))) {
            MapGlobals.tileUrl = url;
            MapGlobals.tileSource = ErrorWrapper.formatSource(source, "DIY");
            if (url.contains("openstreetmap")) {
                MapGlobals.maxZoomLevel = 19;
            }
        }
    }

    public static void setStyleData(String data) {
        ThirdPartyConfig.setStyle(data);
    }

    private static boolean sdkEnabled = true;

    private static int mode = MODE_NORMAL;

    public static void setSdkEnabled(boolean enabled) {
        sdkEnabled = enabled;
    }

    public static void setMode(int m) {
        mode = m;
        // Any value other than MODE_SATELLITE, such as 1 or 7, turns satellite mode off.
        ModeManager.getInstance().setSatelliteMode(mode == MODE_SATELLITE);
    }

    public static boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public static int getMode() {
        return mode;
    }

    public static void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

}
