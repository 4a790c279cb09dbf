/*
 * Declares the queries Room generates for the SelectedEntitySub1 table, which holds ExamMockA
 * rows. The insert, delete and update methods work on whole entities, and the query methods select
 * by id, question number, subject, vehicle type, sync flag or answerStatus. Most list queries sort
 * by examQusNo.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamMockA;

import java.util.List;

/**
 * Queries on SelectedEntitySub1 (the selected-499 answers of subject one); SelectedEntityDaoImpl
 * implements it.
 */
@Dao
public interface SelectedQuestionSub1Dao {
    /**
     * Strategy 1 is Room's REPLACE, so inserting a row with an existing key overwrites that row.
     */
    @Insert(onConflict = 1)
    void insert(ExamMockA... selectedQuestion);

    /**
     * Delete and update find the row by the entity's primary key.
     */
    @Delete
    void delete(ExamMockA selectedQuestion);

    @Update
    void update(ExamMockA selectedQuestion);

    @Query("DELETE FROM SelectedEntitySub1")
    void deleteAll();

    @Query("SELECT * FROM SelectedEntitySub1")
    List<ExamMockA> getAll();

    @Query("SELECT * FROM SelectedEntitySub1 WHERE id == :questionNo")
    List<ExamMockA> findById(String questionNo);

    /**
     * Returns null when no row has this question number, because of LIMIT 1.
     */
    @Query("SELECT * FROM SelectedEntitySub1 WHERE examQusNo == :questionNo LIMIT 1")
    ExamMockA findByQuestionNo(String questionNo);

    @Query("SELECT * FROM SelectedEntitySub1 WHERE examSub == :subject  ORDER BY examQusNo ASC")
    List<ExamMockA> findBySubject(String subject);

    /**
     * The options value is used as a LIKE pattern, so wildcards in it widen the match.
     */
    @Query("SELECT * FROM SelectedEntitySub1 WHERE examSub == :subject AND vehicleType LIKE :options ORDER BY examQusNo ASC")
    List<ExamMockA> findBySubjectAndVehicleType(String subject, String options);

    /**
     * Keeps every row whose answerStatus is not -1.
     */
    @Query("SELECT * FROM SelectedEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamMockA> findAnswered();

    @Query("SELECT * FROM SelectedEntitySub1 WHERE  vehicleType LIKE :carType ORDER BY examQusNo ASC")
    List<ExamMockA> findByVehicleType(String carType);

    @Query("SELECT * FROM SelectedEntitySub1 WHERE answerStatus == :correctStatus ORDER BY examQusNo ASC")
    List<ExamMockA> findByAnswerStatus(String correctStatus);

    /**
     * The first five rows of the subject in examQusNo order.
     */
    @Query("SELECT * FROM SelectedEntitySub1 WHERE examSub == :subject  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamMockA> findTopBySubject(String subject);

    @Query("SELECT * FROM SelectedEntitySub1 WHERE isSynch == :synchStatus ORDER BY examQusNo ASC")
    List<ExamMockA> findBySynchStatus(int synchStatus);

    @Query("SELECT * FROM SelectedEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamMockA> findStatusOne();

    @Query("SELECT * FROM SelectedEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamMockA> findStatusTwo();
}
