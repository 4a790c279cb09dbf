/*
 * Declares the Room DAO for the user table, mapped to User. It looks users up by a name pattern,
 * by a list of uids or all at once, and it can insert with replace or delete.
 */
package app.exam.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.entity.User;

import java.util.List;

@Dao
public interface UserDao {
    @Query("SELECT * FROM user WHERE first_name LIKE :first AND "
            + "last_name LIKE :last LIMIT 1")
    User findByFirstAndLastName(String first, String last);

    /**
     * Each element of userIds becomes one bound value in the IN list, so an empty array matches no
     * rows.
     */
    @Query("SELECT * FROM user WHERE uid IN (:userIds)")
    List<User> getByUserIds(int[] userIds);

    @Delete
    void delete(User user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(User... users);

    @Query("SELECT * FROM user")
    List<User> getAll();
}
