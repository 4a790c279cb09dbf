/*
 * Load-more footer for SmartRefreshLayout made of one centred, wrap-content ProgressBar; that
 * bar's visibility is the only thing the no-more-data flag changes.
 */
package app.exam.core.nav;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * desc   : 上拉加载底部: a spinner, hidden once the list says there is no more data.
 */
public final class AppRefreshFooter extends SimpleComponent implements RefreshFooter {

    public AppRefreshFooter(Context context) {
        super(context, null, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Index 0 is the ProgressBar added in the constructor, so it must stay the first child.
        // GONE also frees its space, and returning true tells the layout this footer handles the
        // flag.
        getChildAt(0).setVisibility(noMoreData ? GONE : VISIBLE);
        return true;
    }
}
