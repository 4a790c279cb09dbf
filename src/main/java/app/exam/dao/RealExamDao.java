/*
 * Declares Room data-access queries over the RealExamEntitySub4 table, whose rows map to
 * ExamAttemptHistoryB. Room generates the implementation; callers insert rows, read them filtered
 * by id, question number, subject, vehicle type, sync flag or answerStatus, then update, delete or
 * clear them. Most list queries sort by examQusNo ascending.
 */
package app.exam.dao;

import app.data.entity.ExamAttemptHistoryB;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface RealExamDao {

    @Insert(onConflict = 1)
    void insertAll(ExamAttemptHistoryB... entities);

    @Query("SELECT * FROM RealExamEntitySub4 WHERE id == :id")
    List<ExamAttemptHistoryB> findById(String id);

    /**
     * Returns one row, or null when no row has that question number.
     */
    @Query("SELECT * FROM RealExamEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamAttemptHistoryB findByExamQusNo(String examQusNo);
    /**
     * SQL's != is not true for NULL, so rows whose answerStatus is NULL are left out along with
     * those holding -1.
     */
    @Query("SELECT * FROM RealExamEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findAnswered();
    @Query("SELECT * FROM RealExamEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findAnswerStatusOne();
    @Query("SELECT * FROM RealExamEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findAnswerStatusTwo();


    @Query("SELECT * FROM RealExamEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findBySubject(String examSub);

    @Query("SELECT * FROM RealExamEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findBySynch(int isSynch);
    /**
     * Same filter as findBySubject, cut to the first five rows in examQusNo order.
     */
    @Query("SELECT * FROM RealExamEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamAttemptHistoryB> findTop5BySubject(String examSub);

    /**
     * vehicleType is used as a LIKE pattern, so % and _ in the argument act as wildcards, and a
     * value without them must match the whole column text.
     */
    @Query("SELECT * FROM RealExamEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findBySubjectAndVehicleType(String examSub, String vehicleType);

    @Query("SELECT * FROM RealExamEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findByVehicleType(String vehicleType);


    @Query("SELECT * FROM RealExamEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamAttemptHistoryB> findByAnswerStatus(String answerStatus);


    @Query("SELECT * FROM RealExamEntitySub4")
    List<ExamAttemptHistoryB> getAll();

    /**
     * Room finds the row to change here, or to remove in delete, by the entity's primary key.
     */
    @Update
    void update(ExamAttemptHistoryB customer);

    @Delete
    void delete(ExamAttemptHistoryB customer);

    @Query("DELETE FROM RealExamEntitySub4")
    void deleteAll();

}
