// Stand-in for Toaster's ToastUtils (com.hjq.toast, getActivity's toast library; not served here):
// shows text as an android.widget.Toast, styled by the IToastStyle and filtered by the IToastInterceptor
// that the application installs.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows text as a system toast on the main thread: it drops calls made before init or with empty
 * text, reposts calls from other threads, lets the interceptor cancel the toast, then applies the
 * style's TextView and gravity.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;

    private ToastUtils() {}

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    /** The stand-in makes no debug-only checks. */
    public static void setDebugMode(boolean debug) {}

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        if (sApplication != null) {
            show(sApplication.getText(id));
        }
    }

    public static void show(CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        Toast toast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (sInterceptor != null && sInterceptor.intercept(toast, text)) {
            return;
        }
        if (sStyle != null) {
            View view = sStyle.createView(sApplication);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                toast.setView(view);
            }
            toast.setGravity(sStyle.getGravity(), 0, 0);
        }
        toast.show();
    }
}
