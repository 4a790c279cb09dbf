/*
 * Feeds a list with three guide images: the constructor adds three drawable ids in display order,
 * and each holder inflates guide_item and sets the id at its position on that view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

/**
 *    desc   : 新手引导界面
 */
public final class GuideAdapter2 extends BaseListAdapter<Integer> {

    public GuideAdapter2(Context context) {
        super(context);

        // 添加引导页的图片
        addItem(R.drawable.guide_1_bg);
        addItem(R.drawable.guide_2_bg);
        addItem(R.drawable.guide_3_bg);
    }

    @Override
    @NonNull
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder();
    }

    public final class GuideViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView image;

        private GuideViewHolder() {
            super(R.layout.guide_item);
            // The cast requires guide_item's root view to be an ImageView; any other root throws
            // ClassCastException when a holder is created.
            image = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            image.setImageResource(getItem(position));
        }
    }
}
