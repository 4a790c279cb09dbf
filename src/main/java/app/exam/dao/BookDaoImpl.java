/*
 * Maps BookLoan objects to rows of the Book table (bookId, bookName, studentId) and back through
 * one shared RoomDatabase. Insert, update and delete adapters and a DELETE FROM Book statement are
 * compiled once in the constructor and reused by the write methods. Each write wraps its statement
 * in a transaction that commits only if the statement returns without throwing. Each read acquires
 * a pooled query, binds arguments, turns cursor rows into new objects, then closes the cursor and
 * returns the query to the pool in a finally block. getStudentBookCombinations also reads Student
 * rows by joining on Student.sId = Book.studentId.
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

import app.data.combination.StudentBookCombination;
import app.data.entity.BookLoan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookDaoImpl implements BookDao {
    /**
     * Every read and write goes through this database, and its begin/end transaction calls are
     * what make each write all-or-nothing.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<BookLoan> deletionAdapterOfBook;
    private final EntityInsertionAdapter<BookLoan> insertionAdapterOfBook;
    /**
     * One compiled DELETE FROM Book statement; deleteAll acquires it and must release it after
     * each use so that later calls can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<BookLoan> updateAdapterOfBook;

    public BookDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Bind positions must follow the column order in createQuery (id, bookName, studentId),
        // and null strings go through bindNull rather than bindString.
        this.insertionAdapterOfBook = new EntityInsertionAdapter<BookLoan>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key. For
                // example, id 0 gets the next rowid and id 7 is stored as 7. A conflict on that
                // key makes OR ABORT throw.
                return "INSERT OR ABORT INTO `Book` (`bookId`,`bookName`,`studentId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookLoan value) {
                stmt.bindLong(1, value.id);
                if (value.bookName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bookName);
                }
                if (value.studentId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.studentId);
                }
            }
        };
        this.deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<BookLoan>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on bookId alone, so the other fields of the passed object don't
                // affect which row is removed, and an id with no row deletes nothing.
                return "DELETE FROM `Book` WHERE `bookId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookLoan value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<BookLoan>(__db) {
            @Override
            public String createQuery() {
                // bookId is both set and used as the filter, bound from the same value.id at
                // positions 1 and 4. An update therefore rewrites the name and student of that row
                // without moving it to another key, and an id with no row changes nothing.
                return "UPDATE OR ABORT `Book` SET `bookId` = ?,`bookName` = ?,`studentId` = ? WHERE `bookId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookLoan value) {
                stmt.bindLong(1, value.id);
                if (value.bookName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bookName);
                }
                if (value.studentId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.studentId);
                }
                stmt.bindLong(4, value.id);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Book";
            }
        };
    }

    /**
     * Returns an empty list because every column here is read and written as a plain integer or
     * string, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Checked before any statement is acquired, so a call from inside a suspending transaction
        // fails before doing any work.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back even if the delete throws.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when executeUpdateDelete returns. If it throws, endTransaction runs
            // without this mark and the delete is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<BookLoan> getBooksByStudentIds(int[] studentIds) {
        // Appends one "?" per id. For ids {3, 8, 11} the SQL becomes "SELECT * FROM Book WHERE
        // studentId IN (?,?,?)", with 3, 8 and 11 bound as integers at positions 1 to 3. An empty
        // array yields an empty IN list and binds nothing.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Book WHERE studentId IN (");
        int _inputSize = studentIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        int _argIndex = 1;
        // The argument count given here must equal the number of placeholders appended above,
        // because the pooled query sizes its bind slots from it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
        for (int _item : studentIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name because SELECT * fixes no order. A missing column
            // throws here, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            // Capacity comes from the row count so the list never grows inside the loop. No rows
            // gives an empty list, not null.
            List<BookLoan> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BookLoan _item2 = new BookLoan();
                _item2.id = _cursor.getInt(_cursorIndexOfId);
                // Each text column is checked with isNull so that a stored NULL comes back as Java
                // null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _item2.bookName = null;
                } else {
                    _item2.bookName = _cursor.getString(_cursorIndexOfBookName);
                }
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _item2.studentId = null;
                } else {
                    _item2.studentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                _result.add(_item2);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both run even when a column lookup
            // throws, so the query object always returns to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StudentBookCombination> getStudentBookCombinations() {
        // The inner join keeps only books whose studentId equals some Student.sId. A student with
        // several books appears once per book, and a student with none doesn't appear at all.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT studentId,name,bookName,bookId,age  from Student INNER JOIN Book ON Student.sId = Book.studentId", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            List<StudentBookCombination> _result = new ArrayList<>(_cursor.getCount());
            // Columns are read by their position in the SELECT list
            while (_cursor.moveToNext()) {
                StudentBookCombination _item = new StudentBookCombination();
                // Index 0 to 4 follow the SELECT list order: studentId, name, bookName, bookId,
                // age. Reordering that list means changing every index in this loop.
                if (_cursor.isNull(0)) {
                    _item.studentId = null;
                } else {
                    _item.studentId = _cursor.getString(0);
                }
                if (_cursor.isNull(1)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(1);
                }
                if (_cursor.isNull(2)) {
                    _item.bookName = null;
                } else {
                    _item.bookName = _cursor.getString(2);
                }
                _item.bookId = _cursor.getInt(3);
                _item.age = _cursor.getInt(4);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BookLoan getBookByStudentId(String studentId) {
        BookLoan _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book WHERE studentId =?", 1);
        // A null studentId is bound as SQL NULL. Since "studentId = NULL" is never true in SQL,
        // such a call returns null.
        if (studentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, studentId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            // Only the first row is read, so if several books share the studentId the rest are
            // ignored. With no row the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new BookLoan();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _result.bookName = null;
                } else {
                    _result.bookName = _cursor.getString(_cursorIndexOfBookName);
                }
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _result.studentId = null;
                } else {
                    _result.studentId = _cursor.getString(_cursorIndexOfStudentId);
                }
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
    public void deleteBook(BookLoan book) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle deletes the row matching the object's id inside this transaction, and an
            // exception rolls it back.
            this.deletionAdapterOfBook.handle(book);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertBooks(BookLoan... books) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All books in the call share one transaction. If any insert aborts, the exception
            // propagates and none of this call's earlier inserts are kept. For example, ids 0, 0,
            // 5 where 5 already exists add no rows.
            this.insertionAdapterOfBook.insert(books);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateBooks(BookLoan... books) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per book. Books whose id matches no row are
            // skipped silently, while an aborting conflict rolls back the whole batch.
            this.updateAdapterOfBook.handleMultiple(books);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<BookLoan> getAll() {
        // Uses the same name-based column mapping as getBooksByStudentIds but with no filter. It
        // returns every row in the order SQLite yields them, or an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Book", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            List<BookLoan> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BookLoan _item = new BookLoan();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _item.bookName = null;
                } else {
                    _item.bookName = _cursor.getString(_cursorIndexOfBookName);
                }
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _item.studentId = null;
                } else {
                    _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
