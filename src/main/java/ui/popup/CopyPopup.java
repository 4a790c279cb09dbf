/*
 * Popup builder whose content is the copy_popup layout; all other behavior comes from the
 * BasePopupWindow builder.
 */
package ui.popup;

import android.content.Context;

import com.weldetra.dezheng.R;

import com.hjq.base.BasePopupWindow;

public final class CopyPopup {
    public static final class CopyPopupBuilder extends BasePopupWindow.Builder<CopyPopupBuilder> {
        public CopyPopupBuilder(Context context) {
            super(context);
            setContentView(R.layout.copy_popup);
        }
    }
}
