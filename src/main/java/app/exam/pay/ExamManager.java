/*
 * Loads exam questions for the current subject and business mode, records every answer both on the
 * server and in a local Room database, keeps a per-subject error book, imports the question bank
 * from a zip archive, and starts Alipay or WeChat payments. The current subject, business mode,
 * query mode, chapter, secret type and sync levels all live in PrefUtils, and the loaders and
 * savers read them when they run rather than taking them as arguments. Answers go through
 * submitAnswer, which picks a post method by business type and then updates the error book; a
 * failed post writes a local row with ExamConfig.defaultIndexOne, the value syncOfflineData later
 * selects rows by before uploading them and resetAllProgress clears afterwards. Importing the bank
 * must run in order: downloadExamDatabase or copyExamDatabase writes the archive,
 * unZipExamDatabase extracts it, then importExamData reads the extracted JSON through
 * readExamJson.
 */
package app.exam.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.alipay.sdk.app.PayTask;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.room.database.AppDatabase;
import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.AnswerMockeApi;
import com.weldetra.dezheng.http.api.AnswerPracticeApi;
import com.weldetra.dezheng.http.api.AnswerRealExamApi;
import com.weldetra.dezheng.http.api.AnswerSecretPagerApi;
import com.weldetra.dezheng.http.api.AnswerSelectApi;
import com.weldetra.dezheng.http.api.DownLoadExamApi;
import com.weldetra.dezheng.http.api.ErrorBookListApi;
import com.weldetra.dezheng.http.api.ExamProgressApi;
import com.weldetra.dezheng.http.api.H5MarketingApi;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.MockExamQusListApi;
import com.weldetra.dezheng.http.api.PayApi;
import com.weldetra.dezheng.http.api.PayGetOrderInfoApi;
import com.weldetra.dezheng.http.api.RealExamQusListApi;
import com.weldetra.dezheng.http.api.SecretPaperExamQusListApi;
import com.weldetra.dezheng.http.api.Select499QusListApi;
import com.weldetra.dezheng.http.api.SubmitMockExamApi;
import com.weldetra.dezheng.http.api.SubmitRealExamApi;
import com.weldetra.dezheng.http.api.SubmitSecretPaperApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.http.model.SyncOfflineData;
import com.weldetra.dezheng.ui.activity.PayResultActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.dao.ErrorBookDao;
import app.exam.dao.ErrorBookSub4Dao;
import app.exam.dao.ExamDataDao;
import app.exam.dao.SelectedQuestionDao;
import app.exam.dao.SelectedQuestionSub1Dao;
import app.exam.dao.ExamQuestionDao;
import app.exam.dao.MockEntitySub1Dao;
import app.exam.dao.MockEntitySub4Dao;
import app.exam.dao.PaperDao;
import app.exam.dao.PracticeEntitySub1Dao;
import app.exam.dao.PracticeEntitySub4Dao;
import app.exam.dao.RealExamDao;
import app.exam.dao.RealExamEntitySub1Dao;
import app.data.entity.ChapterExamAnswer;
import app.data.entity.ExamAnswer;
import app.data.entity.ExamAttempt;
import app.data.entity.ExamAttemptHistoryA;
import app.data.entity.ExamAttemptHistoryB;
import app.data.entity.ExamAttemptLog;
import app.data.entity.ExamMockA;
import app.data.entity.ExamMockB;
import app.data.entity.ExamNoteChapter;
import app.data.entity.ExamNoteSubject;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamRecord;
import app.data.entity.ExamReviewA;
import app.data.entity.ExamReviewB;
import app.data.entity.SubjectExamAnswer;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import app.exam.nav.ExamNavigator.ExamConfig;
import app.util.FileUtils;
import app.exam.util.PrefUtils;
import app.util.TimeUtils;
import app.util.ZipUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题库数据、答题记录与支付的管理类
 */
public class ExamManager {

