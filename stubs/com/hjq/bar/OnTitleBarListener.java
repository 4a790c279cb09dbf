// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar; not served here): clicks on the bar's three views.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
