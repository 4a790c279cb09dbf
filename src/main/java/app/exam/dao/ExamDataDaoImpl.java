/*
 * Stores and reads exam question rows in the ExamDataBeanEntity table through Room, as the
 * implementation of ExamDataDao. The constructor builds three reusable write statements on one
 * shared RoomDatabase: an insert-or-replace, a delete by id, and a delete of every row. The write
 * methods run these inside a transaction that commits only if setTransactionSuccessful is reached.
 * Each read method binds its arguments into a pooled RoomSQLiteQuery, runs it, copies every cursor
 * row field by field into a new ExamQuestion, and then closes the cursor and releases the query in
 * finally. The examClassList column goes through ExamClassListConverter on write and on read, so
 * both directions must agree on its string form.
 */
package app.exam.dao;

import android.database.Cursor;

import app.data.ExamClassListConverter;
import app.data.entity.ExamQuestion;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and blocks until SQLite finishes. Reads
 * build new ExamQuestion objects, so changing a returned object does not change the stored row
 * until it is written back through insertAll.
 */
public final class ExamDataDaoImpl implements ExamDataDao {
  /**
   * The database all statements and queries run against; it also owns the transactions that the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ExamQuestion rows with INSERT OR REPLACE; insertAll reuses it for every element.
   */
  private final EntityInsertionAdapter<ExamQuestion> __insertionAdapterOfExamDataBeanEntity;

  /**
   * Deletes a single row, matching on the id of the ExamQuestion it is given; only the id is read
   * from the object.
   */
  private final EntityDeletionOrUpdateAdapter<ExamQuestion> __deletionAdapterOfExamDataBeanEntity;

