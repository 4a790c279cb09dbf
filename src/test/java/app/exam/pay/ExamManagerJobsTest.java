package app.exam.pay;

import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.importBank;
import static com.weldetra.dezheng.JobTests.logIn;
import static com.weldetra.dezheng.JobTests.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.exam.dao.ExamDataDao;
import app.exam.dao.PracticeEntitySub1Dao;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.http.api.PracticeDetailsApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-bank import and the offline sync through ExamManager, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamManagerJobsTest {
  private static final String PHONE = "13900000021";
  @Rule public final JobTests.Server server = new JobTests.Server();
  private final ExamManager manager = ExamManager.getInstance();

  @Test public void theServedBankIsDownloadedUnzippedAndImported() throws Exception {
    importBank();
    ExamDataDao dao = manager.getDatabase().getExamDataDao();
    assertEquals(60, dao.getAll().size());
    // its answers use the labels ExamManager grades with
    assertTrue(manager.equalsOptionText(2, dao.findByQusNo("1004").getExamQusAnswer()));
    assertTrue(manager.equalsAnswerText(1, dao.findByQusNo("1002").getExamQusAnswer()));
  }

  @Test public void anUnsyncedAnswerIsUploadedAndItsFlagReset() throws Exception {
    logIn(server, PHONE);
    importBank();
    // Fills the practice table from the imported bank before an answer is saved into it.
    manager.initPracticeData(false);
    ExamManager.savePracticeDb(manager, "1001", false, 1); // a wrong answer whose post failed
    manager.syncOfflineData();
    PracticeEntitySub1Dao practice = manager.getDatabase().getPracticeEntitySub1Dao();
    // The upload runs on the network threads, so the test waits until no row is still marked as
    // not yet sent.
    await(() -> practice.findBySynch(1).isEmpty());
    // The answer keeps its wrong state 2 after its sync flag is cleared.
    assertEquals(2, practice.findByQusNo("1001").getState());
    // Asks the server, with the same login, for subject one's practice details.
    JsonObject details = JsonParser.parseString(request(EasyHttp.get(new ApplicationLifecycle()),
        new PracticeDetailsApi().setExamSub(1))).getAsJsonObject().getAsJsonObject("data");
    // One question finished and one wrong means the server counted exactly the uploaded answer.
    assertEquals(1, details.get("finishedNum").getAsInt());
    assertEquals(1, details.get("errNum").getAsInt());
  }
}
