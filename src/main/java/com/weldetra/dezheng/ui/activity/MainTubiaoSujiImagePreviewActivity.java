/*
 * Shows a list of icon entries as swipeable pages with a "current/total" title. The static start
 * methods check and pack the list and the start index into an Intent. initData reads them back and
 * feeds the list to an IconListAdapter, which a RecyclerPagerAdapter wraps for the ViewPager. The
 * activity listens for page changes to keep the title current, and tapping a page opens that
 * entry's image in ImagePreviewActivity.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconListApi;

import app.annotation.LogTag;
import com.weldetra.dezheng.base.BaseActivity;
import app.ui.adapter.IconListAdapter;
import com.hjq.base.BaseAdapter;
import com.hjq.base.RecyclerPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.gyf.immersionbar.BarHide;

/**
 *    desc   : 图片预览
 */
public final class MainTubiaoSujiImagePreviewActivity extends BaseActivity
    implements ViewPager.OnPageChangeListener {

    private static final String IMAGE_LIST_KEY = "imageList";
    private static final String IMAGE_INDEX_KEY = "imageIndex";

    public static void startSingle(Context context, IconListApi.IconListBean imageUrl){
        List<IconListApi.IconListBean> list = new ArrayList<>(1);
        list.add(imageUrl);
        startList(context, list);
    }

    public static void startList(Context context, List<IconListApi.IconListBean> imageList) {
        start(context, imageList, 0);
    }

    @LogTag
    public static void start(Context context, List<IconListApi.IconListBean> imageList, int imageIndex) {
        // A null or empty list opens nothing, so the activity always receives at least one entry.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, MainTubiaoSujiImagePreviewActivity.class);
        // Lists of more than 2000 entries shrink to the one entry at imageIndex, which then
        // becomes a one-page preview. imageIndex must be a valid index here, or get throws
        // IndexOutOfBoundsException.
        if (imageList.size() > 2000) {
            imageList = Collections.singletonList(imageList.get(imageIndex));
        }
        // 这里少说明一点：由于 Intent 传递时，间接传递的 List 集合必须要实现序列化接口
        if (imageList instanceof ArrayList) {
            intent.putExtra(IMAGE_LIST_KEY, (ArrayList<IconListApi.IconListBean>) imageList);
        } else {
            // A list that is not an ArrayList, such as the singleton list made above, is copied
            // into one.
            intent.putExtra(IMAGE_LIST_KEY, new ArrayList<>(imageList));
        }
        intent.putExtra(IMAGE_INDEX_KEY, imageIndex);
        // A Context that is not an Activity, such as an application context, can only start an
        // activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ViewPager viewPager;

    private IconListAdapter adapter;

    /**
     * Holds the same list object the adapter shows, so page positions and click positions index
     * into it directly.
     */
    public ArrayList<IconListApi.IconListBean> images = new ArrayList<IconListApi.IconListBean>();

    @Override
    public int getLayoutId() {
        return R.layout.main_tubiaosuji_image_preview_activity;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_image_preview_pager);
    }

    @Override
    public void initData() {
        // Reads back the list that start stored under IMAGE_LIST_KEY. The title starts at 1/N
        // until a page selection updates it.
        images = (ArrayList<IconListApi.IconListBean>) getSerializable(IMAGE_LIST_KEY);
        setTitle(String.format("%d/%d",1, images.size()));
        adapter = new IconListAdapter(this);
        adapter.setData(images);
        viewPager.setAdapter(new RecyclerPagerAdapter(adapter));
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView,int position) {
                ImagePreviewActivity.start(getContext(), images.get(position).getIconImg());
            }
        });
        // A single image gets no page listener and no index handling, so its title stays "1/1".
        if (images.size() != 1) {
            images.size();
            viewPager.addOnPageChangeListener(this);
            int imageIndex = getInt(IMAGE_INDEX_KEY);
            // An out-of-range index is ignored, which leaves the pager on page 0 with title "1/N".
            if (imageIndex < images.size()) {
                viewPager.setCurrentItem(imageIndex);
                // Called directly so the title matches the starting page whether or not the pager
                // reports this selection. For example, 5 images and index 3 give "4/5".
                onPageSelected(imageIndex);
            }
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that initData adds when there is more than one image.
        viewPager.removeOnPageChangeListener(this);
    }


    /**
     * {@link ViewPager.OnPageChangeListener}
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {

        Logger.d("onPageSelected"+position);
        // Positions are 0-based and the title is 1-based, so position 0 of 7 shows "1/7".
        setTitle(String.format("%d/%d",position+1, adapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
