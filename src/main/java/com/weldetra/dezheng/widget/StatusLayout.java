/*
 * Covers the layout's content with one status view, inflated on first use. show() makes it visible
 * in loading or error form. hide() only hides it and keeps the view and listener for the next
 * show().
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weldetra.dezheng.R;

/**
 * desc   : 状态布局: covers its content with a loading or an error state; a click on the error state
 *          reaches the retry listener.
 */
public final class StatusLayout extends FrameLayout {

    private View statusView;
    private OnRetryListener listener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the loading state, or the error state with its retry listener.
     */
    public void show(boolean loading, OnRetryListener listener) {
        if (statusView == null) {
            statusView = LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
            // The click reads the listener field, so each show() can swap the retry listener
            // without a new click handler. A tap in loading form also reaches the listener when
            // one is given.
            statusView.setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onRetry(this);
                }
            });
            addView(statusView);
        }
        this.listener = listener;
        // show(true, null) shows only the spinner; a later show(false, l) shows only the icon, and
        // a tap then calls l.
        statusView.findViewById(R.id.widget_status_progress).setVisibility(loading ? VISIBLE : GONE);
        statusView.findViewById(R.id.widget_status_icon).setVisibility(loading ? GONE : VISIBLE);
        statusView.setVisibility(VISIBLE);
        // bringToFront keeps the status view above children added after it.
        statusView.bringToFront();
    }

    public void hide() {
        if (statusView != null) {
            statusView.setVisibility(GONE);
        }
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
