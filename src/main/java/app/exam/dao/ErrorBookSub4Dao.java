/*
 * Declares the Room DAO for the ErrorBookEntitySub4 table, whose rows map to SubjectExamAnswer,
 * and Room supplies the class that runs each annotated query or entity operation. Lookups filter
 * by question number, subject, sync state, subject plus a LIKE vehicle pattern, an answerTime
 * strictly later than a given value, or chapter. Most of them return rows sorted by examQusNo.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.SubjectExamAnswer;

import java.util.List;

/**
 * insertAll uses REPLACE, so an entity that clashes on a uniqueness constraint overwrites the
 * stored row. update and delete locate rows by the entity's primary key.
 */
@Dao
public interface ErrorBookSub4Dao {
    /**
     * 根据id修改
     */

    @Update
    void update(SubjectExamAnswer errorBookSubEntity);
    /**
     * 根据id删除
     */
    @Delete
    void delete(SubjectExamAnswer errorBookSubEntity);
    /**
     * 根据考题编号删除
     */
    @Query("DELETE FROM ErrorBookEntitySub4 WHERE examQusNo == :examQusNo")
    void deleteByExamQusNo(String examQusNo);

    /**
     * 删除所有
     */
    @Query("DELETE FROM ErrorBookEntitySub4")
    void deleteAll();

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(SubjectExamAnswer... errorBookSubEntity);

    /**
     * 根据考题编号查询
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    SubjectExamAnswer getByExamQusNo(String examQusNo);

    /**
     * 根据科目查询
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySub(String examSub);

    /**
     * 根据同步状态查询
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySynch(int isSynch);

    /**
     * 根据科目和车型查询
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySubAndVehicle(String examSub, String vehicleType);

    /**
     * 查询答题时间晚于指定时间的记录
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE answerTime > :answerTime ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getAfterTime(long answerTime);

    /**
     * 根据章节查询
     */
    @Query("SELECT * FROM ErrorBookEntitySub4 WHERE examChapterId == :examChapterId ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getByChapter(int examChapterId);

    /**
     * 查询所有
     */
    @Query("SELECT * FROM ErrorBookEntitySub4")
    List<SubjectExamAnswer> getAll();
}
