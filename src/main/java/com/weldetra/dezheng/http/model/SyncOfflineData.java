/*
 * Gathers answer records into one request object for the sync endpoint named by getApi. Each add
 * method takes two entity lists, turns every record into a DTO holding the question id, the state
 * and a time value divided by 1000, and appends it to a list created on first use. Error-book,
 * practice and selected entries tag their source with examSub 1 for the first list and 4 for the
 * second, while mock, real and secret-paper entries carry the exam id current in ExamManager. The
 * three clear-status ints change only through setters; each list is null until filled.
 */
package com.weldetra.dezheng.http.model;

import app.data.entity.ChapterExamAnswer;
import app.data.entity.ExamAnswer;
import app.data.entity.ExamAttempt;
import app.data.entity.ExamAttemptHistory;
import app.data.entity.ExamAttemptHistoryA;
import app.data.entity.ExamAttemptHistoryB;
import app.data.entity.ExamAttemptLog;
import app.data.entity.ExamMock;
import app.data.entity.ExamMockA;
import app.data.entity.ExamMockB;
import app.data.entity.ExamNote;
import app.data.entity.ExamNoteChapter;
import app.data.entity.ExamNoteSubject;
import app.data.entity.ExamReview;
import app.data.entity.ExamReviewA;
import app.data.entity.ExamReviewB;
import app.data.entity.SubjectExamAnswer;
import app.exam.pay.ExamManager;
import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步离线数据
 */
public final class SyncOfflineData implements IRequestApi {

    //错题本列表
    private List<ErrorBookListDTO> errorBookList;
    //错题清空状态
    private int errorClearStatus;
    //模拟考试列表
    private List<MockExamListDTO> mockExamList;
    //强化练习清空状态
    private int practiceClearStatus;
    //强化练习
    private List<PracticeListDTO> practiceList;
    //真实考试答题表
    private List<RealExamListDTO> realExamList;
    //讲义答题表
    private List<SecretPaperListDTO> secretPaperList;
    //精选清空状态
    private int selectClearStatus;
    //精选试题答题表
    private List<SelectedListDTO> selectedList;

    /**
     * Appends one ErrorBookListDTO per chapter answer and then one per subject answer, so chapter
     * entries always come first. Both lists must be non-null because size() is called on them, and
     * empty lists add nothing.
     */
    public void addErrorBooks(List<ChapterExamAnswer> chapterExamAnswers, List<SubjectExamAnswer> subjectExamAnswers) {
        // The list is created only when absent, so repeated calls keep appending to the same list,
        // including one given earlier to setErrorBookList. No entry is checked for duplicates.
        if (errorBookList == null) {
            errorBookList = new ArrayList<>();
        }
        for (int i = 0; i < chapterExamAnswers.size(); i++) {
            ExamAnswer answer = chapterExamAnswers.get(i);
            // Chapter answers are tagged with examSub 1. The duration is reduced with integer
            // division, so 4500 becomes 4 and 999 becomes 0.
            errorBookList.add(new ErrorBookListDTO(1, answer.getExamQusNo(), answer.getState(), answer.getDuration() / 1000));
        }

        for (int i = 0; i < subjectExamAnswers.size(); i++) {
            ExamAnswer answer = subjectExamAnswers.get(i);
            // Subject answers use examSub 4, the same tag that the other two examSub-based add
            // methods give their second list.
            errorBookList.add(new ErrorBookListDTO(4, answer.getExamQusNo(), answer.getState(), answer.getDuration() / 1000));
        }
    }

    /**
     * Relative endpoint path for this request.
     */
    @Override
    public String getApi() {
        return "app/userExam/syncOfflineData";
    }

