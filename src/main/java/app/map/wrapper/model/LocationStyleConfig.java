/*
 * Holds a location type and a position. setLocationType accepts only 0 through 8, the same range
 * as the deprecated LOCATION_MODE constants, and silently keeps the previous value for anything
 * else. For example, setLocationType(9) or setLocationType(-1) leaves the type at its default of
 * 0.
 */
package app.map.wrapper.model;

import com.amap.api.maps2d.model.LatLng;

public class LocationStyleConfig {
    @Deprecated
    public static final int LOCATION_MODE_0 = 0;
    @Deprecated
    public static final int LOCATION_MODE_1 = 1;
    @Deprecated
    public static final int LOCATION_MODE_2 = 2;
    @Deprecated
    public static final int LOCATION_MODE_3 = 3;
    @Deprecated
    public static final int LOCATION_MODE_4 = 4;
    @Deprecated
    public static final int LOCATION_MODE_5 = 5;
    @Deprecated
    public static final int LOCATION_MODE_6 = 6;
    @Deprecated
    public static final int LOCATION_MODE_7 = 7;
    @Deprecated
    public static final int LOCATION_MODE_8 = 8;
    private int locationType = 0;
    private LatLng position;

    public int getLocationType() {
        return this.locationType;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public void setLocationType(int type) {
        // Out-of-range input is ignored rather than clamped or rejected, so a caller cannot tell
        // from here whether the value took effect.
        if (type >= 0 && type < 9) {
            this.locationType = type;
        }
    }

    public void setPosition(LatLng latLng) {
        this.position = latLng;
    }

}
