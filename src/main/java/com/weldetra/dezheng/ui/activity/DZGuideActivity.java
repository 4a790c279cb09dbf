/*
 * Shows a swipeable guide in a ViewPager2 with a circle indicator, and swaps the indicator for a
 * pulsing complete button once the pager settles on the last page. initData attaches the adapter,
 * the page callback and the indicator to views that initView looks up, so those fields must be set
 * first. The callback reads the pager, the adapter and both views through the activity, and is
 * unregistered in onDestroy. Tapping complete opens the home screen, resets the navigator state
 * and finishes the guide.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.ui.adapter.DzGuideAdapter;

import com.gyf.immersionbar.ImmersionBar;

import me.relex.circleindicator.CircleIndicator3;

public final class DZGuideActivity extends BaseActivity {

    private CircleIndicator3 indicator;
    private View completeButton;

    private ViewPager2 viewPager;
    private DzGuideAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dzguide_activity;
    }

    @Override
    public void initData() {
        adapter = new DzGuideAdapter(DZGuideActivity.this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);

        completeButton = findViewById(R.id.btn_guide_complete);
        setOnClickListener(completeButton);
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig().navigationBarColor(R.color.white);
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager2's idle state, so the visibility check runs only after a swipe
            // has settled.
            if (state != 0) return;
            int currentItem = DZGuideActivity.this.viewPager.getCurrentItem();
            int itemCount = DZGuideActivity.this.adapter.getCount();
            // With three pages, settling on item 2 counts as the last one; items 0 and 1 do not.
            boolean isLastOne = currentItem == itemCount - 1;
            DZGuideActivity.this.indicator.setVisibility(isLastOne ? View.INVISIBLE: View.VISIBLE);
            DZGuideActivity.this.completeButton.setVisibility(isLastOne ? View.VISIBLE : View.INVISIBLE);

            if (isLastOne) {
                // Grows the button from 1.0 to 1.1 times its size around its own center. It
                // reverses every 350 ms and repeats until clearAnimation is called.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
                scaleAnimation.setDuration(350);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                completeButton.startAnimation(scaleAnimation);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int currentItem = DZGuideActivity.this.viewPager.getCurrentItem();
            // While the current item is still the last page and any scroll offset is reported, the
            // indicator returns and the button is hidden and stopped. The button is shown again
            // only when the pager next settles on the last page.
            if (currentItem == DZGuideActivity.this.adapter.getCount() - 1 && positionOffsetPixels > 0) {
                DZGuideActivity.this.indicator.setVisibility(View.VISIBLE);
                DZGuideActivity.this.completeButton.setVisibility(View.INVISIBLE);
                DZGuideActivity.this.completeButton.clearAnimation();
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, DZGuideActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for startActivity to
        // launch a new activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @TimeoutMillis
    @Override
    public void onClick(View view) {
        if (view == completeButton) {
            HomeActivityDZ.start(getContext());
            ExamNavigator.resetState();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in initData, so the pager stops calling into this
        // destroyed activity.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
