/*
 * Room data-access interface for the SelectedEntitySub4 table of ExamMockB rows. Most list queries
 * sort by examQusNo ascending, and their filters cover vehicle type, id, answer status, subject
 * and sync flag. Writes are single-row update and delete, a replace-on-conflict insert and a
 * delete of every row.
 */
package app.exam.dao;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamMockB;

import java.util.List;

@Dao
public interface SelectedQuestionDao {
    @Query("SELECT * FROM SelectedEntitySub4")
    List<ExamMockB> getAll();

    /**
     * With LIKE the argument may carry SQL wildcards such as %; without them it matches the whole
     * value, case-insensitively for ASCII in SQLite.
     */
    @Query("SELECT * FROM SelectedEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamMockB> getByVehicleType(String vehicleType);

    @Query("SELECT * FROM SelectedEntitySub4 WHERE id == :id")
    List<ExamMockB> getById(String id);


    @Query("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamMockB> getStatusTwo();

    @Query("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamMockB> getStatusOne();

    @Query("SELECT * FROM SelectedEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamMockB> getByAnswerStatus(String answerStatus);

    /**
     * Returns every row whose answerStatus is anything other than -1, statuses 1 and 2 included.
     */
    @Query("SELECT * FROM SelectedEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamMockB> getAttempted();

    /**
     * Same filter and order as getByExamSub, cut to the first five rows.
     */
    @Query("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamMockB> getFirstFiveByExamSub(String examSub);

    /**
     * LIMIT 1 keeps a single row; Room returns null when none matches.
     */
    @Query("SELECT * FROM SelectedEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamMockB getByExamQusNo(String examQusNo);

    @Query("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamMockB> getByExamSub(String examSub);

    //更新已选试题
    @Update
    void updateSelected(ExamMockB selectedQuestions);

    //删除已选试题
    @Delete
    void deleteSelected(ExamMockB selectedQuestions);

    //插入已选试题，冲突时替换
    @Insert(onConflict = 1)
    void insertSelected(ExamMockB... selectedQuestion);


    @Query("DELETE FROM SelectedEntitySub4")
    void deleteAll();

    @Query("SELECT * FROM SelectedEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamMockB> getBySynch(int isSynch);

    @Query("SELECT * FROM SelectedEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamMockB> getByExamSubAndVehicleType(String examSub, String vehicleType);
}
