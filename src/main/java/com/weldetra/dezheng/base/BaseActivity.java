/*
 * Adds a shared, counted loading dialog, title-bar wiring, an immersive status bar and toast
 * helpers on top of the base activity, and uses them to handle HTTP callbacks. Each showDialog
 * raises a counter and each hideDialog lowers it. The dialog appears only if the count is still
 * positive 300 ms after a show, and it is dismissed when the count drops to zero. The title bar is
 * found once by searching the content view, and both it and the status-bar configuration are
 * cached in fields.
 */
package com.weldetra.dezheng.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.weldetra.dezheng.R;

import app.ui.dialog.WaitDialog;
import okhttp3.Call;

/**
 *    desc   : Activity 业务基类：标题栏、状态栏、吐司、等待对话框和网络请求回调
 */
public abstract class BaseActivity extends com.hjq.base.BaseActivity
        implements OnTitleBarListener, OnHttpListener<Object> {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    /** 加载对话框 */
    private BaseDialog mDialog;
    /** 对话框数量 */
    private int mDialogCount;

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // A closing activity takes no new requests, so its counter is left as it is.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mDialogCount++;
        // The delay keeps fast requests from flashing the dialog: if hideDialog brings the count
        // to zero within 300 ms, the check below skips showing it.
        postDelayed(() -> {
            if (mDialogCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog == null) {
                // The dialog is built once and reused. It is not cancelable, so only hideDialog or
                // onDestroy close it.
                mDialog = new WaitDialog.Builder(this)
                        .setCancelable(false)
                        .create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }, 300);
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The count never goes below zero, so extra hides are harmless. Example: two requests
        // start (count 2), one ends (1, the dialog stays), and the other ends (0, dismissed).
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        if (mDialogCount != 0 || mDialog == null || !mDialog.isShowing()) {
            return;
        }
        mDialog.dismiss();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                // Makes room above the title bar for the status bar it now sits under.
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            // Subclasses change the styling by overriding createStatusBarConfig; the result is
            // built on first use and then reused.
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 状态栏高度（像素）
     */
    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 设置标题栏的右图标
     */
    public void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }

    /**
     * 获取布局中的标题栏
     */
    @Nullable
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // A null result is not cached, so a layout without a TitleBar is searched again on
            // every call.
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    private static TitleBar obtainTitleBar(ViewGroup group) {
        // Searches depth-first in child order, so the first TitleBar met wins even if a shallower
        // one comes later in the order. A null group ends the loop at once.
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * 标题栏左边的 View 被点击了
     */
    @Override
    public void onLeftClick(View view) {
        // The left title-bar button acts as the back key.
        onBackPressed();
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    /**
     * {@link OnHttpListener}
     */
    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        // Failures are shown as a toast of the exception's message.
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to a destroyed window, and
        // clearing the field releases it. A delayed show that fires later stops at its isDestroyed
        // check.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
