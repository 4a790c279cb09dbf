/*
 * Gathers the exam app's navigation and shared settings: nested holders keep session helpers,
 * configuration constants, header names, web URLs, file names and analytics event names, while the
 * outer static methods start screens. A route arrives as JSON in handleRouteUrl, which reads an
 * optional examSub, switches ExamManager's business type for subject 1 or 4, dispatches on the
 * path and then finishes the calling activity. Paid screens go through UserSession.checkVip, which
 * answers from the stored login token and, when one exists, a network query, so those screens
 * start only once its callback fires. Session data lives in UserStore and SpStore.
 */
package app.exam.nav;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.pay.ExamManager;
import app.ui.dialog.BrowserDialog;
import app.exam.util.SpStore;
import app.exam.util.UserStore;

import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.MyVIPApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.dsbridge.RouteBean;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.HomeActivityDZ;
import com.weldetra.dezheng.ui.activity.PasswordForgetActivity;
import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;
import com.weldetra.dezheng.ui.activity.MainCuoTiBenActivity;
import com.weldetra.dezheng.ui.activity.MainJingXuan499Activity;
import com.weldetra.dezheng.ui.activity.MainKaoQianMiJUANActivity;
import com.weldetra.dezheng.ui.activity.MainMonikaoshiActivity;
import com.weldetra.dezheng.ui.activity.MainShunXuLianXiActivity;
import com.weldetra.dezheng.ui.activity.MainTuBiaoSujiActivity;
import com.weldetra.dezheng.ui.activity.MainVIPActivity;
import com.weldetra.dezheng.ui.activity.MainZhenShiKaoChangActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 考试模块导航器
 */
public final class ExamNavigator {

    // ===== 登录状态相关类 =====

    public static class UserSession {

        public interface LoginCallback {
            void onResult(boolean isLoggedIn);
        }

        /**
         * Answers synchronously, before returning, from the locally stored token alone; no request
         * is made and the owner is not read.
         */
        public static void checkLoginState(LifecycleOwner owner, LoginCallback callback) {
            callback.onResult(hasLoginToken());
        }

        public interface VipCallback {
            void onResult(boolean isVip);
        }

        /**
         * Calls back false at once when there is no token; otherwise asks MyVIPApi, bound to the
         * given lifecycle owner, and reports whether any returned entry matches examSub and is
         * flagged VIP.
         */
        public static void checkVip(LifecycleOwner owner, int examSub, VipCallback callback) {
            if (hasLoginToken()) {
                ((GetRequest) EasyHttp.get(owner).api(new MyVIPApi())).request(new OnHttpListener<HttpData<ArrayList<MyVIPApi.MyVipBean>>>() {

                    @Override
                    public void onFail(Exception exception) {
                        // A failed request counts as not VIP, so callers fall through to the
                        // purchase page rather than waiting forever.
                        callback.onResult(false);
                    }

                    @Override
                    public void onStart(Call call) {
                        // onStart, onEnd and the two-argument onSucceed only defer to the
                        // interface defaults; the result is reported from the one-argument
                        // onSucceed below.
                        OnHttpListener.super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        OnHttpListener.super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<MyVIPApi.MyVipBean>> data, boolean cache) {
                        OnHttpListener.super.onSucceed(data, cache);
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<MyVIPApi.MyVipBean>> response) {
                        // A null response, null data or an empty list all report false, the same
                        // answer as a failed request.
                        if (response != null && response.getData() != null && response.getData().size() != 0) {
                            ArrayList<MyVIPApi.MyVipBean> list = response.getData();
                            boolean isVipResult = false;
                            for (int i = 0; i < list.size(); i++) {
                                MyVIPApi.MyVipBean bean = list.get(i);
                                // examSub is compared as text, so examSub 4 matches an entry whose
                                // getExamSub() is "4". The loop never breaks and never resets the
                                // flag, so one matching VIP entry anywhere in the list makes the
                                // result true.
                                if (bean.getExamSub().equals(String.valueOf(examSub)) && bean.isVip()) {
                                    isVipResult = true;
                                }
                            }
                            callback.onResult(isVipResult);
                        } else {
                            callback.onResult(false);
                        }
                    }
                });
            } else {
                // Without a token no request is sent, so the callback runs before checkVip
                // returns.
                callback.onResult(false);
            }
        }

