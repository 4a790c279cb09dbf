/*
 * Shows exam grade records on two swipeable pages, each an ExamGradesFragment, under a clickable
 * tab strip. initView finds the views, then initPager builds the fragment list and adapter, and
 * initIndicator builds the tab titles. The two lists are matched by index, so their order and
 * length must agree. Tab clicks move the pager and notify the FragmentContainerHelper, while
 * ViewPagerHelper feeds swipes back into the indicator. Back does not close the screen; it opens
 * the user center for the current exam type.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldetra.dezheng.R;
import com.hjq.bar.TitleBar;

import com.weldetra.dezheng.base.BaseActivity;
import app.project.core.ui.fragment.ExamGradesFragment;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.util.TimeUtils;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.base.BaseAdapter;


import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class DZExamGradesActivity extends BaseActivity
        implements  BaseAdapter.OnItemClickListener {
    private TitleBar titleBar;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * In initIndicator a local CommonNavigator shares this field's name, so only the
     * this-qualified or class-qualified form reaches this helper.
     */
    private FragmentContainerHelper commonNavigator = new FragmentContainerHelper();
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DZExamGradesActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dz_exam_grades_activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftView().setWidth(TimeUtils.dpToPx(400));
        titleBar.setLeftTitle("真实考场成绩");

        magicIndicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewpager);
        initPager();
        initIndicator();
    }

    /**
     * 初始化 ViewPager 数据
     */
    private void initPager() {
        // Position fixes the pairing with indicatorTitles: page 0 is newInstance(1) under 科一, and
        // page 1 is newInstance(4) under 科四.
        fragments.add(ExamGradesFragment.newInstance(1));
        fragments.add(ExamGradesFragment.newInstance(4));
        GradesPagerAdapter pagerAdapter = new GradesPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        // Must stay index-aligned with fragments; getCount reports this length, 2, which matches
        // the pager's page count.
        String[] indicatorTitles = new String[]{"科一","科四"};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // Moves the pager to the tapped page and tells the helper the same index so the
            // indicator follows.
            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
                DZExamGradesActivity.this.commonNavigator.handlePageSelected(index);
            }

            @Override
            public int getCount() {
                return indicatorTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setXOffset(-5);
                indicator.setYOffset(15);
                indicator.setLineHeight(TimeUtils.dpToPx(5));
                // A radius of zero gives the indicator line square ends.
                indicator.setRoundRadius(TimeUtils.dpToPx(0));
                indicator.setColors(Color.parseColor("#3F82FC"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(indicatorTitles[index]);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.common_text_333333));
                titleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.common_text_999999));
                titleView.setTextSize(17);
                titleView.setPadding(TimeUtils.dpToPx(15), 0, TimeUtils.dpToPx(15), 0);
                // Each listener captures its own index, so tapping 科四 selects page 1.
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;
            }
        });
        // The navigator is set before notifyDataSetChanged so the titles and line are built inside
        // the indicator. The helper is then attached, and the bind forwards the pager's scroll and
        // selection events to the indicator.
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        this.commonNavigator.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    }

    // 监听返回键
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity; it asks ExamNavigator to
        // open the user center for the exam type held by ExamManager.
        ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
    }

    // ViewPager 数据适配器
    public static class GradesPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the same list object the activity built, so pages come from those prebuilt
         * fragments rather than being created here.
         */
        private List<Fragment> fragments;

        public GradesPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException, so the page count must
            // come from this same list, as getCount does.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
