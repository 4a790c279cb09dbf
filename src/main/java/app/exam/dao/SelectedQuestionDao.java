package app.exam.dao;

import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;
import c.w.p2;

import app.data.entity.ExamMockB;

import java.util.List;

@h0
public interface SelectedQuestionDao {
    @o1("SELECT * FROM SelectedEntitySub4")
    List<ExamMockB> getAll();

    /**
     * LIKE means the caller may pass wildcards such as %; in SQLite it also ignores ASCII case.
     */
    @o1("SELECT * FROM SelectedEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamMockB> getByVehicleType(String vehicleType);

    @o1("SELECT * FROM SelectedEntitySub4 WHERE id == :id")
    List<ExamMockB> getById(String id);


    @o1("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamMockB> getStatusTwo();

    @o1("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamMockB> getStatusOne();

    @o1("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamMockB> getByAnswerStatus(String answerStatus);

    /**
     * Rows with -1 are left out; statuses 1 and 2 also have their own queries above.
     */
    @o1("SELECT * FROM SelectedEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamMockB> getAttempted();

    /**
     * Sorting comes before LIMIT, so this yields the five lowest examQusNo values for the subject.
     */
    @o1("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamMockB> getFirstFiveByExamSub(String examSub);

    /**
     * LIMIT 1 returns a single row even if numbers repeat; with no ORDER BY, which one comes back
     * is not defined.
     */
    @o1("SELECT * FROM SelectedEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamMockB getByExamQusNo(String examQusNo);

    @o1("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamMockB> getByExamSub(String examSub);

    //更新已选试题
    @p2
    void updateSelected(ExamMockB selectedQuestions);

    //删除已选试题
    @m0
    void deleteSelected(ExamMockB selectedQuestions);

    //插入已选试题，冲突时替换
    @e1(onConflict = 1)
    void insertSelected(ExamMockB... selectedQuestion);


    @o1("DELETE FROM SelectedEntitySub4")
    void deleteAll();

    @o1("SELECT * FROM SelectedEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamMockB> getBySynch(int isSynch);

    /**
     * Both conditions must hold; vehicleType still goes through LIKE, so wildcards apply.
     */
    @o1("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamMockB> getByExamSubAndVehicleType(String examSub, String vehicleType);
}
