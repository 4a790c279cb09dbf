package app.exam.dao;

import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;

import app.data.entity.User;

import java.util.List;

/**
 * Data Access Object for the users table.
 */
@h0
public interface UserDao {
    @o1("SELECT * FROM user")
    List<User> getAll();

    /**
     * An empty userIds array matches no row.
     */
    @o1("SELECT * FROM user WHERE uid IN (:userIds)")
    List<User> getByUserIds(int[] userIds);

    /**
     * Both names are LIKE patterns, so % and _ act as wildcards. With LIMIT 1 and no ORDER BY,
     * which match comes back is not fixed.
     */
    @o1("SELECT * FROM user WHERE first_name LIKE :first AND "
            + "last_name LIKE :last LIMIT 1")
    User findByFirstAndLastName(String first, String last);

    // 1: replace existing rows on conflict
    @e1(onConflict = 1)
    void insertAll(User... users);

    @m0
    void delete(User user);
}
