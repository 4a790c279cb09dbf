/*
 * Paging container that calls the parent's touch interception and, when that throws
 * IllegalArgumentException or ArrayIndexOutOfBoundsException, reports that it did not intercept
 * the event instead of letting the exception propagate.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.hjq.widget.layout.NestedViewPager;

public final class PhotoViewPager extends NestedViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException ignored) {
            // 忽略触摸事件拦截时抛出的索引异常
            return false;
        }
    }
}
