package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.base.BaseListAdapter;
import e.n.b.e_2;

public final class GuideAdapter extends BaseListAdapter<Integer> {
    public GuideAdapter(Context context) {
        super(context);

        // Three guide backgrounds in display order, fixed when the adapter is built.
        addItem(R.drawable.guide_1_bg);
        addItem(R.drawable.guide_2_bg);
        addItem(R.drawable.guide_3_bg);
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideHolder();
    }

    public final class GuideHolder extends e_2<e_2<?>.e_3>.e_3 {
        private final ImageView imageView = (ImageView) a();

        private GuideHolder() {
            super(R.layout.guide_item);
        }

        @Override
    public void c(int position) {
            // Items are drawable resource ids, set directly on the image view.
            imageView.setImageResource(getItem(position));

        }
    }
}
