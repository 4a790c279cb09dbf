/*
 * Shows exam records in a vertical list. Each row has the score, a result label whose text and
 * colour depend on whether the score reaches 90, the exam time formatted by TimeUtils and the
 * elapsed time in minutes and seconds. formatElapsedText turns the elapsed seconds into that last
 * label.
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

import com.weldetra.dezheng.base.BaseListAdapter;
import app.util.TimeUtils;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.ExamGradesApi.ExamRecordBean;

import com.hjq.base.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *    desc   : 考试成绩
 */
public final class ExamGradesAdapter extends BaseListAdapter<ExamRecordBean> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
    public ExamGradesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ExamGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExamGradeHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public final class ExamGradeHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView markText=findViewById(R.id.tv_mark);
        private final TextView timeText=findViewById(R.id.tv_time);
        private final TextView dateText=findViewById(R.id.tv_date);
        private final TextView resultText=findViewById(R.id.tv_result);

        private ExamGradeHolder() {
            super(R.layout.exam_grades_item);
        }

        @SuppressLint("SetTextI18n")
        @Override
    public void onBindView(int position) {
            ExamRecordBean examRecordBean = getItem(position);
            // Concatenating with "" turns the score into text. Passing an int to setText directly
            // would treat it as a string resource id.
            markText.setText(""+examRecordBean.getExamScore());
            // The threshold is inclusive: a score of 90 gets the 合格 label with the green primary
            // colour, and 89 gets 不合格 with the red one. Both text and colour are set in each
            // branch because holders are reused.
            if (examRecordBean.getExamScore()>=90){
                resultText.setText("合格");
                resultText.setTextColor(ContextCompat.getColor(ExamGradesAdapter.this.getContext(),R.color.common_primary_08B251));
            }else {
                resultText.setText("不合格");
                resultText.setTextColor(ContextCompat.getColor(ExamGradesAdapter.this.getContext(),R.color.common_primary_FE595B));
            }
            // Uses the pattern month-day hour:minute, so a record shows something like "03-07
            // 14:05".
            dateText.setText(TimeUtils.formatTimestamp(examRecordBean.getExamTime(),"MM-dd HH:mm"));
            timeText.setText(formatElapsedText(examRecordBean.getElapsedTime()));
        }
    }
    /**
     * Splits a total in seconds into whole minutes and the remainder, and leaves the minute part
     * out when it is zero. 125 gives "2分5秒", 45 gives "45秒" and 60 gives "1分0秒". Java division
     * truncates toward zero, so -5 gives "-5秒".
     */
    private String formatElapsedText(long secondsTotal) {
        long minutes = secondsTotal / 60;
        long seconds = secondsTotal % 60;

        String text = "";
        if (minutes > 0) text += (minutes + "分");
        text += (seconds + "秒");
        return text;
    }
}
