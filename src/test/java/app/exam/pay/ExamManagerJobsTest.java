package app.exam.pay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.exam.dao.ExamDataDao;
import app.exam.dao.PracticeEntitySub1Dao;
import app.exam.nav.ExamNavigator;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldetra.dezheng.http.api.LoginApi;

import java.io.File;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-bank import (J39) and the offline sync (J40) through ExamManager, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamManagerJobsTest {
  private static final String PHONE = "13900000021";
  private final BackendServer server = new BackendServer();
  private final ExamManager manager = ExamManager.getInstance();
  private String host;

  @Before public void setUp() { System.setProperty("server.host", host = server.start()); }

  @After public void tearDown() { server.stop(); }

  @Test public void theServedBankIsDownloadedUnzippedAndImported() throws Exception {
    importServedBank();
    ExamDataDao dao = manager.getDatabase().getQuestionDao();
    assertEquals(60, dao.getAll().size());
    // its answers use the labels ExamManager grades with
    assertTrue(manager.equalsOptionText(2, dao.findByQusNo("1004").getExamQusAnswer()));
    assertTrue(manager.equalsAnswerText(1, dao.findByQusNo("1002").getExamQusAnswer()));
  }

  @Test public void anUnsyncedAnswerIsUploadedAndItsFlagReset() throws Exception {
    call("app/user/getVerificationCode", "{\"phone\":\"" + PHONE + "\"}", null);
    JsonObject login = call("app/user/login", "{\"phone\":\"" + PHONE + "\",\"verificationCode\":\"" + server.lastCode(PHONE) + "\"}", null);
    LoginApi.LogInUserInfo info = new Gson().fromJson(login.get("data"), LoginApi.LogInUserInfo.class);
    ExamNavigator.UserSession.saveLoginInfo(info);
    importServedBank();
    manager.initPracticeData(false);
    ExamManager.savePracticeDb(manager, "1001", false, 1); // a wrong answer whose post failed
    manager.syncOfflineData();
    PracticeEntitySub1Dao practice = manager.getDatabase().getNoteDao();
    await(() -> practice.findBySynch(1).isEmpty());
    assertEquals(2, practice.findByQusNo("1001").getState());
    JsonObject details = call("app/practice/getPracticeDetails", "{\"examSub\":1}", info.getToken()).getAsJsonObject("data");
    assertEquals(1, details.get("finishedNum").getAsInt());
    assertEquals(1, details.get("errNum").getAsInt());
  }

  private void importServedBank() throws Exception {
    File[] zip = {null};
    manager.downloadExamDatabase(new ExamManager.DownloadListener() {
      @Override public void onStart(File file) {}
      @Override public void onProgress(File file, int percent) {}
      @Override public void onError(File file, Exception ex) { throw new AssertionError(ex); }
      @Override public void onEnd(File file) {}
      @Override public void onComplete(File file) { zip[0] = file; }
    });
    await(() -> zip[0] != null);
    assertTrue(manager.unZipExamDatabase(zip[0], true));
    manager.importExamData(false, null);
  }

  private JsonObject call(String path, String json, String token) throws Exception {
    Request.Builder request = new Request.Builder().url(host + path)
        .post(RequestBody.create(MediaType.get("application/json"), json));
    if (token != null) request.header("Authorization", token);
    try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
      return new Gson().fromJson(r.body().string(), JsonObject.class);
    }
  }

  /** Runs the main looper and waits for the network threads until the condition holds (at most ~10 s). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }
}
