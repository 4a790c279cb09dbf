/*
 * Maps Student objects to rows of the Student table (sId, name, age) and back through one
 * RoomDatabase. Insert, update and delete adapters and a DELETE FROM Student statement are
 * compiled once in the constructor and reused by the write methods. Each write runs inside a
 * transaction that commits only if the statement returns normally. Each read acquires a pooled
 * RoomSQLiteQuery, binds arguments, maps cursor rows to new Student objects by column name, then
 * closes the cursor and releases the query in finally. Two queries expand an int array into a
 * variable-length IN list.
 */
package app.exam.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.Student;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StudentDaoImpl implements StudentDao {
    /**
     * All methods share this database, and its transaction calls make every write all-or-nothing.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<Student> deletionAdapterOfStudent;
    private final EntityInsertionAdapter<Student> insertionAdapterOfStudent;
    /**
     * One compiled DELETE FROM Student statement, reused across deleteAll calls; every acquire
     * must be matched by a release.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<Student> updateAdapterOfStudent;

    public StudentDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) maps an id of 0 to NULL so SQLite assigns a new sId. For example, a
                // Student with id 0, name "A" and age 9 gets the next key, while id 4 is stored as
                // 4 and OR ABORT throws on a key conflict.
                return "INSERT OR ABORT INTO `Student` (`sId`,`name`,`age`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Student value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.age);
            }
        };
        this.deletionAdapterOfStudent = new EntityDeletionOrUpdateAdapter<Student>(__db) {
            @Override
            public String createQuery() {
                // Matches on sId only, so a Student with a stale name or age still deletes the row
                // with its id.
                return "DELETE FROM `Student` WHERE `sId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Student value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.updateAdapterOfStudent = new EntityDeletionOrUpdateAdapter<Student>(__db) {
            @Override
            public String createQuery() {
                // sId is set and filtered from the same id at positions 1 and 4, so an update
                // rewrites name and age in place and never changes the key.
                return "UPDATE OR ABORT `Student` SET `sId` = ?,`name` = ?,`age` = ? WHERE `sId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Student value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.age);
                stmt.bindLong(4, value.id);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Student";
            }
        };
    }

    /**
     * Empty because sId, name and age are plain integer and text columns that need no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released after endTransaction in finally, so
        // the shared statement is returned even on failure.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the delete returns. If it throws, endTransaction rolls
            // the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Student> getByIds(int[] userIds) {
        // One placeholder is appended per id. For {2, 5} the SQL becomes "SELECT * FROM Student
        // WHERE sId IN (?,?)", with 2 at position 1 and 5 at position 2.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Student WHERE sId IN (");
        int _inputSize = userIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        int _argIndex = 1;
        // The argument count must equal the placeholders appended above, because the pooled query
        // allocates exactly this many bind slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
        for (int _item : userIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved by column name because SELECT * fixes no column order. A
            // missing column throws before any row is mapped.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            // Sized from the row count. No matching rows gives an empty list, never null.
            List<Student> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Student _item2 = new Student();
                _item2.id = _cursor.getInt(_cursorIndexOfId);
                // A stored NULL name stays Java null rather than being read with getString.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item2.name = null;
                } else {
                    _item2.name = _cursor.getString(_cursorIndexOfName);
                }
                _item2.age = _cursor.getInt(_cursorIndexOfAge);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Student> getByAge(int age) {
        // One bind slot for the single age placeholder; only exact matches are returned.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Student WHERE age=?", 1);
        _statement.bindLong(1, age);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            List<Student> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Student _item = new Student();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                _item.age = _cursor.getInt(_cursorIndexOfAge);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(Student user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete runs inside the transaction, and an exception in handle leaves it
            // uncommitted.
            this.deletionAdapterOfStudent.handle(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Student... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each student is updated by its own id. Ids with no row change nothing, and an
            // aborting conflict rolls back every update in this call.
            this.updateAdapterOfStudent.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Student... user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All students from the call are inserted in one transaction, so one aborted insert
            // undoes the others, e.g. inserting ids 0 and 3 when 3 exists adds nothing.
            this.insertionAdapterOfStudent.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Student getById(int id) {
        Student _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Student WHERE sId =?", 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            // Only the first row is mapped. With no matching sId the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new Student();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                _result.age = _cursor.getInt(_cursorIndexOfAge);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Student> getAll() {
        // Returns every Student row with no filter, mapped by column name, or an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Student", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            List<Student> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Student _item = new Student();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                _item.age = _cursor.getInt(_cursorIndexOfAge);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Student> getByAgeWithLimit(int max, int... age) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For ages {10, 12} and max 5, the SQL becomes "SELECT * FROM Student WHERE age IN (?,?)
        // LIMIT ?", with three arguments.
        _stringBuilder.append("SELECT * FROM Student WHERE age IN (");
        int _inputSize = age.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") LIMIT ");
        _stringBuilder.append("?");
        // The age values fill the first placeholders; max is bound to the trailing LIMIT placeholder
        int _inputSize2 = _inputSize + 1;
        // _inputSize2 is both the slot count and the position of the LIMIT argument. In the
        // example above, 10 binds at 1, 12 at 2 and 5 at 3.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize2);
        int _argIndex = 1;
        for (int _item : age) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // In SQLite a LIMIT of 0 returns no rows, and a negative LIMIT returns all matching rows.
        _statement.bindLong(_inputSize2, max);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            List<Student> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Student _item2 = new Student();
                _item2.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item2.name = null;
                } else {
                    _item2.name = _cursor.getString(_cursorIndexOfName);
                }
                _item2.age = _cursor.getInt(_cursorIndexOfAge);
                _result.add(_item2);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws, returning
            // the query to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
