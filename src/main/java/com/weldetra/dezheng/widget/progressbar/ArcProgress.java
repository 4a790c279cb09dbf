/*
 * Draws a 270-degree ring gauge: a light gray track arc, with a blue arc over it whose sweep
 * follows the clamped 0–100 progress. Both arcs are inset by half the stroke width, so the
 * round-capped stroke stays inside the view. Setting the progress or the listener schedules a
 * redraw. Each onDraw rebuilds the square oval from the view's current size, draws both arcs, and
 * then hands the canvas, oval, centre, radius and percent to the listener, so its text lands on
 * top of the arcs.
 */
package com.weldetra.dezheng.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度条：灰色底弧上画出 0-100 的进度弧，中间的文字交给监听器去画
 */
public class ArcProgress extends View {

    /** 圆弧从左下开始，扫过 270 度 */
    private static final float START_ANGLE = 135, SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private OnTextDrawListener textDrawListener;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8 dp converted to pixels through the screen density, e.g. 24 px at density
        // 3.
        arcPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 8);
    }

    /** 设置进度（0-100）并重画 */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate may be called off the UI thread; the redraw happens on a later frame.
        postInvalidate();
    }

    public void setOnTextDrawListener(OnTextDrawListener listener) {
        textDrawListener = listener;
        postInvalidate();
    }

    /** 文字在该画笔下的高度 */
    public float measureTextHeight(Paint paint, String text) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The height runs from the paint font's ascent to its descent, so every string measured
        // with the same paint gets the same height.
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth() / 2;
        // The shorter side sets the radius: a 300×200 view with a 24 px stroke gets radius 100 −
        // 12 = 88, centred at (150, 100).
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#3F82FC"));
        // SWEEP_ANGLE is a float, so the division is not integer division: progress 40 sweeps 270
        // × 40 / 100 = 108 degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100, false, arcPaint);
        if (textDrawListener != null) {
            textDrawListener.onDrawText(this, canvas, oval, centerX, centerY, radius, progress);
        }
    }

    /** 画圆弧中间的文字 */
    public interface OnTextDrawListener {
        void onDrawText(ArcProgress progress, Canvas canvas, RectF oval, float centerX, float centerY, float radius, int percent);
    }
}
