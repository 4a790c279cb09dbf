/*
 * Draws a popup background as a single path: a rounded rectangle inset by the shadow size, with a
 * triangle added on one side. draw rebuilds the path from the current bounds each time. The color
 * and the shadow layer are fixed on the paint when the drawable is built, while arrow side,
 * placement and sizes are read from the shared builder on every draw. Builder.apply pairs the
 * drawable with padding, so view content stays inside the box.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Background of a popup: a rounded box with a shadow and an arrow on one side (orientation
 * TOP/BOTTOM/LEFT/RIGHT), placed at the START, CENTER or END of that side.
 */
public final class ArrowDrawable extends Drawable {

    private final Builder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ArrowDrawable(Builder builder) {
        this.builder = builder;
        paint.setColor(builder.backgroundColor);
        if (builder.shadowSize > 0) {
            // A shadow is only added when shadowSize is positive. Its color is a fixed translucent
            // black centred under the shape.
            paint.setShadowLayer(builder.shadowSize, 0, 0, Color.argb(0x33, 0, 0, 0));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        RectF box = new RectF(getBounds());
        float s = builder.shadowSize, a = builder.arrowSize;
        // The shadow margin is kept clear on all four sides so the blur isn't clipped by the
        // bounds.
        box.inset(s, s);
        int side = builder.arrowOrientation;
        boolean vertical = side == Gravity.TOP || side == Gravity.BOTTOM;
        // The arrow side gives up arrowSize to make room for the triangle. Any orientation other
        // than TOP, BOTTOM or LEFT falls into the RIGHT branch.
        if (side == Gravity.TOP) box.top += a;
        else if (side == Gravity.BOTTOM) box.bottom -= a;
        else if (side == Gravity.LEFT) box.left += a;
        else box.right -= a;
        float start = vertical ? box.left : box.top, end = vertical ? box.right : box.bottom;
        // Point along the side where the arrow sits. START example at density 2, so a = 12 and
        // radius = 8: mid = start + 8 + 24 = start + 32, which keeps the 24 px base clear of the
        // corner curve. Gravity values other than START or END centre it.
        float mid = builder.arrowGravity == Gravity.START ? start + builder.radius + a * 2
                : builder.arrowGravity == Gravity.END ? end - builder.radius - a * 2 : (start + end) / 2;
        Path path = new Path();
        path.addRoundRect(box, builder.radius, builder.radius, Path.Direction.CW);
        Path arrow = new Path();
        if (vertical) {
            // The triangle's base is 2a wide on the box edge, and its tip lies a outside the box,
            // inside the strip freed above.
            float edge = side == Gravity.TOP ? box.top : box.bottom, tip = side == Gravity.TOP ? edge - a : edge + a;
            arrow.moveTo(mid - a, edge);
            arrow.lineTo(mid, tip);
            arrow.lineTo(mid + a, edge);
        } else {
            float edge = side == Gravity.LEFT ? box.left : box.right, tip = side == Gravity.LEFT ? edge - a : edge + a;
            arrow.moveTo(edge, mid - a);
            arrow.lineTo(tip, mid);
            arrow.lineTo(edge, mid + a);
        }
        arrow.close();
        // The union merges the triangle and the box into one outline, so the fill and the shadow
        // have no seam.
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners, the shadow and the arrow surroundings are not fully
        // covered.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {

        private final float arrowSize;
        private final float radius;
        private int arrowOrientation = Gravity.TOP;
        private int arrowGravity = Gravity.CENTER;
        private int shadowSize;
        private int backgroundColor = Color.WHITE;

        public Builder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are in dp, converted to pixels once using the context's density.
            arrowSize = 6 * density;
            radius = 4 * density;
        }

        public Builder setArrowOrientation(int orientation) {
            arrowOrientation = orientation;
            return this;
        }

        public Builder setArrowGravity(int gravity) {
            arrowGravity = gravity;
            return this;
        }

        public Builder setShadowSize(int size) {
            shadowSize = size;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        /**
         * Sets the drawable as the view's background, with padding that keeps the content off the
         * shadow and the arrow. The shadow needs a software layer.
         */
        public void apply(View view) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.setBackground(new ArrowDrawable(this));
            int p = shadowSize, a = (int) arrowSize;
            // Padding is the shadow on every side, plus the truncated arrow size on the arrow
            // side. At density 1.5, for example, a 9 px arrow plus shadowSize 4 gives 13 px on
            // that side and 4 px on the others.
            view.setPadding(p + (arrowOrientation == Gravity.LEFT ? a : 0), p + (arrowOrientation == Gravity.TOP ? a : 0),
                    p + (arrowOrientation == Gravity.RIGHT ? a : 0), p + (arrowOrientation == Gravity.BOTTOM ? a : 0));
        }
    }
}
