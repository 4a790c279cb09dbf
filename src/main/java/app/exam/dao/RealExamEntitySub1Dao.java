/*
 * Room generates the implementation over table RealExamEntitySub1, which holds ExamAttemptHistoryA
 * rows. Rows are read by subject, subject plus vehicle-type pattern, question number, id, sync
 * flag or answer status, and written by insert, update and delete. Of the status filters,
 * findAttempted excludes -1, findWrong keeps 1 and findCorrect keeps 2; none of them narrows by
 * vehicle type.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamAttemptHistoryA;

import java.util.List;

@Dao
public interface RealExamEntitySub1Dao {


    @Query("SELECT * FROM RealExamEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findBySubject(String examSub);

    @Query("SELECT * FROM RealExamEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findBySubjectAndVehicleType(String examSub,String vehicleType);

    @Query("SELECT * FROM RealExamEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamAttemptHistoryA> findTop5BySubject(String examSub);


    /**
     * Yields null when the number is absent; LIMIT 1 returns a single row even if the number
     * repeats.
     */
    @Query("SELECT * FROM RealExamEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamAttemptHistoryA findByQusNo(String examQusNo);

    /**
     * No WHERE or ORDER BY: every stored row comes back, in an order SQLite does not guarantee.
     */
    @Query("SELECT * FROM RealExamEntitySub1")
    List<ExamAttemptHistoryA> getAll();

    @Query("SELECT * FROM RealExamEntitySub1 WHERE id == :id")
    List<ExamAttemptHistoryA> findById(String id);

    @Query("SELECT * FROM RealExamEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findBySynch(int isSynch);

    @Query("SELECT * FROM RealExamEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findAttempted();

    @Query("SELECT * FROM RealExamEntitySub1 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findByAnswerStatus(String answerStatus);

    @Query("SELECT * FROM RealExamEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findWrong();

    @Query("SELECT * FROM RealExamEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findCorrect();

    @Query("SELECT * FROM RealExamEntitySub1 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryA> findByVehicleType(String vehicleType);

    /**
     * On a primary-key clash the stored row is replaced, so inserting a result again overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamAttemptHistoryA... exams);

    @Update
    void update(ExamAttemptHistoryA exam);

    @Delete
    void delete(ExamAttemptHistoryA exam);

    /**
     * Removes every row, unlike delete, which removes only the row with the passed entity's
     * primary key.
     */
    @Query("DELETE FROM RealExamEntitySub1")
    void deleteAll();


}
