/*
 * Drives sequential practice and the error book through their screens under Robolectric against a
 * JobTests.Server rule. setUp logs in and imports the bank first. The helpers open the practice
 * page, its question screen, the error book, and a book filled by answering a given number of
 * questions wrong. Server-side counts are read with PracticeDetailsApi and ErrorBookDetailsApi
 * requests, and local state through ExamManager's database and stats.
 */
package com.weldetra.dezheng.ui.activity;

import static com.weldetra.dezheng.JobTests.answer;
import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.importBank;
import static com.weldetra.dezheng.JobTests.logIn;
import static com.weldetra.dezheng.JobTests.next;
import static com.weldetra.dezheng.JobTests.pager;
import static com.weldetra.dezheng.JobTests.questions;
import static com.weldetra.dezheng.JobTests.request;
import static com.weldetra.dezheng.JobTests.shown;
import static com.weldetra.dezheng.JobTests.shownQuestion;
import static com.weldetra.dezheng.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.entity.ChapterExamAnswer;
import app.exam.dao.ErrorBookDao;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.ErrorBookDetailsApi;
import com.weldetra.dezheng.http.api.PracticeDetailsApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sequential practice and the error book through their screens, for a user logged in
 * through LoginApi and the bank of the backend stand-in's zip.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {
  private static final String PHONE = "13900000007";
  @Rule public final JobTests.Server server = new JobTests.Server();
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Login comes before the import, as in the other job tests.
   */
  @Before public void setUp() throws Exception {
    logIn(server, PHONE);
    importBank();
  }

  /**
   * Trace: 30 unanswered at first. One right and one wrong answer show 1 right and 1 wrong, and
   * the server reports 2 finished with 1 error. The practice page then shows 28 left, 1 error and
   * 50%. The error book shows 1 in all and 1 today. Reopening shows the wrong answer again, and
   * clearing it resets everything.
   */
  @Test public void practiceOfTheImportedBankUpdatesTheStatisticsTheErrorBookAndTheServer() throws Exception {
    assertEquals("30", text(practiceScreen(1), R.id.tv_weizuoti)); // subject 1 of the stand-in's zip
    MainQuestionActivity q = openPractice(1);
    answer(q, true);
    await(() -> pager(q).getCurrentItem() == 1); // a right answer moves on by itself
    answer(q, false);
    assertEquals("1", text(q, R.id.tv_right));
    assertEquals("1", text(q, R.id.tv_wrong));
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new PracticeDetailsApi().setExamSub(1))
        .contains("\"finishedNum\":2,\"errNum\":1"));
    MainShunXuLianXiActivity p = practiceScreen(1);
    assertEquals("28", text(p, R.id.tv_weizuoti));
    assertEquals("1", text(p, R.id.tv_cuotishu));
    assertEquals("50%", text(p, R.id.tv_zhengquelv));
    MainCuoTiBenActivity book = openErrorBook();
    await(() -> text(book, R.id.tv_errorsall_num).equals("1") && text(book, R.id.tv_errors_num).equals("1"));

    MainQuestionActivity again = openPractice(1);
    assertEquals("1", text(again, R.id.tv_wrong));
    again.findViewById(R.id.fl_clear).performClick(); // the answer sheet's clear, then its confirmation
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    // After clearing, the pager again holds all 30 questions and the wrong count is 0.
    await(() -> pager(again).getAdapter().getCount() == 30 && text(again, R.id.tv_wrong).equals("0"));
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new PracticeDetailsApi().setExamSub(1))
        .contains("\"finishedNum\":0,"));
  }

  @Test public void anAnswerThatCannotBePostedIsKeptAndTheSyncUploadsIt() throws Exception {
    // With the server stopped, posting the answer fails.
    server.stop();
    MainQuestionActivity q = openPractice(1);
    answer(q, false);
    // Waits until index 3 of the local practice stats is 1, the sign used here that the answer was
    // stored locally.
    await(() -> ExamManager.getInstance().getPracticeStats()[3] == 1); // kept locally after the failed post
    server.serve();
    TestActivity t = Robolectric.buildActivity(TestActivity.class).setup().get();
    // bt_check_sync uploads the kept answer, after which the server reports 1 finished with 1
    // error.
    t.findViewById(R.id.bt_check_sync).performClick();
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new PracticeDetailsApi().setExamSub(1))
        .contains("\"finishedNum\":1,\"errNum\":1"));
    t.finish();
  }

  /**
   * Subject four is used because the loop needs type-3 questions. Leaving out one right option
   * counts as wrong, and all right options count as right.
   */
  @Test public void aMultipleChoiceAnswerNeedsAllTheRightOptions() throws Exception {
    MainQuestionActivity q = openPractice(4);
    showNextMultipleChoice(q);
    answer(q, false); // all but one of the right options
    assertEquals("1", text(q, R.id.tv_wrong));
    showNextMultipleChoice(q);
    answer(q, true);
    assertEquals("1", text(q, R.id.tv_right));
  }

  @Test public void aQuestionIsRemovedFromTheErrorBook() throws Exception {
    // Two wrong answers go into the book. The second, the last question, is removed, leaving one
    // page, one error on the server and one local row.
    bookWithWrongAnswers(2).findViewById(R.id.con_all).performClick();
    MainQuestionActivity q = questions();
    q.findViewById(R.id.bt_next).performClick(); // the last question
    await(() -> pager(q).getCurrentItem() == 1 && shown(q) != null);
    shown(q).getView().findViewById(R.id.bt_remove_error).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    await(() -> pager(q).getAdapter().getCount() == 1 && errorsOnServer(1));
    assertEquals("1", text(q, R.id.tv_done));
    assertEquals(1, ExamManager.getInstance().getDatabase().getErrorBookDao().getAll().size());
  }

  @Test public void withAutoRemoveOnARightAnswerTakesTheQuestionOutOfTheErrorBook() throws Exception {
    MainCuoTiBenActivity book = bookWithWrongAnswers(1);
    // The switch must reach the stored login info before the book is opened, otherwise a right
    // answer would not take the question out.
    book.findViewById(R.id.sb_msg_switch).performClick();
    await(() -> ExamNavigator.UserSession.getLoginInfo().getUserInfo().isWrongQusSwitch());
    book.findViewById(R.id.con_all).performClick();
    MainQuestionActivity q = questions();
    answer(q, true);
    await(() -> q.isFinishing() && errorsOnServer(0)); // its last question gone, the screen closes
    assertEquals(0, ExamManager.getInstance().getDatabase().getErrorBookDao().getAll().size());
  }

  @Test public void offlineTheErrorBookCountsOnlyTodaysLocalErrorsAsToday() throws Exception {
    bookWithWrongAnswers(1).finish();
    ErrorBookDao local = ExamManager.getInstance().getDatabase().getErrorBookDao();
    ChapterExamAnswer yesterdays = local.getAll().get(0);
    // Moves the stored duration back 86,400,000 ms, one day, so the offline count no longer treats
    // the error as today's. The server stops afterwards, so only local data is counted.
    yesterdays.setDuration(yesterdays.getDuration() - 86_400_000L);
    local.update(yesterdays);
    server.stop();
    MainCuoTiBenActivity book = openErrorBook();
    await(() -> text(book, R.id.tv_errorsall_num).equals("1") && text(book, R.id.tv_errors_num).equals("0"));
  }

  @Test public void thePracticeSummaryWithoutARecordSaysSoAndCloses() {
    ExamManager.getInstance().setBusinessType(1);
    // With no practice record, the summary closes at once and shows the "无训练数据" toast.
    Robolectric.buildActivity(TestActivity.class).setup().get().findViewById(R.id.bt_shunxulianxi_xiaojie).performClick();
    assertTrue(next(MainShunXuLianXiXiaoJieActivity.class).isFinishing());
    assertEquals("无训练数据", ShadowToast.getTextOfLatestToast());
  }

  // ---- the screens ----

  /** Opens sequential practice of the subject as the home tile does, then its question screen. */
  private MainShunXuLianXiActivity practiceScreen(int subject) {
    // The business type chosen here is the subject the practice page opens for.
    ExamManager.getInstance().setBusinessType(subject);
    MainShunXuLianXiActivity.start(app, true);
    return next(MainShunXuLianXiActivity.class);
  }

  private MainQuestionActivity openPractice(int subject) throws Exception {
    practiceScreen(subject).findViewById(R.id.btn_start).performClick();
    return questions();
  }

  private MainCuoTiBenActivity openErrorBook() {
    MainCuoTiBenActivity.start(app, true);
    return next(MainCuoTiBenActivity.class);
  }

  /** Answers `wrongs` practice questions wrong, then opens the error book. */
  private MainCuoTiBenActivity bookWithWrongAnswers(int wrongs) throws Exception {
    MainQuestionActivity q = openPractice(1);
    for (int i = 0; i < wrongs; i++) {
      answer(q, false);
      // Each wrong answer is followed by a bt_next tap, so the loop answers a different question
      // each time.
      q.findViewById(R.id.bt_next).performClick();
    }
    // Waits for the server count first, then for the book's total, because both arrive
    // asynchronously.
    await(() -> errorsOnServer(wrongs));
    MainCuoTiBenActivity book = openErrorBook();
    await(() -> text(book, R.id.tv_errorsall_num).equals("" + wrongs));
    return book;
  }

  private static void showNextMultipleChoice(MainQuestionActivity q) throws Exception {
    int from = pager(q).getCurrentItem();
    // The do-while taps next at least once, then keeps going until a type-3 question shows on a
    // page other than the starting one. This holds even if the starting question is already of
    // that type.
    do {
      q.findViewById(R.id.bt_next).performClick();
      await(() -> shown(q) != null);
    } while (shownQuestion(q).getExamQusType() != 3 || pager(q).getCurrentItem() == from);
  }

  // ---- the stand-in and the network ----

  private static boolean errorsOnServer(int n) {
    // The trailing comma in the match keeps a count of 1 from matching 10 or 12.
    return request(EasyHttp.get(new ApplicationLifecycle()), new ErrorBookDetailsApi().setExamSub(1))
        .contains("\"totalErrorNum\":" + n + ",");
  }
}
