/*
 * Builds a horizontal row of two TextViews from layout attributes, then lets code replace or read
 * the right-hand text afterwards.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldetra.dezheng.R;

/**
 * desc   : 设置条: a label on the left (bar_leftText) and a value on the right (bar_rightText).
 */
public final class SettingBar extends LinearLayout {

    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView leftView = new TextView(context);
        rightView = new TextView(context);
        // An attribute left out of the layout reads as null, which a TextView shows as empty text.
        // The TypedArray is recycled once both strings are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        rightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        array.recycle();
        // Zero width with weight 1 makes the left label take all spare space, which pushes the
        // right value to the row's end.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
