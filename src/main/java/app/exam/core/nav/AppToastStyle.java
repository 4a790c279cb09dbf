/*
 * Builds the view the toast library shows: a new TextView on every call, with equal padding on all
 * sides, centred white text and the widget_toast_bg background.
 */
package app.exam.core.nav;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.IToastStyle;
import com.weldetra.dezheng.R;

/**
 * desc   : Toast 全局样式: white text on a dark rounded box, in the middle of the screen.
 */
public final class AppToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        // 12 dp converted to pixels and truncated by the int cast; a density of 2.625 gives 31.5,
        // stored as 31.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.widget_toast_bg);
        return textView;
    }
}
