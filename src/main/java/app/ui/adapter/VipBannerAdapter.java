/*
 * Feeds a banner with one page per MyVipBean. onCreateHolder inflates the page, makes it fill the
 * banner and looks up its views once in VipHolder. onBindView then styles every page view for one
 * of two states chosen by isVip: for an active membership it formats the expiration timestamp,
 * otherwise it shows a fixed label. It also sets the title text from getExamSub. Because both
 * state branches set the same views, a reused page switches cleanly between states.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.MyVIPApi.MyVipBean;
import com.youth.banner.adapter.BannerAdapter;

import app.util.TimeUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<MyVipBean, VipBannerAdapter.VipHolder> {
    public VipBannerAdapter(List<MyVipBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(VipHolder holder, MyVipBean data, int position, int size) {
        // The active branch uses the open backgrounds, icons and text colours and the 马上学习 button
        // label.
        if (data.isVip()){
            holder.rootLayout.setBackgroundResource(R.drawable.icon_vip_open_bg);
            holder.keyTitleText.setTextColor(Color.parseColor("#784226"));
            // getExpirationTime must hold a decimal epoch value; otherwise Long.parseLong throws
            // NumberFormatException and the bind fails. The value is formatted as year-month-day
            // and followed by " 到期".
            holder.expireText.setText(TimeUtils.formatTimestamp(Long.parseLong(data.getExpirationTime()),"yyyy-MM-dd")+" 到期");
            holder.expireText.setTextColor(Color.parseColor("#784226"));
            holder.icon1.setBackgroundResource(R.drawable.icon_vip_open_1);
            holder.text1.setTextColor(Color.parseColor("#7C4529"));
            holder.icon2.setBackgroundResource(R.drawable.icon_vip_open_2);
            holder.text2.setTextColor(Color.parseColor("#7C4529"));
            holder.icon3.setBackgroundResource(R.drawable.icon_vip_open_3);
            holder.text3.setTextColor(Color.parseColor("#7C4529"));
            holder.startButton.setBackgroundResource(R.drawable.shape_af7353_22_bg);
            holder.startButton.setTextColor(Color.parseColor("#FDF3C9"));
            holder.startButton.setText("马上学习");
        }else {
            holder.rootLayout.setBackgroundResource(R.drawable.icon_vip_noopen_bg);
            holder.keyTitleText.setTextColor(Color.parseColor("#FEE1AB"));
            holder.expireText.setText("未开通");
            holder.expireText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.icon1.setBackgroundResource(R.drawable.icon_vip_noopen_1);
            holder.text1.setTextColor(Color.parseColor("#FED48D"));
            holder.icon2.setBackgroundResource(R.drawable.icon_vip_noopen_2);
            holder.text2.setTextColor(Color.parseColor("#FED48D"));
            holder.icon3.setBackgroundResource(R.drawable.icon_vip_noopen_3);
            holder.text3.setTextColor(Color.parseColor("#FED48D"));
            holder.startButton.setBackgroundResource(R.drawable.shape_fee2ad_22_bg);
            holder.startButton.setText("立即开通");
            holder.startButton.setTextColor(Color.parseColor("#333333"));
        }
            Logger.e("getExamSub:"+data.getExamSub());
        // equals is called on getExamSub, so a null value throws NullPointerException. Only "1"
        // and "4" set the title. Any other value leaves whatever text the layout or a previous
        // bind put in keyTitleText.
        if (data.getExamSub().equals("1")){
            holder.keyTitleText.setText("科一尊享");
        }else if (data.getExamSub().equals("4")){
            holder.keyTitleText.setText("科四尊享");
        }
    }

    @Override
    public VipHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_banner_itam, parent, false);
        // Replaces the size the layout file gives its root, so each page fills the banner in both
        // directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VipHolder(view);
    }

    /**
     * Holds the page's views found once in the constructor. The fields are public so the outer
     * adapter's onBindView can set them directly without repeated lookups.
     */
    public class VipHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView keyTitleText;
        public TextView expireText;
        public ImageView icon1;
        public TextView text1;
        public ImageView icon2;
        public TextView text2;
        public ImageView icon3;
        public TextView text3;
        public TextView startButton;
        /**
         * Each lookup relies on the id being present in vip_banner_itam. A missing id leaves the
         * field null, and the first bind that uses it throws.
         */
        public VipHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_root);
            keyTitleText = itemView.findViewById(R.id.tv_keyizunxiang);
            expireText = itemView.findViewById(R.id.tv_daoqishijian);
            icon1 = itemView.findViewById(R.id.iv_center_1);
            text1 = itemView.findViewById(R.id.tv_center_1);
            icon2 = itemView.findViewById(R.id.iv_center_2);
            text2 = itemView.findViewById(R.id.tv_center_2);
            icon3 = itemView.findViewById(R.id.iv_center_3);
            text3 = itemView.findViewById(R.id.tv_center_3);
            startButton = itemView.findViewById(R.id.bt_satrt);
        }
    }
}
