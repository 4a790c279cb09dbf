/*
 * Shows the static about_activity layout; initView and initData are empty, so the screen adds no
 * behavior of its own.
 */
package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;

/**
 *    desc   : 关于我们
 */
public final class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