        public static LoginApi.LogInUserInfo getLoginInfo() {
            return UserStore.getLoginInfo();
        }

        public static UserInfoApi.Bean getUserInfo() {
            return UserStore.getUserInfo();
        }

        /**
         * A login record with a null or empty token counts as logged out.
         */
        public static boolean hasLoginToken() {
            LoginApi.LogInUserInfo info = UserStore.getLoginInfo();
            return info != null && !TextUtils.isEmpty(info.getToken());
        }

        /**
         * Wipes the login, user and VIP records plus the progress, payment, last-index, ad-switch
         * and order-id keys; afterwards isAdSwitchOn reads true and getOrderId reads -1 again. The
         * OAID key is not among those removed.
         */
        public static void clearAllLocalData() {
            UserStore.clearLoginInfo();
            UserStore.clearUserInfo();
            UserStore.clearVipInfo();
            SpStore.remove("sp_local_exam_progress");
            SpStore.remove("sp_local_pay_amount");
            SpStore.remove("clears_tatuslocal_shunxu");
            SpStore.remove("clears_tatuslocal_cuoti");
            SpStore.remove("clears_tatuslocal_jingxuan");
            SpStore.remove("sp_local_exam_error_last_index_1");
            SpStore.remove("sp_local_exam_error_last_index_4");
            SpStore.remove("sp_local_exam_practice_last_index_1");
            SpStore.remove("sp_local_exam_practice_last_index_4");
            SpStore.remove("sp_local_exam_error_chapterid");
            SpStore.remove("sp_local_adswitch");
            SpStore.remove("sp_local_orderid");
        }

        /**
         * Registers the user id with the analytics profile before storing the record. When the
         * record carries nested user info, its alert flag, phone and avatar are copied into a
         * fresh UserInfoApi.Bean and stored too; otherwise the stored user info is left as it was.
         */
        public static void saveLoginInfo(LoginApi.LogInUserInfo info) {
            MobclickAgent.onProfileSignIn(info.getUserId());
            UserStore.saveLoginInfo(info);
            UserInfoApi.Bean bean = new UserInfoApi.Bean();
            LoginApi.UserInfo userInfo = info.getUserInfo();
            if (userInfo != null) {
                bean.setAlert(userInfo.isMsgAlert());
                bean.setPhone(userInfo.getPhone());
                bean.setAvatar(userInfo.getAvatar());
                UserStore.saveUserInfo(bean);
            }
        }

        /**
         * Expects a stored login record: getLoginInfo is dereferenced without a null check. The
         * bean is stored first, then its phone, avatar, alert flag and nickname are mirrored into
         * the login record's nested user info when present, and the record is saved back with a
         * fresh analytics sign-in.
         */
        public static void updateUserInfo(UserInfoApi.Bean bean) {
            UserStore.saveUserInfo(bean);
            LoginApi.LogInUserInfo loginInfo = getLoginInfo();
            LoginApi.UserInfo userInfo = loginInfo.getUserInfo();
            if (userInfo != null) {
                userInfo.setPhone(bean.getPhone());
                userInfo.setAvatar(bean.getAvatar());
                userInfo.setMsgAlert(bean.getMsgAlert());
                userInfo.setNickname(bean.getNickname());
            }
            // Sets back the same nested object that was read above, so a null user info stays
            // null.
            loginInfo.setUserInfo(userInfo);
            MobclickAgent.onProfileSignIn(loginInfo.getUserId());
            UserStore.saveLoginInfo(loginInfo);
        }
    }

    // ===== 考试信息相关类 =====

    public static class ExamConfig {
        public static String appFlavor = "anybase_exam";
        public static String subjectCodeOne = "1";
        public static String subjectCodeFour = "4";

        public static int examTypeOne = 1;
        public static int examTypeTwo = 2;

        /**
         * -1 marks no index, matching the -1 that parseExamSub returns when a route has no
         * examSub.
         */
        public static int noIndex = -1;
        /**
         * Left unassigned, so it holds 0.
         */
        public static int defaultIndex;
        public static int defaultIndexOne = 1;
        /**
         * Parsed from the subject codes, giving 1 and 4; applyBusinessType hands these to
         * ExamManager.
         */
        public static int subjectOneId = Integer.parseInt(subjectCodeOne);
        public static int subjectFourId = Integer.parseInt(subjectCodeFour);

        /**
         * Unassigned, so false.
         */
        public static boolean debugEnabled;

