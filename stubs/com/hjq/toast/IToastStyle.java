// Stand-in for Toaster's IToastStyle (com.hjq.toast; not served here): the view a toast shows its text in.
package com.hjq.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle<V extends View> {

    /** A TextView receives the toast's text; any other view is not used. */
    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }
}