    /**
     * Builds practice entries from attempts (examSub 1) and attempt logs (examSub 4). Unlike
     * addErrorBooks, the time does not come from a numeric getter; it is the getExplanation string
     * parsed as a long.
     */
    public void addPractices(List<ExamAttempt> examAttempts, List<ExamAttemptLog> examAttemptLogs) {
        if (practiceList == null) {
            practiceList = new ArrayList<>();
        }
        for (int i = 0; i < examAttempts.size(); i++) {
            ExamAttempt attempt = examAttempts.get(i);
            // Long.parseLong throws NumberFormatException on a null or non-numeric string. That
            // stops the loop and leaves the entries already appended in the list; for example
            // "12000" gives 12.
            practiceList.add(new PracticeListDTO(1, attempt.getExamQusNo(), attempt.getState(), Long.parseLong(attempt.getExplanation()) / 1000));
        }
        for (int i = 0; i < examAttemptLogs.size(); i++) {
            ExamAttemptLog attemptLog = examAttemptLogs.get(i);
            practiceList.add(new PracticeListDTO(4, attemptLog.getExamQusNo(), attemptLog.getState(), Long.parseLong(attemptLog.getExplanation()) / 1000));
        }
    }

    /**
     * Adds selected entries from the two mock lists, each read through the shared ExamMock type.
     * The first list gets examSub 1 and the second gets 4, and the time is parsed from
     * getExplanation the same way as in addPractices.
     */
    public void addSelected(List<ExamMockA> mockAList, List<ExamMockB> mockBList) {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        for (int i = 0; i < mockAList.size(); i++) {
            ExamMock mockA = mockAList.get(i);
            selectedList.add(new SelectedListDTO(1, mockA.getExamQusNo(), mockA.getState(), Long.parseLong(mockA.getExplanation()) / 1000));
        }
        for (int i = 0; i < mockBList.size(); i++) {
            ExamMock mockA = mockBList.get(i);
            selectedList.add(new SelectedListDTO(4, mockA.getExamQusNo(), mockA.getState(), Long.parseLong(mockA.getExplanation()) / 1000));
        }
    }

    /**
     * Adds mock-exam entries from chapter and subject notes. The time is parsed from getRemark
     * instead of getExplanation, and no examSub is set, since each entry carries the exam id as
     * answerSheetId.
     */
    public void addMockExams(List<ExamNoteChapter> chapters, List<ExamNoteSubject> subjects) {
        if (mockExamList == null) {
            mockExamList = new ArrayList<>();
        }
        // The exam id is read once per call, so every entry added by this call shares it. A later
        // call made after the exam selection changes appends entries with the new id into the same
        // list.
        int selectedId = ExamManager.getInstance().getExamId();
        for (int i = 0; i < chapters.size(); i++) {
            ExamNote chapter = chapters.get(i);
            // A remark of "30000" yields an answerTime of 30; a non-numeric remark throws
            // NumberFormatException partway through.
            mockExamList.add(new MockExamListDTO(selectedId, chapter.getExamQusNo(), chapter.getState(), Long.parseLong(chapter.getRemark()) / 1000));
        }
        for (int i = 0; i < subjects.size(); i++) {
            ExamNote subject = subjects.get(i);
            mockExamList.add(new MockExamListDTO(selectedId, subject.getExamQusNo(), subject.getState(), Long.parseLong(subject.getRemark()) / 1000));
        }
    }

    /**
     * Adds real-exam entries from both history lists in order, each tagged with the current exam
     * id and timed from getExplanation divided by 1000.
     */
    public void addRealExams(List<ExamAttemptHistoryA> attemptHistoriesA, List<ExamAttemptHistoryB> attemptHistoriesB) {
        if (realExamList == null) {
            realExamList = new ArrayList<>();
        }
        int selectedId = ExamManager.getInstance().getExamId();
        for (int i = 0; i < attemptHistoriesA.size(); i++) {
            ExamAttemptHistory history = attemptHistoriesA.get(i);
            realExamList.add(new RealExamListDTO(selectedId, history.getExamQusNo(), history.getState(), Long.parseLong(history.getExplanation()) / 1000));
        }
        for (int i = 0; i < attemptHistoriesB.size(); i++) {
            ExamAttemptHistory history = attemptHistoriesB.get(i);
            realExamList.add(new RealExamListDTO(selectedId, history.getExamQusNo(), history.getState(), Long.parseLong(history.getExplanation()) / 1000));
        }
    }

