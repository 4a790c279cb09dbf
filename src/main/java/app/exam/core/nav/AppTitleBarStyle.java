/*
 * Gives the title-bar library its global look through ITitleBarStyle. Every call returns a new
 * drawable: a plain white ColorDrawable for the background, and the app's back-icon resource,
 * resolved against the caller's context, for the back button.
 */
package app.exam.core.nav;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hjq.bar.ITitleBarStyle;
import com.weldetra.dezheng.R;

/**
 * desc   : 标题栏全局样式: a white bar with the back icon on its left.
 */
public final class AppTitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.widget_title_bar_back_ic);
    }
}
