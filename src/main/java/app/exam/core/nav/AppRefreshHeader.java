/*
 * Pull-to-refresh header for SmartRefreshLayout holding one centred, wrap-content ProgressBar. The
 * bar is kept in a field so its tint can be changed after construction.
 */
package app.exam.core.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * desc   : 下拉刷新头部: a spinner in the accent colour.
 */
public final class AppRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar progressBar;

    public AppRefreshHeader(Context context) {
        super(context, null, 0);
        progressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    /**
     * Returns this for chaining. The colour becomes the tint list of the spinner's indeterminate
     * drawable, the same for every view state.
     */
    public AppRefreshHeader setAccentColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }
}
