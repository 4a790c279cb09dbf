/*
 * Keeps the signed-in account as two JSON strings in SpStore and decodes them again on each read,
 * with Gson converting both ways. isLogin is derived from the saved login info, and logging out
 * removes the login, user and VIP keys one by one. The consent flag has no clear method here, so
 * once it is set it stays set.
 */
package app.exam.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.UserInfoApi;

/**
 * The session: login info and user info, kept as JSON in SpStore, and the privacy-consent flag that
 * ExamNavigator.AppConstants.isVipActive() reads: the splash screen asks for consent while it is unset, and
 * AppApplication starts the SDKs at launch only once it is set.
 */
public final class UserStore {

    private static final String LOGIN_INFO = "sp_local_login_info";
    private static final String USER_INFO = "sp_local_user_info";
    private static final String VIP_INFO = "sp_local_vip_info";
    private static final String PRIVACY_AGREED = "sp_local_privacy_agreed";
    /**
     * One shared Gson instance, used for both the login and the user JSON.
     */
    private static final Gson GSON = new Gson();

    private UserStore() {
    }

    public static LoginApi.LogInUserInfo getLoginInfo() {
        // A missing key gives getString null and Gson turns null text into null, so this returns
        // null until saveLoginInfo runs and again after clearLoginInfo.
        return GSON.fromJson(SpStore.getString(LOGIN_INFO, null), LoginApi.LogInUserInfo.class);
    }

    public static void saveLoginInfo(LoginApi.LogInUserInfo info) {
        SpStore.putString(LOGIN_INFO, GSON.toJson(info));
    }

    public static void clearLoginInfo() {
        SpStore.remove(LOGIN_INFO);
    }

    public static UserInfoApi.Bean getUserInfo() {
        // Same as getLoginInfo: null when nothing is saved or after clearUserInfo.
        return GSON.fromJson(SpStore.getString(USER_INFO, null), UserInfoApi.Bean.class);
    }

    public static void saveUserInfo(UserInfoApi.Bean bean) {
        SpStore.putString(USER_INFO, GSON.toJson(bean));
    }

    public static void clearUserInfo() {
        SpStore.remove(USER_INFO);
    }

    /**
     * Nothing in this build stores VIP info (UserSession.checkVip asks MyVIPApi every time); logging
     * out still clears the key.
     */
    public static void clearVipInfo() {
        SpStore.remove(VIP_INFO);
    }

    public static boolean isLogin() {
        LoginApi.LogInUserInfo info = getLoginInfo();
        // Both checks are needed: saved info whose token is null or "" still counts as logged out.
        return info != null && !TextUtils.isEmpty(info.getToken());
    }

    /** The privacy policy has been accepted. */
    public static boolean isVipActive() {
        // Defaults to false, so a fresh install reads as "not accepted" until refreshUserData
        // stores true.
        return SpStore.getBoolean(PRIVACY_AGREED, false);
    }

    /** Called when the privacy dialog is accepted. */
    public static void refreshUserData() {
        SpStore.putBoolean(PRIVACY_AGREED, true);
    }

    /** Every read decodes what SpStore holds, so no decoded copy is kept to drop. */
    public static void clearCache() {
    }
}
