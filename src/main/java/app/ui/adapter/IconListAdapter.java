/*
 * Lists icon entries, each with a title, a description and an image. The text comes straight from
 * the IconListBean at the position, and the image is loaded by Glide from the bean's image source
 * into the row's ImageView.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconListApi.IconListBean;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;

public final class IconListAdapter extends BaseListAdapter<IconListBean> {
    public IconListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconHolder();
    }

    public final class IconHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageView = findViewById(R.id.imageview);
        private final TextView titleText = findViewById(R.id.tv_titel);
        private final TextView contentText = findViewById(R.id.tv_content);
        private IconHolder() {
            super(R.layout.main_tubiaoduji_image_preview_item);
        }

        @Override
        public void onBindView(int position) {
            // getItem is called again for each field, so all three reads take the bean at the same
            // position.
            titleText.setText(getItem(position).getIconTitle());
            contentText.setText(getItem(position).getIconContent());
            // The request is tied to the adapter's context, so Glide manages it with that
            // context's lifecycle. Loading into a reused ImageView replaces any request still
            // pending for it.
            Glide.with(IconListAdapter.this.getContext()).load(getItem(position).getIconImg()).into(imageView);
        }
    }
}
