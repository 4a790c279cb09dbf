package app.exam.core.nav;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * desc   : 上拉加载底部: a spinner.
 */
public final class AppRefreshFooter extends SimpleComponent implements RefreshFooter {

    public AppRefreshFooter(Context context) {
        super(context, null, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
    }
}
