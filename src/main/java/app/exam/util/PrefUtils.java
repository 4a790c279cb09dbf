/*
 * Reads and writes named ints and strings in SpStore for the exam mode, subject, query, chapter,
 * last answer, saved progress, pay amount and three sync clear statuses. Each getter gives a fixed
 * default when its key has never been written. The level getters and setters build their key from
 * the current exam type. Because of this, setExamType must run before them, or a level is read or
 * stored under the other subject. The progress object is stored as Gson JSON.
 */
package app.exam.util;

import com.google.gson.Gson;
import com.weldetra.dezheng.http.api.ExamProgressApi;

/**
 * The exam settings and progress that ExamManager keeps in SpStore. Business type = the mode
 * (ExamManager.BusinessType 1..8), exam type = the subject (1 or 4), query type = the error-book
 * query (ExamManager.ExamMode). Levels are last question indexes, kept per subject.
 */
public final class PrefUtils {

    private static final String BUSINESS_TYPE = "sp_local_exam_business_type";
    private static final String EXAM_TYPE = "sp_local_exam_type";
    private static final String QUERY_TYPE = "sp_local_exam_query_type";
    private static final String SECRET_TYPE = "sp_local_exam_secret_type";
    private static final String LAST_ANSWER = "sp_local_exam_last_answer";
    private static final String CHAPTER_ID = "sp_local_exam_error_chapterid";
    private static final String PROGRESS = "sp_local_exam_progress";
    private static final String PAY_AMOUNT = "sp_local_pay_amount";
    // Clear statuses sent with the offline sync (ExamManager.updateBusinessLevel moves them on from 1)
    private static final String SYNC_LEVEL_ONE = "clears_tatuslocal_shunxu";
    private static final String SYNC_LEVEL_SEVEN = "clears_tatuslocal_cuoti";
    private static final String SYNC_LEVEL_FOUR = "clears_tatuslocal_jingxuan";

    private PrefUtils() {
    }

    public static int getSyncLevelOne() {
        return SpStore.getInt(SYNC_LEVEL_ONE, 1);
    }

    public static void setSyncLevelOne(int level) {
        SpStore.putInt(SYNC_LEVEL_ONE, level);
    }

    public static int getSyncLevelSeven() {
        return SpStore.getInt(SYNC_LEVEL_SEVEN, 1);
    }

    public static void setSyncLevelSeven(int level) {
        SpStore.putInt(SYNC_LEVEL_SEVEN, level);
    }

    public static int getSyncLevelFour() {
        return SpStore.getInt(SYNC_LEVEL_FOUR, 1);
    }

    public static void setSyncLevelFour(int level) {
        SpStore.putInt(SYNC_LEVEL_FOUR, level);
    }

    public static int getBusinessType() {
        // The business type defaults to 0, while the exam type and the query type default to 1.
        return SpStore.getInt(BUSINESS_TYPE, 0);
    }

    public static void setBusinessType(int businessType) {
        SpStore.putInt(BUSINESS_TYPE, businessType);
    }

    public static int getExamType() {
        return SpStore.getInt(EXAM_TYPE, 1);
    }

    public static void setExamType(int examType) {
        SpStore.putInt(EXAM_TYPE, examType);
    }

    public static int getQueryType() {
        return SpStore.getInt(QUERY_TYPE, 1);
    }

    public static void setQueryType(int queryType) {
        SpStore.putInt(QUERY_TYPE, queryType);
    }

    public static int getChapterId() {
        return SpStore.getInt(CHAPTER_ID, 0);
    }

    public static void setChapterId(int chapterId) {
        SpStore.putInt(CHAPTER_ID, chapterId);
    }

    public static int getSecretType() {
        return SpStore.getInt(SECRET_TYPE, 0);
    }

    public static void setSecretType(int secretType) {
        SpStore.putInt(SECRET_TYPE, secretType);
    }

    public static String getLastAnswer() {
        // Returns an empty string when nothing has been stored.
        return SpStore.getString(LAST_ANSWER, "");
    }

    public static void setLastAnswer(String lastAnswer) {
        SpStore.putString(LAST_ANSWER, lastAnswer);
    }

    /** Error-book last index of the current subject. */
    public static int getLevel() {
        // The key ends with the exam type; with exam type 4 it becomes
        // "sp_local_exam_error_last_index_4". Subject 1 and subject 4 therefore each keep their
        // own index, defaulting to 0.
        return SpStore.getInt("sp_local_exam_error_last_index_" + getExamType(), 0);
    }

    public static void setLevel(int level) {
        // This writes under the exam type that is current at the time of the call.
        SpStore.putInt("sp_local_exam_error_last_index_" + getExamType(), level);
    }

    /** Sequential-practice last index of the current subject. */
    public static int getProgressLevel() {
        // This uses its own key prefix, so the practice index and the error index of one subject
        // never overwrite each other.
        return SpStore.getInt("sp_local_exam_practice_last_index_" + getExamType(), 0);
    }

    public static void setProgressLevel(int level) {
        SpStore.putInt("sp_local_exam_practice_last_index_" + getExamType(), level);
    }

    public static ExamProgressApi.ExamProgressApiBean getProgress() {
        // When nothing is stored, the string is null, and Gson returns null for it; callers must
        // handle a null progress.
        return new Gson().fromJson(SpStore.getString(PROGRESS, null), ExamProgressApi.ExamProgressApiBean.class);
    }

    public static void setExamProgress(ExamProgressApi.ExamProgressApiBean progress) {
        // The whole bean is replaced each time. Writing a null bean stores Gson's text for null,
        // which reads back as null.
        SpStore.putString(PROGRESS, new Gson().toJson(progress));
    }

    /** The amount of the last payment started, shown on the pay result. */
    public static String getPayDir() {
        // This reads the key that setPayAmount writes, and returns an empty string when no amount
        // has been stored.
        return SpStore.getString(PAY_AMOUNT, "");
    }

    public static void setPayAmount(String amount) {
        SpStore.putString(PAY_AMOUNT, amount);
    }
}
