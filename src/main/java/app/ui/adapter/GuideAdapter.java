/*
 * Pages through three fixed guide backgrounds added in the constructor. Each holder's root view is
 * the ImageView that shows the drawable id stored at its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

public final class GuideAdapter extends BaseListAdapter<Integer> {
    public GuideAdapter(Context context) {
        super(context);

        // Position 0 is guide_1_bg and position 2 is guide_3_bg, in the order these calls run.
        addItem(R.drawable.guide_1_bg);
        addItem(R.drawable.guide_2_bg);
        addItem(R.drawable.guide_3_bg);
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideHolder();
    }

    public final class GuideHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        /**
         * The root of guide_item must be an ImageView, otherwise this cast fails when the holder
         * is created.
         */
        private final ImageView imageView = (ImageView) getItemView();

        private GuideHolder() {
            super(R.layout.guide_item);
        }

        @Override
    public void onBindView(int position) {
            imageView.setImageResource(getItem(position));

        }
    }
}
