/*
 * Drives the exam screens end to end under Robolectric against a JobTests.Server rule: mock exams,
 * the real exam room, the secret papers, the 499 selection, the icon memory pages and the
 * real-exam grades. setUp logs in a fixed phone and imports the question bank before each test.
 * The mockExam and secretPaper helpers open a question screen the way a user would. answerThenNext
 * answers and waits for the pager to advance, and inDialog waits for a view in the latest dialog.
 * Results are read back from view texts, from dialogs, and from HTTP requests to the same server
 * through EasyHttp.
 */
package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.exam.pay.ExamManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.AnswerRealExamApi;
import com.weldetra.dezheng.http.api.MockExamDetailsApi;
import com.weldetra.dezheng.http.api.RealExamQusListApi;
import com.weldetra.dezheng.http.api.Select499DetailsApi;
import com.weldetra.dezheng.http.api.SubmitRealExamApi;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Mock exam, real exam room, secret papers, 499 selected, icon memory and real-exam grades
 * through their screens, for a user logged in through LoginApi, against the backend stand-in (30 questions a
 * subject, so 30 a paper). VIP comes only from the stand-in's own state, set by server.setVip.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {
  /**
   * Used both to log in and to grant VIP through server.setVip, so both must name the same user.
   */
  private static final String PHONE = "13900000031";
  /**
   * Maps each character of a question's answer string to a button on the real-exam screen: A to D
   * for options, Y and N for right and wrong. Any other character gives a null id and the click
   * fails.
   */
  private static final Map<Character, Integer> TERMINAL_KEYS = Map.of('A', R.id.tv_answer_a, 'B', R.id.tv_answer_b,
      'C', R.id.tv_answer_c, 'D', R.id.tv_answer_d, 'Y', R.id.tv_answer_right, 'N', R.id.tv_answer_wrong);
  @Rule public final JobTests.Server server = new JobTests.Server();
  private final Application app = RuntimeEnvironment.getApplication();
  private final ExamManager manager = ExamManager.getInstance();

  @Before public void setUp() {
    // Logs in before importBank runs, so the bank is imported for an already logged-in user.
    logIn(server, PHONE);
    importBank();
  }

  /**
   * Answers right, right, wrong, then submits. Subject one scores 2, one point for each right
   * answer, and subject four scores 4, two points each. Both scores get the nickname shown for 60
   * or less.
   */
  @Test public void aSubmittedMockExamScoresEachRightAnswerOnceInSubjectOneAndTwiceInSubjectFour() {
    for (int subject : new int[] {1, 4}) {
      MainQuestionActivity q = mockExam(subject);
      answerThenNext(q, true);
      answerThenNext(q, true);
      answerThenNext(q, false);
      q.findViewById(R.id.ll_submit).performClick();
      inDialog(R.id.bt_submit).performClick();
      MainMoNiKaoShiCompleteActivity result = next(MainMoNiKaoShiCompleteActivity.class);
      String score = subject == 1 ? "2" : "4";
      assertEquals(score, text(result, R.id.tv_score));
      assertEquals("马路杀手", text(result, R.id.tv_nickname)); // 60 or less
      // Submission reaches the server asynchronously, so the test polls MockExamDetailsApi until
      // the subject reports one sitting.
      await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new MockExamDetailsApi().setExamSub(subject))
          .contains("\"mockExamNum\":1"));
      MainMonikaoshiActivity.start(app, true); // the mock exam page counts the paper
      MainMonikaoshiActivity page = next(MainMonikaoshiActivity.class);
      // Each subject in the loop has its own count of 1, and the average equals the single score.
      await(() -> text(page, R.id.tv_monicishu).equals("1") && text(page, R.id.tv_pingjunfen).equals(score));
    }
  }

  /**
   * Five wrong answers in subject four bring no submit prompt. The sixth brings the "成绩不合格"
   * dialog, and submitting then scores 0.
   */
  @Test public void theSixthWrongAnswerOfASubjectFourMockExamPromptsToSubmit() {
    MainQuestionActivity q = mockExam(4);
    for (int i = 0; i < 5; i++) {
      answerThenNext(q, false);
    }
    // shownInDialog does not wait, so this checks that no dialog is up at this moment.
    assertNull(shownInDialog(R.id.bt_submit));
    answerThenNext(q, false);
    assertEquals("成绩不合格", ((TextView) inDialog(R.id.tv_titel)).getText().toString());
    inDialog(R.id.bt_submit).performClick();
    assertEquals("0", text(next(MainMoNiKaoShiCompleteActivity.class), R.id.tv_score));
  }

  @Test public void aVipUserSitsTheRealExamWithoutACameraAndSeesTheScore() {
    server.setVip(PHONE, 1, 30);
    manager.setBusinessType(1);
    MainZhenShiKaoChangActivity.startWithFlags(app, true, false);
    next(MainZhenShiKaoChangActivity.class).findViewById(R.id.tv_start).performClick();
    inDialog(R.id.tv_ui_confirm).performClick(); // why the camera is asked for
    inDialog(R.id.tv_ui_cancel).performClick(); // the camera refused: skip the photo
    MainZhenShiKaoChangDatiActivity exam = next(MainZhenShiKaoChangDatiActivity.class);
    // Questions load asynchronously, and the first answer must wait for all 30.
    await(() -> exam.questionAdapter.getCount() == 30);
    // Presses every character of the answer string, so a multiple-choice answer taps each of its
    // right options.
    for (char option : exam.questionAdapter.getItem(0).getExamQusAnswer().toCharArray()) {
      exam.findViewById(TERMINAL_KEYS.get(option)).performClick();
    }
    exam.findViewById(R.id.tv_next).performClick(); // grades the first question
    // Drains the main looper so that grading and the move to the second question finish before it
    // is answered.
    shadowOf(getMainLooper()).idle();
    for (char option : exam.questionAdapter.getItem(1).getExamQusAnswer().toCharArray()) {
      exam.findViewById(TERMINAL_KEYS.get(option)).performClick();
    }
    exam.findViewById(R.id.tv_submit).performClick(); // the second is graded on hand-in
    inDialog(R.id.bt_right).performClick(); // hand in
    // Two questions answered right give the score of 2, which fails.
    assertTrue(((TextView) inDialog(R.id.tv_center)).getText().toString().startsWith("你当前考试得分为：2，成绩不合格"));
    inDialog(R.id.bt_right).performClick(); // home
    assertEquals(HomeActivityDZ.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Without VIP, tapping start opens a fragment tagged "BrowserDialog" and starts no activity.
   */
  @Test public void aUserWithoutVipIsShownTheRealExamPageInsteadOfTheRoom() {
    manager.setBusinessType(1);
    MainZhenShiKaoChangActivity.startWithFlags(app, true, false);
    MainZhenShiKaoChangActivity room = next(MainZhenShiKaoChangActivity.class);
    room.findViewById(R.id.tv_start).performClick();
    await(() -> room.getSupportFragmentManager().findFragmentByTag("BrowserDialog") != null);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  /**
   * Answers the first question right and the second wrong, then submits. The result shows score 1,
   * one error and 28 unanswered out of 30. Opening the error-prone paper then starts on the missed
   * question.
   */
  @Test public void aHighFrequencyPaperIsScoredAndTheErrorProneOneStartsWithItsMiss() {
    server.setVip(PHONE, 1, 30);
    manager.setBusinessType(1);
    MainQuestionActivity q = secretPaper(R.id.ll_gaopin);
    answerThenNext(q, true);
    // Records the number of the question about to be answered wrong, for comparison with the
    // error-prone paper's first question.
    String missed = shownQuestion(q).getExamQusNo();
    answerThenNext(q, false);
    q.findViewById(R.id.ll_submit).performClick();
    inDialog(R.id.bt_submit).performClick();
    MainKaoQianMiJUANCompleteActivity result = next(MainKaoQianMiJUANCompleteActivity.class);
    assertEquals("1", text(result, R.id.tv_score));
    assertEquals("考试不合格", text(result, R.id.tv_titel)); // under 90
    assertEquals("1", text(result, R.id.tv_cuotishu));
    assertEquals("28", text(result, R.id.tv_weizuoti));
    assertEquals(missed, shownQuestion(secretPaper(R.id.ll_yicuo)).getExamQusNo());
  }

  @Test public void a499RunShowsItsSummaryAndItsRecordsAreCleared() {
    server.setVip(PHONE, 1, 30);
    manager.setBusinessType(1);
    MainJingXuan499Activity.start(app, true);
    MainJingXuan499Activity page = next(MainJingXuan499Activity.class);
    // All 30 questions start unanswered, and the page fills in after loading.
    await(() -> text(page, R.id.tv_weizuoti).equals("30"));
    page.findViewById(R.id.btn_start).performClick();
    MainQuestionActivity q = questions();
    answerThenNext(q, true);
    answerThenNext(q, false);
    // Leaving with back opens the summary: 2 answered, a rate of 50 from one right out of two, and
    // 28 unanswered.
    q.onBackPressed();
    MainJingXuan499XiaoJieActivity summary = next(MainJingXuan499XiaoJieActivity.class);
    assertEquals("2", text(summary, R.id.tv_doNum));
    assertEquals("50", text(summary, R.id.tv_rate));
    await(() -> text(summary, R.id.tv_undoneAll).equals("未做28题"));
    summary.findViewById(R.id.btn_start_499).performClick();
    questions().findViewById(R.id.fl_clear).performClick();
    // After the clear is confirmed, the server's 499 details return to 30 unfinished.
    inDialog(R.id.tv_ui_confirm).performClick();
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new Select499DetailsApi().setExamSub(1))
        .contains("\"unfinishedNum\":30"));
  }

  @Test public void anIconCategoryOpensItsIconsAndAnIconItsPreview() {
    MainTuBiaoSujiActivity.start(app, true);
    RecyclerView types = next(MainTuBiaoSujiActivity.class).findViewById(R.id.rv_status_list);
    // The second of the two categories holds three icons. Tapping the third icon opens the preview
    // at "3/3".
    await(() -> types.getChildCount() == 2);
    assertEquals("3张 >", text(types.getChildAt(1), R.id.tv_num));
    types.getChildAt(1).performClick();
    RecyclerView icons = next(MainTuBiaoSujiSubActivity.class).findViewById(R.id.rv_status_list);
    await(() -> icons.getChildCount() == 3);
    icons.getChildAt(2).performClick();
    MainTubiaoSujiImagePreviewActivity pages = next(MainTubiaoSujiImagePreviewActivity.class);
    assertEquals("3/3", pages.getTitle().toString());
    ViewGroup pager = pages.findViewById(R.id.vp_image_preview_pager);
    await(() -> pager.getChildCount() > 0);
    // The pager only has views for pages near the current one, so the loop searches the attached
    // children for the page titled "限制速度" and taps it.
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (text(pager.getChildAt(i), R.id.tv_titel).equals("限制速度")) {
        pager.getChildAt(i).performClick();
      }
    }
    assertEquals("1/1", text(next(ImagePreviewActivity.class), R.id.tv_image_preview_indicator));
  }

  /**
   * Creates two subject-one real-exam sheets directly through the API. The first is submitted with
   * no answers, and the second with its first question reported at status 1. The grades screen
   * then shows 2 sittings for subject one with a highest score of 1, and 0 sittings for subject
   * four.
   */
  @Test public void theGradesListTheSubmittedRealExamsOfEachSubject() {
    server.setVip(PHONE, 1, 30);
    for (int right = 0; right < 2; right++) {
      JsonObject paper = JsonParser.parseString(request(EasyHttp.get(new ApplicationLifecycle()),
          new RealExamQusListApi().setExamSub(1))).getAsJsonObject().getAsJsonObject("data");
      int sheet = paper.get("answerSheetId").getAsInt();
      if (right == 1) {
        request(EasyHttp.post(new ApplicationLifecycle()), new AnswerRealExamApi().setAnswerSheetId(sheet).setAnswerStatus(1)
            .setExamQusNo(paper.getAsJsonArray("examQusList").get(0).getAsJsonObject().get("examQusNo").getAsString()));
      }
      request(EasyHttp.post(new ApplicationLifecycle()), new SubmitRealExamApi().setAnswerSheetId(sheet));
    }
    DZExamGradesActivity grades = Robolectric.setupActivity(DZExamGradesActivity.class);
    ViewPager pager = grades.findViewById(R.id.viewpager);
    FragmentPagerAdapter<?> subjects = (FragmentPagerAdapter<?>) pager.getAdapter();
    // A pager fragment has no view until the pager creates it, so the test waits for the view and
    // then for the count.
    await(() -> subjects.getItem(0).getView() != null && text(subjects.getItem(0).getView(), R.id.tv_exam_num).equals("2"));
    View subjectOne = subjects.getItem(0).getView();
    assertEquals("1", text(subjectOne, R.id.tv_highest_score));
    RecyclerView list = subjectOne.findViewById(R.id.rv_grades_list);
    await(() -> list.getChildCount() == 2);
    assertEquals("1", text(list.getChildAt(0), R.id.tv_mark)); // the newest first
    // Moves to the second page so that subject four's fragment builds its view.
    pager.setCurrentItem(1);
    Fragment subjectFour = subjects.getItem(1);
    await(() -> subjectFour.getView() != null && text(subjectFour.getView(), R.id.tv_exam_num).equals("0"));
  }

  // ---- the screens ----

  private MainQuestionActivity mockExam(int subject) {
    // The business type chosen here is the subject the mock exam page opens for.
    manager.setBusinessType(subject);
    MainMonikaoshiActivity.start(app, true);
    next(MainMonikaoshiActivity.class).findViewById(R.id.btn_start).performClick();
    return questions();
  }

  /**
   * type is the view id of the tile to tap on the secret-paper page, such as ll_gaopin or
   * ll_yicuo.
   */
  private MainQuestionActivity secretPaper(int type) {
    MainKaoQianMiJUANActivity.start(app, true);
    next(MainKaoQianMiJUANActivity.class).findViewById(type).performClick();
    return questions();
  }

  /** Answers the shown question (its answer, or a wrong one), then waits for the next question. */
  private static void answerThenNext(MainQuestionActivity q, boolean right) {
    int at = pager(q).getCurrentItem();
    // A wrong answer leaves the pager in place, so bt_next is tapped. The wait needs a next
    // question to exist, because on the last one the pager cannot reach at + 1.
    answer(q, right);
    if (!right) {
      q.findViewById(R.id.bt_next).performClick();
    }
    await(() -> pager(q).getCurrentItem() == at + 1 && shown(q) != null); // a right answer moves on by itself
  }

  /** The view of the dialog on top, once that dialog shows and holds it. */
  private static View inDialog(int id) {
    // Waits until the latest dialog is showing and holds the view, then looks it up again to
    // return it.
    await(() -> shownInDialog(id) != null);
    return shownInDialog(id);
  }

  private static View shownInDialog(int id) {
    // Looks only at the latest dialog, and returns null if there is none, it has been dismissed,
    // or it lacks the id.
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d.findViewById(id) : null;
  }
}
