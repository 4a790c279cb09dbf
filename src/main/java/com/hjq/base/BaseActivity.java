/*
 * Base activity that runs a fixed setup order on create: inflate the layout, then initView, then
 * initData. Views can therefore be looked up in initView and filled in initData. Taps on the
 * content root hide the keyboard, and finish hides it too.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;

/**
 *    desc   : Activity 技术基类
 */
public abstract class BaseActivity extends AppCompatActivity
        implements ActivityAction, ClickAction, HandlerAction, BundleAction, KeyboardAction {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    /**
     * Overridable to change the order. initView runs even when no layout was set.
     */
    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected void initData() {}

    /**
     * 初始化布局
     */
    protected void initLayout() {
        // A layout id of 0 or less skips inflation, leaving the subclass to set its content
        // itself.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // 点击外部隐藏软键盘
            getContentView().setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
        }
    }

    /**
     * 和 setContentView 对应的方法
     */
    public ViewGroup getContentView() {
        // This is the window's content frame that setContentView fills, not the root of the
        // inflated layout.
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        // Null when the starting intent carries no extras.
        return getIntent().getExtras();
    }

    @Override
    public void finish() {
        // 隐藏软键，避免内存泄漏
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }
}