        public static String dataBaseName = "exam_database.db";
        // LIKE pattern of the vehicle type C1 (TestActivity's queries)
        public static String vehicleTypeCode = "%C1%";

        public static String cachedValueL = "";
        public static String cachedValueM = "";
        public static String cachedValueN = "";
        public static String cachedValueO = "";
        public static String cachedValueP = "";
        public static String cachedValueQ = "";
        public static String cachedValueR = "";
        public static String cachedValueS = "";
        public static String cachedValueT = "";
        public static String cachedValueU = "";
        public static String cachedValueV = "";
        public static String cachedValueW = "";
        public static String cachedValueX = "";
        public static String cachedValueY = "";
        public static String cachedValueZ = "";
        public static String cachedValueUpper = "";
        public static String cachedValueUpperB = "";
    }

    public static class HeaderKeys {
        public static String authorizationHeader = "Authorization";
        public static String appVersionHeader = "appVersion";
        public static String clientTypeHeader = "clientType";
        public static String deviceIdHeader = "deviceId";
        /**
         * Value sent under clientTypeHeader.
         */
        public static String clientTypeValue = "2";
    }

    public static class ExamCodes {
        /**
         * Unassigned, so it holds 0.
         */
        public static int codeZero;
        public static int codeOne = 1;
        public static int codeTwo = 2;
        public static int codeThree = 3;
        public static int codeFour = 4;
        public static int codeFive = 5;
        public static int codeSix = 6;
        public static int codeSeven = 7;
        public static int codeEight = 8;
        public static int codeNine = 9;
        public static int codeTen = 10;
        public static int codeTwelve = 12;
        public static int codeFourteen = 14;
        public static int codeFifteen = 15;
        public static int codeTwenty = 20;
        public static int codeThirty = 30;
        public static int codeForty = 40;
    }

    public static class IntentKeys {
        public static String intentExamRecordKey = "intent_exam_record";
    }

    public static class OAuthConfig {
        public static String grantType = "client_credentials";
        /**
         * Read from JVM system properties at class load; each falls back to an empty string when
         * the property is unset.
         */
        public static String clientIdValue = System.getProperty("ocr.client.id", "");
        public static String clientSecretValue = System.getProperty("ocr.client.secret", "");
        public static String tokenScope = "";
    }

    public static class WebUrls {
        public static String emptyUrl = "";
        public static String vipCreateUrl = "https://www.exam-portal.example/h5/vip-create";
        public static String selectedUrl = "https://www.exam-portal.example/h5/selected";
        public static String secretPaperUrl = "https://www.exam-portal.example/h5/secret-paper";
        public static String realExamUrl = "https://www.exam-portal.example/h5/real-exam";
        public static String userProtocolUrl = "https://www.exam-portal.example/h5/protocol/user";
        public static String privacyUrl = "https://www.exam-portal.example/h5/protocol/privacy";
        public static String privacyChecklistUrl = "https://www.exam-portal.example/h5/protocol/privacy-checklist";

        /**
         * 在链接后附加当前科目参数 examSub
         */
        public static String buildUrlWithExamSub(String url) {
            // Appends the query with a plain "?": for selectedUrl with exam type 4 the result is
            // ".../h5/selected?examSub=4", and for emptyUrl it is just "?examSub=4".
            return url + "?examSub=" + ExamManager.getInstance().getExamType();
        }
    }

    public static class AppConstants {
        public static String appDirName = "DEZHENG";

        public static String bundleZipName = "1703753780.zip";
        public static String downloadZipName = "exam_download.zip";
        public static String unzipDirName = "exam_download_unzip";
        public static String databaseDirName = "exam_database";
        public static String examJsonName = "examQus.json";

        public static String imageDirName = "examQusImg";
        public static String versionFileName = "examQusVersion.txt";
        public static String emptyName = "";
        /**
         * Same default that isAdSwitchOn passes to SpStore as a literal.
         */
        public static boolean adSwitchDefault = true;


        public static void refreshUserData() {
            UserStore.refreshUserData();
        }

        public static boolean isVipActive() {
            return UserStore.isVipActive();
        }

        public static boolean isAdSwitchOn() {
            return SpStore.getBoolean("sp_local_adswitch", true);
        }

