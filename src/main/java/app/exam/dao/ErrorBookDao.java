/*
 * Declares the Room operations on the ErrorBookEntitySub1 table, which holds ChapterExamAnswer
 * rows; Room builds the implementation from these annotations. Reads filter by question number,
 * answer time, subject, vehicle type, chapter or sync flag, and each list query except getAll
 * sorts by examQusNo ascending.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.ChapterExamAnswer;

import java.util.List;

@Dao
public interface ErrorBookDao {
    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting an answer whose key already exists
     * replaces the stored row instead of failing.
     */
    @Insert(onConflict = 1)
    void insertAll(ChapterExamAnswer... answers);

    @Delete
    void delete(ChapterExamAnswer answer);

    @Update
    void update(ChapterExamAnswer answer);

    @Query("SELECT * FROM ErrorBookEntitySub1")
    List<ChapterExamAnswer> getAll();

    /**
     * LIMIT 1 returns at most one answer, and Room yields null when none matches.
     */
    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    ChapterExamAnswer getByExamQusNo(String examQusNo);

    /**
     * The comparison is strictly greater, so answers stamped exactly at dayTimestamp are excluded.
     */
    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE answerTime > :dayTimestamp ORDER BY examQusNo ASC")
    List<ChapterExamAnswer> getAfterTime(long dayTimestamp);

    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ChapterExamAnswer> getBySub(String examSub);

    /**
     * vehicleType goes through LIKE, so the caller may pass % or _ wildcards. SQLite's LIKE also
     * ignores ASCII letter case.
     */
    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ChapterExamAnswer> getBySubAndVehicle(String examSub, String vehicleType);

    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE examChapterId == :chapterId ORDER BY examQusNo ASC")
    List<ChapterExamAnswer> getByChapter(int chapterId);

    @Query("SELECT * FROM ErrorBookEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ChapterExamAnswer> getBySynch(int isSynch);

    @Query("DELETE FROM ErrorBookEntitySub1 WHERE examQusNo == :examQusNo")
    void deleteByExamQusNo(String examQusNo);

    @Query("DELETE FROM ErrorBookEntitySub1")
    void deleteAll();
}