    /**
     * Message code the handler reacts to; a message with this what is shown as a toast of its obj,
     * and any other what is only logged.
     */
    public static final int SDK_PAY_FLAG = 100;
    /**
     * volatile is required by the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully built manager.
     */
    private static volatile ExamManager instance;
    /**
     * Answer sheet id of the last mock or real or secret exam list that loaded; stays -1 until one
     * of those loaders succeeds and calls setExamId.
     */
    private int examId = -1;
    /**
     * Cached Room database and the Application it was built with; getDatabase rebuilds the
     * database whenever it is missing or the Application instance has changed.
     */
    private AppDatabase database;
    private AppApplication databaseApp;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so
     * getInstance must first be called on a thread that has a Looper, such as the main thread, or
     * construction throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Logger.e("handleMessage:" + msg.what);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    ToastUtils.show("" + msg.obj);
                    Logger.e("handleMessage SDK_PAY_FLAG:" + msg.obj);
                    break;
                }
            }
        }
    };

    private ExamManager() {
    }

    /**
     * Double-checked locking: the outer null check avoids taking the lock on every call, and the
     * inner check stops two threads that both passed the outer check from each creating a manager.
     */
    public static ExamManager getInstance() {
        if (instance == null) {
            synchronized (ExamManager.class) {
                if (instance == null) {
                    instance = new ExamManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static entry points like this forward to private instance methods of the manager passed in;
     * callers pass getInstance() so fields such as examId and the cached database are shared.
     */
    public static void requestPay(ExamManager manager, BaseActivity activity, PayType payType, int goodsId) {
        manager.requestPayOrder(activity, payType, goodsId);
    }

    private void saveSequentialAnswer(String examQusNo, boolean isRight) {
    }

    /**
     * Used by the failure path of postMockAnswer; it forwards to saveSelectRecord, which writes to
     * the MockEntitySub1Dao or MockEntitySub4Dao table of the current subject.
     */
    public static void saveSelectAnswerDb(ExamManager manager, String examQusNo, boolean isRight, int lastScore) {
        manager.saveSelectRecord(examQusNo, isRight, lastScore);
    }

    /**
     * 按业务类型更新同步模式
     *
     * @param businessType
     */
    public void updateBusinessLevel(int businessType) {
        // Value a level of 1 is moved to: 2 for TYPE_ONE, 3 for TYPE_FOUR and 0 for every other
        // type, including TYPE_SEVEN.
        int updateSyncFlag = 0;
        if (businessType == BusinessType.TYPE_ONE) {
            updateSyncFlag = 2;
        } else if (businessType == BusinessType.TYPE_FOUR) {
            updateSyncFlag = 3;
        }
        // Each stored level advances 1 to updateSyncFlag, and 2 or 3 to 4; a level of 4 or any
        // other value is left as is. Example: TYPE_ONE stored at 1 becomes 2, and the next call
        // moves it to 4; TYPE_SEVEN stored at 1 becomes 0.
        if (businessType == BusinessType.TYPE_ONE) {
            int syncCount = PrefUtils.getSyncLevelOne();
            if (syncCount == 1) {
                PrefUtils.setSyncLevelOne(updateSyncFlag);
            } else if (syncCount == 2 || syncCount == 3) {
                PrefUtils.setSyncLevelOne(4);
            }
        } else if (businessType == BusinessType.TYPE_SEVEN) {
            int syncCount = PrefUtils.getSyncLevelSeven();
            if (syncCount == 1) {
                PrefUtils.setSyncLevelSeven(updateSyncFlag);
            } else if (syncCount == 2 || syncCount == 3) {
                PrefUtils.setSyncLevelSeven(4);
            }
        } else if (businessType == BusinessType.TYPE_FOUR) {
            int syncCount = PrefUtils.getSyncLevelFour();
            if (syncCount == 1) {
                PrefUtils.setSyncLevelFour(updateSyncFlag);
            } else if (syncCount == 2 || syncCount == 3) {
                PrefUtils.setSyncLevelFour(4);
            }
        }

    }

    /**
     * Returns the stored level for types one, seven and four and 1 for any other type;
     * syncOfflineData calls it with the literals 1, 7 and 4, which equal TYPE_ONE, TYPE_SEVEN and
     * TYPE_FOUR.
     */
    private int getSyncCount(int businessType) {
        int syncCount = 1;
        if (businessType == BusinessType.TYPE_ONE) {
            syncCount = PrefUtils.getSyncLevelOne();
        } else if (businessType == BusinessType.TYPE_SEVEN) {
            syncCount = PrefUtils.getSyncLevelSeven();
        } else if (businessType == BusinessType.TYPE_FOUR) {
            syncCount = PrefUtils.getSyncLevelFour();
        }
        return syncCount;
    }

    /**
     * 加载错题本，云端无数据或请求失败时读取本地
     *
     * @param activity
     * @param callback
     */
    private void loadErrorBook(BaseActivity activity, LoadCallback callback) {
        // The mode is read once into a local that the callbacks capture, so the local fallback
        // uses the same mode as the request; this is what lets loadExamWithMode restore the
        // previous query type right after this method returns while the request is still running.
        int mode = getQueryType();
        // Page 1 with size 999 asks for the whole error book of the current subject in one
        // request.
        ErrorBookListApi errorBookApi = new ErrorBookListApi().setExamSub(getExamType()).setPage(1).setSize(999)
                .setQueryType(mode);
        // ExamMode values 1 and 2 already equal the query types set here, so normal and review
        // modes send 1 and 2; chapter mode keeps 3 and also sends the stored chapter id.
        if (mode == ExamMode.MODE_NORMAL) {
            errorBookApi.setQueryType(1);
        } else if (mode == ExamMode.MODE_REVIEW) {
            errorBookApi.setQueryType(2);
        } else if (mode == ExamMode.MODE_EXAM) {
            errorBookApi.setQusChapterId(getChapterId());
        }
        ((GetRequest) EasyHttp.get(activity).api(errorBookApi))
                .request(new HttpCallback<HttpData<ArrayList<ErrorBookListApi.Bean>>>(activity) {

                    @Override
                    public void onSucceed(HttpData<ArrayList<ErrorBookListApi.Bean>> result) {
                        Logger.e("onSucceed" + result.getData());
                        // An empty cloud list is handled like a failure: the local error book for
                        // the same mode is loaded instead.
                        if (result.getData() == null || result.getData().size() == 0) {
                            loadLocalList(ExamManager.this, callback, mode);
                        } else {
                            ArrayList<ErrorBookListApi.Bean> beans = result.getData();
                            ExamDataDao examDao = getDatabase().getExamDataDao();
                            ArrayList<ExamAnswer> examAnswers = new ArrayList<ExamAnswer>();
                            ArrayList<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
                            // Each remote entry is joined to the full question in the local bank
                            // by question number and wrapped in a new ChapterExamAnswer with state
                            // -1, the current time and 0 attempts, the same shape updateErrorBook
                            // inserts; the answers built here are ChapterExamAnswer for either
                            // subject.
                            for (int i = 0; i < beans.size(); i++) {
                                ExamQuestion examQuestion = examDao.findByQusNo(beans.get(i).getExamQusNo());
                                examQuestions.add(examQuestion);
                                ExamAnswer examAnswer = ChapterExamAnswer.fromQuestion(examQuestion);
                                examAnswer.setState(-1);
                                examAnswer.setDuration(TimeUtils.currentMillis());
                                examAnswer.setAttempts(0);
                                examAnswers.add(examAnswer);
                            }
                            callback.onSuccess(examQuestions, examAnswers);
                        }

                    }

                    @Override
                    public void onFail(Exception ex) {
                        super.onFail(ex);
                        // Any network or parse failure also falls back to the local error book;
                        // super.onFail runs first so the base HttpCallback handling still happens.
                        loadLocalList(ExamManager.this, callback, mode);
                    }

                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");

                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }
                });
    }

    /**
     * Synchronous local variant of the error-book load: the stored exam type picks ErrorBookDao
     * (subject one) or ErrorBookSub4Dao (subject four), the mode picks today's rows, all rows or
     * one chapter, and each row is paired with its question from the bank. For any other subject
     * or mode the method returns without invoking the callback.
     */
    private void loadLocalExamList(LoadCallback callback, int mode) {

        AppDatabase db = getDatabase();
        ExamDataDao wordDao = db.getExamDataDao();

        String remoteId = String.valueOf(getExamType());
        int examType = getExamType();

        List<? extends ExamAnswer> examAnswers = null;
        List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();

        if (mode == ExamMode.MODE_NORMAL) {
            // 按当天时间查询
            long todayTime = TimeUtils.todayStartMillis();
            // The cast follows the table: subject-one rows are ChapterExamAnswer and subject-four
            // rows SubjectExamAnswer; both provide the question number used for the join.
            if (examType == ExamConfig.subjectOneId) {
                examAnswers = db.getErrorBookDao().getAfterTime(todayTime);
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((ChapterExamAnswer) answer).getExamQusNo()));

                }
            } else if (examType == ExamConfig.subjectFourId) {
                examAnswers = db.getErrorBookSub4Dao().getAfterTime(todayTime);
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((SubjectExamAnswer) answer).getExamQusNo()));

                }
            } else {
                return;
            }
        } else if (mode == ExamMode.MODE_REVIEW) {
            long todayTime = TimeUtils.todayStartMillis();
            // 查询全部数据
            if (examType == ExamConfig.subjectOneId) {
                examAnswers = db.getErrorBookDao().getAll();
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((ChapterExamAnswer) answer).getExamQusNo()));
                }
            } else if (examType == ExamConfig.subjectFourId) {
                examAnswers = db.getErrorBookSub4Dao().getAll();
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((SubjectExamAnswer) answer).getExamQusNo()));

                }
            } else {
                return;
            }
        } else if (mode == ExamMode.MODE_EXAM) {
            int chapterId = getChapterId();
            // 按对应的章节查询数据
            if (examType == ExamConfig.subjectOneId) {
                examAnswers = db.getErrorBookDao().getByChapter(chapterId);
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((ChapterExamAnswer) answer).getExamQusNo()));

                }
            } else if (examType == ExamConfig.subjectFourId) {
                examAnswers = db.getErrorBookSub4Dao().getByChapter(chapterId);
                for (int i = 0; i < examAnswers.size(); i++) {
                    ExamAnswer answer = examAnswers.get(i);
                    examQuestions.add(wordDao.findByQusNo(((SubjectExamAnswer) answer).getExamQusNo()));

                }
            } else {
                return;
            }
        } else {
            return;
        }


        // Both lists are filled in the same loop, so index i of each list refers to the same
        // question.
        callback.onSuccess(examQuestions, examAnswers);

    }

    /**
     * Returns the value it stores so callers can use it inline; it writes to the manager passed
     * in.
     */
    public static int setExamId(ExamManager manager, int examId) {
        manager.examId = examId;
        return examId;
    }

    public static void loadLocalList(ExamManager manager, LoadCallback callback, int mode) {
        manager.loadLocalExamList(callback, mode);
    }

    /**
     * Failure path of postSelectAnswer; it forwards to saveSecretAnswerRecord, which writes to the
     * selected-question tables, while secret-paper answers fall back to saveSecretPaperDb instead.
     */
    public static void saveSecretAnswerDb(ExamManager manager, String examQusNo, boolean isRight, int lastScore) {
        manager.saveSecretAnswerRecord(examQusNo, isRight, lastScore);
    }

    /**
     * Failure path of postSecretAnswer; saveSecretPaperRecord writes to PaperDao for subject one
     * and ExamQuestionDao for subject four.
     */
    public static void saveSecretPaperDb(ExamManager manager, String examQusNo, boolean isRight, int lastScore) {
        manager.saveSecretPaperRecord(examQusNo, isRight, lastScore);
    }

    /**
     * Failure path of postRealExamAnswer; saveRealExamRecord writes to the real-exam tables of the
     * current subject.
     */
    public static void saveRealExamAnswerDb(ExamManager manager, String examQusNo, boolean isRight, int lastScore) {
        manager.saveRealExamRecord(examQusNo, isRight, lastScore);
    }

    /**
     * Called by syncOfflineData after the server accepts an upload; resetAllProgress clears the
     * local rows that were just sent.
     */
    public static void resetLocalData(ExamManager manager) {
        manager.resetAllProgress();
    }

    /**
     * Also called after a successful sync: resetDefaultSettings puts the sync levels of types one,
     * seven and four back to 1.
     */
    public static void payByTypeInit(ExamManager manager) {
        manager.resetDefaultSettings();
    }

    public static void startAliPay(ExamManager manager, PayApi.PayInfo info, BaseActivity activity, PayType payType) {
        manager.startAliPayMethod(info, activity, payType);
    }

    public static void startWechat(ExamManager manager, PayApi.PayInfo info, BaseActivity activity, PayType payType) {
        manager.startWechatMethod(info, activity, payType);
    }

    /**
     * Static so it can be used from static helpers; the value it reads is written by setExamSize.
     */
    public static int getBusinessType() {
        return PrefUtils.getBusinessType();
    }

    public static String getModeName(int queryType) {
        if (queryType == ExamMode.MODE_NORMAL) {
            return "";
        } else if (queryType == ExamMode.MODE_EXAM) {
            return "";
        }
        return "";
    }

    public static String getBusinessName() {
        String name;
        switch (getBusinessType()) {
            case BusinessType.TYPE_ONE:
                name = "";
                break;
            case BusinessType.TYPE_TWO:
                name = "";
                break;
            case BusinessType.TYPE_THREE:
                name = "";
                break;
            case BusinessType.TYPE_FOUR:
                name = "";
                break;
            case BusinessType.TYPE_FIVE:
                name = "";
                break;
            case BusinessType.TYPE_SIX:
                name = "";
                break;
            case BusinessType.TYPE_SEVEN:
                name = "";
                break;
            case BusinessType.TYPE_EIGHT:
                name = "";
                break;
            default:
                name = "";
                break;
        }

        return name;
    }

    /**
     * 将字符串中的字符排序后返回
     */
    public static String sortChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        char[] chars = text.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * 下载云端题库压缩包
     *
     * @param mDownloadListener
     */
    public void downloadExamDatabase(final DownloadListener mDownloadListener) {
        // The archive goes to the fixed path copyExamDatabase also writes and unZipDatabase
        // deletes, so either source feeds the same extraction step.
        final File downloadZipFile = ExamNavigator.getDownloadZipFile();
        // The text of the local version file is sent as the current bank version; it is empty when
        // no version file exists, as on a first install.
        String hash = getInstance().getExamJsonText();
        // ApplicationLifecycle is not tied to an activity, so the download is not cancelled when
        // the calling screen closes.
        EasyHttp.download(new ApplicationLifecycle())
                .method(HttpMethod.POST)
                .api(new DownLoadExamApi().setExamQusVersion(hash))
                // 设置下载文件 File 对象
                .file(downloadZipFile)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onStart(File file) {
                        Logger.d("onStart---------");
                        // The listener is optional here: every forwarding call is guarded by a
                        // null check.
                        if (mDownloadListener != null)
                            mDownloadListener.onStart(file);
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Logger.d("onProgress---------" + progress);
                        if (mDownloadListener != null)
                            mDownloadListener.onProgress(file, progress);
                    }

                    @Override
                    public void onError(File file, Exception ex) {
                        if (mDownloadListener != null)
                            mDownloadListener.onError(file, ex);
                        // A failed download deletes its file so a partial archive is not left
                        // behind for the extraction step.
                        file.delete();
                    }

                    @Override
                    public void onEnd(File file) {
                        if (mDownloadListener != null)
                            mDownloadListener.onEnd(file);
                        Logger.d("onEnd---------" + file.getAbsolutePath());
                    }

                    @Override
                    public void onComplete(File file) {
                        Logger.d("onComplete---------");
                        if (mDownloadListener != null)
                            mDownloadListener.onComplete(file);
                    }

                })
                .start();
    }

    /**
     * 将内置题库文件复制到下载路径
     */
    public void copyExamDatabase(final DownloadListener mDownloadListener) {
        // Copies on a new background thread, so every listener callback arrives off the main
        // thread; unlike downloadExamDatabase the listener is not null-checked and must be
        // supplied.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = ExamNavigator.getDownloadZipFile();
                mDownloadListener.onStart(file);
                // The listener is also handed to copyAssetFile; a false return is reported as
                // onError with a plain Exception, true as onComplete, and onEnd is never called on
                // this path.
                if (!FileUtils.copyAssetFile(ExamNavigator.AppConstants.bundleZipName, file.getAbsolutePath(), mDownloadListener)) {
                    mDownloadListener.onError(file, new Exception(""));
                } else {
                    mDownloadListener.onComplete(file);
                }
            }
        }).start();
    }

    /**
     * 读取解压后的题库 json 并写入数据库
     *
     * @param mergeExam true 时不清空原有题库
     */
    public int importExamData(boolean mergeExam, final ProgressListener mProgressListener) {
        // SystemClock.currentThreadTimeMillis counts this thread's CPU time, so the logged
        // durations leave out time spent blocked on file or database I/O.
        long oldTimeUnit = SystemClock.currentThreadTimeMillis();
        if (mProgressListener != null) {
            mProgressListener.onStart();
        }
        // The whole JSON is parsed into memory before any insert; a missing or empty file yields
        // an empty list, so nothing is inserted.
        List<ExamQuestion> examQuestions = readExamJson();
        long newTimeUnit = SystemClock.currentThreadTimeMillis();
        Logger.d("读取Json dataBeans time:" + (newTimeUnit - oldTimeUnit));
        Logger.d("读取Json dataBeans:" + examQuestions.size());

        ExamDataDao dao = getDatabase().getExamDataDao();
        // Without merge the bank is wiped first, so the import replaces it; with merge, existing
        // rows stay and the parsed rows are added on top.
        if (!mergeExam) {
            dao.deleteAll();
        }


        Logger.d("数据库初始化开始");
        List<ExamQuestion> daoAll = dao.getAll();
        Logger.d("数据库修改前大小:" + daoAll.size());
        long oldTimeUnit1 = SystemClock.currentThreadTimeMillis();
        Logger.d("" + (oldTimeUnit1 - newTimeUnit));
        // Progress is computed before the current insert is counted, so it runs from 0 to 99 and
        // 100 is only implied by onComplete. Example with 200 questions: i = 0 and 1 give 0, i = 2
        // gives 1, i = 199 gives 99.
        for (int i = 0; i < examQuestions.size(); i++) {
            ExamQuestion examQuestion = examQuestions.get(i);
            // 检测重复
            if (ExamConfig.debugEnabled) {
                List<ExamQuestion> questions = dao.findById(examQuestion.getId());
                if (questions != null && questions.size() > 0) {
                    Logger.e("" + examQuestion.getExamQusNo() + "" + examQuestion.getId());
                } else {
                    dao.insertAll(examQuestion);
                }
            } else {
                dao.insertAll(examQuestion);
            }
            if (mProgressListener != null) {
                mProgressListener.onProgress(i * 100 / examQuestions.size());
            }
        }
        long newTimeUnit1 = SystemClock.currentThreadTimeMillis();
        Logger.d("" + (newTimeUnit1 - oldTimeUnit1));
        // The value returned and passed to onComplete is the table size after the import, not the
        // number of rows added; the difference is only logged.
        List<ExamQuestion> daoAll1 = dao.getAll();
        Logger.d("数据库修改后大小:" + daoAll1.size());
        Logger.e("数据库变化个数:" + (daoAll1.size() - daoAll.size()));
        if (mProgressListener != null) {
            mProgressListener.onComplete(daoAll1.size());
        }
        return daoAll1.size();
    }

    /**
     * 解析解压后的题库 json
     */
    public List<ExamQuestion> readExamJson() {
        // Returns an empty list when the extracted file is missing, cannot be read, or parses to
        // null or an empty array.
        long oldTimeUnit = SystemClock.currentThreadTimeMillis();
        List<ExamQuestion> dataBeans = new ArrayList<>();
        String unzipJsonPath = ExamNavigator.getUnzipJsonPath();
        File fileJson = new File(unzipJsonPath);
        if (!fileJson.exists()) {
            return dataBeans;
        }
        StringBuilder file = FileUtils.readTextUtf8(unzipJsonPath);
        long newTimeUnit = SystemClock.currentThreadTimeMillis();
        Logger.e("" + (newTimeUnit - oldTimeUnit));
        if (file != null) {
            String jsonData = file.toString();
            // Gson parses the file as a JSON array of ExamQuestion, reading date fields in the
            // yyyy/MM/dd form.
            ArrayList<ExamQuestion> beans = new GsonBuilder().setDateFormat("yyyy/MM/dd").create()
                    .fromJson(jsonData, new TypeToken<List<ExamQuestion>>() {
                    }.getType());
            if (beans != null && beans.size() > 0) {
                Logger.e("" + beans.size());
                for (int i = 0; i < beans.size(); i++) {
                    beans.set(i, beans.get(i));
                }
                dataBeans.clear();
                dataBeans.addAll(beans);
            }
            long newTimeUnit1 = SystemClock.currentThreadTimeMillis();
            Logger.e("" + (newTimeUnit1 - newTimeUnit));
            return dataBeans;
        } else {
            ToastUtils.show("");
            return dataBeans;
        }

    }

    /**
     * Maps option index 0..3 to A..D; any other index gives an empty string, and because
     * String.contains("") is true, matchOption with such an index returns true for any answer.
     */
    public static String getOptionLabel(int index) {
        String optionLabel = "";
        switch (index) {
            case 0:
                optionLabel = "A";
                break;
            case 1:
                optionLabel = "B";
                break;
            case 2:
                optionLabel = "C";
                break;
            case 3:
                optionLabel = "D";
                break;
        }
        return optionLabel;
    }

    /**
     * True/false labels: 0 gives Y, 1 gives N, anything else an empty string.
     */
    private String getAnswerLabel(int index) {
        String answerLabel = "";
        switch (index) {
            case 0:
                answerLabel = "Y";
                break;
            case 1:
                answerLabel = "N";
                break;
        }
        return answerLabel;
    }

    /**
     * 判断答案中是否包含指定选项
     *
     * @param index 0-3
     * @return boolean
     */
    public boolean matchOption(int index, String optionLabel) {
        // Multi-choice check by substring: index 2 with answer "ACD" looks for "C" and returns
        // true; index 1 with the same answer returns false.
        return optionLabel.contains(getOptionLabel(index));
    }

    public String getOptionText(int index) {
        return index == 0 ? "" : "";
    }

    /**
     * Case-insensitive: equalsAnswerText(0, "y") is true, as is equalsOptionText(1, "b") below.
     */
    public boolean equalsAnswerText(int index, String answerText) {
        return getAnswerLabel(index).equalsIgnoreCase(answerText);
    }

    public boolean equalsOptionText(int index, String answerText) {
        return getOptionLabel(index).equalsIgnoreCase(answerText);
    }

    public String getPayDir() {
        return PrefUtils.getPayDir();
    }

    /**
     * 删除下载的压缩包和解压目录
     */
    public void unZipDatabase() {

        // Deletes the archive and the extraction folder; the existence checks skip the delete
        // helpers for paths that are not there. Afterwards readExamJson finds no file and returns
        // an empty list.
        Logger.e("satrt unZipExamDatabase");
        final File downloadZipFile = ExamNavigator.getDownloadZipFile();
        final File unzipDirectory = ExamNavigator.getUnzipDirectory();

        boolean is = downloadZipFile.exists();
        if (is)
            FileUtils.deleteFile(downloadZipFile.getAbsolutePath());

        boolean exists = unzipDirectory.exists();
        if (exists)
            FileUtils.deleteDirectory(unzipDirectory);

    }

    public String getRemoteImagePath(String path) {
        // The server host is concatenated directly with "iconImage" and no separator, so the
        // configured host is expected to end with a path separator; the image path follows after
        // File.separator.
        String RemoteImgPath = EasyConfig.getInstance().getServer().getHost() + "iconImage" + File.separator + path;
        Logger.d("RemoteImgPath:" + RemoteImgPath);
        return RemoteImgPath;
    }

    /**
     * Returns the raw text of the version file, which downloadExamDatabase sends as the bank
     * version; an empty string when the file is missing or unreadable.
     */
    public String getExamJsonText() {
        // 读取题库版本文件
        String versionPath = ExamNavigator.getVersionFilePath();
        File fileVersion = new File(versionPath);
        if (!fileVersion.exists()) {
            return "";
        }
        StringBuilder file = FileUtils.readTextUtf8(versionPath);
        if (file != null) {
            String jsonData = file.toString();
            return jsonData;
        } else {
            return "";
        }
    }

    // Callers store the mode with setExamSize, the subject with setBusinessType and the
    // error-book query type with setExamType; getBusinessType, getExamType and getQueryType read them.
    public void setExamSize(int size) {
        PrefUtils.setBusinessType(size);
    }

    public void setBusinessType(int businessType) {
        PrefUtils.setExamType(businessType);
    }

    public void setQueryType(int queryType) {
        PrefUtils.setQueryType(queryType);
    }

    public void setSecretType(int secretType) {
        PrefUtils.setSecretType(secretType);
    }

    public void setLastAnswer(String lastAnswer) {
        PrefUtils.setLastAnswer(lastAnswer);
    }

    public String getLastAnswer() {
        return PrefUtils.getLastAnswer();
    }

    public void setChapterId(int chapterId) {
        PrefUtils.setChapterId(chapterId);
    }

    public int getExamSize() {
        return PrefUtils.getBusinessType();
    }

    /**
     * Written by payFromJson before the payment choice is shown.
     */
    private void savePayAmount(String amount) {
        PrefUtils.setPayAmount(amount);
    }

    /**
     * 按照业务类型缓存，提交答题结果
     *
     * @param examQusNo
     * @param isRight
     */
    public void submitAnswer(String examQusNo, boolean isRight, int score) {
        // Routes by the stored business type; TYPE_THREE and TYPE_FIVE match no case, so for them
        // nothing is posted or saved. The score argument is only used by the mock, real and secret
        // paths, where it is sent to the server as the answer sheet id.
        switch (getBusinessType()) {
            case BusinessType.TYPE_ONE:
                savePracticeAnswer(examQusNo, isRight);
                break;
            case BusinessType.TYPE_TWO:
                saveMockAnswer(examQusNo, isRight, score);
                break;
            case BusinessType.TYPE_FOUR:
                saveSelectAnswer(examQusNo, isRight);
                break;
            case BusinessType.TYPE_EIGHT:
                saveRealExamAnswer(examQusNo, isRight, score);
                break;
            case BusinessType.TYPE_SIX:
                saveSecretAnswer(examQusNo, isRight, score);
                break;
            case BusinessType.TYPE_SEVEN:
                saveSequentialAnswer(examQusNo, isRight);
                break;
        }

    }

    /**
     * Each saver posts first and updates the error book right away without waiting for the
     * response, so the error book changes even if the post later fails.
     */
    private void savePracticeAnswer(String examQusNo, boolean isRight) {
        postPracticeAnswer(examQusNo, isRight);
        updateErrorBook(examQusNo, isRight);
    }

    private void saveMockAnswer(String examQusNo, boolean isRight, int score) {
        postMockAnswer(examQusNo, isRight, score);
        updateErrorBook(examQusNo, isRight);
    }

    private void saveRealExamAnswer(String examQusNo, boolean isRight, int score) {
        postRealExamAnswer(examQusNo, isRight, score);
        updateErrorBook(examQusNo, isRight);
    }

    private void saveSecretAnswer(String examQusNo, boolean isRight, int score) {
        postSecretAnswer(examQusNo, isRight, score);
        updateErrorBook(examQusNo, isRight);
    }

    private void saveSelectAnswer(String examQusNo, boolean isRight) {

        postSelectAnswer(examQusNo, isRight);
        updateErrorBook(examQusNo, isRight);
    }

    public void setExamProgress(ExamProgressApi.ExamProgressApiBean progress) {
        PrefUtils.setExamProgress(progress);
    }

    public int getProgressValue(int progress) {
        return getInstance().getProgressByType(progress);
    }

    /**
     * Scans from the last progress entry backwards and returns the first non-zero expected pass
     * rate; 0 when no progress is stored or every rate is 0. Example: rates 60, 75, 0 in that
     * order give 75.
     */
    public int getLastProgressId() {

        ExamProgressApi.ExamProgressApiBean examProgress = getInstance().getExamProgress();
        int businessType = getInstance().getExamType();
        if (examProgress == null) {
            return 0;
        }
        List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress = examProgress.getExamProgress();

        for (int i = progress.size() - 1; i >= 0; i--) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = progress.get(i);
            if (examProgressDTO.getExpectedPassRate() != 0) {
                return examProgressDTO.getExpectedPassRate();
            }
        }
        return 0;
    }

    /**
     * Returns the pass rate of the first entry whose subject equals the argument, or 0 when
     * progress is missing or no entry matches.
     */
    public int getProgressByType(int progress) {

        ExamProgressApi.ExamProgressApiBean examProgress = getInstance().getExamProgress();
        if (examProgress == null) {
            return 0;
        }
        List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> examProgress1 = examProgress.getExamProgress();

        for (int i = 0; i < examProgress1.size(); i++) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = examProgress1.get(i);
            if (examProgressDTO.getSubject() == progress) {
                return examProgressDTO.getExpectedPassRate();
            }
        }
        return 0;
    }

    /**
     * 从后往前找标题和内容均不为空的进度项
     */
    public String[] getProgressLabels() {
        // The loop does not stop at a match, so each qualifying entry overwrites the previous one
        // and the labels end up from the lowest-index entry that has both a title and a venue; if
        // entries 0 and 2 both qualify, entry 0 wins. Both slots stay null when none qualify.
        String[] labels = new String[2];
        ExamProgressApi.ExamProgressApiBean examProgress = getExamProgress();
        if (examProgress == null) {
            return labels;
        }
        List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress = examProgress.getExamProgress();
        for (int i = progress.size() - 1; i >= 0; i--) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = progress.get(i);
            if (!TextUtils.isEmpty(examProgressDTO.getExamTitle()) && !TextUtils.isEmpty(examProgressDTO.getExamVenueName())) {
                labels[0] = examProgressDTO.getExamTitle();
                labels[1] = examProgressDTO.getExamVenueName();
            }
        }
        return labels;
    }

    public ExamProgressApi.ExamProgressApiBean getExamProgress() {
        return PrefUtils.getProgress();
    }

    public int getLevel() {
        return PrefUtils.getLevel();
    }

    public void setLevel(int level) {
        PrefUtils.setLevel(level);
    }

    public int getProgressLevel() {
        return PrefUtils.getProgressLevel();
    }

    public void setProgressLevel(int level) {
        PrefUtils.setProgressLevel(level);
    }

    public int getExamId() {
        return examId;
    }

    /**
     * For type 1 the text depends only on whether the stored answer equals "Y"; types 2 and 3
     * return the stored answer letters unchanged; any other type returns an empty string.
     */
    public String buildAnswerText(ExamQuestion examQuestion) {
        StringBuilder sb = new StringBuilder();
        StringBuilder append;
        if (examQuestion.getExamQusType() == 1) {
            if (examQuestion.getExamQusAnswer().equals("Y")) {
                append = sb.append("");
            } else {
                append = sb.append("");
            }
        } else if (examQuestion.getExamQusType() == 2 || examQuestion.getExamQusType() == 3) {
            append = sb.append(examQuestion.getExamQusAnswer());
        }
        return sb.toString();
    }

    /**
     * 不匹配时返回 0
     *
     * @param text
     * @return int
     */
    public int getAnswerIndex(String text) {
        // Matching ignores case, so "c" gives 2; "A" and any unrecognised text both give 0, and a
        // null text throws a NullPointerException.
        int result = 0;
        if (text.equalsIgnoreCase("A")) {
            result = 0;
        } else if (text.equalsIgnoreCase("B")) {
            result = 1;
        } else if (text.equalsIgnoreCase("C")) {
            result = 2;
        } else if (text.equalsIgnoreCase("D")) {
            result = 3;
        }
        return result;
    }

    /**
     * @param index
     * @return String
     */
    public String getAnswerState(int index) {
        if (index == 0) {
            return "";
        }
        if (index == 1) {
            return "";
        }
        return "";
    }

    /**
     * 本地计算得分，科目类型为 4 时分数翻倍
     */
    public int calcScore(int rightNum) {
        // Subject 1 scores one point per right answer and subject 4 two: 45 right answers give 45
        // or 90.
        int examType = getExamType();
        if (examType == 1) {
            return rightNum;
        }
        if (examType == 4) {
            return rightNum * 2;
        }
        return examType;
    }

    /**
     * Loads only the attempted practice rows of the current subject and passes null as the
     * question list, so callbacks of this method must not read the questions; other subjects
     * return without a callback.
     */
    public void loadAllQuestions(BaseActivity activity, LoadCallback callback) {
        AppDatabase appDatabase = getDatabase();
        int businessType = getInstance().getExamType();
        List practiceEntities;
        if (businessType == ExamConfig.subjectOneId) {
            practiceEntities = appDatabase.getPracticeEntitySub1Dao().findAttempted();
        } else if (businessType == ExamConfig.subjectFourId) {
            practiceEntities = appDatabase.getPracticeEntitySub4Dao().findAttempted();
        } else {
            return;
        }
        callback.onSuccess(null, practiceEntities);
    }

    /**
     * 按业务类型加载题目
     *
     * @param activity
     * @param callback
     */
    public void loadExamData(BaseActivity activity, LoadCallback callback) {
        // Dispatch by business type: server lists for TYPE_TWO, TYPE_FOUR, TYPE_SIX and
        // TYPE_EIGHT, the error book for TYPE_SEVEN, local practice rows for TYPE_ONE. TYPE_THREE
        // and any other value leave the callback uncalled.
        int businessType = getBusinessType();
        String result = "";
        switch (businessType) {
            case BusinessType.TYPE_EIGHT:
                loadRealExamList(activity, callback);
                break;
            case BusinessType.TYPE_SEVEN:
                loadExamByBusiness(activity, callback);
                break;
            case BusinessType.TYPE_SIX:
                loadSecretQuestions(activity, callback);
                break;
            case BusinessType.TYPE_FOUR:
                loadSelectQuestions(activity, callback);
                break;
            case BusinessType.TYPE_THREE:
                break;
            case BusinessType.TYPE_TWO:
                loadMockExamList(activity, callback);
                break;
            case BusinessType.TYPE_ONE:
                loadPracticeQuestions(activity, callback);
                break;
        }
        Logger.d("getExamDataByBusiness: " + result);
    }

    public void loadExamByBusiness(BaseActivity activity, LoadCallback callback) {
        loadErrorBook(activity, callback);
    }

    public void loadExamWithMode(BaseActivity activity, LoadCallback callback, int modeType) {
        // 临时切换查询类型，加载后恢复
        int originMode = getInstance().getQueryType();
        getInstance().setQueryType(modeType);
        loadExamByBusiness(activity, callback);
        // Restoring straight away works because loadErrorBook has already copied the mode into a
        // local before sending its request, and its local fallback receives that same captured
        // mode.
        getInstance().setQueryType(originMode);
    }

    /**
     * Level 1 is the starting state that updateBusinessLevel advances from.
     */
    private void resetDefaultSettings() {
        // 同步模式重置为 1
        PrefUtils.setSyncLevelOne(1);
        PrefUtils.setSyncLevelSeven(1);
        PrefUtils.setSyncLevelFour(1);
    }

    /**
     * 顺序练习提交答题结果
     */
    private void postPracticeAnswer(String examQusNo, boolean isRight) {

        int businessType = getExamType();

        // Status sent to the server is 1 for right and 2 for wrong, the same encoding the local
        // savers store as state.
        int answerStatus = isRight ? 1 : 2;
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new AnswerPracticeApi().setAnswerStatus(answerStatus)
                        .setExamQusNo(examQusNo)
                        .setExamSub(businessType)))
                .request(new HttpCallback<String>(new OnHttpListener() {

                    @Override
                    public void onSucceed(Object result) {
                        // Practice is the only path that also saves locally on success, passing
                        // ExamConfig.defaultIndex; failure passes defaultIndexOne, the value
                        // syncOfflineData selects rows by, so only failed answers are uploaded
                        // later.
                        savePracticeDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndex);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // 记录到本地库，等待离线同步
                        Logger.e(examQusNo + " right: " + isRight);
                        savePracticeDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndexOne);
                    }
                }) {
                });

    }

    public static void savePracticeDb(ExamManager manager, String examQusNo, boolean isRight, int lastScore) {
        manager.savePracticeRecord(examQusNo, isRight, lastScore);
    }


    /**
     * 模拟考试提交答题结果
     */
    private void postMockAnswer(String examQusNo, boolean isRight, int recordId) {
        // recordId is the answer sheet id, which submitAnswer fills from its score argument;
        // success changes nothing locally, only failure writes a row.
        int answerStatus = isRight ? 1 : 2;
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new AnswerMockeApi().setAnswerStatus(answerStatus).setExamQusNo(examQusNo).setAnswerSheetId(recordId)))
                .request(new HttpCallback<String>(new OnHttpListener() {

                    @Override
                    public void onSucceed(Object result) {
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.e(examQusNo + " right: " + isRight);
                        saveSelectAnswerDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndexOne);
                    }
                }) {
                });

    }


    /**
     * 专项练习提交答题结果
     */
    private void postSelectAnswer(String examQusNo, boolean isRight) {
        // Select practice sends the subject with the status and needs no answer sheet id.
        int businessType = getExamType();
        int answerStatus = isRight ? 1 : 2;
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new AnswerSelectApi().setAnswerStatus(answerStatus)
                        .setExamQusNo(examQusNo)
                        .setExamSub(businessType)))
                .request(new HttpCallback<String>(new OnHttpListener() {

                    @Override
                    public void onSucceed(Object result) {
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.e(examQusNo + " right: " + isRight);
                        // 记录到本地库，等待离线同步
                        saveSecretAnswerDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndexOne);
                    }
                }) {
                });

    }


    public int getSecretType() {
        return PrefUtils.getSecretType();
    }

    private int getChapterId() {
        return PrefUtils.getChapterId();
    }

    private int getQueryType() {
        return PrefUtils.getQueryType();
    }

    public int getExamType() {
        return PrefUtils.getExamType();
    }

    public void setExamType(int examType) {
        PrefUtils.setQueryType(examType);
    }

    /**
     * synchronized makes the check and the rebuild one step, so two threads cannot both see a
     * missing database and build two instances.
     */
    public synchronized AppDatabase getDatabase() {
        // One instance per Application (each Robolectric test has its own)
        if (database == null || databaseApp != AppApplication.getInstance()) {
            databaseApp = AppApplication.getInstance();
            // allowMainThreadQueries lets the synchronous DAO calls in this class, including those
            // made inside HTTP callbacks, run on the main thread; fallbackToDestructiveMigration
            // drops and recreates the tables when the schema version changes without a migration,
            // which discards local records.
            database = Room.databaseBuilder(databaseApp, AppDatabase.class, ExamConfig.dataBaseName)
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        return database;
    }

    /**
     * Query modes used by the error-book loaders: today's rows, all rows, or one chapter;
     * loadErrorBook sends 1 and 2 unchanged and chapter mode adds the chapter id.
     */
    public static class ExamMode {
        // 当天
        public static final int MODE_NORMAL = 1;
        // 全部
        public static final int MODE_REVIEW = 2;
        // 按章节
        public static final int MODE_EXAM = 3;
    }

    /**
     * Business mode codes stored by setExamSize and read by getBusinessType; submitAnswer and
     * loadExamData switch on them.
     */
    public static class BusinessType {
        public static final int TYPE_ONE = 0x1;
        public static final int TYPE_TWO = 0x2;
        public static final int TYPE_THREE = 0x3;
        public static final int TYPE_FOUR = 0x4;
        public static final int TYPE_FIVE = 0x5;
        public static final int TYPE_SIX = 0x6;
        public static final int TYPE_SEVEN = 0x7;
        public static final int TYPE_EIGHT = 0x8;
    }

    /**
     * code is the payment method sent to the server by requestPayOrder and queryPayOrder; res is
     * the icon resource for the choice.
     */
    public enum PayType {
        WECHAT(1, "", R.drawable.icon_pay_weixin),
        ALIPAY(2, "", R.drawable.icon_pay_alipay),
        APPLE(3, "", R.drawable.icon_pay_weixin);
        private int code;
        private String desc;
        private int res;

        PayType(int code, String desc, int res) {
            this.code = code;
            this.desc = desc;
            this.res = res;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getRes() {
            return res;
        }

        /**
         * Linear search over the constants by code; an unknown code returns null, so callers must
         * check before use.
         */
        public static PayType getValue(int code) {
            PayType[] values = values();
            for (int i = 0; i < values.length; i++) {
                PayType payType = values[i];
                if (payType.getCode() == code)
                    return payType;
            }

            return null;
        }
    }

    /**
     * Generic so each loader can pass its own answer entity list; onExamLoaded is used when the
     * exam comes with an answer sheet, and the mock, real and secret loaders pass that sheet id as
     * examSize.
     */
    public interface LoadCallback<T, U> {
        /**
         * 成功回调
         *
         * @param questions
         */
        void onSuccess(T questions, U answers);

        void onFail(int code, String msg);

        void onExamLoaded(T questions, U answers, int examSize);
    }

    public static class H5MarketingRule {
        public static final int STATUS_ACTIVE = 1;
        public static final int STATUS_PENDING = 2;
        public static final int STATUS_DONE = 2;

        /**
         * requestType 1 checks the load link and 2 the return link; each needs status 2 and a
         * non-empty link. A null bean or any other requestType gives false.
         */
        public static boolean isMatch(int requestType, H5MarketingApi.Bean bean) {
            if (bean == null) {
                return false;
            }
            if (requestType == 1) {
                return bean.getLoadLinkStatus() == STATUS_DONE && !TextUtils.isEmpty(bean.getLoadLink());
            }
            return requestType == 2 && bean.getReturnLinkStatus() == STATUS_DONE && !TextUtils.isEmpty(bean.getReturnLink());
        }
    }

    /**
     * Always asks for marketing type 2 at the given location; a null response or null data is
     * reported through onFail, so onSuccess never receives null data.
     */
    public void checkH5Marketing(BaseActivity activity, int type, H5MarketingCallback callback) {


        ((GetRequest) EasyHttp.get(activity)
                .api(new H5MarketingApi().setMarketingType(2).setMarketingLocation(type)))
                .request(new OnHttpListener<HttpData<H5MarketingApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<H5MarketingApi.Bean> result) {
                        Logger.d("checkH5Marketing: onSucceed");
                        if (result == null || result.getData() == null) {
                            callback.onFail();
                        } else {
                            callback.onSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.d("checkH5Marketing: onFail");
                        callback.onFail();
                    }

                });
    }


    public interface H5MarketingCallback {
        void onSuccess(H5MarketingApi.Bean data);

        void onFail();
    }

    /**
     * Callbacks may come from the HTTP library during a download or from the background thread of
     * copyExamDatabase.
     */
    public interface DownloadListener {

        void onStart(File file);

        void onProgress(File downloadZipFile, int percent);

        void onError(File downloadZipFile, Exception ex);

        void onEnd(File file);

        void onComplete(File downloadZipFile);

    }

    /**
     * importExamData calls only onStart, onProgress and onComplete; onError and onEnd are not
     * invoked by it.
     */
    public interface ProgressListener {
        void onStart();

        void onProgress(int percent);

        void onError(Exception ex);

        void onEnd();

        // 返回落库后的题目总数
        void onComplete(int size);
    }

    /**
     * Index 0..3 selects option A..D; a null question or another index returns an empty string,
     * while a null option field is returned as null.
     */
    public String getOptionValue(ExamQuestion question, int anInt) {
        String value = "";
        if (question == null) {
            return "";
        }
        switch (anInt) {
            case 0:
                value = question.getOptionA();
                break;
            case 1:
                value = question.getOptionB();
                break;
            case 2:
                value = question.getOptionC();
                break;
            case 3:
                value = question.getOptionD();
                break;
        }
        return value;
    }

    /**
     * Whole-string, case-insensitive compare, so letter order matters for multi-answer questions:
     * "AB" matches "ab" but not "BA"; sortChars can bring both sides into one order first.
     */
    public boolean isAnswerCorrect(ExamQuestion examQuestion, String message) {
        return examQuestion.getExamQusAnswer().equalsIgnoreCase(message);
    }

    /**
     * 重置当前科目的顺序练习记录
     */
    public void resetAllQuestions() {
        // Rows are kept, not deleted: each one gets the noIndex state, explanation "0" and
        // defaultIndex attempts, and is updated one at a time; subjects other than one and four
        // are left alone.
        AppDatabase appDatabase = getDatabase();
        int businessType = getInstance().getExamType();

        if (businessType == ExamConfig.subjectOneId) {
            PracticeEntitySub1Dao practiceDao = appDatabase.getPracticeEntitySub1Dao();
            List<ExamAttempt> datas = practiceDao.getAll();
            for (int i = 0; i < datas.size(); i++) {
                ExamAttempt entity = datas.get(i);
                entity.setState(ExamConfig.noIndex);
                entity.setExplanation("0");
                entity.setAttempts(ExamConfig.defaultIndex);
                practiceDao.update(entity);
            }
        } else if (businessType == ExamConfig.subjectFourId) {
            PracticeEntitySub4Dao practiceDao4 = appDatabase.getPracticeEntitySub4Dao();
            List<ExamAttemptLog> datas4 = practiceDao4.getAll();
            for (int i = 0; i < datas4.size(); i++) {
                ExamAttemptLog entity = datas4.get(i);
                entity.setState(ExamConfig.noIndex);
                entity.setExplanation("0");
                entity.setAttempts(ExamConfig.defaultIndex);
                practiceDao4.update(entity);
            }
        }


    }

    /**
     * The answer sheet id from the server is both stored with setExamId and passed to onExamLoaded
     * as its third argument.
     */
    private void loadMockExamList(BaseActivity activity, LoadCallback callback) {
        int anInt = getInstance().getExamType();
        MockExamQusListApi mockExamQusListApi = new MockExamQusListApi().setExamSub(anInt);
        ((GetRequest) EasyHttp.get(activity).api(mockExamQusListApi))
                .request(new OnHttpListener<HttpData<MockExamQusListApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<MockExamQusListApi.Bean> result) {
                        Logger.d("");
                        // A null response, null data or an empty question list is reported as
                        // failure code 1.
                        if (result == null || result.getData() == null || result.getData().getExamQusList().size() == 0) {
                            callback.onFail(1, "");
                        } else {
                            MockExamQusListApi.Bean beans = result.getData();
                            setExamId(ExamManager.this, beans.getAnswerSheetId());
                            List<MockExamQusListApi.Bean.ExamQusListDTO> data = result.getData().getExamQusList();
                            ExamDataDao examDao = getDatabase().getExamDataDao();
                            List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
                            List examAnswers = new ArrayList();
                            // The server supplies only question numbers; the full questions are
                            // looked up in the local bank, so the bank must be imported before an
                            // exam list is loaded.
                            for (int i = 0; i < data.size(); i++) {
                                ExamQuestion examQuestion = examDao.findByQusNo(data.get(i).getExamQusNo());
                                examQuestions.add(examQuestion);
                                examAnswers.add(ExamRecord.create(examQuestion));
                            }
                            Logger.d("模拟考试 云端个数:" + data.size() + "\t本地 查询结果个数：" + examQuestions.size() + "\t业务数据个数：" + examAnswers.size());
                            callback.onExamLoaded(examQuestions, examAnswers, result.getData().getAnswerSheetId());
                        }
                    }

                    @Override
                    public void onFail(Exception ex) {
                        callback.onFail(1, "");
                    }
                });

    }

    private void loadRealExamList(BaseActivity activity, LoadCallback callback) {
        int anInt = getInstance().getExamType();
        ((GetRequest) EasyHttp.get(activity).api(new RealExamQusListApi().setExamSub(anInt)))
                .request(new OnHttpListener<HttpData<RealExamQusListApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<RealExamQusListApi.Bean> result) {
                        Logger.d("getRealExamData: onSucceed");
                        // Success needs response code 0 and a non-empty answer sheet id; the id
                        // arrives as text and is parsed with Integer.parseInt, so a non-numeric id
                        // throws NumberFormatException inside this callback.
                        if (result != null && result.getCode() == 0) {
                            RealExamQusListApi.Bean beans = result.getData();
                            if (TextUtils.isEmpty(beans.getAnswerSheetId())) {
                                callback.onFail(1, "");
                                return;
                            }
                            setExamId(ExamManager.this, Integer.parseInt(beans.getAnswerSheetId()));
                            List<RealExamQusListApi.Bean.ExamQusListDTO> data = beans.getExamQusList();
                            ExamDataDao examDao = getDatabase().getExamDataDao();
                            List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
                            List examAnswers = new ArrayList();
                            for (int i = 0; i < data.size(); i++) {
                                ExamQuestion examQuestion = examDao.findByQusNo(data.get(i).getExamQusNo());
                                examQuestions.add(examQuestion);
                                examAnswers.add(ExamRecord.create(examQuestion));
                            }
                            Logger.d("真实考场云端个数:" + data.size() + "\t本地 查询结果个数：" + examQuestions.size() + "\t业务数据个数：" + examAnswers.size());
                            callback.onExamLoaded(examQuestions, examAnswers, Integer.parseInt(result.getData().getAnswerSheetId()));
                            return;
                        }
                        callback.onFail(1, "");
                    }

                    @Override
                    public void onFail(Exception ex) {
                        callback.onFail(1, "");
                    }
                });
    }


    /**
     * Subject one reads practice rows through loadMockQuestions and subject four through
     * loadRealQuestions; both apply the user's vehicle-type filter, and other subjects return
     * without a callback.
     */
    private void loadPracticeQuestions(BaseActivity activity, LoadCallback callback) {
        AppDatabase appDatabase = getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();
        List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
        List<?> practiceList;
        int businessType = getInstance().getExamType();
        if (businessType == ExamConfig.subjectOneId) {
            List<ExamAttempt> practiceEntitySub1s = loadMockQuestions();
            for (int i = 0; i < practiceEntitySub1s.size(); i++) {
                examQuestions.add(examDao.findByQusNo(practiceEntitySub1s.get(i).getExamQusNo()));

            }
            practiceList = practiceEntitySub1s;
        } else if (businessType == ExamConfig.subjectFourId) {
            List<ExamAttemptLog> practiceEntities = loadRealQuestions();
            for (int i = 0; i < practiceEntities.size(); i++) {
                examQuestions.add(examDao.findByQusNo(practiceEntities.get(i).getExamQusNo()));

            }
            practiceList = practiceEntities;
        } else {
            return;
        }
        callback.onSuccess(examQuestions, practiceList);
    }

    private List<ExamAttemptLog> loadRealQuestions() {
        PracticeEntitySub4Dao practiceDao = getDatabase().getPracticeEntitySub4Dao();
        // 按用户车型过滤
        String vehicleType = getVehicleTypeFilter();
        List<ExamAttemptLog> examAttemptLogs;
        if (TextUtils.isEmpty(vehicleType)) {
            // 全部
            examAttemptLogs = practiceDao.getAll();
        } else {
            // With a filter, the vehicle type is wrapped in percent signs before the DAO query;
            // without one every subject-four practice row is returned.
            vehicleType = formatVehicleType(vehicleType);
            examAttemptLogs = practiceDao.findByVehicleType(vehicleType);
        }


        return examAttemptLogs;
    }

    /**
     * 获取当前用户用于筛选的车型，未开启筛选时返回空
     */
    private String getVehicleTypeFilter() {
        // A filter applies only when user info exists and its alert flag is true; in that case the
        // login info supplies the vehicle type and must be present.
        String vol = "";
        LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
        UserInfoApi.Bean userInfo = ExamNavigator.UserSession.getUserInfo();
        if (userInfo != null) {
            boolean alert = userInfo.getAlert();
            if (alert) {
                vol = loginInfo.getVehicleType();
            } else {
                vol = "";
            }
        }
        return vol;
    }

    private String formatVehicleType(String vol) {
        // "%%" in the format is a literal percent sign, so the value ends up between two percent
        // signs: "abc" becomes "%abc%".
        vol = String.format("%%%s%%", vol);
        return vol;
    }

    private List<ExamAttempt> loadMockQuestions() {

        PracticeEntitySub1Dao practiceDao = getDatabase().getPracticeEntitySub1Dao();
        // 按用户车型过滤
        String vol = getVehicleTypeFilter();
        List<ExamAttempt> practiceEntities;
        if (TextUtils.isEmpty(vol)) {
            // 全部
            practiceEntities = practiceDao.getAll();
        } else {
            vol = formatVehicleType(vol);
            // Same filtering as loadRealQuestions, against the subject-one practice table.
            practiceEntities = practiceDao.findByVehicleType(vol);
        }


        return practiceEntities;
    }


    private void postSecretAnswer(String examQusNo, boolean isRight, int recordId) {
        // recordId is the answer sheet id, filled from submitAnswer's score argument; only a
        // failed post writes a local secret-paper row.
        int answerStatus = isRight ? 1 : 2;
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new AnswerSecretPagerApi().setAnswerStatus(answerStatus)
                        .setExamQusNo(examQusNo)
                        .setAnswerSheetId(recordId)))
                .request(new HttpCallback<String>(new OnHttpListener() {

                    @Override
                    public void onSucceed(Object result) {
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // 记录到本地库，等待离线同步
                        Logger.e(examQusNo + " right: " + isRight);
                        saveSecretPaperDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndexOne);
                    }
                }) {
                });

    }

    private void postRealExamAnswer(String examQusNo, boolean isRight, int recordId) {
        // Same pattern for the real exam: the sheet id comes from submitAnswer's score argument,
        // and only failure writes a local real-exam row.
        int answerStatus = isRight ? 1 : 2;
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle())
                .api(new AnswerRealExamApi().setAnswerStatus(answerStatus).setExamQusNo(examQusNo).setAnswerSheetId(recordId)))
                .request(new HttpCallback<String>(new OnHttpListener() {

                    @Override
                    public void onSucceed(Object result) {
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // 记录到本地库，等待离线同步
                        Logger.e(examQusNo + " right: " + isRight);
                        saveRealExamAnswerDb(ExamManager.this, examQusNo, isRight, ExamConfig.defaultIndexOne);
                    }
                }) {
                });

    }

    private void loadSecretQuestions(BaseActivity activity, LoadCallback callback) {
        int anInt = getInstance().getExamType();
        // The server list depends on both the subject and the secret type stored with
        // setSecretType.
        int secretType = getInstance().getSecretType();
        SecretPaperExamQusListApi secretPaperExamQusListApi = new SecretPaperExamQusListApi().setExamSub(anInt).setExamType(secretType);
        ((GetRequest) EasyHttp.get(activity).api(secretPaperExamQusListApi))
                .request(new OnHttpListener<HttpData<SecretPaperExamQusListApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<SecretPaperExamQusListApi.Bean> result) {
                        Logger.d("");
                        if (result == null || result.getData() == null || result.getData().getExamQusList().size() == 0) {
                            callback.onFail(1, "");
                        } else {
                            SecretPaperExamQusListApi.Bean beans = result.getData();
                            setExamId(ExamManager.this, beans.getAnswerSheetId());
                            List<SecretPaperExamQusListApi.Bean.ExamQusListDTO> data = beans.getExamQusList();
                            ExamDataDao examDao = getDatabase().getExamDataDao();
                            List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
                            List examAnswers = new ArrayList();
                            for (int i = 0; i < data.size(); i++) {
                                ExamQuestion examQuestion = examDao.findByQusNo(data.get(i).getExamQusNo());
                                examQuestions.add(examQuestion);
                                examAnswers.add(ExamRecord.create(examQuestion));
                            }
                            Logger.d("绝密押题 云端个数:" + data.size() + "\t本地 查询结果个数：" + examQuestions.size() + "\t业务数据个数：" + examAnswers.size());
                            callback.onExamLoaded(examQuestions, examAnswers, result.getData().getAnswerSheetId());
                        }
                    }

                    @Override
                    public void onFail(Exception ex) {
                        callback.onFail(1, "");
                    }
                });

    }

    private void loadSelectQuestions(BaseActivity activity, LoadCallback callback) {
        int anInt = getInstance().getExamType();
        Select499QusListApi select499QusListApi = new Select499QusListApi().setExamSub(anInt);
        ((GetRequest) EasyHttp.get(activity).api(select499QusListApi))
                .request(new OnHttpListener<HttpData<ArrayList<Select499QusListApi.Bean>>>() {

                    @Override
                    public void onSucceed(HttpData<ArrayList<Select499QusListApi.Bean>> result) {
                        Logger.d("");
                        // Only null data counts as failure; an empty list succeeds with two empty
                        // lists, and onSuccess is used because this mode has no answer sheet.
                        ArrayList<Select499QusListApi.Bean> data = result.getData();
                        if (data == null) {
                            callback.onFail(1, "");
                            return;
                        }
                        ExamDataDao examDao = getDatabase().getExamDataDao();
                        List<ExamQuestion> examQuestions = new ArrayList<ExamQuestion>();
                        List examAnswers = new ArrayList();
                        for (int i = 0; i < data.size(); i++) {
                            ExamQuestion examQuestion = examDao.findByQusNo(data.get(i).getExamQusNo());
                            examQuestions.add(examQuestion);
                            examAnswers.add(ExamRecord.create(examQuestion));
                        }
                        Logger.d("" + data.size() + "\t本地 查询结果个数：" + examQuestions.size() + "\t业务数据个数：" + examAnswers.size());
                        callback.onSuccess(examQuestions, examAnswers);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        callback.onFail(1, "");
                    }
                });

    }


    /**
     * Builds a selected-question row from the bank question, with state 1 or 2, the current
     * timestamp as explanation and errorCount as attempts; the failure path of postSelectAnswer
     * passes defaultIndexOne there, which syncOfflineData selects by.
     */
    private void saveSecretAnswerRecord(String examQusNo, boolean isRight, int errorCount) {
        int businessType = getExamType();
        int answerState = isRight ? 1 : 2;
        AppDatabase appDatabase = getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();

        if (businessType == ExamConfig.subjectOneId) {
            SelectedQuestionSub1Dao mockDao = appDatabase.getSelectedQuestionSub1Dao();
            ExamMockA result = ExamMockA.fromQuestion8(examDao.findByQusNo(examQusNo));
            result.setState(answerState);
            result.setExplanation(TimeUtils.nowTimestampString());
            result.setAttempts(errorCount);
            mockDao.insert(result);
        } else if (businessType == ExamConfig.subjectFourId) {
            SelectedQuestionDao mockDao4 = appDatabase.getSelectedQuestionDao();
            ExamMockB result = ExamMockB.fromQuestion9(examDao.findByQusNo(examQusNo));
            result.setState(answerState);
            result.setExplanation(TimeUtils.nowTimestampString());
            result.setAttempts(errorCount);
            mockDao4.insertSelected(result);
        }
    }


    /**
     * Same steps as the other savers, but these note entities keep the timestamp in remark and
     * errorCount in score.
     */
    private void saveSelectRecord(String examQusNo, boolean isRight, int errorCount) {
        int businessType = getExamType();
        int answerState = isRight ? 1 : 2;
        AppDatabase appDatabase = getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();

        if (businessType == ExamConfig.subjectOneId) {
            MockEntitySub1Dao mockExamDao = appDatabase.getMockEntitySub1Dao();
            ExamNoteChapter list = ExamNoteChapter.fromQuestion2(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setRemark(TimeUtils.nowTimestampString());
            list.setScore(errorCount);
            mockExamDao.insertAll(list);
        } else if (businessType == ExamConfig.subjectFourId) {
            MockEntitySub4Dao mockExamDao4 = appDatabase.getMockEntitySub4Dao();
            ExamNoteSubject list = ExamNoteSubject.fromQuestion3(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setRemark(TimeUtils.nowTimestampString());
            list.setScore(errorCount);
            mockExamDao4.insertAll(list);

        }
    }

    /**
     * Updates the existing practice row for the question, so that row must already exist, as
     * initPracticeData creates them; lastScore goes into attempts and the right flag into the
     * state.
     */
    private void savePracticeRecord(String examQusNo, boolean isRight, int lastScore) {
        int businessType = getExamType();
        AppDatabase appDatabase = getDatabase();
        if (businessType == ExamConfig.subjectOneId) {
            PracticeEntitySub1Dao practiceDao = appDatabase.getPracticeEntitySub1Dao();
            ExamAttempt entity = practiceDao.findByQusNo(examQusNo);
            entity.setAttempts(lastScore);
            entity.setStateFlag(isRight);
            entity.setExplanation(TimeUtils.nowTimestampString());
            practiceDao.update(entity);
        } else if (businessType == ExamConfig.subjectFourId) {
            PracticeEntitySub4Dao practiceDao4 = appDatabase.getPracticeEntitySub4Dao();
            ExamAttemptLog entity = practiceDao4.findByQusNo(examQusNo);
            entity.setAttempts(lastScore);
            entity.setStateFlag(isRight);
            entity.setExplanation(TimeUtils.nowTimestampString());
            practiceDao4.update(entity);
        }
    }

    /**
     * Inserts a real-exam history row per answer with state 1 or 2, the current timestamp and
     * errorCount as attempts.
     */
    private void saveRealExamRecord(String examQusNo, boolean isRight, int errorCount) {
        int businessType = getExamType();
        int answerState = isRight ? 1 : 2;
        AppDatabase appDatabase = getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();

        if (businessType == ExamConfig.subjectOneId) {
            RealExamEntitySub1Dao realExamDao = appDatabase.getRealExamEntitySub1Dao();
            ExamAttemptHistoryA list = ExamAttemptHistoryA.fromQuestion4(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setExplanation(TimeUtils.nowTimestampString());
            list.setAttempts(errorCount);
            realExamDao.insertAll(list);
        } else if (businessType == ExamConfig.subjectFourId) {
            RealExamDao realExamDao4 = appDatabase.getRealExamDao();
            ExamAttemptHistoryB list = ExamAttemptHistoryB.fromQuestion5(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setExplanation(TimeUtils.nowTimestampString());
            list.setAttempts(errorCount);
            realExamDao4.insertAll(list);

        }
    }

    /**
     * Unlike the other savers, attempts is fixed at 0 and the row goes through a replace-style
     * insert for both subjects.
     */
    private void saveSecretPaperRecord(String examQusNo, boolean isRight, int errorCount) {
        int businessType = getExamType();
        int answerState = isRight ? 1 : 2;
        AppDatabase appDatabase = getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();

        if (businessType == ExamConfig.subjectOneId) {
            PaperDao paperDao = appDatabase.getPaperDao();
            ExamReviewA list = ExamReviewA.fromQuestion6(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setExplanation(TimeUtils.nowTimestampString());
            list.setAttempts(0);
            paperDao.insertOrReplace(list);
        } else if (businessType == ExamConfig.subjectFourId) {
            ExamQuestionDao paperDao = appDatabase.getExamQuestionDao();
            ExamReviewB list = ExamReviewB.fromQuestion7(examDao.findByQusNo(examQusNo));
            list.setState(answerState);
            list.setExplanation(TimeUtils.nowTimestampString());
            list.setAttempts(0);
            paperDao.insertAllReplace(list);

        }
    }


    /**
     * Removes one question from the current subject's error book; other subjects are a no-op.
     */
    public void deleteRecord(String examQusNo) {
        int businessType = getExamType();
        AppDatabase appDatabase = getDatabase();
        if (businessType == ExamConfig.subjectOneId) {
            ErrorBookDao errorBookDao = appDatabase.getErrorBookDao();
            errorBookDao.deleteByExamQusNo(examQusNo);
        } else if (businessType == ExamConfig.subjectFourId) {
            ErrorBookSub4Dao errorBookSub4Dao = appDatabase.getErrorBookSub4Dao();
            errorBookSub4Dao.deleteByExamQusNo(examQusNo);
        }
    }

    private void updateErrorBook(String examQusNo, boolean isRight) {
        AppDatabase appDatabase = getDatabase();

        // A wrong answer either adds the question to the error book with state -1, the current
        // time and 0 attempts, or, if it is already there, refreshes its time and resets its
        // attempts to 0.
        if (isRight == false) {
            ExamDataDao examDao = appDatabase.getExamDataDao();
            int businessType = getExamType();
            if (businessType == ExamConfig.subjectOneId) {
                ErrorBookDao errorBookDao = appDatabase.getErrorBookDao();
                ChapterExamAnswer datum = errorBookDao.getByExamQusNo(examQusNo);
                if (datum == null) {
                    // 写入错题本
                    ChapterExamAnswer dataBean = ChapterExamAnswer.fromQuestion(examDao.findByQusNo(examQusNo));
                    dataBean.setState(-1);
                    dataBean.setDuration(TimeUtils.currentMillis());
                    dataBean.setAttempts(0);
                    errorBookDao.insertAll(dataBean);
                } else {
                    // 更新错误时间
                    datum.setDuration(TimeUtils.currentMillis());
                    datum.setAttempts(0);
                    errorBookDao.update(datum);
                }
            } else if (businessType == ExamConfig.subjectFourId) {
                ErrorBookSub4Dao errorBookSub4Dao = appDatabase.getErrorBookSub4Dao();
                SubjectExamAnswer datum = errorBookSub4Dao.getByExamQusNo(examQusNo);
                if (datum == null) {
                    // 写入错题本
                    SubjectExamAnswer dataBean = SubjectExamAnswer.fromQuestion(examDao.findByQusNo(examQusNo));
                    dataBean.setState(-1);
                    dataBean.setDuration(TimeUtils.currentMillis());
                    dataBean.setAttempts(0);
                    errorBookSub4Dao.insertAll(dataBean);
                } else {
                    // 更新错误时间
                    datum.setDuration(TimeUtils.currentMillis());
                    datum.setAttempts(0);
                    errorBookSub4Dao.update(datum);
                }
            }
        } else {
            Logger.d("答题 正确，无需更新 错题本");
            // 顺序练习中答对时按开关从错题本移除
            int businessType = getBusinessType();
            if (businessType == BusinessType.TYPE_SEVEN) {
                // The subject table is chosen by the stored exam type, while the mode check above
                // uses the business type; the two values are kept separately in PrefUtils.
                boolean alert = ExamNavigator.UserSession.getLoginInfo().getUserInfo().isWrongQusSwitch();
                if (alert) {
                    Logger.d("顺序练习 更新后 正确移除开关打开：");
                    int businessType1 = getExamType();
                    if (businessType1 == ExamConfig.subjectOneId) {
                        ErrorBookDao errorBookDao = appDatabase.getErrorBookDao();
                        ChapterExamAnswer datum = errorBookDao.getByExamQusNo(examQusNo);
                        if (datum != null) {
                            errorBookDao.deleteByExamQusNo(examQusNo);
                        }

                    } else if (businessType1 == ExamConfig.subjectFourId) {
                        ErrorBookSub4Dao errorBookSub4Dao = appDatabase.getErrorBookSub4Dao();
                        SubjectExamAnswer datum = errorBookSub4Dao.getByExamQusNo(examQusNo);
                        if (datum != null) {
                            errorBookSub4Dao.deleteByExamQusNo(examQusNo);
                        }
                    }
                } else {
                    Logger.d("顺序练习 更新后 正确移除开关关闭：");
                }
            }
        }

    }

    /**
     * 清空当前科目的错题本
     */
    public void clearErrorBook() {
        AppDatabase appDatabase = getDatabase();
        int businessType = getExamType();

        if (businessType == ExamConfig.subjectOneId) {
            ErrorBookDao errorBookDao = appDatabase.getErrorBookDao();
            errorBookDao.deleteAll();
        } else if (businessType == ExamConfig.subjectFourId) {
            ErrorBookSub4Dao errorBookSub4Dao = appDatabase.getErrorBookSub4Dao();
            errorBookSub4Dao.deleteAll();
        }
    }

    /**
     * 离线数据同步成功后重置同步标记并清空答题记录
     */
    private void resetAllProgress() {
        // Covers both subjects whatever the current one is: practice and error-book rows marked
        // defaultIndexOne keep their data and only move to defaultIndex, while the mock, selected,
        // paper and real-exam tables are emptied.
        AppDatabase appDatabase = getDatabase();

        PracticeEntitySub1Dao practiceDao = appDatabase.getPracticeEntitySub1Dao();
        List<ExamAttempt> all1 = practiceDao.findBySynch(ExamConfig.defaultIndexOne);
        for (int i = 0; i < all1.size(); i++) {
            ExamAttempt entity = all1.get(i);
            entity.setAttempts(ExamConfig.defaultIndex);
            practiceDao.update(entity);
        }

        PracticeEntitySub4Dao practiceDao4 = appDatabase.getPracticeEntitySub4Dao();
        List<ExamAttemptLog> all4 = practiceDao4.findBySynch(ExamConfig.defaultIndexOne);
        for (int i = 0; i < all4.size(); i++) {
            ExamAttemptLog entity = all4.get(i);
            entity.setAttempts(ExamConfig.defaultIndex);
            practiceDao4.update(entity);
        }

        MockEntitySub1Dao mockExamDao = appDatabase.getMockEntitySub1Dao();
        mockExamDao.deleteAll();
        MockEntitySub4Dao mockExamDao4 = appDatabase.getMockEntitySub4Dao();
        mockExamDao4.deleteAll();

        ErrorBookDao errorBookDao = appDatabase.getErrorBookDao();
        List<ChapterExamAnswer> all2 = errorBookDao.getBySynch(ExamConfig.defaultIndexOne);
        for (int i = 0; i < all2.size(); i++) {
            ChapterExamAnswer entity = all2.get(i);
            entity.setAttempts(ExamConfig.defaultIndex);
            errorBookDao.update(entity);
        }

        ErrorBookSub4Dao errorBookSub4Dao = appDatabase.getErrorBookSub4Dao();
        List<SubjectExamAnswer> all3 = errorBookSub4Dao.getBySynch(ExamConfig.defaultIndexOne);
        for (int i = 0; i < all3.size(); i++) {
            SubjectExamAnswer entity = all3.get(i);
            entity.setAttempts(ExamConfig.defaultIndex);
            errorBookSub4Dao.update(entity);
        }

        appDatabase.getSelectedQuestionSub1Dao().deleteAll();
        appDatabase.getSelectedQuestionDao().deleteAll();
        appDatabase.getPaperDao().deleteAll();
        appDatabase.getExamQuestionDao().deleteAll();
        appDatabase.getRealExamEntitySub1Dao().deleteAll();
        appDatabase.getRealExamDao().deleteAll();

    }


    /**
     * 解压下载的题库压缩包
     */
    public boolean unZipExamDatabase(File downloadZipFile, boolean isClear) {
        // Returns false without trying when the archive is null or missing; otherwise returns the
        // result of ZipUtils.unzip into the fixed extraction folder.
        if (downloadZipFile != null && downloadZipFile.exists()) {
            long oldTimeUnit = SystemClock.currentThreadTimeMillis();
            Logger.e("satrt unZipExamDatabase");
            final File unzipDirectory = ExamNavigator.getUnzipDirectory();
            Logger.e("压缩文件地址:" + downloadZipFile.getAbsolutePath());
            Logger.e("解压文件地址:" + unzipDirectory.getAbsolutePath());
            boolean b = ZipUtils.unzip(unzipDirectory.getAbsolutePath(), downloadZipFile.getAbsolutePath());
            long newTimeUnit = SystemClock.currentThreadTimeMillis();
            Logger.e("" + (newTimeUnit - oldTimeUnit));
            return b;
        }
        return false;
    }

    /**
     * 打开外部预约应用，未安装时提示
     */
    public void openAppointmentApp(FragmentActivity activity) {
        // getLaunchIntentForPackage returns null when no launchable app matches the package, which
        // leads to the toast; FLAG_ACTIVITY_NEW_TASK starts the other app in its own task.
        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("");
        if (launchIntentForPackage == null) {
            ToastUtils.show("请安装打开12123进行预约");
        } else {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launchIntentForPackage);
        }
    }

    /**
     * 解析商品 id 和金额后在主线程发起支付
     */
    public void payFromJson(BaseActivity activity, String json) {
        // Expects an object with an int goodsId and a string amount; any parse error is caught and
        // printed and nothing else happens. The amount is saved before the payment choice runs on
        // the UI thread.
        try {
            JSONObject object = new JSONObject(json);
            int goodsId = object.getInt("goodsId");
            String amount = object.getString("amount");
            savePayAmount(amount);
            activity.runOnUiThread(new PaySelectRunnable(this, activity, amount, goodsId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The server creates the order for the goods and payment method; on success launchPay runs
     * 1000 ms later on the activity's handler and then starts a worker thread, since the Alipay
     * call blocks until the user finishes.
     */
    private void requestPayOrder(BaseActivity activity, PayType payType, int goodsId) {
        ((PostRequest) EasyHttp.post(activity).api(new PayApi().setGoodsId(goodsId).setPaymentMethod(payType.getCode())))
                .request(new HttpCallback<HttpData<PayApi.PayInfo>>(activity) {

                    private void launchPay(PayType type, HttpData data, BaseActivity payActivity) {
                        Thread thread;
                        if (type == PayType.ALIPAY) {
                            PayApi.PayInfo info = (PayApi.PayInfo) data.getData();
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        startAliPay(ExamManager.this, info, payActivity, type);
                                    } catch (Exception ex) {
                                        // The exception is rethrown unchecked on the worker
                                        // thread, where under Android's default handler an
                                        // uncaught exception ends the app process.
                                        throw new RuntimeException(ex);
                                    }
                                }
                            });
                        } else {
                            // Only Alipay and WeChat have a launch path; any other type returns
                            // without paying.
                            if (type != PayType.WECHAT) {
                                return;
                            }
                            PayApi.PayInfo info = (PayApi.PayInfo) data.getData();
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // WeChat does not report back inside this call, so the
                                        // order id is stored in AppConstants before sending;
                                        // startWechatMethod does not call checkPayResult.
                                        ExamNavigator.AppConstants.setOrderId(info.getOrderId());
                                        startWechat(ExamManager.this, info, payActivity, type);
                                    } catch (Exception ex) {
                                        throw new RuntimeException(ex);
                                    }
                                }
                            });
                        }
                        thread.start();
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onFail(Exception ex) {
                        super.onFail(ex);
                        ex.printStackTrace();
                    }

                    @Override
                    public void onSucceed(HttpData<PayApi.PayInfo> data) {
                        BaseActivity payActivity = activity;
                        payActivity.postDelayed(() -> launchPay(payType, data, payActivity), 1000L);
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    private void startAliPayMethod(PayApi.PayInfo info, BaseActivity activity, PayType payType) {
        Logger.d("startAliPayMethod");
        // payV2 blocks until the Alipay flow returns; its result map is discarded and the server
        // is asked for the order state instead.
        new PayTask(activity).payV2(info.getAilPay().getRespBody(), true);
        checkPayResult(activity, payType, info.getOrderId());
    }

    private void startWechatMethod(PayApi.PayInfo info, BaseActivity activity, PayType payType) {
        Logger.d("startWechatMethod");
        // The signed fields from the server are copied one to one into PayReq; the application's
        // shared IWXAPI is reused when present, otherwise a new one is created. sendReq only hands
        // the request to WeChat, and a null response body just logs.
        if (info != null && info.getWxPay() != null) {
            PayApi.WxPayDTO.RespBodyDTO respBody = info.getWxPay().getRespBody();
            IWXAPI api = AppApplication.getInstance().getWxApi();
            IWXAPI wxApi = api == null ? WXAPIFactory.createWXAPI(activity, ExamNavigator.AppConstants.emptyName, false) : api;
            PayReq req = new PayReq();
            req.appId = respBody.getAppid();
            req.partnerId = respBody.getPartnerid();
            req.prepayId = respBody.getPrepayid();
            req.packageValue = respBody.getPackageX();
            req.nonceStr = respBody.getNoncestr();
            req.timeStamp = respBody.getTimestamp();
            req.sign = respBody.getSign();
            wxApi.sendReq(req);
            return;
        }
        Logger.d("startWechatMethod is null");
    }

    public void checkPayResult(BaseActivity activity, PayType payType, int orderId) {
        // Only Alipay and WeChat orders are queried; other types do nothing.
        if (payType == PayType.ALIPAY || payType == PayType.WECHAT) {
            queryPayOrder(activity, orderId, payType);
        }
    }

    private void queryPayOrder(BaseActivity activity, int orderId, PayType payType) {
        try {
            ((GetRequest) EasyHttp.get(activity)
                    .api(new PayGetOrderInfoApi().setOrderId(String.valueOf(orderId)).setPaymentMethod(String.valueOf(payType.getCode()))))
                    .request(new HttpCallback<HttpData<String>>(activity) {
                        @Override
                        public void onEnd(Call call) {
                        }

                        @Override
                        public void onSucceed(HttpData<String> data) {
                            // Any successful response opens the result screen with status 1 and
                            // any failure with 0; the body of the response is not inspected.
                            PayResultActivity.startPayResult(activity, 1, ExamManager.this.getPayDir(), 0);
                        }

                        @Override
                        public void onFail(Exception ex) {
                            super.onFail(ex);
                            ex.printStackTrace();
                            Logger.e("GetOrderInfoApi: " + ex.toString());
                            PayResultActivity.startPayResult(activity, 0, ExamManager.this.getPayDir(), 0);
                        }

                        @Override
                        public void onStart(Call call) {
                        }
                    });
        } catch (Exception ex) {
        }
    }

    /**
     * 登录状态下上传未同步的本地答题数据
     */
    public void syncOfflineData() {
        // Nothing is sent without a login token. Every local table's rows matching defaultIndexOne
        // for both subjects, plus the levels for types one, seven and four, go into one POST.
        if (!ExamNavigator.UserSession.hasLoginToken()) {
            return;
        }
        AppDatabase appDatabase = getDatabase();
        SyncOfflineData data = new SyncOfflineData();
        data.addPractices(appDatabase.getPracticeEntitySub1Dao().findBySynch(ExamConfig.defaultIndexOne),
                appDatabase.getPracticeEntitySub4Dao().findBySynch(ExamConfig.defaultIndexOne));
        data.setPracticeClearStatus(getSyncCount(1));
        data.addMockExams(appDatabase.getMockEntitySub1Dao().findBySynch(ExamConfig.defaultIndexOne),
                appDatabase.getMockEntitySub4Dao().findBySynch(ExamConfig.defaultIndexOne));
        data.addErrorBooks(appDatabase.getErrorBookDao().getBySynch(ExamConfig.defaultIndexOne),
                appDatabase.getErrorBookSub4Dao().getBySynch(ExamConfig.defaultIndexOne));
        data.setErrorClearStatus(getSyncCount(7));
        data.addSelected(appDatabase.getSelectedQuestionSub1Dao().findBySynchStatus(ExamConfig.defaultIndexOne),
                appDatabase.getSelectedQuestionDao().getBySynch(ExamConfig.defaultIndexOne));
        data.setSelectClearStatus(getSyncCount(4));
        data.addSecretPapers(appDatabase.getPaperDao().findBySyncStatus(ExamConfig.defaultIndexOne),
                appDatabase.getExamQuestionDao().findBySyncStatus(ExamConfig.defaultIndexOne));
        data.addRealExams(appDatabase.getRealExamEntitySub1Dao().findBySynch(ExamConfig.defaultIndexOne),
                appDatabase.getRealExamDao().findBySynch(ExamConfig.defaultIndexOne));
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle()).api(data)).request(new HttpCallback<String>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {
                String text = (String) result;
                try {
                    // HttpCallback<String> delivers the raw body, which is parsed here; only code
                    // "0" clears the sent rows and resets the sync levels, any other code leaves
                    // everything for the next attempt, and a body without code or msg throws
                    // JSONException, which is caught and printed.
                    JSONObject object = new JSONObject(text);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    System.out.println("Code: " + code);
                    System.out.println("Msg: " + msg);
                    if (code.equals("0")) {
                        Logger.d("同步离线成功");
                        resetLocalData(ExamManager.this);
                        payByTypeInit(ExamManager.this);
                    } else {
                        Logger.d("同步离线失败");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception ex) {
                Logger.d("同步离线失败，下次再试");
            }
        }) {
        });
    }

    /**
     * 用题库数据初始化顺序练习表
     *
     * @param force 为 true 时清空后重建
     */
    public void initPracticeData(boolean force) {
        AppDatabase appDatabase = getInstance().getDatabase();
        ExamDataDao examDao = appDatabase.getExamDataDao();
        PracticeEntitySub1Dao practiceDao = appDatabase.getPracticeEntitySub1Dao();
        PracticeEntitySub4Dao practiceDao4 = appDatabase.getPracticeEntitySub4Dao();
        // && binds tighter than ||, so this reads force || (both practice tables empty): a forced
        // rebuild always proceeds, otherwise only a first run does.
        if (force || practiceDao.getAll().size() == 0 && practiceDao4.getAll().size() == 0) {
            // An empty question bank or a user without a vehicle type logs and returns, leaving
            // the practice tables unchanged.
            if (examDao.getAll().size() == 0) {
                Logger.e("原始题库 数据长度为0 无法进行顺序练习初始化");
                return;
            }
            LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
            if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getVehicleType())) {
                List<ExamQuestion> subjectOneList = examDao.findBySubject("1");
                List<ExamQuestion> subjectFourList = examDao.findBySubject("4");
                Logger.d(String.format("", "" + subjectOneList.size()));
                Logger.d(String.format("", "" + subjectFourList.size()));
                // Deletion happens only after both checks pass and both subject lists are loaded,
                // so a forced rebuild that cannot proceed keeps the existing rows.
                if (force) {
                    practiceDao.deleteAll();
                    practiceDao4.deleteAll();
                }
                for (int i = 0; i < subjectOneList.size(); i++) {
                    practiceDao.insertAll(ExamAttempt.fromQuestion(subjectOneList.get(i)));
                }
                for (int i = 0; i < subjectFourList.size(); i++) {
                    practiceDao4.insertAll(ExamAttemptLog.fromQuestion(subjectFourList.get(i)));
                }
                Logger.d(String.format("", "" + practiceDao.getAll().size()));
                Logger.d(String.format("", "" + practiceDao4.getAll().size()));
                return;
            }
            Logger.e("用户车型查询失败 无法进行顺序练习初始化");
            return;
        }
        Logger.e("顺序练习 非强制更新 已经初始化完毕");
    }

    public int[] getPracticeStats() {
        return getPracticeStats(getExamType());
    }

    /**
     * 顺序练习已答题目的百分比
     */
    public int getPracticeProgress(int examType) {
        // Percentage of attempted rows (stats[3]) out of all rows (stats[0]) for the given
        // subject, computed by TimeUtils.percentOf.
        int[] stats = getPracticeStats(examType);
        return TimeUtils.percentOf(stats[3], stats[0]);
    }

    /**
     * 顺序练习各类记录的数量
     */
    public int[] getPracticeStats(int examType) {
        // The array order is all rows, findWrong, findCorrect, findAttempted, filtered by vehicle
        // type when a filter applies; the local names rightList and wrongList do not match the DAO
        // methods they hold, so go by the DAO call. Any other subject returns four zeros.
        AppDatabase appDatabase = getDatabase();
        int[] stats = new int[4];
        String vol = getVehicleTypeFilter();
        if (examType == ExamConfig.subjectOneId) {
            PracticeEntitySub1Dao practiceDao = appDatabase.getPracticeEntitySub1Dao();
            if (TextUtils.isEmpty(vol)) {
                List<ExamAttempt> all = practiceDao.getAll();
                List<ExamAttempt> rightList = practiceDao.findWrong();
                List<ExamAttempt> wrongList = practiceDao.findCorrect();
                List<ExamAttempt> undoneList = practiceDao.findAttempted();
                stats = new int[]{all.size(), rightList.size(), wrongList.size(), undoneList.size()};
            } else {
                List<ExamAttempt> all = practiceDao.findByVehicleType(formatVehicleType(vol));
                List<ExamAttempt> rightList = practiceDao.findWrongByVehicleType(formatVehicleType(vol));
                List<ExamAttempt> wrongList = practiceDao.findCorrectByVehicleType(formatVehicleType(vol));
                List<ExamAttempt> undoneList = practiceDao.findAttemptedByVehicleType(formatVehicleType(vol));
                stats = new int[]{all.size(), rightList.size(), wrongList.size(), undoneList.size()};
            }
        } else if (examType == ExamConfig.subjectFourId) {
            PracticeEntitySub4Dao practiceDao4 = appDatabase.getPracticeEntitySub4Dao();
            if (TextUtils.isEmpty(vol)) {
                List<ExamAttemptLog> all = practiceDao4.getAll();
                List<ExamAttemptLog> rightList = practiceDao4.findWrong();
                List<ExamAttemptLog> wrongList = practiceDao4.findCorrect();
                List<ExamAttemptLog> undoneList = practiceDao4.findAttempted();
                stats = new int[]{all.size(), rightList.size(), wrongList.size(), undoneList.size()};
            } else {
                List<ExamAttemptLog> all = practiceDao4.findByVehicleType(formatVehicleType(vol));
                List<ExamAttemptLog> rightList = practiceDao4.findWrongByVehicleType(formatVehicleType(vol));
                List<ExamAttemptLog> wrongList = practiceDao4.findCorrectByVehicleType(formatVehicleType(vol));
                List<ExamAttemptLog> undoneList = practiceDao4.findAttemptedByVehicleType(formatVehicleType(vol));
                stats = new int[]{all.size(), rightList.size(), wrongList.size(), undoneList.size()};
            }
        }
        return stats;
    }

    public String getVehicleTypeName() {
        String vehicleType = ExamNavigator.UserSession.getLoginInfo().getVehicleType();
        boolean empty = TextUtils.isEmpty(vehicleType);
        String name = "";
        if (empty) {
            return "";
        }
        if ("".toLowerCase().contains(vehicleType.toLowerCase())) {
            name = "";
        } else if ("".toLowerCase().contains(vehicleType.toLowerCase())) {
            name = "";
        } else if ("".toLowerCase().contains(vehicleType.toLowerCase())) {
            name = "";
        } else if ("".toLowerCase().contains(vehicleType.toLowerCase())) {
            name = "";
        }
        return name;
    }

    public void submitRealExam(int sheetId) {
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle()).api(new SubmitRealExamApi().setAnswerSheetId(sheetId)))
                .request(new HttpCallback<SubmitRealExamApi.Bean>(new OnHttpListener<SubmitRealExamApi.Bean>() {
                    @Override
                    public void onSucceed(SubmitRealExamApi.Bean result) {
                        // Only the server score is logged; nothing is stored locally and no
                        // callback reaches the caller.
                        int businessType = getExamType();
                        int score = result.getExamScores();
                        Logger.e("真实考场 交卷得分: " + score);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.e("" + ex.toString());
                    }
                }) {
                });
    }

    public void submitMockExam(int recordId, AnswerStats recordStats) {
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle()).api(new SubmitMockExamApi().setAnswerSheetId(recordId)))
                .request(new HttpCallback<SubmitMockExamApi.Bean>(new OnHttpListener<SubmitMockExamApi.Bean>() {

                    @Override
                    public void onSucceed(SubmitMockExamApi.Bean result) {
                        int businessType = getExamType();
                        // The local estimate doubles right answers for subject 4 and uses them as
                        // is otherwise: 40 right gives 80 or 40; it is only logged beside the
                        // server score.
                        int goCount = businessType == 4 ? (recordStats.getRightNum() * 2) : recordStats.getRightNum();
                        int score = result.getExamScores();
                        Logger.e("模拟考试交卷得分: " + score + " 本地计算得分 " + goCount);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.e("" + ex.toString());
                    }
                }) {
                });
    }

    public void submitSecretPaper(int recordId, AnswerStats recordStats) {
        ((PostRequest) EasyHttp.post(new ApplicationLifecycle()).api(new SubmitSecretPaperApi().setAnswerSheetId(recordId)))
                .request(new HttpCallback<SubmitSecretPaperApi.Bean>(new OnHttpListener<SubmitSecretPaperApi.Bean>() {

                    @Override
                    public void onSucceed(SubmitSecretPaperApi.Bean result) {
                        int businessType = getExamType();
                        // Same estimate as submitMockExam; here the server returns the score as a
                        // String rather than an int.
                        int goCount = businessType == 4 ? (recordStats.getRightNum() * 2) : recordStats.getRightNum();
                        String score = result.getExamScores();
                        Logger.e("绝密押题 交卷得分: " + score + " 本地计算得分 " + goCount);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        Logger.e("" + ex.toString());
                    }
                }) {
                });

    }
}
