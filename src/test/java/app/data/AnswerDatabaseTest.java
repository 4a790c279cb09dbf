/*
 * Every db() call builds a new Room instance on the same database file and records it so it can be
 * closed after the test. setUp adds three subject-one questions and one practice row for each. The
 * tests write through one instance and read through another, checking answer states, the error
 * book, the paper table and their filter queries.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.weldetra.dezheng.aop.room.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.entity.ChapterExamAnswer;
import app.data.entity.ExamAttempt;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamReviewA;
import app.exam.dao.ErrorBookDao;
import app.exam.dao.PracticeEntitySub1Dao;

/** The answer database as ExamManager uses it: one Room instance per call, subject one tables. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDatabaseTest {
    /**
     * Holds every instance db() builds, so tearDown closes them all, including the one setUp used.
     */
    private final List<AppDatabase> opened = new ArrayList<>();

    /** As ExamManager.getDatabase opens it. */
    private AppDatabase db() {
        // The file name is always exam.db, so a later instance reads what an earlier one wrote.
        // allowMainThreadQueries lets the test call DAOs directly, and
        // fallbackToDestructiveMigration lets Room recreate the database when a schema version has
        // no migration.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "exam.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        opened.add(db);
        return db;
    }

    private static ExamQuestion question(String no, int chapter) {
        ExamQuestion q = new ExamQuestion();
        q.setExamQusNo(no);
        q.setExamSub(1);
        q.setVehicleType("C1,C2");
        q.setExamChapterId(chapter);
        q.setExamClassList(Arrays.asList("A", "B"));
        return q;
    }

    /**
     * Rows must be ExamAttempt or ChapterExamAnswer; any other type fails the cast to
     * ChapterExamAnswer.
     */
    private static List<String> qusNos(List<? extends Object> rows) {
        List<String> out = new ArrayList<>();
        for (Object r : rows) {
            out.add(r instanceof ExamAttempt ? ((ExamAttempt) r).getExamQusNo() : ((ChapterExamAnswer) r).getExamQusNo());
        }
        return out;
    }

    @Before
    public void setUp() {
        AppDatabase db = db();
        // Questions 1 and 2 are in chapter 10 and question 3 is in chapter 20; the chapter queries
        // asserted below depend on this.
        db.getExamDataDao().insertAll(question("1", 10), question("2", 10), question("3", 20));
        // Every subject-one question gets a practice row built from it, so the tests can find rows
        // 1, 2 and 3 by number.
        for (ExamQuestion q : db.getExamDataDao().findBySubject("1")) {
            db.getPracticeEntitySub1Dao().insertAll(ExamAttempt.fromQuestion(q));
        }
    }

    @After
    public void tearDown() {
        for (AppDatabase db : opened) {
            db.close();
        }
    }

    /** Practice answers, the error book and a secret-paper answer are saved, then read by a new instance. */
    @Test
    public void answersSavedByOneInstanceAreReadByTheNext() {
        AppDatabase db = db();
        PracticeEntitySub1Dao practice = db.getPracticeEntitySub1Dao();
        for (String no : new String[] {"1", "2"}) {
            ExamAttempt row = practice.findByQusNo(no);
            row.setAttempts(1);
            // Question 1 is answered right and question 2 wrong; the assertions below read these
            // back as states 1 and 2.
            row.setStateFlag(no.equals("1"));
            // A millisecond timestamp stored as text; it must read back unchanged.
            row.setExplanation("1700000000000");
            practice.update(row);
        }
        ChapterExamAnswer wrong = ChapterExamAnswer.fromQuestion(db.getExamDataDao().findByQusNo("2"));
        wrong.setDuration(1700000000000L);
        db.getErrorBookDao().insertAll(wrong);
        // The paper row is built with fromQuestion6 from question 3, and state 2 is later read
        // back through findByQuestionNo.
        ExamReviewA paper = ExamReviewA.fromQuestion6(db.getExamDataDao().findByQusNo("3"));
        paper.setState(2);
        db.getPaperDao().insertOrReplace(paper);

        // A separate instance, so the reads below show the writes reached the file and were not
        // just held by one instance.
        AppDatabase next = db();
        // The list column round-trips as the [A, B] that question() set.
        assertEquals(Arrays.asList("A", "B"), next.getExamDataDao().findByQusNo("3").getExamClassList());
        assertEquals(1, next.getPracticeEntitySub1Dao().findByQusNo("1").getState());
        assertEquals(2, next.getPracticeEntitySub1Dao().findByQusNo("2").getState());
        assertEquals("1700000000000", next.getPracticeEntitySub1Dao().findByQusNo("2").getExplanation());
        assertEquals(Arrays.asList("2"), qusNos(next.getErrorBookDao().getAll()));
        // The error-book row keeps question 2's chapter, which is 10.
        assertEquals(10, next.getErrorBookDao().getByExamQusNo("2").getChapterId());
        assertEquals(2, next.getPaperDao().findByQuestionNo("3").getState());
        next.getPaperDao().delete(next.getPaperDao().findByQuestionNo("3"));
        // After the delete, the lookup returns null instead of throwing.
        assertNull(next.getPaperDao().findByQuestionNo("3"));
    }

    /** -1 unanswered, 1 right, 2 wrong; isSynch 1 marks a row not yet sent to the server. */
    @Test
    public void practiceFiltersByAnswerStateAndSync() {
        PracticeEntitySub1Dao practice = db().getPracticeEntitySub1Dao();
        ExamAttempt right = practice.findByQusNo("1");
        right.setStateFlag(true);
        practice.update(right);
        ExamAttempt wrong = practice.findByQusNo("2");
        wrong.setStateFlag(false);
        wrong.setAttempts(1);
        practice.update(wrong);

        // Both changed rows count as attempted, including the right answer that never had
        // setAttempts called.
        assertEquals(Arrays.asList("1", "2"), qusNos(practice.findAttempted()));
        // Question 3 was never touched, so it keeps the -1 unanswered state.
        assertEquals(Arrays.asList("3"), qusNos(practice.findByAnswerStatus("-1")));
        assertEquals(Arrays.asList("2"), qusNos(practice.findByAnswerStatus("2")));
        // Only the row given setAttempts(1) comes back as not yet sent.
        assertEquals(Arrays.asList("2"), qusNos(practice.findBySynch(1)));
        // The SQL LIKE pattern matches inside the vehicle-type text "C1,C2", so all three rows
        // match.
        assertEquals(Arrays.asList("1", "2", "3"), qusNos(practice.findBySubjectAndVehicleType("1", "%C1%")));
    }

    /** Today's error book is what was stamped after the day start; by chapter it is the chapter's rows. */
    @Test
    public void errorBookByTimeAndByChapter() {
        AppDatabase db = db();
        ErrorBookDao book = db.getErrorBookDao();
        long dayStart = 1700000000000L;
        // The stamps fall one millisecond before, exactly at, and one millisecond after the day
        // start, for questions 1, 2 and 3.
        long[] stamps = {dayStart - 1, dayStart, dayStart + 1};
        for (int i = 0; i < 3; i++) {
            ChapterExamAnswer row = ChapterExamAnswer.fromQuestion(db.getExamDataDao().findByQusNo(String.valueOf(i + 1)));
            row.setDuration(stamps[i]);
            row.setAttempts(i == 0 ? 1 : 0);
            book.insertAll(row);
        }

        // Only a stamp strictly after dayStart counts, so the row stamped exactly at dayStart is
        // excluded.
        assertEquals(Arrays.asList("3"), qusNos(book.getAfterTime(dayStart)));
        assertEquals(Arrays.asList("1", "2"), qusNos(book.getByChapter(10)));
        // Only question 1, the row given setAttempts(1), is marked as not yet sent.
        assertEquals(Arrays.asList("1"), qusNos(book.getBySynch(1)));
        book.deleteByExamQusNo("1");
        // Deleting by number leaves the other two rows, in order.
        assertEquals(Arrays.asList("2", "3"), qusNos(book.getAll()));
    }
}
