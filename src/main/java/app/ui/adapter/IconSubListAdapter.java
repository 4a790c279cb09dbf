/*
 * Shows IconListApi.IconListBean items as rows of an icon and a title. BaseListAdapter supplies
 * the items, and each row's view holder reads its bean through getItem(position) when it is bound.
 * Each holder inflates the row layout itself and finds its two views once, so binding only sets
 * text and starts an image load.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconListApi;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;

/**
 * Each row shows the bean's icon title as text and loads its icon image into the image view.
 */
public final class IconSubListAdapter extends BaseListAdapter<IconListApi.IconListBean> {

    public IconSubListAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout, and no parent is passed because the
        // holder's super(int) inflates it.
        return new IconViewHolder();
    }

    public final class IconViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final AppCompatImageView icon;
        private final AppCompatTextView title;

        private IconViewHolder() {
            // The view lookups below expect their ids in item_tubiaosuji_sub, so this call must
            // stay first.
            super(R.layout.item_tubiaosuji_sub);
            icon = findViewById(R.id.iv_icon);
            title = findViewById(R.id.tv_titel);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // A null bean here would throw on the title call.
            final IconListApi.IconListBean iconListBean = getItem(position);

            title.setText(iconListBean.getIconTitle());
            // Glide ties the load to the holder's context; into(icon) cancels any earlier load on
            // the same recycled view, so a row never keeps showing a previous item's image, and
            // dontAnimate skips the fade-in.
            Glide.with(getContext()).load(iconListBean.getIconImg()).dontAnimate().into(icon);

        }

    }
}
