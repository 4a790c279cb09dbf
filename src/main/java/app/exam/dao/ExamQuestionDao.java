/*
 * Declares the Room data-access interface for exam question rows in the SecretPaperEntitySub4
 * table. It has bulk insert with replace, single-row delete and update, and a set of read queries
 * that filter by question number, id, subject, vehicle type, sync flag or answer status. Most list
 * queries sort by examQusNo.
 */
package app.exam.dao;

import app.data.entity.ExamReviewB;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ExamQuestionDao {
    // onConflict 1: replace existing rows
    @Insert(onConflict = 1)
    void insertAllReplace(ExamReviewB... questions);

    @Delete
    void delete(ExamReviewB question);

    @Update
    void update(ExamReviewB question);

    @Query("SELECT * FROM SecretPaperEntitySub4")
    List<ExamReviewB> getAll();

    /**
     * Room returns the first matching row, or null when no row matches.
     */
    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamReviewB findByQuestionNo(String examQusNo);

    /**
     * Returns a list that is empty when no row has this id.
     */
    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE id == :id")
    List<ExamReviewB> findById(String id);

   /**
    * Keeps only rows whose answerStatus differs from -1.
    */
   @Query("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
   List<ExamReviewB> findAllAttempted();


    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySubject(String examSub);

    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySyncStatus(int isSynch);


    /**
     * The argument is a LIKE pattern, so the caller supplies any % or _ wildcards; without them it
     * matches the whole value, ignoring ASCII case.
     */
    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewB> findByVehicleType(String vehicleType);

    @Query(value = "SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamReviewB> findWronglyAnswered();

   @Query("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
     List<ExamReviewB> findByAnswerStatus(String answerStatus);


    /**
     * Gives at most five rows of the subject, those first in examQusNo order.
     */
    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamReviewB> findTop5BySubject(String examSub);



    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamReviewB> findAnswerStatusTwo();


    /**
     * Both filters must hold, and vehicleType follows the same LIKE pattern rules as
     * findByVehicleType.
     */
    @Query("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySubjectAndVehicleType(String examSub, String vehicleType);


    /**
     * Deletes every row but leaves the table itself in place.
     */
    @Query("DELETE FROM SecretPaperEntitySub4")
    void deleteAll();
}
