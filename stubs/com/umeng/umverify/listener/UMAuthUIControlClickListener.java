// Stand-in for Umeng U-Verify's UMAuthUIControlClickListener (see UMVerifyHelper): clicks on the one-tap
// page's controls, by the SDK's control code.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
