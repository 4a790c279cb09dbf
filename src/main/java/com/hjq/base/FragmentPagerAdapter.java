/*
 * Pages a growing list of fragments, each with a matching title, through a ViewPager, and
 * remembers which fragment is on screen. Fragments and titles are appended in pairs, so index i of
 * one list always belongs to index i of the other. The adapter learns its ViewPager only when the
 * pager calls startUpdate. Until then additions just fill the lists. Afterwards each addition
 * notifies the pager and reapplies the preload limit that the lazy flag selects.
 */
package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : FragmentPagerAdapter 封装
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    /** Fragment 集合 */
    private final List<F> mFragmentSet = new ArrayList<>();
    /** Fragment 标题 */
    private final List<CharSequence> mFragmentTitle = new ArrayList<>();

    /** 当前显示的Fragment */
    private F mShowFragment;

    /** 当前 ViewPager */
    private ViewPager mViewPager;

    /** 设置成懒加载模式 */
    private boolean mLazyMode = true;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the selected page reach the resumed state;
     * the other pages stop at started.
     */
    public FragmentPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitle.get(position);
    }

    /**
     * The pager passes the selected page's object here, so getShowFragment returns null until the
     * pager has set a primary item at least once.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 记录当前显示的 Fragment
        mShowFragment = (F) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * 获取当前的Fragment
     */
    public F getShowFragment() {
        return mShowFragment;
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragmentSet.add(fragment);
        mFragmentTitle.add(title);
        // With no pager bound there is nothing to notify; startUpdate applies the preload limit
        // once binding happens.
        if (mViewPager == null) {
            return;
        }
        notifyDataSetChanged();
        refreshLazyMode();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (container instanceof ViewPager) {
            // 记录绑定 ViewPager
            mViewPager = (ViewPager) container;
            refreshLazyMode();
        }
    }

    /**
     * 设置懒加载模式
     */
    public void setLazyMode(boolean lazy) {
        mLazyMode = lazy;
        refreshLazyMode();
    }

    /**
     * 刷新加载模式
     */
    private void refreshLazyMode() {
        // Example: with lazy mode off and 5 fragments, the pager keeps up to 5 offscreen pages
        // alive on each side; with it on, only the neighbours of the current page.
        if (mViewPager == null) {
            return;
        }
        // 懒加载只预加载相邻的一页，否则全部预加载
        mViewPager.setOffscreenPageLimit(mLazyMode ? 1 : getCount());
    }
}
