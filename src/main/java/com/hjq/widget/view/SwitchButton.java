/*
 * Draws a two-state switch as a pill-shaped track with a round thumb. One field holds the checked
 * state, and drawing, clicks and the listener all read it. A click flips the state through
 * setChecked, which redraws and then notifies.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldetra.dezheng.R;

/**
 * desc   : 开关按钮: a click toggles it; setChecked reports the change to the listener unless told not to.
 */
public final class SwitchButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor;
    private int primaryDarkColor;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both colors start from widget_switch_checked until setColor replaces them. setClickable
        // lets taps reach performClick.
        primaryColor = primaryDarkColor = ContextCompat.getColor(context, R.color.widget_switch_checked);
        setClickable(true);
    }

    public void setColor(int primaryColor, int primaryDarkColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        invalidate();
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean notify) {
        // Setting the same state again does nothing, so the listener only hears real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (notify && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so an OnClickListener already sees the new
        // value.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Preferred size is 48 by 28 dp, which is 96 by 56 px at density 2. resolveSize still lets
        // an exact or smaller size from the parent win.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the height, so the track's ends are full semicircles. Example with height
        // 56: radius is 28 and the thumb center sits 28 px from the left or right edge. A colored
        // disc of radius 22.4 lies under a white one of 19.6, leaving a 2.8 px ring.
        float radius = getHeight() / 2f;
        paint.setColor(checked ? primaryColor : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(checked ? primaryDarkColor : Color.GRAY);
        float cx = checked ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius * .8f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius * .7f, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }
}
