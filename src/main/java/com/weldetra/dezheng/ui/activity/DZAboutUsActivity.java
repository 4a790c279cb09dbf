/*
 * Shows an about screen whose only dynamic content is the app's version name, read through AppInfo
 * and written into the tv_version text view.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.core.util.AppInfo;

public final class DZAboutUsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DZAboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_us_activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initView() {
        TextView aboutVersion = findViewById(R.id.tv_version);
        // The %s placeholder takes the version name, so a version name of 1.2.0 shows as
        // 当前版本：1.2.0.
        aboutVersion.setText(String.format("当前版本：%s", AppInfo.getVersionName(this)));
    }

    @Override
    public void initData() {
    }
}
