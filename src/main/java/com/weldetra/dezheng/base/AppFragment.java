/*
 * Gives fragments the host activity's loading dialog and status-bar styling, and makes them HTTP
 * listeners whose request start and end show and hide that dialog. Status-bar setup is off by
 * default. When enabled, it is reapplied on every resume from a configuration built once and
 * cached.
 */
package com.weldetra.dezheng.base;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 *    desc   : Fragment 业务基类：状态栏、等待对话框和网络请求回调
 */
public abstract class AppFragment<A extends BaseActivity> extends BaseFragment<A>
        implements OnHttpListener<Object> {

    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // A detached fragment has no activity, so the call is dropped and the activity's dialog
        // counter is never touched.
        A activity = getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.hideDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            // The dark-font flag is read only when the configuration is first built, so a later
            // change to isStatusBarDarkFont is not picked up by this cached object.
            mImmersionBar = ImmersionBar.with(this)
                    // 默认状态栏字体颜色为黑色
                    .statusBarDarkFont(isStatusBarDarkFont())
                    // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色才可以自动变色
                    .autoDarkModeEnable(true, 0.2f);
        }
        return mImmersionBar;
    }

    /**
     * 获取状态栏字体颜色
     */
    public boolean isStatusBarDarkFont() {
        // 返回真表示黑色字体
        return getAttachActivity().isStatusBarDarkFont();
    }

    /**
     * {@link OnHttpListener}
     */
    @Override
    public void onStart(Call call) {
        // onStart and onEnd each go through the counted dialog calls, so paired requests keep the
        // activity's count balanced.
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }
}
