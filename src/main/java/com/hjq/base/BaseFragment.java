/*
 * Base fragment that inflates its layout in onCreateView and calls initView right away, but defers
 * initData to the first onResume. mLoading records that initData ran for the current view. It
 * resets whenever the view is created or destroyed, so a fragment whose view is rebuilt loads its
 * data again. The host activity is cast to A on attach and cleared on detach.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.ClickAction;

/**
 *    desc   : Fragment 技术基类
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ClickAction {

    /** Activity 对象 */
    private A mActivity;
    /** 根布局 */
    private View mView;
    /** 当前是否加载过 */
    private boolean mLoading;

    /**
     * The cast is unchecked against A itself, so a BaseActivity host of another type only fails
     * where the result is used as A.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 获得全局的 Activity
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLoading = false;
        if (getLayoutId() > 0) {
            // With an id of 0 or less, mView is not set from a layout and that value is returned
            // as the fragment's view.
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset here, so after the view is recreated the next onResume runs initData again.
        mLoading = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次显示时初始化
        if (!mLoading) {
            // Set before initData, so a resume triggered inside it won't call initData twice.
            mLoading = true;
            initData();
        }
    }

    /**
     * 获取绑定的 Activity，防止出现 getActivity 为空
     */
    public A getAttachActivity() {
        // Null before onAttach and after onDetach.
        return mActivity;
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

    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        // Needs a created view. It works inside initView because mView is assigned before initView
        // runs.
        return mView.findViewById(id);
    }
}
