/*
 * Lays out a picker-style list. A LinearSnapHelper snaps the nearest item to the center, and on
 * every layout and scroll step each child is scaled, and optionally faded, by its distance from
 * the center. When visibleCount is nonzero, the list is measured to exactly that many item sizes,
 * with padding that lets the first and last items reach the middle slot. Builder collects the
 * options and builds the manager, and the listener gets the centered position whenever scrolling
 * goes idle.
 */
package com.weldetra.dezheng.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearSnapHelper;

public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Defaults are vertical, three visible items, an edge scale of 0.6 and alpha fading on.
     */
    public static final class Builder {

        private final Context context;

        private OnPickerListener listener;

        private int orientation = RecyclerView.VERTICAL;
        private int visibleCount = 3;
        private boolean reverseLayout;
        /**
         * Passed to the manager as minScale, the scale given to items half the list size or more
         * from the center.
         */
        private float scaleFactor = .6f;
        private boolean alphaEnabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            PickerLayoutManager lm = new PickerLayoutManager(context, orientation, reverseLayout, visibleCount, scaleFactor, alphaEnabled);
            lm.setOnPickerListener(listener);
            return lm;
        }

        public void applyTo(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(build());
        }

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public Builder setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
            return this;
        }

        public Builder setOnPickerListener(OnPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }
    }

    public interface OnPickerListener {
        void onItemSelected(RecyclerView recyclerView, int position);
    }

    private final LinearSnapHelper snapHelper;
    private @Nullable OnPickerListener listener;
    /**
     * Set while attached to a window and null after detach; onMeasure and the idle callback read
     * it.
     */
    private RecyclerView recyclerView;

    private final int visibleCount;
    private final int orientation;
    private final boolean alphaEnabled;
    private final float minScale;

    private PickerLayoutManager(Context context, int orientation, boolean reverseLayout,
                                int visibleCount, float minScale, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.snapHelper = new LinearSnapHelper();
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.minScale = minScale;
    }

    /**
     * Scale falls linearly from 1 at the center to minScale at a distance of mid or more. With
     * width 300 and minScale 0.6, mid is 150 and d1 is 0.4/150. A child centered at 50 is 100
     * away, giving 1 - 0.4*100/150 ≈ 0.73, and a child centered at 0 gets 0.6.
     */
    private void scaleHorizontally() {
        float mid = getWidth() / 2f;
        float d1 = 1.0f * (1 - minScale) / mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float scale = 1.0f + ((-1.0f) * d1 * Math.min(mid, Math.abs(mid - childMid)));
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                // Alpha reuses the scale value, so edge items are also dimmed down to minScale.
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Same calculation as scaleHorizontally, measured along the height.
     */
    private void scaleVertically() {
        float mid = getHeight() / 2f;
        float d1 = 1.0f * (1 - minScale) / mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float scale = 1.0f + ((-1.0f) * d1 * Math.min(mid, Math.abs(mid - childMid)));
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public int getCurrentPosition() {
        // The snap view is the child nearest the center; 0 is returned when there is none, for
        // example when no children are laid out.
        View view = snapHelper.findSnapView(this);
        return view == null ? 0 : getPosition(view);
    }

    public void setOnPickerListener(@Nullable OnPickerListener onPickerListener) {
        listener = onPickerListener;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // The base class auto-measures only when visibleCount is 0; otherwise onMeasure below sets
        // the size.
        return visibleCount == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerView = recyclerView;
        // Children must draw into the padding that onMeasure adds, or items near the ends would be
        // clipped.
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout is the predictive-animation pass, so scaling is applied only on the real
        // layout.
        if (getItemCount() < 0 || state.isPreLayout()) {
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            scaleHorizontally();
        }
        else if (orientation == RecyclerView.VERTICAL) {
            scaleVertically();
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int w = RecyclerView.LayoutManager.chooseSize(widthSpec, getPaddingLeft()
            + getPaddingRight(), ViewCompat.getMinimumWidth(recyclerView));
        int h = RecyclerView.LayoutManager.chooseSize(heightSpec, getPaddingTop()
            + getPaddingBottom(), ViewCompat.getMinimumHeight(recyclerView));
        // Only item 0 is measured, so every item is sized as if it matched it.
        if (state.getItemCount() != 0 && visibleCount != 0) {
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, widthSpec, heightSpec);
            if (orientation == RecyclerView.HORIZONTAL) {
                int cw = child.getMeasuredWidth();
                // Integer division: visibleCount 3 with cw 100 gives p 100 and w 300, letting item
                // 0 sit in the middle slot. visibleCount 4 also gives p 100, with w 400.
                int p = (visibleCount - 1) / 2 * cw;
                recyclerView.setPadding(p, 0, p, 0);
                w = cw * visibleCount;
            }
            else if (orientation == RecyclerView.VERTICAL) {
                int ch = child.getMeasuredHeight();
                int p = (visibleCount - 1) / 2 * ch;
                recyclerView.setPadding(0, p, 0, p);
                h = ch * visibleCount;
            }
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            // Fires on each idle state with whichever item is nearest the center at that moment.
            case RecyclerView.SCROLL_STATE_IDLE:
                if (listener == null) {
                    return;
                }
                listener.onItemSelected(recyclerView, getCurrentPosition());
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs before super shifts the children, so each step uses positions from before
        // this scroll.
        scaleHorizontally();
        return super.scrollHorizontallyBy(i, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleVertically();
        return super.scrollVerticallyBy(i, recycler, state);
    }
}
