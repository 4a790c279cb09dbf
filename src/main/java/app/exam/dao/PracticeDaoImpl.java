/*
 * Moves rows of the PracticeEntitySub4 table to and from ExamAttemptLog objects through Room. The
 * constructor prepares four reusable write statements: an insert-or-replace, a delete by id, an
 * update by id and a delete of every row. Each write method wraps its statement in a transaction
 * on the shared RoomDatabase. Every read method acquires a pooled query, binds its arguments, runs
 * it synchronously on the calling thread, looks up column indexes once and copies each row into a
 * new ExamAttemptLog. All reads and writes use one column-to-field pairing: answerTime to
 * explanation, isSynch to attempts and answerStatus to state. findByQusNo returns a single object
 * or null, and every other read returns a list that is empty when nothing matches.
 */
package app.exam.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ExamAttemptLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the PracticeEntitySub4 table.
 */
public final class PracticeDaoImpl implements PracticeEntitySub4Dao {
  /**
   * Every query and statement in this class runs against this database, and each adapter built in
   * the constructor holds the same instance. A write method's transaction and the adapter
   * statement it runs therefore belong to the same transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every call; the SQL each one runs is the text its
   * createQuery() returns.
   */
  private final EntityInsertionAdapter<ExamAttemptLog> __insertionAdapterOfExamAttemptLog;

  /**
   * Runs a delete keyed only on the entity's id, so every other field of the passed object is
   * ignored. An id with no matching row deletes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<ExamAttemptLog> __deletionAdapterOfExamAttemptLog;

  /**
   * Rewrites all seven columns of the row whose id matches. An object whose id is not in the table
   * changes zero rows and throws nothing, so this never creates a row.
   */
  private final EntityDeletionOrUpdateAdapter<ExamAttemptLog> __updateAdapterOfExamAttemptLog;

