/*
 * Room generates the implementation over table PracticeEntitySub4, which holds ExamAttemptLog
 * rows, with the same query shape as PracticeEntitySub1Dao. It looks rows up by subject, question
 * number, id, sync flag and answer status, and each status filter is also offered per vehicle-type
 * pattern. The attempted queries exclude status -1, the wrong queries read 1 and the correct ones
 * read 2.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamAttemptLog;

import java.util.List;

@Dao
public interface PracticeEntitySub4Dao {


    @Query("SELECT * FROM PracticeEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findBySubject(String examSub);

    /**
     * Returns the first five rows of the subject by examQusNo; fewer come back if the subject has
     * fewer.
     */
    @Query("SELECT * FROM PracticeEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamAttemptLog> findTop5BySubject(String examSub);


    @Query("SELECT * FROM PracticeEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamAttemptLog findByQusNo(String examQusNo);

    @Query("SELECT * FROM PracticeEntitySub4")
    List<ExamAttemptLog> getAll();

    @Query("SELECT * FROM PracticeEntitySub4 WHERE id == :id")
    List<ExamAttemptLog> findById(String id);

    @Query("SELECT * FROM PracticeEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findBySynch(int isSynch);

    /**
     * A NULL answerStatus fails the != -1 test too, so such rows are not counted as attempted.
     */
    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findAttempted();

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findByAnswerStatus(String answerStatus);

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findWrong();

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findCorrect();

    @Query("SELECT * FROM PracticeEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findByVehicleType(String vehicleType);

    /**
     * Both filters must hold; vehicleType is a LIKE pattern, so it matches case-insensitively for
     * ASCII and honours the % and _ wildcards.
     */
    @Query("SELECT * FROM PracticeEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findBySubjectAndVehicleType(String examSub, String vehicleType);

    /**
     * Unlike findByVehicleType there is no ORDER BY, so callers that need examQusNo order must
     * sort the rows themselves.
     */
    @Query("SELECT * FROM PracticeEntitySub4 WHERE vehicleType LIKE :vehicleType")
    List<ExamAttemptLog> findAllByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus != -1 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findAttemptedByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 1 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findWrongByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 2 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptLog> findCorrectByVehicleType(String vehicleType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamAttemptLog... exams);

    /**
     * update and delete match on the primary key of the passed entity; a key not in the table
     * changes nothing.
     */
    @Update
    void update(ExamAttemptLog exam);

    @Delete
    void delete(ExamAttemptLog exam);

    @Query("DELETE FROM PracticeEntitySub4")
    void deleteAll();

}
