/*
 * Logs every toast's text with Timber at info level and returns false, which lets each toast go on
 * to show.
 */
package app.exam.core.nav;

import android.widget.Toast;

import com.hjq.toast.IToastInterceptor;

import timber.log.Timber;

/**
 * desc   : Toast 拦截器: logs each toast's text and lets it show.
 */
public final class AppToastInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(Toast toast, CharSequence text) {
        Timber.i(String.valueOf(text));
        return false;
    }
}
