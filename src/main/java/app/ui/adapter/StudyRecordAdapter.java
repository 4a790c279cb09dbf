/*
 * Renders study records as a vertical list, showing a title built from vehicle and business type,
 * the linked school, a colored study status and a start-to-end date range. Times arrive in seconds
 * and are scaled to milliseconds for the shared date formatter. An end time that is zero or in the
 * future is replaced by an ongoing label, so open records show only their start date.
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
import com.weldetra.dezheng.http.api.StudyRecordApi;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *    desc   : 学习记录适配器
 */
public final class StudyRecordAdapter extends BaseListAdapter<StudyRecordApi.StudyRecordBean> {

    /**
     * Shared by all holders and used only while binding on the UI thread, since SimpleDateFormat
     * keeps internal state.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月dd日", Locale.CHINA);

    public StudyRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StudyRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyRecordViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical list, one record per row.
        return new LinearLayoutManager(context);
    }

    public final class StudyRecordViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameText;

        private final TextView schoolText;

        private final TextView timeText;

        private final TextView statusText;

        private StudyRecordViewHolder() {
            super(R.layout.study_record_list_item);
            nameText = findViewById(R.id.tv_record_name);
            schoolText = findViewById(R.id.tv_record_dec);
            timeText = findViewById(R.id.tv_record_time);
            statusText = findViewById(R.id.tv_record_status);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            StudyRecordApi.StudyRecordBean bean = getItem(position);
            // Vehicle type and business type are joined with no separator.
            nameText.setText(bean.getVehicleType() + bean.getBusinessType());
            schoolText.setText("关联驾校：" + bean.getSchoolName());

            // 学习状态（1：学习中，2：已得证，3：学习中断）
            switch (bean.getStudyStatus()) {
                case 2:
                    // 已得证
                    statusText.setText("已得证");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_08B251));
                    break;
                case 3:
                    // 学习中断
                    statusText.setText("学习中断");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_FE595B));
                    break;
                case 1:
                    // 学习中
                    statusText.setText("学习中");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.common_primary_3F82FC));
                    break;
            }

            long currentTime = System.currentTimeMillis();
            // Both values are in seconds; multiplying by 1000L gives the milliseconds that Date
            // expects, e.g. 60 becomes 60,000.
            long startTime = bean.getStartTime() * 1000L;
            long endTime = bean.getEndTime() * 1000L;
            String startDate = dateFormat.format(new Date(startTime));
            String endDate = dateFormat.format(new Date(endTime));
            // A zero end time or one after the current moment means study is still ongoing, so the
            // end is shown as 至今 instead of a date; e.g. endTime 0 gives start date, a dash, then
            // 至今. The end date is formatted first and simply replaced in this case.
            if (endTime > currentTime || endTime == 0) {
                endDate = "至今";
            }
            timeText.setText("学习时间：" + startDate + "-" + endDate);
        }
    }
}
