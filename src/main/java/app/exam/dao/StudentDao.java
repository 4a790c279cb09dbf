/*
 * Declares the Room operations on the Student table; StudentDaoImpl implements each one with
 * explicit SQL and parameter binding.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.Student;

import java.util.List;

@Dao
public interface StudentDao {
    @Insert
    void insert(Student... students);

    @Delete
    void delete(Student student);

    @Update
    void update(Student... students);

    @Query("SELECT * FROM Student")
    List<Student> getAll();

    @Query("DELETE FROM Student")
    void deleteAll();

    @Query("SELECT * FROM Student WHERE sId =:sId")
    Student getById(int sId);

    @Query("SELECT * FROM Student WHERE age=:age")
    List<Student> getByAge(int age);

    /**
     * max comes first in the signature but binds to the LIMIT placeholder after all ages, while
     * the ages fill the IN list.
     */
    @Query("SELECT * FROM Student WHERE age IN (:age) LIMIT :max")
    List<Student> getByAgeWithLimit(int max, int... age);

    /**
     * Each id becomes one placeholder in the IN list, so the number of arguments grows with the
     * array.
     */
    @Query("SELECT * FROM Student WHERE sId IN (:userIds)")
    List<Student> getByIds(int[] userIds);
}