        public static String getOaid() {
            // Returns "OAID_IS_NULL" when no OAID has been stored.
            return SpStore.getString("sp_local_oaid", "OAID_IS_NULL");
        }

        public static int getOrderId() {
            // -1 means no order is stored; clearAllLocalData removes the key, which brings this
            // value back.
            return SpStore.getInt("sp_local_orderid", -1);
        }

        public static void setOrderId(int orderId) {
            SpStore.putInt("sp_local_orderid", orderId);
        }

        public static void setOaid(String oaid) {
            SpStore.putString("sp_local_oaid", oaid);
        }

        /**
         * Takes a boxed Boolean that is unboxed when stored, so a null argument throws.
         */
        public static void setAdSwitch(Boolean ads) {
            SpStore.putBoolean("sp_local_adswitch", ads);
        }
    }

    public static class TrackEvents {
        public static String vipToSelectedClick = "vippage_2selected_click";
        public static String vipToRealExamClick = "vippage_2realexam_click";

        public static String emptyTrackEvent = "";

        public static String errorBookBackClick = "errorbook_back_click";
        public static String errorBookToSelectedClick = "errorbook_2selected_click";

        public static String practiceBackClick = "practice_back_click";
        public static String practiceToSelectedClick = "practice_2selected_click";

        public static String mockExamBackClick = "mockexam_back_click";
        public static String mockExamToRealExamClick = "mockexam_2realexam_click";

        public static String mineVipBannerClick = "mine_vipbanner_click";
        public static String homeBannerClick = "home_banner_click";
        public static String homeUserInfoRateClick = "home_userinfo_rate_click";

        public static String homeSubject1Click = "home_examsub_1_click";
        public static String homeSubject1VipClick = "home_examsub_1_vip_click";
        public static String homeSubject1PracticeClick = "home_examsub_1_practice_click";
        public static String homeSubject1SelectedClick = "home_examsub_1_selected_click";
        public static String homeSubject1IconClick = "home_examsub_1_icon_click";
        public static String homeSubject1SecretPaperClick = "home_examsub_1_secretpaper_click";
        public static String homeSubject1ErrorBookClick = "home_examsub_1_errorbook_click";
        public static String homeSubject1MockExamClick = "home_examsub_1_mockexam_click";
        public static String homeSubject1RealExamClick = "home_examsub_1_realexam_click";

        public static String homeSubject4Click = "home_examsub_4_click";
        public static String homeSubject4VipClick = "home_examsub_4_vip_click";
        public static String homeSubject4PracticeClick = "home_examsub_4_practice_click";
        public static String homeSubject4SelectedClick = "home_examsub_4_selected_click";
        public static String homeSubject4IconClick = "home_examsub_4_icon_click";
        public static String homeSubject4SecretPaperClick = "home_examsub_4_secretpaper_click";
        public static String homeSubject4ErrorBookClick = "home_examsub_4_errorbook_click";
        public static String homeSubject4MockExamClick = "home_examsub_4_mockexam_click";
        public static String homeSubject4RealExamClick = "home_examsub_4_realexam_click";

        public static String vipPayBackClick = "vippay_back_click";
        public static String vipPayPackage1Click = "vippay_package_1_click";
        public static String vipPayPackage2Click = "vippay_package_2_click";
        public static String vipPayPageEnter = "vippay_page_enter";
        public static String vipPayPageLeave = "vippay_page_leave";

        public static String emptyTrackValue = "";

        public static String getRegistrationId() {
            // Asks the push agent, through the application instance, for this device's
            // registration id.
            return PushAgent.getInstance(AppApplication.getInstance()).getRegistrationId();
        }

        public static String getDefaultTrackValue() {
            return "";
        }
    }

    public static String getPlaceholder() {
        return "";
    }

    // ===== 导航核心功能 =====

    public static String getBuildType() {
        return "release";
    }

    public static String getDownloadUrl() {
        return "https://manager.exam-portal.example:9001/app/examQus/downLoad";
    }

    public static String getBaseUrl() {
        return "https://manager.exam-portal.example:9001/";
    }

    public static String getPackageName() {
        return "com.weldetra.dezheng";
    }

    public static File getDownloadZipFile() {
        // Lives in the app-specific external Downloads directory. If getExternalFilesDir returns
        // null, the File(File, String) constructor builds a path of only the child name.
        return new File(AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppConstants.downloadZipName);
    }

    public static File getUnzipDirectory() {
        return new File(AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppConstants.unzipDirName);
    }

