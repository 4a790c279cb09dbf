/*
 * Mutable holder for four int colour values, each starting at a fixed non-zero default. They are
 * read and written through plain getters and setters that apply no checks or ranges.
 */
package app.map.wrapper.model;

public class LocationStyleColors {
    private int radiusFillColor = -16735735;
    private int strokeColor = -35576;
    private int markerColor = -1441006;
    private int accuracyColor = -7208950;

    public int getMarkerColor() {
        return this.markerColor;
    }

    public int getAccuracyColor() {
        return this.accuracyColor;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public int getRadiusFillColor() {
        return this.radiusFillColor;
    }

    public void setMarkerColor(int color) {
        this.markerColor = color;
    }

    public void setAccuracyColor(int color) {
        this.accuracyColor = color;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public void setRadiusFillColor(int color) {
        this.radiusFillColor = color;
    }

}
