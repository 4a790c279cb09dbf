/*
 * Backs a row of icon-and-title items where one item at a time is marked selected by comparing
 * each bound position with selectedPosition. A click goes to onItemClick, which asks the optional
 * OnItemSelectListener whether to accept the new position, and only then stores it and rebinds
 * every item. setSelectedPosition changes the selection directly without asking the listener. The
 * default layout manager puts all items in one row by using the item count as the span count.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

/**
 *    desc   : 首页导航栏适配器
 */
public final class HomeNavigationAdapter extends BaseListAdapter<HomeNavigationAdapter.NavigationItem>
        implements BaseAdapter.OnItemClickListener {

    @Nullable
    private OnItemSelectListener listener;

    /**
     * Index of the highlighted item; it starts at 0, so the first item shows as selected before
     * any click.
     */
    private int selectedPosition = 0;

    public HomeNavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping the item that is already selected does nothing, so the listener is not called a
        // second time.
        if (selectedPosition == position) {
            return;
        }

        // With no listener, every click is accepted, and a full refresh redraws both the old and
        // the new selected item.
        if (listener == null) {
            selectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        // The listener can refuse the click: returning false keeps the old selection and skips the
        // redraw.
        if (listener.onItemSelect(position)) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public HomeNavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeNavigationViewHolder();
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Bypasses the listener and does no range check; the full refresh rebinds both the previously
     * selected item and the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Span count equals the item count with vertical orientation, so every item shares a
        // single row at equal width; with 5 items each takes a fifth. The count is read when this
        // is called.
        return new GridLayoutManager(context, getCount(), RecyclerView.VERTICAL, false);
    }

    public interface OnItemSelectListener {

        /**
         * 条目选中回调
         *
         * @param position      选中位置
         */
        boolean onItemSelect(int position);
    }

    public static class NavigationItem {

        private final Drawable icon;

        private final String title;

        public NavigationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    public final class HomeNavigationViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView icon;

        private final TextView title;

        private HomeNavigationViewHolder() {
            super(R.layout.home_navigation_item);
            icon = findViewById(R.id.iv_home_navigation_icon);
            title = findViewById(R.id.tv_home_navigation_title);
        }

        @Override
        public void onBindView(int position) {
            NavigationItem item = getItem(position);
            icon.setImageDrawable(item.getIcon());
            title.setText(item.getTitle());

            // Both views get the same selected flag, so any state-dependent drawable or text color
            // in the item layout follows the selection.
            icon.setSelected(selectedPosition == position);
            title.setSelected(selectedPosition == position);
        }
    }
}