    /**
     * Adds secret-paper entries from both review lists in the same shape as addRealExams: the exam
     * id is read once from ExamManager, and the time is parsed from getExplanation and divided by
     * 1000.
     */
    public void addSecretPapers(List<ExamReviewA> reviewAList, List<ExamReviewB> reviewBList) {
        if (secretPaperList == null) {
            secretPaperList = new ArrayList<>();
        }
        int selectedId = ExamManager.getInstance().getExamId();
        for (int i = 0; i < reviewAList.size(); i++) {
            ExamReview review = reviewAList.get(i);
            secretPaperList.add(new SecretPaperListDTO(selectedId, review.getExamQusNo(), review.getState(), Long.parseLong(review.getExplanation()) / 1000));
        }
        for (int i = 0; i < reviewBList.size(); i++) {
            ExamReview review = reviewBList.get(i);
            secretPaperList.add(new SecretPaperListDTO(selectedId, review.getExamQusNo(), review.getState(), Long.parseLong(review.getExplanation()) / 1000));
        }
    }

    /**
     * Returns the held list itself, not a copy, so the caller's changes alter what this object
     * holds. The result is null if neither addErrorBooks nor the setter has run; the other list
     * getters behave the same way.
     */
    public List<ErrorBookListDTO> getErrorBookList() {
        return errorBookList;
    }

    /**
     * Clear-status values default to 0 and change only through their setters; no add method
     * touches them.
     */
    public int getErrorClearStatus() {
        return errorClearStatus;
    }

    public List<MockExamListDTO> getMockExamList() {
        return mockExamList;
    }

    public int getPracticeClearStatus() {
        return practiceClearStatus;
    }

    public List<PracticeListDTO> getPracticeList() {
        return practiceList;
    }

    public List<RealExamListDTO> getRealExamList() {
        return realExamList;
    }

    public List<SecretPaperListDTO> getSecretPaperList() {
        return secretPaperList;
    }

    public int getSelectClearStatus() {
        return selectClearStatus;
    }

    public List<SelectedListDTO> getSelectedList() {
        return selectedList;
    }

    /**
     * Replaces the held list. A later addErrorBooks call appends into the given list, so that list
     * must accept add, while passing null makes the next add call start a fresh ArrayList.
     */
    public void setErrorBookList(List<ErrorBookListDTO> errorBookList) {
        this.errorBookList = errorBookList;
    }

    public void setErrorClearStatus(int errorClearStatus) {
        this.errorClearStatus = errorClearStatus;
    }

    public void setMockExamList(List<MockExamListDTO> mockExamList) {
        this.mockExamList = mockExamList;
    }

    public void setPracticeClearStatus(int practiceClearStatus) {
        this.practiceClearStatus = practiceClearStatus;
    }

    public void setPracticeList(List<PracticeListDTO> practiceList) {
        this.practiceList = practiceList;
    }

    public void setRealExamList(List<RealExamListDTO> realExamList) {
        this.realExamList = realExamList;
    }

    public void setSecretPaperList(List<SecretPaperListDTO> secretPaperList) {
        this.secretPaperList = secretPaperList;
    }

    public void setSelectClearStatus(int selectClearStatus) {
        this.selectClearStatus = selectClearStatus;
    }

    public void setSelectedList(List<SelectedListDTO> selectedList) {
        this.selectedList = selectedList;
    }


    /**
     * One error-book entry: addErrorBooks sets examSub to 1 or 4, answerTime to the duration
     * divided by 1000, and answerStatus to the answer's state.
     */
    public static class ErrorBookListDTO {
        /**
         * Leaves every field at its Java default (0 or null) until setters fill it.
         */
        public ErrorBookListDTO() {

        }

