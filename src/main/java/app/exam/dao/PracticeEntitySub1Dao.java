/*
 * Room generates the implementation over table PracticeEntitySub1, which holds ExamAttempt rows.
 * Besides the lookups by subject, question number, id and sync flag, it pairs each answerStatus
 * filter with a vehicle-type variant: the attempted queries drop status -1, the Wrong queries keep
 * 1 and the Correct queries keep 2. Writes go through insertAll with replace-on-conflict, update,
 * delete and deleteAll.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamAttempt;

import java.util.List;

@Dao
public interface PracticeEntitySub1Dao {


    @Query("SELECT * FROM PracticeEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamAttempt> findBySubject(String examSub);

    /**
     * examSub must match exactly while vehicleType is a LIKE pattern, so passing "%" there returns
     * every row of the subject whose vehicleType is not NULL.
     */
    @Query("SELECT * FROM PracticeEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttempt> findBySubjectAndVehicleType(String examSub,String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamAttempt> findTop5BySubject(String examSub);


    @Query("SELECT * FROM PracticeEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamAttempt findByQusNo(String examQusNo);

    @Query("SELECT * FROM PracticeEntitySub1")
    List<ExamAttempt> getAll();

    @Query("SELECT * FROM PracticeEntitySub1 WHERE id == :id")
    List<ExamAttempt> findById(String id);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamAttempt> findBySynch(int isSynch);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamAttempt> findAttempted();

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamAttempt> findByAnswerStatus(String answerStatus);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamAttempt> findWrong();

    /**
     * Example: with rows at status 1, 2 and -1 for one vehicle type, this returns only the
     * status-1 row, sorted by examQusNo.
     */
    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 1 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttempt> findWrongByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamAttempt> findCorrect();

    @Query("SELECT * FROM PracticeEntitySub1 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttempt> findByVehicleType(String vehicleType);

    /**
     * Same filter as findByVehicleType but with no ORDER BY, so the row order is not defined.
     */
    @Query("SELECT * FROM PracticeEntitySub1 WHERE vehicleType LIKE :vehicleType")
    List<ExamAttempt> findAllByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 2 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttempt> findCorrectByVehicleType(String vehicleType);

    @Query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus != -1 AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttempt> findAttemptedByVehicleType(String vehicleType);


    /**
     * A row whose primary key is already stored is overwritten, so saving an attempt again updates
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamAttempt... exams);

    @Update
    void update(ExamAttempt exam);

    @Delete
    void delete(ExamAttempt exam);

    @Query("DELETE FROM PracticeEntitySub1")
    void deleteAll();


}
