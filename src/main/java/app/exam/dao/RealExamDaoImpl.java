/*
 * Stores and reads ExamAttemptHistoryB objects in the SQLite table RealExamEntitySub4 through a
 * Room database handle. The constructor builds four reusable statement helpers that share that one
 * database. insertAll, update, delete and deleteAll each run one helper inside a transaction,
 * which is committed only when the call returns normally. Every query method acquires a pooled
 * RoomSQLiteQuery, binds its arguments, opens a cursor and copies each row into a new object with
 * the same column-to-setter mapping; it then closes the cursor and releases the query in a finally
 * block. Three columns map to differently named properties: answerTime to explanation, isSynch to
 * attempts and answerStatus to state.
 */
package app.exam.dao;

import android.database.Cursor;

import app.data.entity.ExamAttemptHistoryB;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RealExamDaoImpl implements RealExamDao {
  /**
   * The single database that every adapter, shared statement and query in this class runs against;
   * it also owns the transactions opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole objects with INSERT OR REPLACE, so an insert whose key collides with a stored row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ExamAttemptHistoryB> __insertAdapterOfRealExam;

  /**
   * Deletes by primary key only; every other property of the passed object is ignored when the
   * statement is bound.
   */
  private final EntityDeletionOrUpdateAdapter<ExamAttemptHistoryB> __deleteAdapterOfRealExam;

  /**
   * Rewrites every column of the row whose id matches the object's id, using the same
   * property-to-column mapping as the insert adapter.
   */
  private final EntityDeletionOrUpdateAdapter<ExamAttemptHistoryB> __updateAdapterOfRealExam;

  /**
   * A reusable statement that clears the table; it has to be acquired before use and released
   * afterwards, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Nothing is executed here: the anonymous classes only supply SQL text and bind routines, which
   * the write methods use later against __db.
   */
  public RealExamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRealExam = new EntityInsertionAdapter<ExamAttemptHistoryB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that has not been given an id is
        // inserted without one and SQLite picks the key when id is an integer primary key. A
        // non-zero id is written as is and, with OR REPLACE, overwrites any row that already has
        // that id.
        return "INSERT OR REPLACE INTO `RealExamEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptHistoryB value) {
        // Placeholder positions 1 to 7 follow the column list in the query text, so reordering one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable string properties bind SQL NULL explicitly; the int values from getId,
        // getExamSub, getAttempts and getState go through bindLong and need no null branch.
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
        // The explanation property is stored in the answerTime column, and the read methods map it
        // back the same way through setExplanation.
        if (value.getExplanation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExplanation());
        }
        // attempts is written to isSynch, and on the next line state is written to answerStatus.
        // answerStatus is the column that findAnswered, findAnswerStatusOne, findAnswerStatusTwo
        // and findByAnswerStatus filter on.
        stmt.bindLong(6, value.getAttempts());
        stmt.bindLong(7, value.getState());
      }
    };
    this.__deleteAdapterOfRealExam = new EntityDeletionOrUpdateAdapter<ExamAttemptHistoryB>(__db) {
      @Override
      public String createQuery() {
        // Binds only the id, so deleting an object whose id matches no row changes nothing and
        // raises no error.
        return "DELETE FROM `RealExamEntitySub4` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptHistoryB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update uses the same adapter type as delete; its handle method binds one object and runs the
    // statement once.
    this.__updateAdapterOfRealExam = new EntityDeletionOrUpdateAdapter<ExamAttemptHistoryB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw and undo that statement.
        // An id that matches no row just updates zero rows.
        return "UPDATE OR ABORT `RealExamEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttemptHistoryB value) {
        // Positions 1 to 7 set the columns in the same order and with the same property mapping as
        // the insert adapter.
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
        // The id is bound a second time for the WHERE clause, so the row is located by the
        // object's current id and SET id writes that same value back, leaving the key unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no arguments, so it removes every row and can be
        // reused across calls without rebinding.
        return "DELETE FROM RealExamEntitySub4";
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes all given objects inside one try block. setTransactionSuccessful() is reached only when the adapter call
   * returns without throwing. endTransaction() runs in the finally either way.
   */
  @Override
  public void insertAll(final ExamAttemptHistoryB... viewHistoryBs) {
    // Every method here calls assertNotSuspendingTransaction() on __db before anything else.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its statement once per element, all inside the transaction opened above.
      // If one insert throws, endTransaction rolls back the rows this call had already written, so
      // a batch is stored whole or not at all. An empty argument list executes nothing.
      __insertAdapterOfRealExam.insert(viewHistoryBs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter in its own transaction. The count of changed rows that handle returns
   * is discarded, so callers cannot tell whether a row with that id existed.
   */
  @Override
  public void update(final ExamAttemptHistoryB viewHistoryB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRealExam.handle(viewHistoryB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as update to remove the row whose id equals the object's id;
   * a missing row is not reported.
   */
  @Override
  public void delete(final ExamAttemptHistoryB viewHistoryB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfRealExam.handle(viewHistoryB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is fetched before beginTransaction() and handed back through release() in the finally, after endTransaction().
    // It is returned even when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows returned here is dropped; on an empty table the call still
      // succeeds and commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row in whatever order SQLite produces, since the query has no ORDER BY. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<ExamAttemptHistoryB> getAll() {
    final String _sql = "SELECT * FROM RealExamEntitySub4";
    // The second argument is the number of ? placeholders in the SQL. The query object comes from
    // a shared pool and must be released exactly once, which the finally block does after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The assertion just above runs before the cursor is opened, so a call it rejects fails before
    // any SQL reaches the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of producing wrongly filled objects. SELECT * keeps the mapping independent of the
      // column order in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount() sizes the list to the number of matching rows up front, so the list does not
      // grow while rows are added.
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and the loop
      // body never runs on an empty result.
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
        final int _tmpId;
        // Integer columns are read with getInt without an isNull check. The three string columns
        // below are checked with isNull first, so a stored NULL becomes a null property.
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
        // answerTime is read back into explanation, mirroring the insert and update bindings; the
        // next two reads likewise put isSynch into attempts and answerStatus into state.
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
      // The cursor is closed before the query object returns to the pool, both after a normal
      // return and after any exception thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptHistoryB> findById(final String id) {
    // The id is bound as text, so SQLite compares it with the id column under that column's type
    // affinity. A null id makes the comparison NULL, and the list comes back empty.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The result is a list, so a missing id yields an empty list rather than null, unlike
    // findByExamQusNo.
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findAnswered() {
    // != -1 keeps rows with any other answerStatus. A row whose answerStatus is NULL is also left
    // out, because comparing NULL with -1 is never true. If examQusNo holds text, it sorts
    // character by character, so "10" comes before "9".
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findAnswerStatusOne() {
    // The value 1 is written into the SQL text rather than bound, which is why the placeholder
    // count is 0. This query and findAnswerStatusTwo differ only in that constant.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findAnswerStatusTwo() {
    // Same as findAnswerStatusOne with 2 in place of 1. Matching rows come back in ascending
    // examQusNo order, and no match yields an empty list.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public ExamAttemptHistoryB findByExamQusNo(final String examQusNo) {
    // LIMIT 1 returns at most one row even when several share this examQusNo. With no ORDER BY,
    // SQLite decides which of them is returned.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE examQusNo == ? LIMIT 1";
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
      // Column indexes are resolved even when no row matches, so a missing column still throws
      // rather than the method returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamAttemptHistoryB _result;
      // moveToFirst is false on an empty result, which leads to the null branch below, so callers
      // must handle a null return rather than an empty list.
      if (_cursor.moveToFirst()) {
        _result = new ExamAttemptHistoryB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpExamQusNo;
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptHistoryB> findBySynch(final int synch) {
    // The int argument is bound with bindLong, so no null branch is needed and isSynch is compared
    // as a number.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, synch);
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
        // Because isSynch is read into attempts, every returned object has getAttempts() equal to
        // the synch argument; for example, findBySynch(0) gives objects whose attempts is 0.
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
  public List<ExamAttemptHistoryB> findBySubject(final String examSub) {
    // examSub is passed as a String and bound as text, while the row mapping reads the column with
    // getInt; SQLite applies the column's affinity to the comparison. A null argument matches no
    // row.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (examSub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examSub);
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findByAnswerStatus(final String answerStatus) {
    // Unlike findAnswerStatusOne, the status comes from the caller and is bound as text; a null
    // argument makes the comparison NULL, so the list is empty.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE answerStatus == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (answerStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answerStatus);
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findByVehicleType(final String vehicleType) {
    // LIKE treats the argument as a pattern and no wildcards are added. "abc" matches only values
    // equal to it, ignoring ASCII case, while "abc%" also matches values that start with it; a %
    // or _ inside the argument acts as a wildcard.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern makes LIKE yield NULL for every row, so the result is an empty list.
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findBySubjectAndVehicleType(final String subject,
      final String vehicleType) {
    // A row is returned only when both filters hold: examSub equals the first argument, and
    // vehicleType matches the second as a LIKE pattern under the same wildcard rules as
    // findByVehicleType.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The index is set to 2 so the second argument fills the second placeholder. The count of 2
    // passed to acquire above must match the two placeholders in the SQL.
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    // The assertion runs only after both arguments are bound; binding touches only the pooled
    // query object, not the database.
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
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
  public List<ExamAttemptHistoryB> findTop5BySubject(final String subject) {
    // LIMIT 5 applies after ORDER BY, so the result is the first five rows of this subject in
    // examQusNo order, or fewer when fewer rows exist.
    final String _sql = "SELECT * FROM RealExamEntitySub4 WHERE examSub == ?  ORDER BY examQusNo"
        + " ASC  LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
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
      // getCount() here is at most five because of the LIMIT, so the list is never sized larger
      // than that.
      final List<ExamAttemptHistoryB> _result = new ArrayList<ExamAttemptHistoryB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttemptHistoryB _item;
        _item = new ExamAttemptHistoryB();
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
}
