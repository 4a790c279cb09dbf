/*
 * Binds exam questions into fixed-height cells that show the user's answer for each question.
 * setSpan stores a column count and an item height, and every bind applies that height to the cell
 * before it looks at the data. A cell is painted as selected when question_select is 1. Otherwise,
 * for answer states 0 and 1, the question type picks a drawable mark (type 1), the raw answer text
 * (type 2) or the answer wrapped after its first character (type 3), and state 1 or 0 then sets
 * the text color.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.data.entity.ExamQuestion;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;
import com.orhanobut.logger.Logger;

public final class QuestionAdapter extends BaseListAdapter<ExamQuestion> {
    public int mode = 0;
    public int columns = 1;
    /**
     * Used as the pixel height of each cell; the default of 1 holds until setSpan is called.
     */
    public int itemHeight = 1;

    public QuestionAdapter(@NonNull Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public QuestionAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionViewHolder();
    }

    /**
     * Takes effect at the next bind of each cell, since onBindView reads itemHeight every time;
     * cells already on screen keep their old height until they are bound again.
     */
    public void setSpan(int columns, int itemHeight) {
        this.columns = columns;
        this.itemHeight = itemHeight;
    }

    public final class QuestionViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView content;
        private final FrameLayout rootLayout;
        private final AppCompatImageView flagIcon;

        private QuestionViewHolder() {
            super(R.layout.item_zhenshi);
            content = findViewById(R.id.tv_content);
            rootLayout = findViewById(R.id.fl_root);
            flagIcon = findViewById(R.id.tv_duicuo);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // The height is set before the empty and null checks, so even a cell that returns
            // early gets the configured height.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = itemHeight;
            itemView.setLayoutParams(params);

            // On an early return the recycled cell keeps whatever the last bind left in it.
            if (getData().size() == 0) return;

            ExamQuestion data = (ExamQuestion) getData().get(position);

            if (data == null) return;

            Logger.e("onBindView: getQuestion_select :" + data.getQuestion_select());

            if (data.getQuestion_select() == 1) {
                rootLayout.setBackgroundColor(getResources().getColor(R.color.common_primary_0A246A));
                content.setTextColor(getResources().getColor(R.color.white));
                content.setText("");
            } else {
                rootLayout.setBackground(null);
                // States other than 0 and 1 only clear the background; visibility, text and color
                // stay as the last bind left them.
                if (data.getLocalAnswerState() == 0 || data.getLocalAnswerState() == 1) {
                    if (data.getExamQusType() == 1) {
                        content.setVisibility(View.GONE);
                        flagIcon.setVisibility(View.VISIBLE);
                        flagIcon.setBackgroundResource(data.getLocalAnswerState() == 0 ? R.drawable.icon_zhenshi_index_cuo : R.drawable.icon_zhenshi_index_dui);
                    } else if (data.getExamQusType() == 2) {
                        content.setVisibility(View.VISIBLE);
                        flagIcon.setVisibility(View.GONE);
                        content.setText("" + data.getLocalAnswer());
                    } else if (data.getExamQusType() == 3) {
                        content.setVisibility(View.VISIBLE);
                        flagIcon.setVisibility(View.GONE);
                        String autoLineString = data.getLocalAnswer();
                        // Answers of three or more characters get a line separator after the first
                        // character, e.g. "ABC" becomes "A", a line break, then "BC"; answers of
                        // two characters or fewer stay on one line.
                        if (autoLineString.length() > 2) {
                            StringBuilder tempStr = new StringBuilder();
                            for (int i = 0; i < autoLineString.length(); i++) {
                                if (i == 1) {
                                    tempStr.append(System.getProperty("line.separator"));
                                }
                                tempStr.append(autoLineString.charAt(i));
                            }
                            autoLineString = tempStr.toString();
                        }
                        content.setText("" + autoLineString);
                    }
                    if (data.getLocalAnswerState() == 1)
                        content.setTextColor(getResources().getColor(R.color.common_text_333333));
                    else if (data.getLocalAnswerState() == 0)
                        content.setTextColor(getResources().getColor(R.color.common_text_fd3f3e));
                    else
                        return;
                }
            }
        }

    }
}
