/*
 * Shows a three-column grid of image thumbnails in which a null entry is drawn as an "add" tile
 * instead of a picture. The constructor passes the caller's list to setData, so the rows are
 * exactly that list's entries. Each bind sets the visibility of the add tile, the image and the
 * close icon, so a recycled holder never keeps the previous row's state. Non-null entries are
 * loaded with Glide, cropped to fill the cell and given rounded corners.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.BaseAdapter;

import java.util.List;

public final class BackImageSelectAdapter extends BaseListAdapter<String> {
    /**
     * Keeps the list given to the constructor, the same reference that is handed to setData.
     */
    private final List<String> items;
    public BackImageSelectAdapter(Context context,List<String> jobPicBeans) {
        super(context);
        this.items=jobPicBeans;
        setData(items);
    }

    @NonNull
    @Override
    public BackImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackImageHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Three spans per row, so each tile takes one third of the grid width.
        return new GridLayoutManager(context, 3);
    }

    public final class BackImageHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageView = findViewById(R.id.back_img_select_image);
        private final RelativeLayout addLayout = findViewById(R.id.back_img_select_rl_add);
        private final ImageView closeView = findViewById(R.id.imv_close);

        private BackImageHolder() {
            super(R.layout.back_img_select_item);
        }

        @Override
        public void onBindView(int position) {
            String item = getItem(position);
            // A null entry marks the add slot. All three views are set in both branches because
            // holders are reused: a holder that last showed an image must hide it and its close
            // icon here.
            if(item==null){
                addLayout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                closeView.setVisibility(View.GONE);
            }else {
                addLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                closeView.setVisibility(View.VISIBLE);
                // MultiTransformation applies CenterCrop first and RoundedCorners second, so the
                // corners are cut from the already cropped bitmap. getDimension returns pixels as
                // a float and the cast truncates it, so 27.5 becomes 27.
                Glide.with(BackImageSelectAdapter.this.getContext())
                        .load(item)
                        .transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners((int)BackImageSelectAdapter.this.getResources().getDimension(R.dimen.dp_10))))
                        .into(imageView);
            }
        }
    }
}
