/*
 * Shows each item of a RecyclerView adapter as one ViewPager page, using the adapter's own view
 * types and binding. Every page gets a fresh view holder that is bound once and dropped when the
 * page is destroyed; no holder is recycled.
 */
package com.hjq.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 *    desc   : RecyclerView 适配器转 PagerAdapter，每个条目一页
 */
public final class RecyclerPagerAdapter extends PagerAdapter {

    /** RecyclerView 适配器 */
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mAdapter;

    public RecyclerPagerAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getCount() {
        return mAdapter.getItemCount();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // createViewHolder and bindViewHolder run the adapter's normal create and bind path. The
        // raw field type is what lets a holder be bound back to an adapter of unknown type.
        RecyclerView.ViewHolder holder = mAdapter.createViewHolder(container, mAdapter.getItemViewType(position));
        mAdapter.bindViewHolder(holder, position);
        container.addView(holder.itemView);
        // The item view itself is the page key, which is why isViewFromObject compares by
        // identity.
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
