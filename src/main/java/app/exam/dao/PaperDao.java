/*
 * Room data access for the SecretPaperEntitySub1 table, whose rows map to ExamReviewA. Callers
 * insert, update or delete rows, then read them back filtered by subject, answer status, vehicle
 * type or sync flag, most lists sorted by examQusNo ascending.
 */
package app.exam.dao;

import app.data.entity.ExamReviewA;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PaperDao {
    @Delete
    void delete(ExamReviewA paper);

    /**
     * Strategy 1 is Room's REPLACE, so a row whose primary key already exists is overwritten
     * instead of failing; varargs allows batch writes.
     */
    @Insert(onConflict = 1)
    void insertOrReplace(ExamReviewA... papers);

    @Update
    void update(ExamReviewA paper);

    /**
     * Unlike the other list queries, no ORDER BY, so row order is unspecified.
     */
    @Query("SELECT * FROM SecretPaperEntitySub1")
    List<ExamReviewA> getAll();



    /**
     * Returns a list rather than one row; it is empty when nothing matches.
     */
    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE id == :id")
    List<ExamReviewA> findById(String id);

    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamReviewA> findByExamSubject(String examSub);

    /**
     * First five rows of the subject by question number.
     */
    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamReviewA> findTop5ByExamSubject(String examSub);

    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamReviewA> findByAnswerStatus(String answerStatus);
    /**
     * LIKE lets callers pass % or _ wildcards in vehicleType.
     */
    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewA> findByExamSubjectAndVehicleType(String examSub, String vehicleType);


    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamReviewA> findWithStatusOne();

    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamReviewA> findWithStatusTwo();

    // every row whose answer status is not -1
    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamReviewA> findAttempted();

    /**
     * Room returns null here when no row matches.
     */
    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamReviewA findByQuestionNo(String examQusNo);

    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewA> findByVehicleType(String vehicleType);

    @Query("SELECT * FROM SecretPaperEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamReviewA> findBySyncStatus(int isSynch);

    /**
     * Removes every row with no filter.
     */
    @Query("DELETE FROM SecretPaperEntitySub1")
    void deleteAll();
}
