/*
 * Tab strip adapter with two looks: a design tab that shows a line under the selected title, and a
 * sliding tab that also animates the title between two text sizes. The viewType chosen in the
 * constructor is returned for every position, so all tabs in one adapter share a look. Clicks
 * change the selection only when the optional listener accepts them. A data observer registered in
 * the constructor rebuilds the grid layout manager when the tab count changes and moves the
 * selection after removals so it still points at a valid tab.
 */
package app.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

/**
 *    desc   : Tab 适配器
 */
public final class TabAdapter extends BaseListAdapter<String>
        implements BaseAdapter.OnItemClickListener {

    /** 设计类型 */
    public static final int TYPE_DESIGN = 1;
    /** 滑动类型 */
    public static final int TYPE_SLIDING = 2;

    @Nullable
    private OnTabSelectListener listener;

    /**
     * Fixed for the adapter's lifetime; getItemViewType returns it for every position, and
     * onCreateViewHolder maps it to a holder class.
     */
    private final int viewType;
    /**
     * When true, tabs share the width through a one-row grid and each item view is stretched to
     * MATCH_PARENT; when false, they sit in a horizontal scrolling list at their own width.
     */
    private final boolean slidingEnabled;

    private int selectedPosition = 0;

    public TabAdapter(Context context) {
        this(context, TYPE_DESIGN, true);
    }

    public TabAdapter(Context context, int viewType, boolean slidingEnabled) {
        super(context);
        this.viewType = viewType;
        this.slidingEnabled = slidingEnabled;

        setOnItemClickListener(this);
        // Without this observer, adding or removing tabs would keep the old span count.
        registerAdapterDataObserver(new TabDataObserver());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        // Same pattern as a selection with a veto: the current tab is ignored, a null listener
        // accepts, and false from the listener keeps the old tab. The notifyDataSetChanged calls
        // also reach TabDataObserver.onChanged, which rebuilds the layout manager in grid mode.
        if (selectedPosition == position) {
            return;
        }

        if (listener == null) {
            selectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        if (listener.onTabSelect(recyclerView, position)) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DESIGN:
                return new DesignTabViewHolder();
            case TYPE_SLIDING:
                return new SlidingTabViewHolder();
            default:
                // Only TYPE_DESIGN and TYPE_SLIDING are handled; any other viewType passed to the
                // constructor throws here when the first holder is created.
                throw new IllegalArgumentException("are you ok?");
        }
    }

    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike a click, this skips the listener and refreshes only two items: moving from 0 to 2
     * calls notifyItemChanged(0) and then notifyItemChanged(2). TabDataObserver ignores item-range
     * changes, so this path leaves the layout manager alone.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        if (slidingEnabled) {
            // GridLayoutManager needs a span count of at least 1, so an empty list still gets one
            // span; with 4 tabs, each tab takes a quarter of the row.
            int spanCount = getCount() < 1 ? 1 : getCount();
            return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        }
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用默认的动画效果
        recyclerView.setItemAnimator(null);
    }

    public interface OnTabSelectListener {

        /**
         * 条目选中回调
         *
         * @param position      选中位置
         */
        boolean onTabSelect(RecyclerView recyclerView, int position);
    }

    public final class DesignTabViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleText;

        private final View lineView;

        private DesignTabViewHolder() {
            super(R.layout.tab_item_design);
            titleText = findViewById(R.id.tv_tab_design_title);
            lineView = findViewById(R.id.v_tab_design_line);

            // Only grid mode stretches the item to fill its span; in horizontal list mode the item
            // keeps its layout width so the tabs can scroll.
            if (!slidingEnabled) {
                return;
            }

            View itemView = getItemView();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onBindView(int position) {
            titleText.setText(getItem(position));

            titleText.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final class SlidingTabViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder
            implements ValueAnimator.AnimatorUpdateListener {

        private final TextView titleView;

        private final View lineView;

        /**
         * Despite its name, this holds the unselected text size in pixels, and textSizeSelected
         * holds the larger selected size; both come from dimension resources and are cut to int.
         */
        private final int titleText;
        private final int textSizeSelected;

        private SlidingTabViewHolder() {
            super(R.layout.tab_item_sliding);
            titleView = findViewById(R.id.tv_tab_sliding_title);
            lineView = findViewById(R.id.v_tab_sliding_line);

            titleText = (int) TabAdapter.this.getResources().getDimension(R.dimen.sp_14);
            textSizeSelected = (int) TabAdapter.this.getResources().getDimension(R.dimen.sp_15);

            // Every holder starts at the unselected size, so the first bind of the selected tab
            // animates it up.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleText);
            if (!slidingEnabled) {
                return;
            }

            View itemView = getItemView();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * Animates between two integer pixel sizes over 100 ms; each frame reaches
         * onAnimationUpdate, which applies the value to titleView.
         */
        private void animateTextSize(int start, int end) {
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(this);
            animator.setDuration(100);
            animator.start();
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));

            titleView.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);

            // Comparing the current size with the target means a rebind that keeps the selection
            // starts no animation. When an animation does run, it starts from the other fixed size
            // rather than from the current size.
            int size = (int) titleView.getTextSize();
            if (selectedPosition == position) {
                if (size != textSizeSelected) {
                    animateTextSize(titleText, textSizeSelected);
                }
            } else {
                if (size != titleText) {
                    animateTextSize(textSizeSelected, titleText);
                }
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) valueAnimator.getAnimatedValue());
        }
    }

    public final class TabDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // A full refresh, an insertion and a removal can each change the tab count, so the
            // grid is rebuilt with a new span count; range changes and moves keep the count and do
            // nothing.
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();

            int selectedPosition = getSelectedPosition();
            // A selection before the removed range keeps its index.
            if (selectedPosition < positionStart) {
                return;
            }
            // A selection after the range shifts down: with tab 5 selected and 2 items removed
            // from position 2, 5 is at least 4, so the selection becomes 3 and still marks the
            // same tab.
            if (selectedPosition >= positionStart + itemCount) {
                TabAdapter.this.setSelectedPosition(selectedPosition - itemCount);
                return;
            }
            // The selected tab itself was removed, so the selection moves to positionStart, capped
            // at the last remaining index, or to 0 when no tabs remain.
            TabAdapter.this.setSelectedPosition(Math.max(0, Math.min(positionStart, getCount() - 1)));
        }

        private void refreshLayoutManager() {
            // List mode does not depend on the tab count, so it is never rebuilt.
            if (!slidingEnabled) {
                return;
            }
            RecyclerView recyclerView = TabAdapter.this.getRecyclerView();
            // Before the adapter is attached there is no RecyclerView to update.
            if (recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
        }
    }
}
