/*
 * Sets up a full-screen portrait one-tap login authorization page on the verify helper inherited
 * from AuthPageBase, along with the activity and context fields it uses. The constructor only
 * passes the activity and helper to the base class and fixes the log tag. configure() does three
 * things in order: it installs a click listener that reacts to control codes, it clears any custom
 * XML or view registrations on the helper, and it builds a UI config that it hands back to the
 * helper. The listener reads each event's JSON payload to show a toast, log the event, or close
 * the page.
 */
package app.login.verify;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.weldetra.dezheng.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenPortraitAuthPage extends AuthPageBase {

    //用户协议
    public static String userAgreementUrl = "https://www.app.example/h5/protocol/user";
    //隐私协议
    public static String privacyPolicyUrl = "https://www.app.example/h5/protocol/privacy";
    public static String privacyChecklistUrl = "https://www.app.example/h5/protocol/privacy-checklist";

    /**
     * Used only as the log tag in the click listener.
     */
    private final String styleName;

    public FullScreenPortraitAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
        styleName = "全屏竖屏样式";
    }

    @Override
    public void configure() {
        //设置授权Activity里控件的点击事件监听回调
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // getBoolean and getString throw JSONException when a key is missing or has the
                // wrong type, so a malformed payload ends the handler silently with no toast or
                // log.
                try {
                    // code为具体控件的唯一识别码
                    switch (code) {
                        // Codes not listed in this switch fall through with no action.
                        case "700000":
                            // 点击了授权页默认的返回按钮
                            Log.e(styleName, "点击了授权页默认返回按钮");
                            // The helper's login page is closed first, then the host activity is
                            // finished, so the back button leaves both screens.
                            verifyHelper.quitLoginPage();
                            activity.finish();
                            break;
                        case "700001":
                            // 点击了授权页默认切换其他登录方式
                            Log.e(styleName, "点击了授权页默认切换其他登录方式");
                            break;
                        case "700002":
                            // 协议未勾选时提示
                            JSONObject agreementClick = new JSONObject(jsonObj);
                            boolean isChecked = agreementClick.getBoolean("isChecked");
                            if (!isChecked) {
                                // The qualified this is needed because onClick's own parameter
                                // named context shadows the outer field, and the toast uses the
                                // outer one.
                                Toast.makeText(FullScreenPortraitAuthPage.this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "700004":
                            // Reads the protocol's name and url from the payload only to log them;
                            // it does not open the link.
                            JSONObject protocolClick = new JSONObject(jsonObj);
                            Log.e(styleName, "点击协议，name: " + protocolClick.getString("name") + ", url: " + protocolClick.getString("url"));
                            break;
                        case "700003":
                            JSONObject checkboxChange = new JSONObject(jsonObj);
                            Log.e(styleName, "checkbox状态变为" + checkboxChange.getBoolean("isChecked"));
                            break;
                    }
                } catch (JSONException e) {
                    // json解析错误
                }
            }
        });

        //设置授权界面元素，无需布局文件，使用代码的形式配置界面
        verifyHelper.removeAuthRegisterXmlConfig();
        // Clears registrations left on the helper so that only this builder's settings shape the
        // page.
        verifyHelper.removeAuthRegisterViewConfig();

        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT; // 竖屏
        // The check is exact equality, so only API 26 gets BEHIND; API 27 (8.1) and every other
        // level keep sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND; // android 8.0 单独设置方向
        }

        // Color.parseColor throws IllegalArgumentException on a malformed hex string, which would
        // abort configure() before any config is set.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", userAgreementUrl)
                .setAppPrivacyTwo("《隐私协议》", privacyPolicyUrl)
                .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#3F82FC"))
                .setSwitchAccHidden(false)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(60)
                .setLogBtnBackgroundDrawable(activity.getResources().getDrawable(R.drawable.login_btn_bg))
                .setLogBtnToastHidden(true)
                .setNumberColor(Color.parseColor("#999999"))
                .setNumberSize(25)
                .setNavHidden(true)
                .setSwitchAccText("其他登陆方式")
                .setSwitchAccTextColor(Color.parseColor("#3F82FC"))
                .setSwitchAccTextSizeDp(14)
                .setSwitchOffsetY_B(80)
                .setSloganText("中国联通提供认证服务")
                .setSloganTextColor(Color.parseColor("#999999"))
                .setStatusBarHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setWebNavColor(Color.parseColor("#FF0000"))
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setUncheckedImgPath("ic_um_one_check_1")
                .setCheckedImgPath("ic_um_one_check_2")
                .setPrivacyOffsetY_B(220)
                .setPageBackgroundPath("ic_um_one_bg")
                .setNavReturnHidden(true)
                .setNavReturnImgPath("ic_left")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation);
        // The logo is added to the same builder after the chain, so it must come before create()
        // to be part of the config.
        builder.setLogoImgDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
        // The built config is applied last, after the listener and the cleared registrations, so
        // it is not affected by the earlier removals.
        verifyHelper.setAuthUIConfig(builder.create());
    }
}
