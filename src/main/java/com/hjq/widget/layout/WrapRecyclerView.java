/*
 * Adds no fields or methods; both constructors hand their arguments directly to RecyclerView, so
 * all behaviour is RecyclerView's own.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : 支持添加底部和头部的 RecyclerView; the screens use it as a plain RecyclerView.
 */
public final class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
