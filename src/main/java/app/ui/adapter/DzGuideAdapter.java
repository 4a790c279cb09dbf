/*
 * Pages through four fixed guide drawables, which the constructor adds in order. Each holder's
 * root view is itself the ImageView, and binding sets that view's image from the resource id
 * stored at the position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

public final class DzGuideAdapter extends BaseListAdapter<Integer> {
    public DzGuideAdapter(Context context) {
        super(context);

        // The order of these calls sets the page order, from icon_guide_1 at position 0 to
        // icon_guide_4 at position 3.
        addItem(R.drawable.icon_guide_1);
        addItem(R.drawable.icon_guide_2);
        addItem(R.drawable.icon_guide_3);
        addItem(R.drawable.icon_guide_4);
    }

    @NonNull
    @Override
    public DzGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DzGuideHolder();
    }

    public final class DzGuideHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        /**
         * The root of dzguide_item must be an ImageView, otherwise this cast throws
         * ClassCastException when the holder is created.
         */
        private final ImageView guideImage = (ImageView) getItemView();

        private DzGuideHolder() {
            super(R.layout.dzguide_item);
        }

        @Override
        public void onBindView(int position) {
            // getItem returns an Integer resource id, which is unboxed for setImageResource.
            guideImage.setImageResource(getItem(position));
        }
    }
}
