/*
 * Room generates the implementation over table ExamDataBeanEntity, which holds ExamQuestion rows.
 * Callers bulk-insert questions, look them up by question number, subject, id, number list or
 * vehicle-type pattern, and delete one row or all.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.entity.ExamQuestion;

import java.util.List;

@Dao
public interface ExamDataDao {

    /**
     * An ExamQuestion whose primary key is already stored replaces that row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExamQuestion... exams);


    @Query("SELECT * FROM ExamDataBeanEntity WHERE examQusNo == :examQusNo")
    List<ExamQuestion> findAllByQusNo(String examQusNo);

    /**
     * Returns null when no row matches; if several rows share the number, LIMIT 1 picks one in no
     * set order.
     */
    @Query("SELECT * FROM ExamDataBeanEntity WHERE examQusNo == :examQusNo LIMIT 1")
    ExamQuestion findByQusNo(String examQusNo);

    @Query("SELECT * FROM ExamDataBeanEntity WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamQuestion> findBySubject(String examSub);


    @Query("SELECT * FROM ExamDataBeanEntity WHERE examQusNo IN (:examQusNoList)  ORDER BY examQusNo ASC")
    List<ExamQuestion> findByQusNoList(List<String> examQusNoList);

    @Query("SELECT * FROM ExamDataBeanEntity")
    List<ExamQuestion> getAll();

    @Query("SELECT * FROM ExamDataBeanEntity WHERE id == :id")
    List<ExamQuestion> findById(int id);

    @Query("DELETE FROM ExamDataBeanEntity")
    void deleteAll();

    @Delete
    void delete(ExamQuestion question);

    @Query("SELECT * FROM ExamDataBeanEntity WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamQuestion> findByVehicleType(String vehicleType);

    /**
     * GROUP BY examQusNo leaves one row per question number, so repeated numbers that the other
     * list queries would return come back only once.
     */
    @Query("SELECT * FROM ExamDataBeanEntity  WHERE examSub == :examSub AND vehicleType LIKE :vehicleType GROUP BY examQusNo ORDER BY examQusNo ASC")
    List<ExamQuestion> findBySubjectAndVehicleType(String examSub, String vehicleType);

}
