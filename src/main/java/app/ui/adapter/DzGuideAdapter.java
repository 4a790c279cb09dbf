package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.base.BaseListAdapter;
import e.n.b.e_2;

public final class DzGuideAdapter extends BaseListAdapter<Integer> {
    public DzGuideAdapter(Context context) {
        super(context);

        // Four guide drawables, added in display order when the adapter is built.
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

    public final class DzGuideHolder extends e_2<e_2<?>.e_3>.e_3 {
        private final ImageView guideImage = (ImageView) a();

        private DzGuideHolder() {
            super(R.layout.dzguide_item);
        }

        @Override
        public void c(int position) {
            // Items are drawable resource ids, so they go straight to setImageResource.
            guideImage.setImageResource(getItem(position));
        }
    }
}
