/*
 * Lists notices, each showing a title, a date, details, a type icon and an unread dot. The count
 * comes from the base list's getCount. Binding reads one MessageBean and sets every view's
 * visibility in all branches, so reused holders do not carry over the previous row's icon or dot.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.MessageListApi.MessageBean;

import com.weldetra.dezheng.base.BaseListAdapter;
import app.util.TimeUtils;
import com.hjq.base.BaseAdapter;

public final class MessageListAdapter extends BaseListAdapter<MessageBean> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder();
    }
    @Override
    public int getItemCount() {
        // Delegates to the base list's getCount, so the row count follows whatever that method
        // reports.
        return getCount();
    }

    public final class MessageHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView dateText = findViewById(R.id.tv_date);
        private final AppCompatImageView iconView =findViewById(R.id.iv_icon);
        private final TextView titleText = findViewById(R.id.tv_titel);
        private final View divider = findViewById(R.id.line);
        private final TextView contentText = findViewById(R.id.tv_content);
        private final AppCompatImageView redDotIcon = findViewById(R.id.iv_icon_red);
        private MessageHolder() {
            super(R.layout.item_notice);
        }

        @Override
        public void onBindView(int position) {
            MessageBean messageBean = getItem(position);
            titleText.setText(messageBean.getNoticeTitle());
            // The timestamp is formatted with a full year, month, day and time pattern through
            // TimeUtils.
            dateText.setText(TimeUtils.formatTimestamp(messageBean.getNoticeTime(),"yyyy年MM月dd日 kk:mm:ss"));
            contentText.setText(messageBean.getNoticeDetails());
            // Type 1 and type 2 each choose their own icon drawable. Any other value, including 0,
            // hides the icon completely.
            if(messageBean.getNoticeType()==1){
                iconView.setBackgroundResource(R.drawable.iocn_notice_message);
                iconView.setVisibility(View.VISIBLE);
            }else if (messageBean.getNoticeType()==2){
                iconView.setBackgroundResource(R.drawable.icon_notice_no);
                iconView.setVisibility(View.VISIBLE);
            }else {
                iconView.setVisibility(View.GONE);
            }
            // Only a readStatus of exactly 1 hides the dot. Any other value, such as 0 or 2, shows
            // it.
            if (messageBean.getReadStatus()==1){
                redDotIcon.setVisibility(View.GONE);
            }else {
                redDotIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
