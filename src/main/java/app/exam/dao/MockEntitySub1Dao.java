/*
 * Room generates the implementation over table MockEntitySub1, which holds ExamNoteChapter rows;
 * callers insert, update, delete and select them by subject, question number, id, sync flag,
 * answer status or vehicle-type pattern. The status queries split rows by answerStatus:
 * findAttempted keeps every value but -1, findWrong reads 1 and findCorrect reads 2.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamNoteChapter;

import java.util.List;

@Dao
public interface MockEntitySub1Dao {


    @Query("SELECT * FROM MockEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findBySubject(String examSub);

    /**
     * Same filter and order as findBySubject, cut to the first five rows.
     */
    @Query("SELECT * FROM MockEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamNoteChapter> findTop5BySubject(String examSub);


    @Query("SELECT * FROM MockEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamNoteChapter findByQusNo(String examQusNo);

    @Query("SELECT * FROM MockEntitySub1")
    List<ExamNoteChapter> getAll();

    @Query("SELECT * FROM MockEntitySub1 WHERE id == :id")
    List<ExamNoteChapter> findById(String id);

    @Query("SELECT * FROM MockEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findBySynch(int isSynch);

    /**
     * Rows whose answerStatus is NULL are also left out, since NULL != -1 is not true in SQL.
     */
    @Query("SELECT * FROM MockEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findAttempted();

    @Query("SELECT * FROM MockEntitySub1 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findByAnswerStatus(String answerStatus);

    @Query("SELECT * FROM MockEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findWrong();

    @Query("SELECT * FROM MockEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findCorrect();

    @Query("SELECT * FROM MockEntitySub1 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findByVehicleType(String vehicleType);

    /**
     * vehicleType is a LIKE pattern: without % or _ it must match the whole value, ignoring ASCII
     * case.
     */
    @Query("SELECT * FROM MockEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamNoteChapter> findBySubjectAndVehicleType(String examSub, String vehicleType);

    /**
     * Replaces a stored row with the same primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamNoteChapter... exams);

    @Update
    void update(ExamNoteChapter exam);

    @Delete
    void delete(ExamNoteChapter exam);

    @Query("DELETE FROM MockEntitySub1")
    void deleteAll();


}
