/*
 * Binds each IconTypeListBean into a card with its type name, up to four preview images loaded
 * through Glide, and a label built from the bean's total. There is one view holder type, and its
 * onBindView hides all four image slots before filling them in order from the bean's URL list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconTypeListApi;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;

import java.util.List;

public final class IconTypeAdapter extends BaseListAdapter<IconTypeListApi.IconTypeListBean> {

    public IconTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public IconTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconTypeViewHolder();
    }

    public final class IconTypeViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleText;

        private final AppCompatImageView image1;

        private final AppCompatImageView image2;

        private final AppCompatImageView image3;

        private final AppCompatImageView image4;

        private final TextView countText;

        private IconTypeViewHolder() {
            super(R.layout.item_tubiaosuji);
            titleText = findViewById(R.id.tv_titel);
            image1 = findViewById(R.id.iv_iteam_1);
            image2 = findViewById(R.id.iv_iteam_2);
            image3 = findViewById(R.id.iv_iteam_3);
            image4 = findViewById(R.id.iv_iteam_4);
            countText = findViewById(R.id.tv_num);
        }

        @Override
        public void onBindView(int position) {
            IconTypeListApi.IconTypeListBean bean = getItem(position);
            titleText.setText(bean.getIconTypeName());
            List<String> urls = bean.getIconUrlList();
            // Holders are recycled, so every slot is hidden first; otherwise images from an
            // earlier bean with more URLs would stay visible. INVISIBLE rather than GONE keeps
            // each slot's space, so the row does not shift.
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.INVISIBLE);
            image4.setVisibility(View.INVISIBLE);
            // 按图片数量依次显示前四张
            if(urls.size() >= 1) {
                image1.setVisibility(View.VISIBLE);
                // The size checks build on each other: with 2 URLs only the first two blocks run
                // and slots 3 and 4 stay hidden, and URLs after the fourth are never shown.
                // dontAnimate turns off Glide's transition, so a reused slot switches straight to
                // the new image.
                Glide.with(getContext()).load(urls.get(0)).dontAnimate().into(image1);
            }
            if(urls.size() >= 2) {
                image2.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(urls.get(1)).dontAnimate().into(image2);
            }
            if(urls.size() >= 3) {
                image3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(urls.get(2)).dontAnimate().into(image3);
            }
            if(urls.size() >= 4) {
                image4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(urls.get(3)).dontAnimate().into(image4);
            }
            // The number shown comes from getIconTotal, not urls.size(), so it can be larger than
            // the four images on the card.
            countText.setText(bean.getIconTotal() + "张 >");
        }
    }
}
