/*
 * Checks how the app's RequestServer and RequestHandler turn server replies into listener calls.
 * setUp installs both into EasyConfig before each test. Each test then fires a request whose
 * Outcome listener stores either the success value or the exception in the shared outcome field,
 * and await polls until that field is filled. Because outcome is shared, a test that makes two
 * requests must set it back to null between them, or the second await returns the first result at
 * once.
 */
package com.weldetra.dezheng.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.http.model.RequestHandler;
import com.weldetra.dezheng.http.model.RequestServer;
import java.time.Duration;
import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request rules every job rests on, through the app's RequestServer and RequestHandler. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {
  /**
   * The same phone is used for the code request and the login, so lastCode(PHONE) finds the code
   * issued in the first step.
   */
  private static final String PHONE = "13800000000";
  @Rule public final JobTests.Server server = new JobTests.Server();
  private Object outcome;

  @Before public void setUp() {
    EasyConfig.with(new OkHttpClient()).setServer(new RequestServer())
        .setHandler(new RequestHandler(RuntimeEnvironment.getApplication())).into();
  }

  /** Keeps what the request reported; an anonymous subclass names the type to read. */
  private abstract class Outcome<T> implements OnHttpListener<T> {
    @Override public void onSucceed(T result) { outcome = result; }
    @Override public void onFail(Exception e) { outcome = e; }
  }

  private Object await() {
    // Polls until onSucceed or onFail has stored something in outcome.
    JobTests.await(Duration.ZERO, () -> outcome != null);
    return outcome;
  }

  @Test public void successEnvelopeReachesOnSucceedWithItsData() throws Exception {
    EasyHttp.get(new ApplicationLifecycle()).api(new VerificationCodeApi().setPhone(PHONE))
        .request(new Outcome<String>() {});
    // With String as the listener type, the result holds the whole reply, so the check looks for a
    // code of 0 in the raw JSON text.
    assertTrue(String.valueOf(await()).contains("\"code\":0"));
    // Cleared so that the next await waits for the login reply instead of returning the code
    // reply.
    outcome = null;
    EasyHttp.post(new ApplicationLifecycle()).api(new LoginApi().setPhone(PHONE).setVerificationCode(server.lastCode(PHONE)))
        .request(new Outcome<HttpData<LoginApi.LogInUserInfo>>() {});
    assertFalse(((HttpData<LoginApi.LogInUserInfo>) await()).getData().getToken().isEmpty());
  }

  @Test public void nonZeroCodeReachesOnFailWithItsMsg() throws Exception {
    EasyHttp.post(new ApplicationLifecycle()).api(new LoginApi().setPhone(PHONE).setVerificationCode("000000"))
        .request(new Outcome<HttpData<LoginApi.LogInUserInfo>>() {});
    // The exception carries the msg the server sent with its non-zero code.
    assertEquals("wrong verification code", ((Exception) await()).getMessage());
  }
}
