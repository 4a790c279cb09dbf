package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import backend.BackendServer;

/**
 * The identity check (J11) against the backend stand-in, with AppApplication's HTTP set-up: a pair the
 * driving school enrolled is verified and the exam progress is refreshed; another pair fails; an empty
 * field sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShenFenRenZhengActivityTest {
    static final String NAME = "Li Ming", ID_CARD = "110101199003071234";
    /** A booked exam (preasignStatus 2) at a venue. */
    static final String VENUE = "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\"1893456000\","
            + "\"expectedPassRate\":80,\"examVenueName\":\"North Exam Hall\",\"drvExamAddress\":\"1 Test Road\","
            + "\"lat\":\"39.5\",\"lon\":\"116.7\"}";

    private final BackendServer server = new BackendServer();
    private MainShenFenRenZhengActivity activity;

    @Before
    public void setUp() {
        String host = server.start();
        System.setProperty("server.host", host);
        System.setProperty("ocr.host", host);
        server.enrolStudent(NAME, ID_CARD, "Test School", "C1", "1");
        server.addExamProgress(ID_CARD, VENUE);
        logIn(server);
        activity = Robolectric.buildActivity(MainShenFenRenZhengActivity.class).setup().get();
        activity.findViewById(R.id.btn_agreen).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void enrolledPairIsVerifiedAndProgressRefreshed() {
        assertEquals("验证完成!", verify(NAME, ID_CARD));
        await(() -> ExamManager.getInstance().getExamProgress() != null
                && NAME.equals(ExamManager.getInstance().getExamProgress().getStudentName()));
    }

    @Test
    public void otherPairFails() {
        assertEquals("验证失败!", verify("Wang Fang", ID_CARD));
    }

    @Test
    public void emptyFieldIsRefused() {
        ((TextView) activity.findViewById(R.id.et_input_name)).setText(NAME);
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入身份信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_step_2).getVisibility());
    }

    /** Types the pair, taps next, and returns the result text of step 3 (shown 3 s after the answer). */
    private String verify(String name, String idCard) {
        ((TextView) activity.findViewById(R.id.et_input_name)).setText(name);
        ((TextView) activity.findViewById(R.id.et_input_idcard)).setText(idCard);
        activity.findViewById(R.id.btn_next).performClick();
        await(() -> activity.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        return ((TextView) activity.findViewById(R.id.tv_renzheng_result)).getText().toString();
    }

    /** Logs in with an SMS code and keeps the login as the login screens do. */
    static void logIn(BackendServer server) {
        String phone = "13900000001";
        boolean[] done = {false};
        EasyHttp.get(new ApplicationLifecycle()).api(new VerificationCodeApi().setPhone(phone))
                .request(new OnHttpListener<String>() {
                    @Override public void onSucceed(String result) { done[0] = true; }
                    @Override public void onFail(Exception e) { throw new AssertionError(e); }
                });
        await(() -> done[0]);
        EasyHttp.post(new ApplicationLifecycle()).api(new LoginApi().setPhone(phone).setVerificationCode(server.lastCode(phone)))
                .request(new OnHttpListener<HttpData<LoginApi.LogInUserInfo>>() {
                    @Override public void onSucceed(HttpData<LoginApi.LogInUserInfo> result) {
                        ExamNavigator.UserSession.saveLoginInfo(result.getData());
                    }
                    @Override public void onFail(Exception e) { throw new AssertionError(e); }
                });
        await(ExamNavigator.UserSession::hasLoginToken);
    }

    /** Runs the main looper (its clock 100 ms a step) while the network threads answer, until done. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
