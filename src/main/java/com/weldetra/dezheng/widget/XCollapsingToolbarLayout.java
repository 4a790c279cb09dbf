/*
 * A FrameLayout that only passes its context and XML attributes to the parent; the nested
 * interface is a callback that takes the layout and whether it is collapsed.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可监听折叠状态的标题栏布局；代码只用到它的折叠监听接口
 */
public class XCollapsingToolbarLayout extends FrameLayout {

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 折叠状态改变的监听 */
    public interface OnCollapseChangeListener {
        void onCollapseChange(XCollapsingToolbarLayout layout, boolean collapsed);
    }
}
