/*
 * Holds the pass-rate dialog builder and a helper that colors one phrase inside a string.
 * PassDialog inflates pass_dialog, dims the background and offers chained setters: setArcProgress
 * sets the arc and installs a drawer that writes the percent in its middle, and setMessages fills
 * two fixed lines, each with a blue phrase, through highlight. run dismisses the dialog while it
 * is showing.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.widget.progressbar.ArcProgress;

import app.util.TimeUtils;
import com.hjq.base.BaseDialog;

public final class ScoreDialogs {


    /**
     * Pass-rate dialog with an arc holding a percentage and two message lines with highlighted
     * phrases. Unlike the pause and submit dialogs, it passes true to setBackgroundDimEnabled.
     */
    public static final class PassDialog extends BaseDialog.Builder<PassDialog>
            implements Runnable, BaseDialog.OnShowListener {

        private final ArcProgress arcProgress;

        private final TextView contentLine1;
        private final TextView contentLine2;
        private final TextView progressText;
        private final TextView okButton;
        private final TextView goto499Button;

        public PassDialog(Context context) {
            super(context);
            setContentView(R.layout.pass_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            setCancelable(false);
            arcProgress = findViewById(R.id.progress);
            contentLine1 = findViewById(R.id.tv_content_1);
            contentLine2 = findViewById(R.id.tv_content_2);
            progressText = findViewById(R.id.tv_progress);
            okButton = findViewById(R.id.tv_ok);
            goto499Button = findViewById(R.id.tv_goto499);
            addOnShowListener(this);
        }

        @Override
        public void run() {
            if (!isShowing()) {
                return;
            }
            dismiss();
        }


        @Override
        public void onShow(BaseDialog dialog) {
        }


        /**
         * Each call replaces the arc's text drawer; the number drawn is the percent the arc hands
         * to the callback, not this argument directly.
         */
        public PassDialog setArcProgress(int progress) {
            // 设置当前进度

            arcProgress.setProgress(progress);
            //设置圆弧中间动态文字
            arcProgress.setOnTextDrawListener(new ArcProgress.OnTextDrawListener() {
                @Override
                public void onDrawText(ArcProgress progress, Canvas canvas, RectF rect, float centerX, float centerY, float radius, int percent) {
                    // A new Paint is built on every draw, and the 14 dp size goes through
                    // TimeUtils.dpToPx to become pixels.
                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setStrokeWidth(35);
                    textPaint.setTextSize(TimeUtils.dpToPx(14));//字的大小
                    textPaint.setColor(getResources().getColor(R.color.common_text_000000));
                    String percentStr = String.valueOf(percent + "%");
                    // Half the text width is taken off centerX to center it: for percent 85 the
                    // text is "85%", and if it measures 40 px with centerX at 100 it starts at x
                    // 80. centerY is used as the baseline, so the glyphs sit above the center
                    // line.
                    float textX = centerX - (textPaint.measureText(percentStr)) / 2;//横坐标
                    progress.measureTextHeight(textPaint, percentStr);
                    canvas.drawText(percentStr, textX, centerY, textPaint);
                }
            });
            return this;
        }

        public PassDialog setMessages() {


            String content1 = "根据您的模考分数、时间等因素计算出您当前的通过率；模考分数、时间等因素";
            String lightStr1 = "模考分数、时间等因素";
            // highlight colors only the first match: here the phrase starts at index 4 and ends at
            // 14, and its second occurrence at the end of content1 stays plain.
            contentLine1.setText(highlight(content1, lightStr1, Color.parseColor("#3F82FC")));

            String content = "勤用【精选499】功能，事半功倍哦！";
            String lightStr = "【精选499】";
            contentLine2.setText(highlight(content, lightStr, Color.parseColor("#3F82FC")));

            return this;
        }


        @Override
        public BaseDialog create() {
            return super.create();
        }
    }

    //实现高亮显示给定的子串
    @NonNull
    private static SpannableString highlight(String text, String lightStr, int colorResId) {
        // The third argument is used as a color value, as Color.parseColor returns, not as a
        // resource id; the span runs from start to end, and text inserted at either edge is left
        // outside it.
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(lightStr);
        int end = start + lightStr.length();
        spannableString.setSpan(new ForegroundColorSpan(colorResId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
