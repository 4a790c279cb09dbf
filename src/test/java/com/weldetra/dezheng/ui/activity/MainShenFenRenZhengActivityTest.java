/*
 * Exercises the identity check screen under Robolectric against a JobTests.Server rule. setUp
 * enrols one name and ID-card pair with a booked exam progress, logs in, opens the activity and
 * taps its agree button. The verify helper then types a pair, taps next and reads the step 3
 * result. Other tests check the empty-field refusal and the OCR path of TestActivity.
 */
package com.weldetra.dezheng.ui.activity;

import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.exam.pay.ExamManager;

/**
 * The identity check against the backend stand-in, with AppApplication's HTTP set-up: a pair the
 * driving school enrolled is verified and the exam progress is refreshed; another pair fails; an empty
 * field sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShenFenRenZhengActivityTest {
    /**
     * NAME with ID_CARD is the enrolled pair. Any other name with the same card is expected to
     * fail.
     */
    static final String PHONE = "13900000001", NAME = "Li Ming", ID_CARD = "110101199003071234";
    /** A booked exam (preasignStatus 2) at a venue. */
    static final String VENUE = "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\"1893456000\","
            + "\"expectedPassRate\":80,\"examVenueName\":\"North Exam Hall\",\"drvExamAddress\":\"1 Test Road\","
            + "\"lat\":\"39.5\",\"lon\":\"116.7\"}";

    @Rule
    public final JobTests.Server server = new JobTests.Server();
    private MainShenFenRenZhengActivity activity;

    @Before
    public void setUp() {
        // The student and the progress are added before logIn, and the activity is built only
        // after login.
        server.enrolStudent(NAME, ID_CARD, "Test School", "C1", "1");
        server.addExamProgress(ID_CARD, VENUE);
        logIn(server, PHONE);
        activity = Robolectric.buildActivity(MainShenFenRenZhengActivity.class).setup().get();
        // The agree tap comes first in every test. Afterwards the tests expect ll_step_2 on
        // screen.
        activity.findViewById(R.id.btn_agreen).performClick();
    }

    @Test
    public void enrolledPairIsVerifiedAndProgressRefreshed() {
        assertEquals("验证完成!", verify(NAME, ID_CARD));
        // The progress refresh ends after the success text appears, so the test polls until the
        // stored progress carries NAME.
        await(() -> ExamManager.getInstance().getExamProgress() != null
                && NAME.equals(ExamManager.getInstance().getExamProgress().getStudentName()));
    }

    @Test
    public void otherPairFails() {
        // Keeps the enrolled card but changes the name, so only the pair decides the result.
        assertEquals("验证失败!", verify("Wang Fang", ID_CARD));
    }

    @Test
    public void emptyFieldIsRefused() {
        ((TextView) activity.findViewById(R.id.et_input_name)).setText(NAME);
        // Only the name is filled, so the click shows the "请输入身份信息" toast and the screen stays on
        // step 2.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入身份信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_step_2).getVisibility());
    }

    @Test
    public void theTestScreensOcrSendsThePickedPhotoWithTheIssuedToken() throws Exception {
        // Writes an 8 by 8 PNG to a temp file so that a real image path can be handed over.
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the photo path in the "path" extra of a result. The test passes once a log line
        // contains words_result_num.
        Robolectric.buildActivity(TestActivity.class).setup().get().onActivityResult(1, 17, new Intent().putExtra("path", photo.getPath()));
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("words_result_num")));
    }

    /** Types the pair, taps next, and returns the result text of step 3 (shown 3 s after the answer). */
    private String verify(String name, String idCard) {
        ((TextView) activity.findViewById(R.id.et_input_name)).setText(name);
        ((TextView) activity.findViewById(R.id.et_input_idcard)).setText(idCard);
        activity.findViewById(R.id.btn_next).performClick();
        // Step 3 shows only some time after the answer, so the test waits for it before reading
        // the result.
        await(() -> activity.findViewById(R.id.ll_step_3).getVisibility() == View.VISIBLE);
        return ((TextView) activity.findViewById(R.id.tv_renzheng_result)).getText().toString();
    }
}
