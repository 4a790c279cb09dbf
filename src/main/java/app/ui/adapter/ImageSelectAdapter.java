/*
 * Shows images in a three-column grid, each with a checkbox that reflects whether its path is in
 * the selection list given to the constructor. Unlike BackImageSelectAdapter, this constructor
 * does not call setData, so the rows to show must be supplied separately. Each bind loads the
 * image and sets the checkbox again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;

import java.util.List;

public final class ImageSelectAdapter extends BaseListAdapter<String> {
    /**
     * The caller's selection list is held by reference, so changes the caller makes show up on the
     * next bind.
     */
    private final List<String> items;
    public ImageSelectAdapter(Context context,List<String> jobPicBeans) {
        super(context);
        this.items=jobPicBeans;
    }

    @NonNull
    @Override
    public ImageSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageSelectHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Three columns per row.
        return new GridLayoutManager(context, 3);
    }

    public final class ImageSelectHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageView = findViewById(R.id.iv_image_select_image);
        private final CheckBox checkBox = findViewById(R.id.iv_image_select_check);

        private ImageSelectHolder() {
            super(R.layout.image_select_item);
        }

        @Override
        public void onBindView(int position) {
            String item = getItem(position);
            // asBitmap decodes the source as a single still bitmap, so an animated image shows
            // only its first frame.
            Glide.with(ImageSelectAdapter.this.getContext()).asBitmap()
                    .load(item)
                    .into(imageView);
            // contains compares strings with equals, so two rows with the same path are both
            // checked. The checkbox is set on every bind so a reused holder does not keep the old
            // state.
            checkBox.setChecked(items.contains(item));
        }
    }
}
