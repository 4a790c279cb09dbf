/*
 * Mutable pair of a LatLng and a String label. Both start null, and the setters store whatever
 * they are given, null included.
 */
package app.map.wrapper.model;

import com.amap.api.maps2d.model.LatLng;

public class LocationLabel {
    private LatLng location;
    private String label;

    public LatLng getLocation() {
        return this.location;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLocation(LatLng latLng) {
        this.location = latLng;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
