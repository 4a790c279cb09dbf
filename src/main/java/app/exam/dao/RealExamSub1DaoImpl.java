/*
 * Maps rows of the RealExamEntitySub1 table to and from ExamAttemptHistoryA objects on a Room
 * database. The constructor builds four statement helpers on the shared __db: an insert-or-replace
 * adapter, a delete-by-id adapter, an update-by-id adapter and a reusable delete-all statement.
 * The write methods run these inside a transaction. Each read method builds a RoomSQLiteQuery,
 * binds its arguments and runs it through DBUtil.query, then copies every row column by column
 * into a new ExamAttemptHistoryA and closes the cursor and releases the query in finally. Columns
 * map to properties the same way on write and read: answerTime to explanation, isSynch to attempts
 * and answerStatus to state.
 */
package app.exam.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import app.data.entity.ExamAttemptHistoryA;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RealExamEntitySub1Dao over one RoomDatabase. All fields are final and set once in the
 * constructor. The only object reused across calls is the delete-all statement, which is handed
 * out and taken back through acquire and release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RealExamSub1DaoImpl implements RealExamEntitySub1Dao {
  // The database that every adapter, shared statement and query is built on; it also owns the
  // transactions that the write methods open and close.
  private final RoomDatabase __db;

  // Used by insertAll. Its SQL is INSERT OR REPLACE, so an entity whose id already exists
  // overwrites that row instead of failing on the key.
  private final EntityInsertionAdapter<ExamAttemptHistoryA> __insertionAdapterOfExamAttemptHistoryA;

  // Used by delete; matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<ExamAttemptHistoryA> __deletionAdapterOfExamAttemptHistoryA;

  // Used by update; rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ExamAttemptHistoryA> __updateAdapterOfExamAttemptHistoryA;

  // Backs deleteAll. The statement is compiled from createQuery and reused, so each call must
  // acquire it and later release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helper objects; no SQL runs here. Each helper calls its own createQuery when
  // it needs a statement.
  public RealExamSub1DaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamAttemptHistoryA = new EntityInsertionAdapter<ExamAttemptHistoryA>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before insertion, while any other id is stored
        // as given. Example: id 0 inserts NULL into id, which an INTEGER PRIMARY KEY column
        // replaces with the next rowid; id 7 inserts 7 and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `RealExamEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamAttemptHistoryA value) {
        // Bind positions must follow the column list in createQuery: 1 id, 2 examQusNo, 3 examSub,
        // 4 vehicleType, 5 answerTime, 6 isSynch, 7 answerStatus. Reordering either side silently
        // puts values in the wrong columns.
        statement.bindLong(1, value.getId());
        // A null string takes the bindNull branch, so the column holds SQL NULL. The read methods check
        // isNull and turn that back into null, never into an empty string.
        if (value.getExamQusNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getExamQusNo());
        }
        // getExamSub is bound with bindLong with no null branch, so this column always receives a
        // number.
        statement.bindLong(3, value.getExamSub());
        if (value.getVehicleType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getVehicleType());
        }
        // The answerTime column is filled from getExplanation; the read methods put it back with
        // setExplanation.
        if (value.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getExplanation());
        }
        // isSynch takes getAttempts and answerStatus takes getState, the same pairing the read
        // methods use in reverse.
        statement.bindLong(6, value.getAttempts());
        statement.bindLong(7, value.getState());
      }
    };
    this.__deletionAdapterOfExamAttemptHistoryA = new EntityDeletionOrUpdateAdapter<ExamAttemptHistoryA>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the entity are ignored. When no
        // row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `RealExamEntitySub1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamAttemptHistoryA value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExamAttemptHistoryA = new EntityDeletionOrUpdateAdapter<ExamAttemptHistoryA>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven for the SET list and one for the WHERE id. OR ABORT makes a
        // constraint failure throw out of handle, so update never marks its transaction
        // successful.
        return "UPDATE OR ABORT `RealExamEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamAttemptHistoryA value) {
        // The id fills both position 1 and position 8. The row found by id is rewritten with the
        // same id, so this adapter cannot move a row to a new id. If no row matches, nothing
        // changes.
        statement.bindLong(1, value.getId());
        if (value.getExamQusNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getExamQusNo());
        }
        statement.bindLong(3, value.getExamSub());
        if (value.getVehicleType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getVehicleType());
        }
        if (value.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getExplanation());
        }
        statement.bindLong(6, value.getAttempts());
        statement.bindLong(7, value.getState());
        // Position 8 is the WHERE id value; leaving it unbound would compare id with NULL and
        // update nothing.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders, so every row in the table is removed each time.
        final String _query = "DELETE FROM RealExamEntitySub1";
        return _query;
      }
    };
  }

  // Returns an empty, immutable list; adding to it throws.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  // All three writers follow the same order: assertNotSuspendingTransaction(), beginTransaction(), the adapter call, setTransactionSuccessful(), then endTransaction() in finally.
  // setTransactionSuccessful() is skipped whenever the adapter call throws, while endTransaction() always runs, and the exception
  // still reaches the caller after endTransaction().
  @Override
  public void insertAll(ExamAttemptHistoryA... attemptHistoryA) {
    // This check runs before beginTransaction, so it sees the caller's own transaction state and
    // not the one opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is inserted inside one transaction. If the third of five entities
      // fails, the first two are rolled back with it. An empty array inserts nothing and still
      // commits.
      __insertionAdapterOfExamAttemptHistoryA.insert(attemptHistoryA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ExamAttemptHistoryA attemptHistoryA) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one entity's id and runs the DELETE once.
      __deletionAdapterOfExamAttemptHistoryA.handle(attemptHistoryA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExamAttemptHistoryA attemptHistoryA) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure here throws before setTransactionSuccessful, so endTransaction rolls
      // the update back.
      __updateAdapterOfExamAttemptHistoryA.handle(attemptHistoryA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // _stmt comes from acquire() before beginTransaction() is called. It goes back through release() only after endTransaction(), inside
  // finally, so it is handed back even when executeUpdateDelete() throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used; deleteAll gives the caller no way to learn
      // how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ExamAttemptHistoryA> findBySubject(String examSub) {
    // Rows come back ordered by examQusNo. Values stored as text sort character by character, so
    // "10" comes before "9".
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC";
    // In every query here, the second argument to RoomSQLiteQuery.acquire equals the number of ? marks in _sql: 0, 1
    // or 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null examSub binds SQL NULL. Because "examSub == NULL" is never true, the method then
    // returns an empty list rather than failing.
    if (examSub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examSub);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // before any row is read, and the positions do not depend on the order that SELECT *
      // returns.
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount only sizes the list. A query with no matches yields an empty list, never null.
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
        final int _tmpId;
        // id is read with getInt, so ids beyond the int range would not survive the round trip
        // through this method.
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
        // The answerTime column lands in the explanation property, mirroring bind position 5 in
        // the write adapters.
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        // isSynch goes to attempts and answerStatus to state, again matching the write side.
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are given back even if a getter above throws;
      // _statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttemptHistoryA> findTop5BySubject(String examSub) {
    // Same filter and order as findBySubject, but LIMIT 5 keeps only the first five rows in
    // examQusNo order. With three matches, all three are returned.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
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
      // Column lookups and row mapping repeat findBySubject step for step; a change to the
      // entity's columns has to be made in every read method.
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findBySubjectAndVehicleType(String examSub, String vehicleType) {
    // vehicleType is matched with LIKE, so % and _ in the argument act as wildcards and SQLite
    // compares ASCII letters case-insensitively. Example: "car%" matches "Car" and "carrier";
    // "car" without wildcards matches only the whole value, in any letter case.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (examSub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examSub);
    }
    // The index is set explicitly to 2 so the second placeholder, the LIKE pattern, gets
    // vehicleType.
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public ExamAttemptHistoryA findByQusNo(String examQusNo) {
    // LIMIT 1 with no ORDER BY: if several rows share examQusNo, the query does not fix which one
    // is returned.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE examQusNo == ? LIMIT 1";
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
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamAttemptHistoryA _result;
      // moveToFirst is false when no row matched, and the method then returns null. Unlike the
      // list methods, callers must handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findByVehicleType(String vehicleType) {
    // Filters only on vehicleType, with the same LIKE wildcard and case rules as
    // findBySubjectAndVehicleType. A null argument makes LIKE yield NULL, so no rows are returned.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findBySynch(int synch) {
    // synch is a primitive int bound with bindLong, so no null case exists here.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, so every int value, including negatives, is passed
    // unchanged.
    _statement.bindLong(_argIndex, synch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> getAll() {
    final String _sql = "SELECT * FROM RealExamEntitySub1";
    // Zero arguments, and no ORDER BY in the SQL, so the query itself fixes no row order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findById(String id) {
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing, so the returned list is empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      // Returns a list rather than a single object, so a lookup with no match yields an empty list
      // instead of null.
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findWrong() {
    // The value 1 is written into the SQL, so nothing is bound. Only rows whose answerStatus is
    // exactly 1, the value written from getState, are returned.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findCorrect() {
    // Same shape as findWrong, but it keeps only rows whose answerStatus is exactly 2.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findAttempted() {
    // Keeps every row except those with answerStatus -1. Rows whose answerStatus is NULL are
    // dropped too, because "NULL != -1" is NULL rather than true.
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
  public List<ExamAttemptHistoryA> findByAnswerStatus(String answerStatus) {
    final String _sql = "SELECT * FROM RealExamEntitySub1 WHERE answerStatus == ? ORDER BY examQusNo ASC";
    // One placeholder, filled with the caller's string. Passing null binds NULL, and the equality
    // then matches no row.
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
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = getColumnIndexOrThrow(_cursor, "answerStatus");
      // As in the other list queries, no match yields an empty list sized by getCount.
      final List<ExamAttemptHistoryA> _result = new ArrayList<ExamAttemptHistoryA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAttemptHistoryA _item;
        _item = new ExamAttemptHistoryA();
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
        // answerStatus is read back with getInt into state, whatever form the argument was bound
        // in.
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even when
      // the mapping loop throws.
      _cursor.close();
      _statement.release();
    }
  }
}
