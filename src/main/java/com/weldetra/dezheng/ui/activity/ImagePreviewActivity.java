/*
 * Full-screen pager of images. start packs the list and the first index into the intent. initData
 * feeds the list to a PreviewAdapter wrapped for the PhotoViewPager and keeps the "n/total" label
 * in step as pages change.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hjq.base.RecyclerPagerAdapter;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.base.BaseActivity;
import com.weldetra.dezheng.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.adapter.PreviewAdapter;

/**
 * Full-screen preview of one or more images (URLs or file paths), paged, with "n/total" above them.
 */
public final class ImagePreviewActivity extends BaseActivity {

    private static final String IMAGE_LIST_KEY = "imageList";
    private static final String IMAGE_INDEX_KEY = "imageIndex";

    private PhotoViewPager viewPager;
    private TextView indicatorView;

    public static void start(Context context, String url) {
        start(context, Collections.singletonList(url), 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // putStringArrayListExtra needs an ArrayList, and the list given may be an immutable
        // singletonList, so it is copied.
        intent.putStringArrayListExtra(IMAGE_LIST_KEY, new ArrayList<>(urls));
        intent.putExtra(IMAGE_INDEX_KEY, index);
        // Starting from a non-Activity context requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_image_preview_pager);
        indicatorView = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    public void initData() {
        PreviewAdapter adapter = new PreviewAdapter(this);
        adapter.setData(getIntent().getStringArrayListExtra(IMAGE_LIST_KEY));
        viewPager.setAdapter(new RecyclerPagerAdapter(adapter));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the third of five images shows "3/5".
                indicatorView.setText((position + 1) + "/" + adapter.getCount());
            }
        });
        int index = getInt(IMAGE_INDEX_KEY);
        viewPager.setCurrentItem(index);
        // onPageSelected does not fire when the pager is already on the requested page, as with
        // index 0, so the label is set here for the first page as well. start(url) shows "1/1".
        indicatorView.setText((index + 1) + "/" + adapter.getCount());
    }
}
