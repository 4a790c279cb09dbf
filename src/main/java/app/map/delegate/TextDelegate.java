/*
 * Declares a text label on the map: its string, position and integer offset, font size, colors,
 * typeface, alignment, visibility, z-index and an attached object. It includes draw, which takes
 * an Android Canvas, so an implementation renders itself. No method here declares RemoteException.
 */
package app.map.delegate;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

public interface TextDelegate {

    float getFontSize();

    void setPosition(LatLng position);

    void setText(String text);

    void setVisible(boolean visible);

    void setFontColor(int color);

    /**
     * The offset is set as two ints and read back through getOffsetX and getOffsetY.
     */
    void setOffset(int offsetX, int offsetY);

    void setBackgroundColor(int color);

    void setFontSize(float size);

    void setTypeface(Typeface typeface);

    /**
     * Each axis has its own alignment setter and getter, with alignment passed as an int.
     */
    void setAlignY(int alignY);

    void setAlignX(int alignX);

    LatLng getPosition();

    int getOffsetX();

    int getOffsetY();

    String getText();

    Typeface getTypeface();

    int getAlignX();

    int getAlignY();

    boolean isVisible();

    int getFontColor();

    int getBackgroundColor();

    void remove();

    void setObject(Object object);

    Object getObject();

    void setZIndex(float zIndex);

    float getZIndex();

    void draw(Canvas canvas);
}