  /**
   * Holds one compiled statement that empties the table. acquire() hands it out and release()
   * gives it back for reuse, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter objects and does not touch the database; each statement's SQL comes
   * from its createQuery() when the statement is first acquired.
   */
  public PracticeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert lists seven columns and seven placeholders, and bind() must fill indexes 1 to 7
    // in exactly that column order. Adding or reordering a column means changing createQuery() and
    // bind() together, and doing the same in the update adapter.
    this.__insertionAdapterOfExamAttemptLog = new EntityInsertionAdapter<ExamAttemptLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through unchanged, so an
        // object whose id was left at 0 is never written with the literal key 0. OR REPLACE
        // deletes a row whose key clashes with the new one before writing it. Inserting id 7 twice
        // therefore leaves one row holding the second object's values.
        return "INSERT OR REPLACE INTO `PracticeEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // insert() calls this once per entity and rebinds the same compiled statement each time. A
      // value that is not bound keeps whatever the previous entity set, so all seven indexes have
      // to be bound on every call, as they are here.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptLog value) {
        // The index-to-field pairing is 1 id, 2 examQusNo, 3 examSub, 4 vehicleType, 5 answerTime
        // from getExplanation(), 6 isSynch from getAttempts() and 7 answerStatus from getState().
        // The read methods use the same pairs in reverse, so every field survives a write and a
        // later read.
        stmt.bindLong(1, value.getId());
        // The String fields need this explicit branch because bindString does not accept null. A
        // null field is stored as SQL NULL, and reading it back yields a Java null again.
        if (value.getExamQusNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExamQusNo());
        }
        // examSub, isSynch and answerStatus come from primitive int getters, so they have no null
        // branch and are always written as numbers.
        stmt.bindLong(3, value.getExamSub());
        if (value.getVehicleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleType());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplanation());
        }
        stmt.bindLong(6, value.getAttempts());
        stmt.bindLong(7, value.getState());
      }
    };
    this.__deletionAdapterOfExamAttemptLog = new EntityDeletionOrUpdateAdapter<ExamAttemptLog>(__db) {
      @Override
      public String createQuery() {
        // Compares only the id column, so two objects with the same id but different other fields
        // delete the same row.
        return "DELETE FROM `PracticeEntitySub4` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptLog value) {
        // Only one placeholder exists, and the entity's id fills it.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExamAttemptLog = new EntityDeletionOrUpdateAdapter<ExamAttemptLog>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that a constraint violation stops this statement, undoes its own changes
        // and throws. update() then never reaches setTransactionSuccessful, so the surrounding
        // transaction rolls back.
        return "UPDATE OR ABORT `PracticeEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptLog value) {
        // Indexes 1 to 7 follow the insert adapter's column order, so the same getters feed the
        // same columns.
        stmt.bindLong(1, value.getId());
        if (value.getExamQusNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExamQusNo());
        }
        stmt.bindLong(3, value.getExamSub());
        if (value.getVehicleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleType());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplanation());
        }
        stmt.bindLong(6, value.getAttempts());
        stmt.bindLong(7, value.getState());
        // The eighth placeholder belongs to the WHERE clause. Binding getId() here and at index 1
        // writes the row's id back unchanged, so an update can never move a row to a different
        // key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every row. deleteAll runs it through
        // executeUpdateDelete and ignores the row count.
        final String _query = "DELETE FROM PracticeEntitySub4";
        return _query;
      }
    };
  }

  /**
   * Returns the type-converter classes this DAO relies on. The list is empty because every column
   * maps directly to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // setTransactionSuccessful() sits inside the try and is reached only if the delete completes; both calls in finally run
    // on success and on failure alike.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in the finally
    // after endTransaction, so a delete that throws still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is dropped here.
      // An already empty table and a full one therefore look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran and rolls back otherwise, so a failed delete
      // leaves every row in place.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ExamAttemptLog findByQusNo(String Qno) {
    // LIMIT 1 caps the result at one row. There is no ORDER BY, so when several rows share a
    // question number SQLite decides which one comes back. A null Qno is bound as NULL, and
    // examQusNo == NULL is never true, so that call returns null.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE examQusNo == ? LIMIT 1";
    // The second argument is the placeholder count and must equal the number of ? in the SQL; here
    // it is 1. release() in the finally returns this query object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (Qno == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, Qno);
    }
    // Throws if the caller is inside a suspending transaction. Otherwise the query runs
    // synchronously on the calling thread, so the method blocks until every row has been read.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal, so the query cannot be cancelled from outside once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before any row is read, so the loop below only uses
      // integer indexes. getColumnIndexOrThrow throws if SELECT * does not yield a column of that
      // name, for example after the table's columns change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamAttemptLog _result;
      // moveToFirst() is false only for an empty cursor, and that is the single path on which this
      // method returns null. Otherwise one new object is filled from the first row.
      if(_cursor.moveToFirst()) {
        _result = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpExamQusNo;
        // isNull is checked before getString, so a SQL NULL becomes a Java null. The int columns
        // have no such check and are read with getInt directly.
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _result.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _result.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _result.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        // The answerTime column goes into the explanation field. Below, isSynch goes into attempts
        // and answerStatus goes into state, mirroring how the insert and update bind those fields.
        _result.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _result.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _result.setState(_tmpAnswerStatus);
      } else {
        _result = null;
      }
      // The return value is computed before the finally block runs. The cursor is closed first and
      // then the pooled query is released, both on success and when reading a row throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findBySubject(String subject) {
    // Selects the rows whose examSub equals the bound subject, sorted ascending by examQusNo. When
    // question numbers are stored as text, they compare character by character, so "10" sorts
    // before "9".
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null subject binds NULL. examSub == NULL matches nothing, so the result is an empty list
    // rather than null.
    if (subject == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount() sizes the list to the number of matching rows before the loop. An empty result
      // therefore gives an empty list and never null.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits each row exactly once in
      // ORDER BY order, and the list keeps that order.
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        // A new ExamAttemptLog is built for every row. Changing an object in the returned list
        // does not change the table until it is passed to update or insertAll.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as findByQusNo: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findBySynch(final int flag) {
    // Selects the rows whose isSynch equals flag, in examQusNo order. Because isSynch is read into
    // attempts, findBySynch(0) returns logs whose getAttempts() is 0.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // flag is a primitive int bound with bindLong, so unlike the String-argument queries this
    // method has no NULL case.
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The list holds only the rows whose isSynch matched, sized up front from the cursor's row
      // count.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findAttempted() {
    // Keeps every row whose answerStatus is not -1. A NULL answerStatus is excluded as well,
    // because NULL != -1 is not true in SQL. With statuses -1, 1 and 2 in the table, the rows with
    // 1 and 2 come back.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
    // The filter value is written into the SQL, so the query has zero placeholders and nothing is
    // bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Each row in the list has an answerStatus other than -1, in ascending examQusNo order.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findByVehicleType(String vehicleType) {
    // LIKE is used instead of =. SQLite's LIKE ignores ASCII case by default and treats % and _ in
    // the argument as wildcards. "car" therefore matches "Car", and "c%" matches every value that
    // starts with c or C.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Rows come back in examQusNo order, whichever vehicleType spelling matched the pattern.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findCorrect() {
    // Selects only the rows with answerStatus exactly 2, in examQusNo order. Since 2 is not -1,
    // this list is always a subset of what findAttempted returns.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> getAll() {
    // No WHERE and no ORDER BY, so this returns every row in whatever order SQLite produces. A
    // caller that needs a fixed order has to sort the list itself.
    final String _sql = "SELECT * FROM PracticeEntitySub4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The whole table is read into memory before the method returns, so the list holds one
      // object per stored row.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findById(String id) {
    // Selects by id, with the argument taken as a String and bound as text against the id column.
    // The result is a list, and it is empty when no row matches or id is null.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      // bindString writes the argument as text exactly as given.
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findByAnswerStatus(String status) {
    // Uses the same filter shape as findCorrect and findWrong, but the status is supplied by the
    // caller and bound with bindString. A null status binds NULL, which matches nothing.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findTop5BySubject(String subject) {
    // LIMIT 5 is applied after ORDER BY. The result is the first five rows of findBySubject's list
    // for the same subject, or fewer when fewer rows match.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subject == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount() here is at most 5 because of the LIMIT.
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findWrong() {
    // Selects the rows with answerStatus exactly 1. Together with findCorrect this covers statuses
    // 1 and 2, and any other attempted status appears only in findAttempted.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
    // The status is part of the SQL text, so the query is acquired with zero placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findBySubjectAndVehicleType(String subject, String vehicleType) {
    // Both conditions must hold: subject is compared with == and vehicleType with LIKE, which
    // ignores ASCII case and honours wildcards. A null in either argument binds NULL, which makes
    // the whole WHERE false and the list empty.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // _argIndex follows the order of the placeholders in the SQL: 1 for examSub and 2 for
    // vehicleType. Swapping the two binds would filter each column by the other's value.
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The second placeholder belongs to the LIKE condition.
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
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findAttemptedByVehicleType(String vehicleType) {
    // Combines findAttempted's answerStatus != -1 with findByVehicleType's LIKE match. An argument
    // of "bike" returns the attempted rows whose vehicleType is "bike" or "BIKE", sorted by
    // examQusNo.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus != -1 AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findCorrectByVehicleType(String vehicleType) {
    // Requires answerStatus 2 together with the LIKE match, so for the same argument this list is
    // a subset of findAttemptedByVehicleType's.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 2 AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findAllByVehicleType(String vehicleType) {
    // Uses the same LIKE match as findByVehicleType, including the empty result for null, but has
    // no ORDER BY, so the rows come back in no promised order.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE vehicleType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptLog> findWrongByVehicleType(String vehicleType) {
    // Requires answerStatus 1 together with the LIKE match. With findCorrectByVehicleType it
    // covers statuses 1 and 2 only, so attempted rows with any other status appear in neither.
    final String _sql = "SELECT * FROM PracticeEntitySub4 WHERE answerStatus == 1 AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptLog> _result = new ArrayList<ExamAttemptLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptLog _item;
        _item = new ExamAttemptLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        final int _tmpExamSub;
        _tmpExamSub = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpExamSub);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpAnswerTime;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpAnswerTime = null;
        } else {
          _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(ExamAttemptLog... data) {
    // Every entity is written inside one try, and setTransactionSuccessful() is reached only after the last one. Each goes
    // through the OR REPLACE insert, so two entities with the same nonzero id in one call leave
    // only the later one. An empty array writes nothing.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds an open transaction, this one nests inside it, and the rows are
    // committed or rolled back together with the outer transaction.
    __db.beginTransaction();
    try {
      // If one entity throws, setTransactionSuccessful() is skipped for the whole batch while the finally call still runs.
      __insertionAdapterOfExamAttemptLog.insert(data);
      // This only marks the transaction for commit; endTransaction in the finally performs the
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ExamAttemptLog data) {
    // Removes the row whose id equals data.getId(), inside a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that number is dropped. Deleting an object
      // that was never stored therefore finishes silently.
      __deletionAdapterOfExamAttemptLog.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back when handle threw, because setTransactionSuccessful was skipped, and commits
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExamAttemptLog data) {
    // Same shape as insertAll: setTransactionSuccessful() only after the update returns, and the finally call on every
    // path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when the id is not in the table, and
      // that number is dropped. Updating a never-inserted object therefore neither fails nor
      // creates a row; only insertAll creates rows.
      __updateAdapterOfExamAttemptLog.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      // A constraint failure under OR ABORT reaches this point with the transaction unmarked, so
      // the row keeps its previous values.
      __db.endTransaction();
    }
  }
}
