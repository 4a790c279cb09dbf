/*
 * Runs login and account flows through their screens against the JobTests.Server rule. setUp
 * clears the locally stored session so each test starts logged out. smsLogin walks from the login
 * entry through the phone form and the code input to the home screen, and the later tests build on
 * it. Success is judged by UserSession's token and stored user info and by the activity started
 * next. Codes are read back from the server with lastCode.
 */
package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.open;
import static com.weldetra.dezheng.JobTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.exam.nav.ExamNavigator.UserSession;
import com.hjq.widget.view.SwitchButton;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SMS-code and password login, password reset, the settings' message switch, log-out and account deletion
 * through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  private static final String PHONE = "13800000001";
  @Rule public final JobTests.Server server = new JobTests.Server();

  @Before public void setUp() {
    // Without this, a token left by an earlier test would make hasLoginToken true before any
    // login.
    UserSession.clearAllLocalData();
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /** From the login entry (one-tap unavailable) to the SMS login, with the code the stand-in issued. */
  private void smsLogin() {
    Robolectric.buildActivity(LoginActivityDZ1.class).setup().get().findViewById(R.id.btn_login_yzm).performClick();
    LoginActivityDZyzm form = open(LoginActivityDZyzm.class);
    ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
    type(form, R.id.et_login_phone, PHONE);
    // Commit asks the server to send a code and opens the code input screen.
    form.findViewById(R.id.btn_login_commit).performClick();
    type(open(LoginActivityDZyzmInput.class), R.id.yanzhengma, server.lastCode(PHONE)); // six cells: submits itself
    // Waits for the token to be saved before checking that home was started.
    await(UserSession::hasLoginToken);
    started(HomeActivityDZ.class);
  }

  @Test public void smsLoginSavesTheSessionAndGoesHome() throws Exception {
    smsLogin();
    assertEquals(PHONE, UserSession.getUserInfo().getPhone());
  }

  @Test public void uncheckedAgreementOrAPhoneNotElevenDigitsIsRefusedBeforeAnyRequest() throws Exception {
    LoginActivityDZyzm form = Robolectric.buildActivity(LoginActivityDZyzm.class).setup().get();
    type(form, R.id.et_login_phone, PHONE);
    // With the agreement unticked, this tap must send nothing.
    form.findViewById(R.id.btn_login_commit).performClick(); // agreement not ticked
    ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
    // Ten digits, one short of the eleven required.
    type(form, R.id.et_login_phone, "1380000000");
    form.findViewById(R.id.btn_login_commit).performClick();
    assertEquals(form.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
    // Sleeping and then idling the main looper for two seconds lets any request or delayed step
    // run, so the null checks below would catch one.
    Thread.sleep(300);
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    // No code on record means no code request reached the server.
    assertNull(server.lastCode(PHONE));
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
    smsLogin(); // the account
    // Only the local session is cleared; the account stays on the server, so the reset below can
    // find it.
    UserSession.clearAllLocalData();
    LoginActivityDZpwd login = Robolectric.buildActivity(LoginActivityDZpwd.class).setup().get();
    login.findViewById(R.id.tv_login_forget).performClick();
    PasswordForgetActivity forget = open(PasswordForgetActivity.class);
    type(forget, R.id.et_password_forget_phone, PHONE);
    View send = forget.findViewById(R.id.cv_password_forget_countdown);
    send.performClick();
    // The send button is disabled once the countdown runs, which confirms that a code was issued
    // before it is read.
    await(() -> !send.isEnabled()); // the code was sent: the countdown runs
    type(forget, R.id.et_password_forget_code, server.lastCode(PHONE));
    forget.findViewById(R.id.btn_password_forget_commit).performClick();
    PasswordResetActivity reset = open(PasswordResetActivity.class);
    type(reset, R.id.et_password_reset_password1, "newpass1");
    type(reset, R.id.et_password_reset_password2, "newpass1");
    reset.findViewById(R.id.btn_password_reset_commit).performClick();
    // The reset screen finishing means the new password was accepted.
    await(reset::isFinishing);

    ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    type(login, R.id.et_login_phone, PHONE);
    type(login, R.id.et_login_password, "wrongpass");
    View commit = login.findViewById(R.id.btn_login_commit);
    commit.performClick();
    // A wrong password comes back as the server's message in a toast.
    await(() -> "wrong phone or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // Commit stays disabled while the request runs, so the test waits for it before trying again.
    await(commit::isEnabled);
    assertFalse(UserSession.hasLoginToken());
    type(login, R.id.et_login_password, "newpass1");
    commit.performClick();
    await(UserSession::hasLoginToken);
    started(HomeActivityDZ.class);
  }

  private static int msgAlert() { return UserSession.getUserInfo().getMsgAlert(); }

  /** Taps the switch; the value the stand-in then reports back is the other one. */
  private static void toggle(DZASettingActivity settings) {
    // msgAlert takes 1 or 2, and the expected value is the other one, so 1 gives 2 and 2 gives 1.
    int wanted = msgAlert() == 1 ? 2 : 1;
    settings.findViewById(R.id.sb_msg_switch).performClick();
    // Waiting until the switch is enabled again means its request has finished.
    await(() -> msgAlert() == wanted && settings.findViewById(R.id.sb_msg_switch).isEnabled());
  }

  @Test public void messageSwitchIsKeptByTheServerAcrossAReloadAndLogoutClearsTheSession() throws Exception {
    smsLogin();
    DZASettingActivity settings = Robolectric.buildActivity(DZASettingActivity.class).setup().get();
    // Two toggles flip the value both ways and end on the starting value.
    toggle(settings);
    toggle(settings);
    DZASettingActivity reloaded = Robolectric.buildActivity(DZASettingActivity.class).setup().get();
    toggle(reloaded); // the reloaded switch starts from the saved value
    reloaded.findViewById(R.id.btn_exit_account).performClick();
    // Logout clears the token as soon as the button is tapped.
    assertFalse(UserSession.hasLoginToken());
    started(HomeActivityDZ.class);
  }

  @Test public void accountDeletionWithTheSmsCodeRemovesTheAccountAndLogsOut() throws Exception {
    smsLogin();
    String userId = UserSession.getLoginInfo().getUserId();
    Robolectric.buildActivity(DZASettingActivity.class).setup().get()
        .findViewById(R.id.sb_account_cancellation).performClick();
    // The dialog's link leads to the first deletion step.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_un_register).performClick();
    open(AccountDeleteOneActivity.class).findViewById(R.id.btn_next).performClick();
    AccountDeleteTwoActivity two = open(AccountDeleteTwoActivity.class); // asks for a code itself
    // The code timer showing means the code request was made, so lastCode holds the deletion code.
    await(() -> two.findViewById(R.id.layout_code_time).getVisibility() == View.VISIBLE);
    type(two, R.id.yanzhengma, server.lastCode(PHONE));
    two.findViewById(R.id.btn_confirm).performClick();
    open(AccountDeleteSuccessActivity.class).findViewById(R.id.btn_complete).performClick();
    assertFalse(UserSession.hasLoginToken());
    started(HomeActivityDZ.class);
    smsLogin(); // the phone now signs up afresh
    // A new user id shows that the account was removed, not just logged out.
    assertNotEquals(userId, UserSession.getLoginInfo().getUserId());
  }
}