        public ErrorBookListDTO(int examSub, String examQusNo, int answerStatus, long answerTime) {
            this.examSub = examSub;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        /**
         * Holds the value copied unchanged from the source answer's getState.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题ID
        private String examQusNo;
        //题库标识
        private int examSub;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public int getExamSub() {
            return examSub;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }

        public void setExamSub(int examSub) {
            this.examSub = examSub;
        }
    }

    public static final class Bean {

    }

    /**
     * Mock-exam entry that carries answerSheetId in place of examSub; addMockExams fills it with
     * the exam id current in ExamManager.
     */
    public static class MockExamListDTO {

        public MockExamListDTO() {

        }

        public MockExamListDTO(int answerSheetId, String examQusNo, int answerStatus, long answerTime) {
            this.answerSheetId = answerSheetId;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        //选中的id
        private int answerSheetId;
        /**
         * Copied from getState of the chapter or subject note.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题ID
        private String examQusNo;

        public int getAnswerSheetId() {
            return answerSheetId;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public void setAnswerSheetId(int answerSheetId) {
            this.answerSheetId = answerSheetId;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }
    }

    /**
     * Practice entry with the same four fields as ErrorBookListDTO; addPractices sets examSub to 1
     * for attempts and to 4 for attempt logs.
     */
    public static class PracticeListDTO {

        public PracticeListDTO() {
        }

        public PracticeListDTO(int examSub, String examQusNo, int answerStatus, long answerTime) {
            this.examSub = examSub;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        /**
         * Copied from getState of the attempt or attempt log.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题Id
        private String examQusNo;
        //题库标识
        private int examSub;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public int getExamSub() {
            return examSub;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }

        public void setExamSub(int examSub) {
            this.examSub = examSub;
        }
    }

    /**
     * Real-exam entry shaped like MockExamListDTO but with only the four-value constructor, so
     * every instance starts with all four fields supplied by the caller.
     */
    public static class RealExamListDTO {

        public RealExamListDTO(int answerSheetId, String examQusNo, int answerStatus, long answerTime) {
            this.answerSheetId = answerSheetId;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        //选中的id
        private int answerSheetId;
        /**
         * Copied from getState of the attempt history.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题ID
        private String examQusNo;

        public int getAnswerSheetId() {
            return answerSheetId;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public void setAnswerSheetId(int answerSheetId) {
            this.answerSheetId = answerSheetId;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }
    }

    /**
     * Secret-paper entry with the same four fields as RealExamListDTO, and likewise with only the
     * four-value constructor.
     */
    public static class SecretPaperListDTO {

        public SecretPaperListDTO(int answerSheetId, String examQusNo, int answerStatus, long answerTime) {
            this.answerSheetId = answerSheetId;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        //选中的id
        private int answerSheetId;
        /**
         * Copied from getState of the review.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题ID
        private String examQusNo;

        public int getAnswerSheetId() {
            return answerSheetId;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public void setAnswerSheetId(int answerSheetId) {
            this.answerSheetId = answerSheetId;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }
    }

    /**
     * Selected-question entry with the same fields as PracticeListDTO but only the four-value
     * constructor; addSelected sets examSub to 1 or 4 depending on the source list.
     */
    public static class SelectedListDTO {

        public SelectedListDTO(int examSub, String examQusNo, int answerStatus, long answerTime) {
            this.examSub = examSub;
            this.examQusNo = examQusNo;
            this.answerStatus = answerStatus;
            this.answerTime = answerTime;
        }

        /**
         * Copied from getState of the mock record.
         */
        private int answerStatus;
        //答题时间
        private long answerTime;
        //试题ID

        private String examQusNo;
        //题库标识
        private int examSub;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getExamQusNo() {
            return examQusNo;
        }

        public int getExamSub() {
            return examSub;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setExamQusNo(String examQusNo) {
            this.examQusNo = examQusNo;
        }

        public void setExamSub(int examSub) {
            this.examSub = examSub;
        }
    }
}
