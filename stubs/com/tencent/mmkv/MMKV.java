// Stand-in for Tencent's MMKV (com.tencent:mmkv, served, but its store is native code that Robolectric
// can't load): the app only initialises it; the root folder is made under the app's files.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {

    private MMKV() {
    }

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
