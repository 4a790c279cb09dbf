/*
 * Reads and writes rows of the ErrorBookEntitySub1 table as ChapterExamAnswer objects for the
 * ErrorBookDao interface. The constructor prepares three entity adapters and two shared statements
 * against one RoomDatabase, and the instance methods use them. Writes run inside a begin,
 * setTransactionSuccessful, end transaction, while reads take a pooled RoomSQLiteQuery, bind
 * arguments, and copy each cursor row into a new ChapterExamAnswer by column name. The insert,
 * update and read paths share one mapping between accessors and columns: getDuration to
 * answerTime, getAttempts to isSynch, getChapterId to examChapterId and getState to answerStatus.
 * Each instance method calls assertNotSuspendingTransaction before it touches the database.
 */
package app.exam.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.ChapterExamAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so the methods differ only in the SQL they
 * run and in how they bind arguments.
 */
public final class ErrorBookSub1DaoImpl implements ErrorBookDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; the write
   * methods begin and end their transactions on it directly.
   */
  private final RoomDatabase database;

  /**
   * Writes whole entities with INSERT OR REPLACE; only insertAll uses it.
   */
  private final EntityInsertionAdapter<ChapterExamAnswer> insertionAdapter;

  /**
   * Deletes one row matched by the entity's id alone; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ChapterExamAnswer> deletionAdapter;

  /**
   * Rewrites all nine columns of the row whose id equals the entity's id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ChapterExamAnswer> updateAdapter;

  /**
   * Reusable DELETE keyed on examQusNo; each deleteByExamQusNo call takes it with acquire and
   * hands it back with release.
   */
  private final SharedSQLiteStatement deleteByExamQusNoStatement;

  /**
   * Reusable DELETE with no WHERE clause, used by deleteAll.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the adapters and statements and runs no SQL; each one supplies its SQL through
   * createQuery when the library asks for it later.
   */
  public ErrorBookSub1DaoImpl(RoomDatabase __db) {
    this.database = __db;
    // insertAll passes its array here; the adapter binds each entity in turn with bind() below and
    // executes the same INSERT for each one.
    this.insertionAdapter = new EntityInsertionAdapter<ChapterExamAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted without
        // an explicit id, while id 7 is written as 7. OR REPLACE means that a new row which
        // clashes with an existing one on a uniqueness constraint replaces it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `ErrorBookEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`examChapterId`,`examChapterName`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ChapterExamAnswer entity) {
        // Parameter indexes 1 to 9 follow the column list of the INSERT text in order. Reordering
        // one side without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // The String fields (examQusNo, vehicleType, examChapterName) are the only ones with a
        // null branch. A null value goes through bindNull instead of bindString.
        if (entity.getExamQusNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExamQusNo());
        }
        statement.bindLong(3, entity.getExamSub());
        if (entity.getVehicleType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleType());
        }
        // getDuration fills answerTime, getAttempts fills isSynch and getChapterId fills
        // examChapterId, and getState below fills answerStatus. The read methods map these columns
        // back through the matching setters.
        statement.bindLong(5, entity.getDuration());
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getChapterId());
        if (entity.getChapterName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChapterName());
        }
        // answerStatus is the last of the nine columns, so it takes index 9.
        statement.bindLong(9, entity.getState());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChapterExamAnswer>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the entity passed to delete do
        // not affect which row is removed.
        return "DELETE FROM `ErrorBookEntitySub1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ChapterExamAnswer entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChapterExamAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and back out its changes.
        // Parameter 1 sets the id column and parameter 10 selects the row, and both are bound from
        // the same getId value, so this path never changes an id.
        return "UPDATE OR ABORT `ErrorBookEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`examChapterId` = ?,`examChapterName` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ChapterExamAnswer entity) {
        // Parameters 1 to 9 are bound exactly as in the insert adapter, and the two have to stay
        // in step when a column changes.
        statement.bindLong(1, entity.getId());
        if (entity.getExamQusNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExamQusNo());
        }
        statement.bindLong(3, entity.getExamSub());
        if (entity.getVehicleType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleType());
        }
        statement.bindLong(5, entity.getDuration());
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getChapterId());
        if (entity.getChapterName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChapterName());
        }
        statement.bindLong(9, entity.getState());
        // The WHERE id is bound last because it matches the trailing ? of the UPDATE text.
        statement.bindLong(10, entity.getId());
      }
    };
    // Created once and reused; deleteByExamQusNo rebinds its single parameter on each call.
    this.deleteByExamQusNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ErrorBookEntitySub1 WHERE examQusNo == ?";
        return _query;
      }
    };
    // Has no parameters, so deleteAll executes it as soon as it is acquired.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ErrorBookEntitySub1";
        return _query;
      }
    };
  }

  /**
   * Returns the extra classes this DAO depends on; there are none.
   */
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  /**
   * Empties the table in one transaction. On a table that is already empty, the delete affects
   * zero rows and the transaction still commits.
   */
  @Override
  public void deleteAll() {
    // The finally block runs whether or not executeUpdateDelete() throws, so endTransaction() is reached and the statement is
    // handed back through release() on every path.
    this.database.assertNotSuspendingTransaction();
    // acquire() comes before beginTransaction and release() after endTransaction, so this call
    // holds the statement for the whole transaction.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Deletes every row in the table. setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns the first row with a matching examQusNo, or null when none matches. LIMIT 1 with no
   * ORDER BY leaves open which row comes back when several rows share an examQusNo. A null qus_id
   * is bound as NULL, which == never matches, so that call returns null.
   */
  @Override
  public ChapterExamAnswer getByExamQusNo(final String qus_id) {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE examQusNo == ? LIMIT 1";
    // The 1 is the number of ? slots in _sql; the pooled query goes back through release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (qus_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, qus_id);
    }
    // Lets Room reject a call made from within a suspending transaction before any query runs.
    this.database.assertNotSuspendingTransaction();
    final RoomDatabase _db = this.database;
    // The null fourth argument passes no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ChapterExamAnswer _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ChapterExamAnswer();
        final int _tmpId;
        // id is read with getInt even though the insert writes it through bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQus_id;
        // Each String column is checked with isNull first, so a NULL cell becomes a null field
        // instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _result.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _result.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _result.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        // answerTime is the only column read with getLong; every other numeric column is read with
        // getInt.
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _result.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _result.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and release() is called on the query even when building the result throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row whose examSub equals sub_code, sorted by examQusNo ascending. No match gives
   * an empty list, never null. The argument is bound with bindString, or as NULL when sub_code is
   * null, and a NULL argument matches no row.
   */
  @Override
  public List<ChapterExamAnswer> getBySub(final String sub_code) {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sub_code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sub_code);
    }
    this.database.assertNotSuspendingTransaction();
    // The cursor comes from the same database field as everything else, and it is closed in the
    // finally block together with the pooled query.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The list is sized from getCount() up front; an empty cursor leaves it empty.
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in ORDER BY
      // order, and each row gets a fresh ChapterExamAnswer.
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose isSynch equals sync_state, and each entity receives that value through
   * setAttempts. The int is bound with bindLong, so this lookup needs no null branch, unlike the
   * String lookups.
   */
  @Override
  public List<ChapterExamAnswer> getBySynch(final int sync_state) {
    // Ties on examQusNo keep no defined order between them, because the sort has a single key.
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sync_state);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both conditions must hold. vehicle_type is used as a LIKE pattern, so % and _ act as
   * wildcards, and SQLite by default ignores case for ASCII letters: the pattern "c%" matches
   * vehicleType "C1" and "c2". A value without wildcards works as a case-insensitive equality
   * check. A null vehicle_type is bound as NULL and matches nothing.
   */
  @Override
  public List<ChapterExamAnswer> getBySubAndVehicle(final String sub_code, final String vehicle_type) {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    // Two slots, one per ? in order of appearance: slot 1 is examSub and slot 2 is the vehicleType
    // pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sub_code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sub_code);
    }
    if (vehicle_type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vehicle_type);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The comparison is strictly greater than. With dayTimestamp 1000, rows whose answerTime is 999
   * or 1000 are left out and a row at 1001 is kept. Insert and update write answerTime from
   * getDuration, and this read puts it back through setDuration.
   */
  @Override
  public List<ChapterExamAnswer> getAfterTime(final long dayTimestamp) {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE answerTime > ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, dayTimestamp);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches examChapterId exactly against chapter_id, and the rows come back sorted by examQusNo.
   * An id with no rows gives an empty list.
   */
  @Override
  public List<ChapterExamAnswer> getByChapter(final int chapter_id) {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1 WHERE examChapterId == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, chapter_id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table with no filter and no ORDER BY, so the list is in whatever order SQLite
   * returns.
   */
  @Override
  public List<ChapterExamAnswer> getAll() {
    final String _sql = "SELECT * FROM ErrorBookEntitySub1";
    // Zero argument slots, because the SQL has no ? to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ChapterExamAnswer> _result = new ArrayList<ChapterExamAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterExamAnswer _item;
        _item = new ChapterExamAnswer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQus_id;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpQus_id = null;
        } else {
          _tmpQus_id = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpQus_id);
        final int _tmpSub_id;
        _tmpSub_id = _cursor.getInt(_cursorIndexOfExamSub);
        _item.setExamSub(_tmpSub_id);
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicle_type);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapter_id);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapter_name);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row whose examQusNo equals qus_id, not only the first, inside its own
   * transaction. A call that matches zero rows is not an error.
   */
  @Override
  public void deleteByExamQusNo(final String qus_id) {
    // The statement is taken with acquire() and always returned with release() in the finally block, even when
    // binding or executeUpdateDelete() throws.
    this.database.assertNotSuspendingTransaction();
    // acquire() hands out the shared statement for this call, and the value bound below stays in
    // it until release() in the finally block.
    final SupportSQLiteStatement _stmt = this.deleteByExamQusNoStatement.acquire();
    // A null qus_id is bound through bindNull. Because NULL never compares equal, that call deletes no
    // row.
    if (qus_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, qus_id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByExamQusNoStatement.release(_stmt);
    }
  }

  /**
   * Deletes the row whose id matches user.getId(). If no row has that id, nothing is removed and
   * no exception is raised, because the count returned by handle is not checked.
   */
  @Override
  public void delete(final ChapterExamAnswer user) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if handle(user) returns without throwing. endTransaction() runs on every path.
      this.deletionAdapter.handle(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Each entity in users goes through the insertion adapter, so an id of 0 leaves the id unset for
   * the insert and a clashing row is replaced. Called with no arguments, it opens and commits an
   * empty transaction.
   */
  @Override
  public void insertAll(final ChapterExamAnswer... users) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All entities are written in one call to insert(users). If it throws partway, setTransactionSuccessful() is skipped,
      // though endTransaction() still runs.
      this.insertionAdapter.insert(users);
      // All the entities share this one transaction, so a failure on a later entity also discards
      // the rows written before it.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Finds the row by user.getId() and overwrites every column with the entity's values, so a field
   * left null on the entity becomes NULL in the row. If no row matches, nothing changes and no
   * exception is raised.
   */
  @Override
  public void update(final ChapterExamAnswer user) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if handle(user) returns without throwing. endTransaction() runs on every path.
      this.updateAdapter.handle(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
