/*
 * Room generates the implementation over table MockEntitySub4, which holds ExamNoteSubject rows,
 * with the same query set as MockEntitySub1Dao. It selects by subject, question number, id, sync
 * flag, answer status or vehicle-type pattern, and writes rows by insert, update or delete.
 * answerStatus drives the result filters: findAttempted excludes -1, findWrong reads 1 and
 * findCorrect reads 2.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ExamNoteSubject;

import java.util.List;

@Dao
public interface MockEntitySub4Dao {


    @Query("SELECT * FROM MockEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findBySubject(String examSub);

    @Query("SELECT * FROM MockEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamNoteSubject> findTop5BySubject(String examSub);


    /**
     * Null when no row has the number; LIMIT 1 keeps a single row even if the number repeats.
     */
    @Query("SELECT * FROM MockEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamNoteSubject findByQusNo(String examQusNo);

    /**
     * getAll and findById add no ORDER BY, so their row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM MockEntitySub4")
    List<ExamNoteSubject> getAll();

    @Query("SELECT * FROM MockEntitySub4 WHERE id == :id")
    List<ExamNoteSubject> findById(String id);

    @Query("SELECT * FROM MockEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findBySynch(int isSynch);

    @Query("SELECT * FROM MockEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findAttempted();

    @Query("SELECT * FROM MockEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findByAnswerStatus(String answerStatus);

    @Query("SELECT * FROM MockEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findWrong();

    @Query("SELECT * FROM MockEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findCorrect();

    @Query("SELECT * FROM MockEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findByVehicleType(String vehicleType);

    @Query("SELECT * FROM MockEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamNoteSubject> findBySubjectAndVehicleType(String examSub, String vehicleType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamNoteSubject... exams);

    /**
     * Update and Delete find the row by the entity's primary key; other fields take no part in the
     * match.
     */
    @Update
    void update(ExamNoteSubject exam);

    @Delete
    void delete(ExamNoteSubject exam);

    @Query("DELETE FROM MockEntitySub4")
    void deleteAll();


}
