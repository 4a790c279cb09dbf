/*
 * Stores and reads ExamNoteSubject objects in the SQLite table MockEntitySub4 through Room, as the
 * implementation of MockEntitySub4Dao. The constructor prepares four reusable write statements
 * over one RoomDatabase: an insert-or-replace, a delete by id, an update by id and a delete of all
 * rows. insertAll, delete, update and deleteAll each run one of them inside their own transaction.
 * Each read method binds its arguments into a pooled RoomSQLiteQuery, runs it, copies cursor rows
 * into new ExamNoteSubject objects, then closes the cursor and releases the query. Writes and
 * reads pair the same columns with the same properties: answerTime with remark, answerSheetId with
 * memo, isSynch with score and answerStatus with state.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ExamNoteSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it does not change behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MockSub4DaoImpl implements MockEntitySub4Dao {
  // Every statement and query in this class runs against this database, which also supplies the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Used by insertAll; its statement writes all eight columns in the order of the column list in
  // its createQuery.
  private final EntityInsertionAdapter<ExamNoteSubject> __insertionAdapterOfExamNoteSubject;

  // Used by delete; only the entity's id reaches the statement, so the other fields of the object
  // passed in have no effect.
  private final EntityDeletionOrUpdateAdapter<ExamNoteSubject> __deletionAdapterOfExamNoteSubject;

  // Used by update; it finds the row by the entity's id and overwrites all eight columns from the
  // entity's fields.
  private final EntityDeletionOrUpdateAdapter<ExamNoteSubject> __updateAdapterOfExamNoteSubject;

  // Empties the table for deleteAll; it is acquired and released around each call so the same
  // compiled statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL runs in the constructor, and each holder takes its
  // text from its own createQuery.
  public MockSub4DaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamNoteSubject = new EntityInsertionAdapter<ExamNoteSubject>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an entity still holding the default id 0 is
        // not stored with key 0; OR REPLACE makes a conflicting row be replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `MockEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`answerSheetId`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamNoteSubject value) {
        // Positions 1 to 8 follow the column list in createQuery; changing one without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A string property that may be null is bound with bindNull rather than passed to
        // bindString, so a missing question number is stored as SQL NULL.
        if (value.getExamQusNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExamQusNo());
        }
        // examSub is an int property and is bound as a number here; findBySubject and the related
        // reads bind their subject argument as text.
        stmt.bindLong(3, value.getExamSub());
        if (value.getVehicleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleType());
        }
        // remark is written to the answerTime column, and the read methods put answerTime back
        // into remark, so the value round-trips.
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        // memo is written to answerSheetId, the same column the read methods copy back into memo.
        if (value.getMemo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemo());
        }
        // score and state are ints stored in isSynch and answerStatus, the columns that
        // findBySynch and the answerStatus filters below select on.
        stmt.bindLong(7, value.getScore());
        stmt.bindLong(8, value.getState());
      }
    };
    // Delete and update share the EntityDeletionOrUpdateAdapter type and differ only in their SQL
    // and in how they bind the entity.
    this.__deletionAdapterOfExamNoteSubject = new EntityDeletionOrUpdateAdapter<ExamNoteSubject>(__db) {
      @Override
      public String createQuery() {
        // If no row has the bound id, nothing is deleted and no error is raised.
        return "DELETE FROM `MockEntitySub4` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamNoteSubject value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Built on the same database as the other holders, so all writes in this class go to one
    // connection source.
    this.__updateAdapterOfExamNoteSubject = new EntityDeletionOrUpdateAdapter<ExamNoteSubject>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id with the same value that the WHERE clause uses, so the row
        // keeps its key; OR ABORT makes a constraint failure stop this statement with an error
        // instead of replacing or skipping rows.
        return "UPDATE OR ABORT `MockEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`answerSheetId` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamNoteSubject value) {
        // Positions 1 to 8 bind the SET columns in order, using the same property-to-column
        // pairing as the insert.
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
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemo());
        }
        stmt.bindLong(7, value.getScore());
        stmt.bindLong(8, value.getState());
        // Position 9 is the WHERE id and takes the same getId value as position 1; an entity whose
        // id is not in the table updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of MockEntitySub4 is removed.
        final String _query = "DELETE FROM MockEntitySub4";
        return _query;
      }
    };
  }

  // Writes each given entity through the insert-or-replace statement, all in one transaction.
  @Override
  public void insertAll(final ExamNoteSubject... subs) {
    // Throws if the current thread is already inside a suspending transaction; this blocking write
    // must not run there.
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole array, so if one insert throws, none of the entities
    // in subs stay written.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing, and the transaction commits without any change.
      __insertionAdapterOfExamNoteSubject.insert(subs);
      // Marks the transaction to commit; an exception before this line leaves it unmarked, so
      // endTransaction rolls back the work.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction is closed on both paths.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals sub's id, in its own transaction.
  @Override
  public void delete(final ExamNoteSubject sub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once for this entity and returns a row count, which is dropped
      // here, so the caller cannot tell whether any row matched.
      __deletionAdapterOfExamNoteSubject.handle(sub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row whose id equals sub's id with all of sub's fields, in its own transaction.
  @Override
  public void update(final ExamNoteSubject sub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is discarded; an id that matches no row is not
      // reported to the caller.
      __updateAdapterOfExamNoteSubject.handle(sub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction, using the shared statement built in the constructor.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in the finally block
    // after the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored; an already empty
      // table simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the rows whose id equals the given value, which is bound as a string; a null argument
  // is bound as SQL NULL, which equals nothing, so the list comes back empty.
  @Override
  public List<ExamNoteSubject> findById(final String id) {
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE id == ?";
    // Takes a query object from Room's shared pool with one argument slot; it must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Checked before the read runs, the same guard the write methods apply.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned instead of a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if the result
      // has no column with that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The list is sized from the row count; with no rows it stays empty, so callers receive an
      // empty list, never null.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
        final int _tmpId;
        // Integer columns are read with getInt without an isNull check, unlike the string columns
        // below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        // isNull is tested first, so a NULL text column produces a null property instead of a read
        // from an empty value.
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
        // The answerTime column goes into remark, reversing the pairing used when binding.
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        // answerSheetId goes into memo.
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        // isSynch goes into score and, next, answerStatus into state.
        _item.setScore(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      // Each call returns a new list of new objects; changing them does not touch the table until
      // they are passed to update or insertAll.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so neither is
      // kept open.
      _cursor.close();
      _statement.release();
    }
  }

  // vt is used as a LIKE pattern, not as a plain value: % matches any run of characters and _
  // matches one character. SQLite's LIKE ignores ASCII case by default, so "car" matches "Car" but
  // not "Cars", while "car%" matches both.
  @Override
  public List<ExamNoteSubject> findByVehicleType(final String vt) {
    // Rows are sorted by examQusNo; if those values are stored as text they sort as text, so "10"
    // comes before "2".
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pattern is bound as NULL, and LIKE NULL is never true, so the result is an empty
    // list.
    if (vt == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      // Each row is mapped field by field in the same way as in findById.
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        // remark again receives the answerTime column.
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Returns the rows whose examSub equals the given value, bound as text, in examQusNo order; a
  // null argument is bound as NULL and matches no row.
  @Override
  public List<ExamNoteSubject> findBySubject(final String id) {
    // This is the same filter and order that findTop5BySubject uses before it cuts the result to
    // five rows.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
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
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Sized from getCount, as in the other list queries, so the list does not have to grow while
      // rows are added.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Returns at most one entity for the given question number, or null when no row matches, so
  // callers must handle null.
  @Override
  public ExamNoteSubject findByQusNo(final String qusNo) {
    // LIMIT 1 comes with no ORDER BY, so if several rows share the number, the query does not fix
    // which one is returned.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE examQusNo == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (qusNo == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, qusNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamNoteSubject _result;
      // moveToFirst returns false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new ExamNoteSubject();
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
        _result.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _result.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _result.setScore(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _result.setState(_tmpAnswerStatus);
      } else {
        // Returns null instead of an empty entity, so a missing row can be told apart from a row
        // whose fields are empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose answerStatus is 2, in examQusNo order; the query has no placeholder, so
  // it is acquired with zero argument slots.
  @Override
  public List<ExamNoteSubject> findCorrect() {
    // A row whose answerStatus is NULL fails the == 2 test and is left out.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Same shape as findCorrect with the value 1 in place of 2; a row's single answerStatus can
  // match only one of the two methods.
  @Override
  public List<ExamNoteSubject> findWrong() {
    // Comparing against a literal means no argument is bound, unlike findByAnswerStatus, which
    // takes its value from the caller.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Zero matching rows give an empty list, not null.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Returns every row whose answerStatus is not -1, in examQusNo order.
  @Override
  public List<ExamNoteSubject> findAttempted() {
    // A comparison with NULL is never true, so rows with a NULL answerStatus are left out as well
    // as rows with -1; rows with 1 or 2 are included, so this list contains the rows of findWrong
    // and findCorrect together.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The list holds only the rows that passed the filter.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Reads the whole table into memory in one list.
  @Override
  public List<ExamNoteSubject> getAll() {
    // There is no ORDER BY, so the row order is whatever SQLite returns and should not be relied
    // on.
    final String _sql = "SELECT * FROM MockEntitySub4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // For a large table, every row is turned into an object here at once.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Combines the examSub equality of findBySubject with the vehicleType LIKE of findByVehicleType.
  // Both must hold, so a null in either argument gives an empty list.
  @Override
  public List<ExamNoteSubject> findBySubjectAndVehicleType(final String subject,
      final String vehicle) {
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    // Two argument slots: position 1 is the subject and position 2 the vehicle pattern, in the
    // order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (subject == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subject);
    }
    if (vehicle == null) {
      _statement.bindNull(2);
    } else {
      // vehicle follows the same wildcard and case rules as the pattern in findByVehicleType.
      _statement.bindString(2, vehicle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // As elsewhere, an empty match yields an empty list that callers can iterate without a null
      // check.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Returns the rows whose answerStatus equals the given value, in examQusNo order; the value is
  // bound as text, and a null argument is bound as NULL and matches nothing.
  @Override
  public List<ExamNoteSubject> findByAnswerStatus(final String answerStatus) {
    // Unlike findCorrect, findWrong and findAttempted, the compared value comes from the caller
    // rather than being written into the SQL.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE answerStatus == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (answerStatus == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, answerStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Rows are collected in the order the query returned them, which is ascending examQusNo.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Same filter and order as findBySubject, cut to the first five rows; fewer matches give a
  // shorter list, and none give an empty one.
  @Override
  public List<ExamNoteSubject> findTop5BySubject(final String subject) {
    // LIMIT applies after ORDER BY, so these are the five lowest examQusNo values for the subject,
    // not five arbitrary rows.
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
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
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Because of the LIMIT, getCount is at most 5 here, so the list is sized for no more than
      // five entries.
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        _item.setScore(_tmpIsSynch);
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

  // Returns the rows whose isSynch equals the given int, in examQusNo order.
  @Override
  public List<ExamNoteSubject> findBySynch(final int isSynch) {
    final String _sql = "SELECT * FROM MockEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // An int argument cannot be null, so it is always bound as a number with bindLong, with no
    // null branch as in the string-based reads.
    _statement.bindLong(1, isSynch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAnswerSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSheetId");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamNoteSubject> _result = new ArrayList<ExamNoteSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamNoteSubject _item;
        _item = new ExamNoteSubject();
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
        _item.setRemark(_tmpAnswerTime);
        final String _tmpAnswerSheetId;
        if (_cursor.isNull(_cursorIndexOfAnswerSheetId)) {
          _tmpAnswerSheetId = null;
        } else {
          _tmpAnswerSheetId = _cursor.getString(_cursorIndexOfAnswerSheetId);
        }
        _item.setMemo(_tmpAnswerSheetId);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        // isSynch goes into score, the property that insert and update bind back into isSynch, so
        // passing a found entity to update keeps its isSynch unless score was changed.
        _item.setScore(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      // Callers receive the list of rows matching the given isSynch, or an empty list when none
      // match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list of converter classes, since every column is read and bound with plain
  // int and String calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
