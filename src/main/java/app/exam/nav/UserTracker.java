/*
 * Sends a named event with a parameter map to the Umeng client, first adding the session user's id
 * under "userid" when a login exists and its id is non-empty; track is the form with no
 * parameters.
 */
package app.exam.nav;

import android.text.TextUtils;

import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.LoginApi;

import com.hjq.umeng.UmengClient;

import java.util.HashMap;
import java.util.Map;

// Reports analytics events, tagged with the logged-in user's id when there is one.
public class UserTracker {
    public static void track(String event) {
        trackWithParams(event, null);
    }

    public static void trackWithParams(String event, Map<String, Object> params) {
        Map<String, Object> map;
        if (params == null) {
            map = new HashMap<>();
        } else {
            // The caller's map is used as is, so after the call it also holds the userid entry.
            map = params;
        }

        LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserId())) {
            map.put("userid", loginInfo.getUserId());
        }
        UmengClient.onEvent(AppApplication.getInstance(), event, map);
    }
}
