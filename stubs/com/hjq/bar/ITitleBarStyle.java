// Stand-in for TitleBar's ITitleBarStyle (com.hjq.bar; not served here): how every TitleBar is drawn.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);
}