  /**
   * Holds the compiled DELETE FROM statement so that repeated deleteAll calls acquire and release
   * one statement instead of compiling a new one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement; their SQL is compiled later, the first time
   * each one is acquired.
   */
  public ExamDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter maps the 16 ExamQuestion properties onto the 16 placeholders in the
    // column order listed in its SQL, so adding or reordering a column means changing the SQL and
    // every bind index together.
    this.__insertionAdapterOfExamDataBeanEntity = new EntityInsertionAdapter<ExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, which leaves the key value to the
        // database. OR REPLACE means a row that clashes on a unique key is replaced instead of
        // making the insert fail. For example, re-inserting a question with id 7 overwrites the
        // old row 7.
        return "INSERT OR REPLACE INTO `ExamDataBeanEntity` (`id`,`analysis`,`examQusNo`,`examChapterId`,`examChapterName`,`examClassList`,`examQusContent`,`examQusAnswer`,`examQusProperty`,`examQusType`,`optionA`,`optionB`,`optionC`,`optionD`,`examSub`,`vehicleType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestion value) {
        // The id is always bound as a number; a 0 here reaches SQLite as NULL because of the
        // nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        // Every String property follows this pattern: a null is bound as SQL NULL, because
        // bindString does not accept null.
        if (value.getAnalysis() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnalysis());
        }
        if (value.getExamQusNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamQusNo());
        }
        // examChapterId is bound with no null check, so it is treated as a primitive value that
        // always has a number.
        stmt.bindLong(4, value.getExamChapterId());
        if (value.getExamChapterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExamChapterName());
        }
        // The class list is turned into one string before binding. When the converter returns null
        // the column is stored as NULL, and on read fromDbString receives that null back.
        final String _tmp = ExamClassListConverter.toDbString(value.getExamClassList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getExamQusContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExamQusContent());
        }
        if (value.getExamQusAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExamQusAnswer());
        }
        // examQusProperty and examQusType are numeric and bound without null checks, like the
        // chapter id.
        stmt.bindLong(9, value.getExamQusProperty());
        stmt.bindLong(10, value.getExamQusType());
        if (value.getOptionA() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOptionA());
        }
        if (value.getOptionB() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOptionB());
        }
        if (value.getOptionC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOptionC());
        }
        if (value.getOptionD() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOptionD());
        }
        // examSub is bound here as a number. findBySubject matches this column against a String
        // argument instead.
        stmt.bindLong(15, value.getExamSub());
        if (value.getVehicleType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVehicleType());
        }
      }
    };
    // Only the id identifies the row to delete; the other fields of the passed object play no
    // part.
    this.__deletionAdapterOfExamDataBeanEntity = new EntityDeletionOrUpdateAdapter<ExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id, the statement changes nothing and throws no error.
        return "DELETE FROM `ExamDataBeanEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestion value) {
        // Binds the one placeholder, the id of the object being deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    // A SharedSQLiteStatement keeps one compiled copy of its SQL; acquire and release in deleteAll
    // hand it out and give it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM ExamDataBeanEntity";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO calls ExamClassListConverter directly as static methods
   * and registers no type converter classes with Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(ExamQuestion... examQuestionBeans) {
    // Room throws here if the call comes from inside a suspending transaction, where blocking
    // would be unsafe.
    __db.assertNotSuspendingTransaction();
    // All elements go in one transaction: if any row fails to insert, endTransaction rolls back
    // the rows already written in this call.
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per element in array order. An empty vararg inserts nothing
      // and still commits an empty transaction.
      __insertionAdapterOfExamDataBeanEntity.insert(examQuestionBeans);
      // Marks the transaction to commit; it is skipped if insert throws, so the finally below then
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the argument's id, inside its own transaction.
   */
  @Override
  public void delete(ExamQuestion examQuestionBeans) {
    // Same guard as insertAll: a blocking delete must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE; a missing row counts as zero rows affected, not as an
      // error.
      __deletionAdapterOfExamDataBeanEntity.handle(examQuestionBeans);
      // Only reached if handle did not throw, so a failed delete rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every row of the table inside a transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it stays in use for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional DELETE; the count of removed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to its holder. Doing this in finally makes it available
      // again even if the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row whose examQusNo equals the argument, or null when nothing matches. With
   * several matching rows, which one comes back is up to SQLite, because the query has no ORDER
   * BY.
   */
  @Override
  public ExamQuestion findByQusNo(String examQusNo) {
    // LIMIT 1 caps the cursor at one row, since only the first is mapped into the result.
    final String _sql = "SELECT * FROM ExamDataBeanEntity WHERE examQusNo == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because examQusNo == NULL is never true in SQL, a null
    // argument always gives a null result, even for rows whose examQusNo is NULL.
    if (examQusNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examQusNo);
    }
    // Checked after binding and before the query runs, for the same blocking reason as in the
    // write methods.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it into memory first; null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so the table's columns must match every name listed here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final ExamQuestion _result;
      // moveToFirst is false on an empty cursor, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new ExamQuestion();
        // id is read back with getInt, so stored values outside the int range would not
        // round-trip.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _result.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _result.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _result.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        // The stored string, or null for a NULL column, is turned back into the class list by the
        // same converter that produced it on insert.
        _result.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _result.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _result.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _result.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _result.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _result.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _result.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _result.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _result.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _result.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _result.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
      } else {
        // No matching row gives null rather than an empty ExamQuestion, so callers have to check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and release() is called in finally, so both happen whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose examQusNo equals the argument, in whatever order SQLite yields them.
   * The list is empty when nothing matches, including when the argument is null.
   */
  @Override
  public List<ExamQuestion> findAllByQusNo(String examQusNo) {
    final String _sql = "SELECT * FROM ExamDataBeanEntity WHERE examQusNo == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (examQusNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examQusNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      // getCount sizes the list to the number of rows up front, so adding the items never has to
      // grow it.
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and an empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks rows up by id but returns a list. It is empty when no row has that id, and holds at most
   * one row if id is the table's key.
   */
  @Override
  public List<ExamQuestion> findById(int id) {
    final String _sql = "SELECT * FROM ExamDataBeanEntity WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; no null case exists because the parameter is
    // primitive.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the entire table into memory with no filter and no ORDER BY, so the row order is
   * whatever SQLite returns.
   */
  @Override
  public List<ExamQuestion> getAll() {
    final String _sql = "SELECT * FROM ExamDataBeanEntity";
    // Zero arguments, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose examQusNo is one of the given values, sorted by examQusNo in ascending
   * order whatever the order of the input list. A value listed twice still returns each matching
   * row only once, since IN is a membership test.
   */
  @Override
  public List<ExamQuestion> findByQusNoList(List<String> examQusNos) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExamDataBeanEntity WHERE examQusNo IN (");
    // examQusNos must not be null: calling size() on a null list throws NullPointerException
    // before any SQL is built.
    final int _inputSize = examQusNos.size();
    // Writes one comma-separated placeholder per element. For example, a list of three values
    // produces IN (?,?,?), then the ORDER BY is appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY examQusNo ASC");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is the list size and nothing more, because the query has no other
    // arguments; acquire needs it to size the bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at index 1, so the n-th element goes to the n-th placeholder.
    // For ["A", null, "B"] index 1 gets "A", index 2 gets NULL and index 3 gets "B"; the NULL
    // entry can match no row.
    for (String _item : examQusNos) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next placeholder; after the loop _argIndex equals the list size plus one.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is already taken by the loop variable over the input strings
        // above.
        final ExamQuestion _item_1;
        _item_1 = new ExamQuestion();
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item_1.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item_1.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item_1.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item_1.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item_1.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item_1.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item_1.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item_1.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item_1.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item_1.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item_1.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item_1.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item_1.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item_1.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose examSub equals the argument, sorted by examQusNo in ascending order; a
   * null argument matches nothing.
   */
  @Override
  public List<ExamQuestion> findBySubject(String examSub) {
    final String _sql = "SELECT * FROM ExamDataBeanEntity WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The subject is bound as text, while insertAll binds examSub as a number. Whether text and
    // number compare equal is decided by SQLite's type rules for this column.
    if (examSub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examSub);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters with LIKE, so the argument is used as a pattern: the caller must supply any % or _
   * wildcards, and without them only a whole-value match succeeds.
   */
  @Override
  public List<ExamQuestion> findByVehicleType(String vehicleType) {
    // SQLite's LIKE ignores case for ASCII letters by default, so the match is looser than ==.
    // Results are sorted by examQusNo in ascending order.
    final String _sql = "SELECT * FROM ExamDataBeanEntity WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL; vehicleType LIKE NULL is never true, so the result is
    // empty.
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the exact subject match with the LIKE pattern on vehicleType, and keeps one row per
   * examQusNo.
   */
  @Override
  public List<ExamQuestion> findBySubjectAndVehicleType(String examSub, String vehicleType) {
    // GROUP BY examQusNo collapses rows that share a question number into one. With no aggregate,
    // SQLite takes the other columns from one arbitrary row of each group, so which duplicate
    // survives is not fixed. For example, two rows with examQusNo "12" and different vehicleType
    // values give a single row for "12".
    final String _sql = "SELECT * FROM ExamDataBeanEntity  WHERE examSub == ? AND vehicleType LIKE ? GROUP BY examQusNo ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (examSub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examSub);
    }
    // The second placeholder is the vehicleType pattern, so the bind order must follow the order
    // of the ? marks in the SQL above.
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfExamClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "examClassList");
      final int _cursorIndexOfExamQusContent = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusContent");
      final int _cursorIndexOfExamQusAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusAnswer");
      final int _cursorIndexOfExamQusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusProperty");
      final int _cursorIndexOfExamQusType = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusType");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "optionD");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAnalysis(_cursor.isNull(_cursorIndexOfAnalysis) ? null : _cursor.getString(_cursorIndexOfAnalysis));
        _item.setExamQusNo(_cursor.isNull(_cursorIndexOfExamQusNo) ? null : _cursor.getString(_cursorIndexOfExamQusNo));
        _item.setExamChapterId(_cursor.getInt(_cursorIndexOfExamChapterId));
        _item.setExamChapterName(_cursor.isNull(_cursorIndexOfExamChapterName) ? null : _cursor.getString(_cursorIndexOfExamChapterName));
        _item.setExamClassList(ExamClassListConverter.fromDbString(_cursor.isNull(_cursorIndexOfExamClassList) ? null : _cursor.getString(_cursorIndexOfExamClassList)));
        _item.setExamQusContent(_cursor.isNull(_cursorIndexOfExamQusContent) ? null : _cursor.getString(_cursorIndexOfExamQusContent));
        _item.setExamQusAnswer(_cursor.isNull(_cursorIndexOfExamQusAnswer) ? null : _cursor.getString(_cursorIndexOfExamQusAnswer));
        _item.setExamQusProperty(_cursor.getInt(_cursorIndexOfExamQusProperty));
        _item.setExamQusType(_cursor.getInt(_cursorIndexOfExamQusType));
        _item.setOptionA(_cursor.isNull(_cursorIndexOfOptionA) ? null : _cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.isNull(_cursorIndexOfOptionB) ? null : _cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.isNull(_cursorIndexOfOptionC) ? null : _cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionD(_cursor.isNull(_cursorIndexOfOptionD) ? null : _cursor.getString(_cursorIndexOfOptionD));
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        _item.setVehicleType(_cursor.isNull(_cursorIndexOfVehicleType) ? null : _cursor.getString(_cursorIndexOfVehicleType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
