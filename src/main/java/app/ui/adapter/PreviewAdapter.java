/*
 * Shows full-size image previews, one per page. Each holder's root is a PhotoView, and Glide loads
 * the string source at the position into it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.github.chrisbanes.photoview.PhotoView;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;

public final class PreviewAdapter extends BaseListAdapter<String> {
    public PreviewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewHolder();
    }

    public final class PreviewHolder  extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        /**
         * The root of image_preview_item must be a PhotoView, otherwise this cast throws when the
         * holder is created.
         */
        private final PhotoView photoView = (PhotoView)getItemView();

        private PreviewHolder() {
            super(R.layout.image_preview_item);
        }

        @Override
        public void onBindView(int position) {
            // Each bind starts a new Glide load into the reused PhotoView, replacing any earlier
            // request on that view.
            Glide.with(PreviewAdapter.this.getContext()).load(getItem(position)).into(photoView);
        }
    }
}
