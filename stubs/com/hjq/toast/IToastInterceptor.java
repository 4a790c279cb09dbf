// Stand-in for Toaster's IToastInterceptor (com.hjq.toast; not served here): sees each toast before it shows.
package com.hjq.toast;

import android.widget.Toast;

public interface IToastInterceptor {

    /** Returns true to drop the toast. */
    boolean intercept(Toast toast, CharSequence text);
}
