/*
 * Renders study orders as a vertical list in which each row shows the goods name, description,
 * paid amount, expiry and a colored payment status. Expiry values from the bean are treated as
 * seconds and scaled to milliseconds before they go through the adapter's shared date formatter.
 * The status text and color are chosen by a switch on the bean's pay status code.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.StudyOrderApi;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *    desc   : 学习订单适配器
 */
public final class StudyOrderAdapter extends BaseListAdapter<StudyOrderApi.StudyOrderBean> {

    /**
     * One formatter for all holders of this adapter; SimpleDateFormat keeps internal state, so it
     * is only used from binding on the UI thread. Locale.CHINA fixes how the numbers are written
     * whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月dd日", Locale.CHINA);

    public StudyOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StudyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyOrderViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical list, one order per row.
        return new LinearLayoutManager(context);
    }

    public final class StudyOrderViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameText;

        private final TextView descText;

        private final TextView timeText;

        private final TextView statusText;

        private final TextView priceText;

        private StudyOrderViewHolder() {
            super(R.layout.study_order_list_item);
            nameText = findViewById(R.id.tv_order_name);
            descText = findViewById(R.id.tv_order_dec);
            timeText = findViewById(R.id.tv_order_time);
            statusText = findViewById(R.id.tv_order_status);
            priceText = findViewById(R.id.tv_order_price);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            StudyOrderApi.StudyOrderBean bean = getItem(position);
            nameText.setText(bean.getGoodsName());
            descText.setText(bean.getOrderDec());
            priceText.setText("实付：\u00a5" + bean.getOrderAmount());

            // 过期时间
            long endTime = bean.getExpirationTime() * 1000L;
            // A zero or negative expiry shows a dash instead of a date.
            if (endTime <= 0) {
                timeText.setText("-");
            } else {
                timeText.setText("有效期至" + dateFormat.format(new Date(endTime)));
            }

            // 支付状态（1：已下单，2：待支付，3：支付成功，4：支付失败）
            switch (bean.getPayStatus()) {
                case 3:
                    // 支付成功
                    statusText.setText("支付成功");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_08B251));
                    break;
                case 4:
                    // 支付失败
                    statusText.setText("支付失败");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_FE595B));
                    break;
                case 1:
                    // 已下单
                    statusText.setText("已下单");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_primary_3F82FC));
                    break;
                case 2:
                    // 待支付
                    statusText.setText("待支付");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_primary_F6F6F6));
                    break;
            }
        }
    }
}
