/*
 * Runs the app's two-tab home screen: a ViewPager holds the home page and the mine page, and a
 * RecyclerView bar under it switches between them. The static starters all build their Intent
 * through newIntent and can add the "examSub" subject and "tab" index extras. initView must run
 * before initData, because initData selects the tab through switchFragment, which uses the
 * navigation adapter that initView creates. initData and onNewIntent both read the two extras,
 * with the current exam type and tab 0 as defaults, and the kept homeFragment reference lets a
 * later intent pass its subject to the page already shown. Each initData also starts the
 * question-bank update and the offline-answer sync.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.base.AppFragment;
import com.weldetra.dezheng.base.BaseActivity;

import java.io.File;

import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.ui.adapter.HomeNavigationAdapter;
import app.util.FileUtils;

/**
 *    desc   : 首页：首页（HomeFragment）与我的（MineFragment）两个 Tab
 */
public final class HomeActivityDZ extends BaseActivity implements HomeNavigationAdapter.OnItemSelectListener {

    /**
     * The tests put these keys into intents as literal strings, such as "examSub" in
     * StartJobsTest, so renaming either key breaks those tests.
     */
    private static final String INTENT_KEY_TAB = "tab";
    private static final String INTENT_KEY_EXAM_SUB = "examSub";

    private ViewPager viewPager;
    private HomeNavigationAdapter navigationAdapter;
    /**
     * Kept so that onNewIntent can call onResumeTab on the page the pager actually shows, which
     * after a recreation is the restored instance rather than a new one.
     */
    private HomeFragment homeFragment;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * @param clearTask 清空任务栈（退出登录后）
     */
    public static void start(Context context, boolean clearTask) {
        context.startActivity(newIntent(context, clearTask));
    }

    /**
     * @param examSub 科目 1 或 4，选中对应的科目页
     * @param tab     0 首页，1 我的
     */
    public static void startAtTab(BaseActivity activity, int examSub, int tab, boolean clearTask) {
        activity.startActivity(newIntent(activity, clearTask)
                .putExtra(INTENT_KEY_EXAM_SUB, examSub)
                .putExtra(INTENT_KEY_TAB, tab));
    }

    private static Intent newIntent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, HomeActivityDZ.class);
        // Starting an activity from a context that is not an Activity, such as the Application the
        // tests pass, needs FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TASK only takes effect
        // together with that flag, so clearTask adds both.
        if (clearTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.vp_home_main);
        RecyclerView navigationView = findViewById(R.id.rv_home_navigation);
        navigationAdapter = new HomeNavigationAdapter(this);
        navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_index),
                ContextCompat.getDrawable(this, R.drawable.home_nav_index_ic)));
        navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_me),
                ContextCompat.getDrawable(this, R.drawable.home_nav_me_ic)));
        navigationAdapter.setOnItemSelectListener(this);
        navigationView.setAdapter(navigationAdapter);
    }

    @Override
    protected void initData() {
        FragmentPagerAdapter<AppFragment<?>> pagerAdapter = new FragmentPagerAdapter<>(this);
        // With no "examSub" extra the page opens on ExamManager's current exam type. This instance
        // is discarded if the loop below finds a restored HomeFragment.
        homeFragment = HomeFragment.newInstance(getIntent().getIntExtra(INTENT_KEY_EXAM_SUB, ExamManager.getInstance().getExamType()));
        // After a recreation Android has restored the home page, and the pager shows that one.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // If more than one HomeFragment is present, the last one in the manager's list is
            // kept.
            if (page instanceof HomeFragment) homeFragment = (HomeFragment) page;
        }
        pagerAdapter.addFragment(homeFragment, getString(R.string.home_nav_index));
        pagerAdapter.addFragment(MineFragment.newInstance(), getString(R.string.home_nav_me));
        viewPager.setAdapter(pagerAdapter);
        // A missing "tab" extra selects index 0, the home page.
        switchFragment(getIntent().getIntExtra(INTENT_KEY_TAB, 0));
        updateExamData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see this intent's extras
        // rather than the ones the activity was first created with.
        setIntent(intent);
        switchFragment(intent.getIntExtra(INTENT_KEY_TAB, 0));
        // The subject defaults to the current exam type here too, so an intent without "examSub"
        // resumes the home page on the subject already in use.
        homeFragment.onResumeTab(intent.getIntExtra(INTENT_KEY_EXAM_SUB, ExamManager.getInstance().getExamType()));
    }

    /**
     * 更新题库并上传离线答题（首页打开和下拉刷新时）：首次用内置题库，之后按版本从服务器下载
     */
    public void updateExamData() {
        ExamManager manager = ExamManager.getInstance();
        ExamManager.DownloadListener importer = new ExamManager.DownloadListener() {
            @Override
            public void onStart(File file) {}

            @Override
            public void onProgress(File file, int progress) {}

            // 失败时保留现有题库
            @Override
            public void onError(File file, Exception e) {}

            @Override
            public void onEnd(File file) {}

            @Override
            public void onComplete(File zip) {
                // The rest of the chain runs only when unzipping succeeds, and in this order:
                // import the exam data, copy the unzip directory into the database directory,
                // unzip the database, then rebuild the practice data.
                if (manager.unZipExamDatabase(zip, true)) {
                    manager.importExamData(false, null);
                    try {
                        FileUtils.copyDirectory(ExamNavigator.getUnzipDirectory().getPath(), ExamNavigator.getDatabaseDirectory().getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    manager.unZipDatabase();
                    manager.initPracticeData(false);
                }
            }
        };
        // An empty exam JSON text means no bank has been loaded yet, so the built-in copy is used.
        // Otherwise a download is requested. Both paths report to the same listener.
        if (TextUtils.isEmpty(manager.getExamJsonText())) {
            manager.copyExamDatabase(importer);
        } else {
            manager.downloadExamDatabase(importer);
        }
        // Called right after the copy or download is requested, not from onComplete, so the sync
        // does not wait for the bank update.
        manager.syncOfflineData();
    }

    private void switchFragment(int index) {
        // Passing false jumps without the page animation. Setting the navigation adapter's
        // selection keeps the bar in step when the tab comes from an intent rather than a tap.
        viewPager.setCurrentItem(index, false);
        navigationAdapter.setSelectedPosition(index);
    }

    @Override
    public boolean onItemSelect(int position) {
        // Moves only the pager. The tap came from the navigation bar itself, so unlike
        // switchFragment this does not call setSelectedPosition.
        viewPager.setCurrentItem(position, false);
        return true;
    }
}
