package ui.popup;

import android.content.Context;

import com.weldetra.dezheng.R;

import e.n.b.h_2;

/**
 * Builder that passes R.layout.copy_popup to the base builder in its constructor and adds nothing
 * else.
 */
public final class CopyPopup {
    public static final class CopyPopupBuilder extends h_2.b_2<CopyPopupBuilder> {
        public CopyPopupBuilder(Context context) {
            super(context);
            t(R.layout.copy_popup);
        }
    }
}