    public static File getDatabaseDirectory() {
        return new File(AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppConstants.databaseDirName);
    }

    public static String getExamJsonPath() {
        // Concatenating a File uses its path string, giving
        // <Downloads>/exam_database/examQus.json.
        return getDatabaseDirectory() + File.separator + AppConstants.examJsonName;
    }

    public static String getVersionFilePath() {
        return getDatabaseDirectory() + File.separator + AppConstants.versionFileName;
    }

    public static String getImageDirPath() {
        return getDatabaseDirectory() + File.separator + AppConstants.imageDirName;
    }

    public static String getImagePath(String imgName) {
        // For imgName "a.png" this yields <Downloads>/exam_database/examQusImg/a.png.
        return getImageDirPath() + File.separator + imgName;
    }

    public static String getUnzipJsonPath() {
        // The unzip paths mirror the database paths with the same file and folder names, so an
        // extracted bundle has the layout the database directory expects.
        return getUnzipDirectory() + File.separator + AppConstants.examJsonName;
    }

    public static String getUnzipVersionPath() {
        return getUnzipDirectory() + File.separator + AppConstants.versionFileName;
    }

    public static String getUnzipImageDir() {
        return getUnzipDirectory() + File.separator + AppConstants.imageDirName;
    }

    public static String getUnzipImagePath(String imgName) {
        return getUnzipImageDir() + File.separator + imgName;
    }

