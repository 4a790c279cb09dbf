/*
 * Adds nothing to ViewPager: both constructors pass straight through, so it behaves exactly like a
 * plain ViewPager.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * desc   : ViewPager that PhotoViewPager extends.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
