/*
 * Runs a one-second countdown on itself by posting itself as the Runnable. When the count reaches
 * zero it restores the text saved at start.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc   : 验证码倒计时: start() disables the view and counts 60 seconds down in its text, then
 *          puts the text back and enables it again.
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private CharSequence recordText;
    private int currentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        recordText = getText();
        setEnabled(false);
        currentSecond = TOTAL_SECOND;
        post(this);
    }

    @Override
    public void run() {
        // Trace from start: the first run shows "59 S" at once, and each later run, one second
        // apart, lowers it by one. The run after "0 S" restores the text, about 60 seconds in all.
        if (currentSecond == 0) {
            setText(recordText);
            setEnabled(true);
            return;
        }
        currentSecond--;
        setText(currentSecond + " S");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick stops the countdown when the view leaves the window, so no
        // callback keeps running for a detached view.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