    public static int getVersionCode() {
        return 19;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static String getDefaultToken() {
        return "";
    }

    /**
     * 打开本地 Homepage Activity
     */
    public static void openHome(BaseActivity activity) {
        // Uses ExamManager's current exam type and opens the first tab (index 0).
        openHomeAt(activity, ExamManager.getInstance().getExamType());
    }

    public static void openHomeAt(BaseActivity activity, int examSub) {
        HomeActivityDZ.startAtTab(activity, examSub, 0, false);
    }

    /**
     * 打开本地考前密卷页面
     */
    public static void openSecretPaper(BaseActivity activity, int examSub) {
        // The answer is not bound to the calling screen: routes and other callers close it right after asking.
        UserSession.checkVip(new ApplicationLifecycle(), ExamManager.getInstance().getExamType(), new UserSession.VipCallback() {


            @Override
            public void onResult(boolean isVip) {
                // The VIP check and the fallback URL both use ExamManager's current exam type; the
                // examSub argument is not read here.
                if (isVip) {
                    // 直接打开密卷
                    MainKaoQianMiJUANActivity.start(activity);
                } else {
                    // 打开VIP页面，并传入examSub参数
                    MainVIPActivity.start(activity, WebUrls.buildUrlWithExamSub(WebUrls.secretPaperUrl));
                }
            }
        });
    }

    /**
     * 打开本地精选（Selected）页面
     */
    public static void openSelected(BaseActivity activity, int examSub) {
        // The answer is not bound to the calling screen: routes and other callers close it right after asking.
        UserSession.checkVip(new ApplicationLifecycle(), ExamManager.getInstance().getExamType(), new UserSession.VipCallback() {

            @Override
            public void onResult(boolean isVip) {
                // Non-VIP users get the VIP page with the selected-questions URL, so they land on
                // purchase instead of the paid list.
                if (isVip) {
                    // 直接打开精选
                    MainJingXuan499Activity.start(activity);
                } else {
                    // 打开VIP页面，并传入examSub参数
                    MainVIPActivity.start(activity, WebUrls.buildUrlWithExamSub(WebUrls.selectedUrl));
                }
            }
        });

    }

    /**
     * 打开本地图标速记页面
     */
    public static void openIconicNotation(BaseActivity activity, int examSub) {
        // Opens the screen directly with no VIP check; examSub is not passed on.
        MainTuBiaoSujiActivity.start(activity);
    }

    /**
     * 打开本地错题本页面
     */
    public static void openErrorBook(BaseActivity activity, int examSub) {
        MainCuoTiBenActivity.start(activity);
    }

    /**
     * 错题本“马上提升”：打开精选题目（TrackEvents.errorBookToSelectedClick）
     */
    public static void startBoost(BaseActivity activity, int examSub) {
        // Delegates to openSelected, so the same VIP gate applies.
        openSelected(activity, examSub);
    }

    /**
     * 打开本地模拟考试页面
     */
    public static void openMockExam(BaseActivity activity, int examSub) {
        MainMonikaoshiActivity.start(activity);
    }

    /**
     * 打开本地真实考场页面
     */
    public static void openRealExam(BaseActivity activity) {
        MainZhenShiKaoChangActivity.start(activity);
    }

    /**
     * 打开本地真实考场页面
     */
    public static void openRealExamAt(BaseActivity activity,
                                      int examSub) {
        // Starts the same screen as openRealExam; examSub is not passed on.
        MainZhenShiKaoChangActivity.start(activity);
    }

    /**
     * 进入本地用户中心 Tab（HomeActivityDZ.tab=1）
     */
    public static void openUserCenter(BaseActivity activity, int examSub) {
        // Tab index 1 of HomeActivityDZ, where openHomeAt uses 0.
        HomeActivityDZ.startAtTab(activity, examSub, 1, false);
    }

    /**
     * 打开本地支付页
     */
    public static void openPayDefault(BaseActivity activity) {
        // Passes the current exam type; openPay itself also reads that type for the check.
        openPay(activity, ExamManager.getInstance().getExamType());
    }

    public static void openPay(BaseActivity activity, int examSub) {
        // The answer is not bound to the calling screen: routes and other callers close it right after asking.
        UserSession.checkVip(new ApplicationLifecycle(), ExamManager.getInstance().getExamType(), new UserSession.VipCallback() {
            @Override
            public void onResult(boolean isVip) {
                // A member gets emptyUrl plus the query, a bare string such as "?examSub=1"; a
                // non-member gets the VIP creation page with the same query.
                if (isVip) {
                    // 表示购买过会员
                    String url = WebUrls.buildUrlWithExamSub(WebUrls.emptyUrl);
                    MainVIPActivity.start(activity, url);
                } else {
                    // 表示没购买过会员
                    MainVIPActivity.start(activity, WebUrls.buildUrlWithExamSub(WebUrls.vipCreateUrl));
                }
            }
        });
    }

    /**
     * 打开本地会员购买页 MainVIPActivity（无需登录检查）
     */
    public static void openPayForState(BaseActivity activity, boolean hasVip) {
        // Chooses the same two URLs as openPay, but from the caller's flag instead of a network
        // check.
        MainVIPActivity.start(activity, WebUrls.buildUrlWithExamSub(hasVip ? WebUrls.emptyUrl : WebUrls.vipCreateUrl));
    }

    /**
     * 打开本地找回密码页面 PasswordForgetActivity
     */
    public static void openFindPassword(BaseActivity activity) {
        PasswordForgetActivity.start(activity);
    }

    /**
     * 打开本地登录页面 LoginActivityDZpwd
     */
    public static void openLogin(BaseActivity activity) throws Throwable {
        // Declares Throwable, so every caller must catch or rethrow it.
        LoginActivityDZpwd.start(activity);
    }

    public static void openLoginWithFlag(BaseActivity activity, boolean fromExamTest) throws Throwable {
        LoginActivityDZpwd.start(activity, fromExamTest);
    }

    /**
     * 打开本地产品登录页 LoginActivityDZ1
     */
    public static void openLoginActivity(boolean clearOld) {
        // Starts the login screen by class name through the application context, so the target
        // class need not be referenced here.
        Application app = AppApplication.getInstance();
        Intent intent;
        try {
            intent = new Intent();
            intent.setClassName(getPackageName(), "com.weldetra.dezheng.ui.activity.LoginActivityDZ1");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearOld)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    public static void resetState() {
        UserStore.clearCache();
    }

    public static boolean isLoggedIn() {
        return UserStore.isLogin();
    }

    /**
     * 处理路由跳转（examSub 为可选参数）
     */
    public static void handleRouteUrl(BaseActivity baseActivity, String routeUrl) {
        // Returns without finishing the activity when the route is empty or there is no activity.
        if (TextUtils.isEmpty(routeUrl) || baseActivity == null)
            return;
        Gson jsonParser = new Gson();
        // Gson throws on malformed JSON, and getPath() below is dereferenced directly, so the
        // route needs a path.
        RouteBean routeBean = jsonParser.fromJson(routeUrl, RouteBean.class);
        // -1 when no examSub is present; applyBusinessType then leaves the business type
        // untouched.
        final int examSub = parseExamSub(routeBean);

        // 路由处理
        if (routeBean.getPath().equals("openHome")) {
            // The business type is switched before each screen opens, so VIP checks that read
            // ExamManager's current type see the routed subject.
            applyBusinessType(examSub);
            openHomeAt(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openPracticeDetails")) {
            applyBusinessType(examSub);
            openPracticeDetails(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openMockExam")) {
            applyBusinessType(examSub);
            openMockExam(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openVIP")) {
            applyBusinessType(examSub);
            openPay(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openSelected")) {
            applyBusinessType(examSub);
            openSelected(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openIconicNotation")) {
            applyBusinessType(examSub);
            openIconicNotation(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openSecretPaper")) {
            applyBusinessType(examSub);
            openSecretPaper(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openErrorBook")) {
            applyBusinessType(examSub);
            openErrorBook(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openRealExam")) {
            applyBusinessType(examSub);
            openRealExamAt(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openUserCenter")) {
            applyBusinessType(examSub);
            openUserCenter(baseActivity, examSub);
        } else if (routeBean.getPath().equals("openPay")) {
            applyBusinessType(examSub);
            openPay(baseActivity, examSub);
        }
        // Runs for every route that parses, including unknown paths that open nothing. For
        // openVIP, openPay, openSelected and openSecretPaper, the next screen starts later from
        // the VIP callback.
        baseActivity.finish();
    }

    /**
     * 取路由参数中第一个 examSub 的值，没有时返回 -1
     */
    private static int parseExamSub(RouteBean route) {
        // Takes the first parameter whose key equals "examSub" ignoring case: for
        // [{"key":"EXAMSUB","value":"4"}] it returns 4. A non-numeric value throws
        // NumberFormatException, and a null key throws on the comparison.
        List<RouteBean.ParameterDTO> params = route.getParameter();
        if (params != null && params.size() > 0) {
            for (int i = 0; i < params.size(); i++) {
                RouteBean.ParameterDTO p = params.get(i);
                String key = p.getKey();
                String val = p.getValue();
                if (key.equalsIgnoreCase("examSub")) {
                    return Integer.parseInt(val);
                }
            }
        }
        return -1;
    }

    private static void applyBusinessType(int examSub) {
        // Only 1 and 4 change the business type; -1 or any other value keeps the current one.
        if (examSub == 1) {
            ExamManager.getInstance().setBusinessType(ExamConfig.subjectOneId);
        } else if (examSub == 4) {
            ExamManager.getInstance().setBusinessType(ExamConfig.subjectFourId);
        }
    }

    /**
     * 打开练习详情页面
     */
    public static void openPracticeDetails(BaseActivity activity, int examSub) {
        MainShunXuLianXiActivity.start(activity);
    }

    /**
     * Stores 1 for VIP and 2 otherwise in wrongQusSwitch. Needs both a stored login record and its
     * nested user info, which are dereferenced without checks; saving goes through saveLoginInfo,
     * so the analytics sign-in and the user info bean are rewritten as well.
     */
    public static void updateVipStatus(boolean isVip) {
        LoginApi.LogInUserInfo loginInfo = UserSession.getLoginInfo();
        LoginApi.UserInfo userInfo = loginInfo.getUserInfo();
        userInfo.setWrongQusSwitch(isVip ? 1 : 2);
        loginInfo.setUserInfo(userInfo);
        UserSession.saveLoginInfo(loginInfo);
    }

    /**
     * 设置协议文本
     */
    public static void setAgreementText(BaseActivity activity, AppCompatTextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("");
        SpannableString spStr1 = new SpannableString("《用户服务协议》");
        // The span covers characters 0 to 8, exactly the eight characters of "《用户服务协议》" including
        // both brackets.
        spStr1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserDialog.showUrlWithMode(activity, WebUrls.userProtocolUrl, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the base span but drops the underline.
                ds.setUnderlineText(false);
            }
        }, 0, 8, 0);
        builder.append(spStr1);
        builder.append("");
        SpannableString spStr2 = new SpannableString("");
        spStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserDialog.showUrlWithMode(activity, WebUrls.privacyUrl, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, spStr2.length(), 0);
        builder.append(spStr2);
        textView.setText(builder);
        // Colour 0 is fully transparent, so tapping a link does not paint a highlight behind it.
        textView.setHighlightColor(0);
        // ClickableSpan receives taps only when the text view uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
