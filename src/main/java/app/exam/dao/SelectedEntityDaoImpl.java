/*
 * Maps ExamMockA entities to and from rows of the SelectedEntitySub1 table on top of Room. The
 * constructor prepares four reusable write statements tied to one RoomDatabase: an
 * insert-or-replace, a delete by id, an update by id and a delete of all rows. The write methods
 * run these inside a transaction that is committed only if the statement returns without throwing.
 * Each read method takes a pooled RoomSQLiteQuery, binds its arguments and copies each cursor row
 * into a new ExamMockA through one shared column-to-setter mapping. Three columns carry
 * differently named properties: answerTime holds the explanation, isSynch the attempts and
 * answerStatus the state.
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

import app.data.entity.ExamMockA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SelectedQuestionSub1Dao. Every statement and query goes through the database passed
 * to the constructor, so an instance serves only that database.
 */
public final class SelectedEntityDaoImpl implements SelectedQuestionSub1Dao {

  /**
   * Runs every statement and query, and owns the transactions that the write methods open and
   * close.
   */
  private final RoomDatabase database;

  /**
   * Insert statement whose SQL replaces a conflicting row instead of failing; its placeholder
   * bindings are set in the constructor.
   */
  private final EntityInsertionAdapter<ExamMockA> insertAdapter;

  /**
   * Matches a row by the entity's id alone; every other property of the entity is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<ExamMockA> deleteAdapter;

  /**
   * Rewrites all seven columns of the row whose id equals the entity's id; when no row matches,
   * nothing is changed and nothing is inserted.
   */
  private final EntityDeletionOrUpdateAdapter<ExamMockA> updateAdapter;

  /**
   * Compiled statement that empties the whole table; deleteAll acquires it and hands it back on
   * each call so it can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Creates the four statement holders against the given database; each supplies its SQL through
   * createQuery and, for the adapters, maps an entity onto the placeholders in bind.
   */
  public SelectedEntityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ExamMockA>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 reaches the
        // table with a NULL key, while an id such as 7 is written as 7 and, through OR REPLACE,
        // overwrites any existing row with id 7.
        return "INSERT OR REPLACE INTO `SelectedEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamMockA entity) {
        // Placeholder positions follow the column list in createQuery: 1 id, 2 examQusNo, 3
        // examSub, 4 vehicleType, 5 answerTime, 6 isSynch, 7 answerStatus; reordering one side
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so each nullable String gets an explicit NULL binding
        // instead.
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
        // The explanation is stored in the answerTime column, and the next two lines put attempts
        // into isSynch and state into answerStatus; the read methods apply the same mapping in
        // reverse.
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExplanation());
        }
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getState());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ExamMockA>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SelectedEntitySub1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamMockA entity) {
        // Only the single WHERE placeholder is bound; if no row has this id the delete affects
        // zero rows and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExamMockA>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation fail the statement with an exception, which the
        // enclosing transaction in update then rolls back. Because placeholders 1 and 8 both
        // receive getId(), the key is written back unchanged.
        return "UPDATE OR ABORT `SelectedEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamMockA entity) {
        // Positions 1 to 7 use the same column mapping as the insert binding; only position 8 is
        // extra.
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
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExplanation());
        }
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getState());
        // Binds the id a second time, for the WHERE clause, as the eighth placeholder.
        statement.bindLong(8, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed while the table and its schema remain.
        final String _query = "DELETE FROM SelectedEntitySub1";
        return _query;
      }
    };
  }

  /**
   * Lists the type converters this DAO depends on; the list is empty because every bound and read
   * value is an integer or a String that the statement and cursor handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all given entities inside one transaction, so if one insert throws, none of them is
   * kept. An empty argument array opens and commits a transaction that changes no rows.
   */
  @Override
  public void insert(final ExamMockA... selectedQuestion) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before beginTransaction so a failed check leaves no transaction open.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(selectedQuestion);
      // Success is marked only after the insert returns, so an exception skips this line and
      // endTransaction rolls the work back.
      database.setTransactionSuccessful();
    } finally {
      // Running endTransaction in finally closes the transaction on every path, committing only if
      // setTransactionSuccessful was reached.
      database.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id within a transaction; the affected-row count from handle
   * is discarded, so the caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final ExamMockA selectedQuestion) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(selectedQuestion);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that shares the entity's id; if no row matches, the table is
   * unchanged and the method still returns normally.
   */
  @Override
  public void update(final ExamMockA selectedQuestion) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(selectedQuestion);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Empties the table in a single transaction.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in finally after it
    // ends, so it is returned even when the delete throws.
    SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The returned count of removed rows is dropped; on an empty table it is 0 and the call
      // still succeeds.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Handing the statement back after endTransaction lets later deleteAll calls reuse the same
      // compiled statement.
      deleteAllStatement.release(stmt);
    }
  }

  /**
   * Returns every row in the order SQLite yields them, since the query has no ORDER BY; an empty
   * table gives an empty list, not null.
   */
  @Override
  public List<ExamMockA> getAll() {
    final String _sql = "SELECT * FROM SelectedEntitySub1";
    // The second argument is the number of ? placeholders; this query has none, so nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so the
    // cursor reads straight from the database and must be closed in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Presizing the list to the row count means adding rows never has to grow it.
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
        final int _tmpId;
        // Each ExamMockA starts empty and is filled column by column; the order of the setter
        // calls does not matter, only which column feeds which setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpExamQusNo;
        // String columns are checked with isNull first so a stored NULL becomes a Java null
        // instead of depending on what getString returns.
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
        // answerTime is read into the explanation property, mirroring the write side.
        _item.setExplanation(_tmpAnswerTime);
        final int _tmpIsSynch;
        _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
        // isSynch goes into attempts here, and answerStatus goes into state just below.
        _item.setAttempts(_tmpIsSynch);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _item.setState(_tmpAnswerStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws;
      // without the release the query object would not go back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, as a list, every row whose id equals the bound argument. The argument is bound as
   * text, and a null argument binds NULL, which equals nothing under ==, so the list comes back
   * empty.
   */
  @Override
  public List<ExamMockA> findById(final String questionNo) {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE id == ?";
    // Reserves room for one argument; argument positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionNo);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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
      // The loop stops when moveToNext returns false, so a query with no match returns the empty
      // list created before the loop.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose examQusNo equals the argument, or null when none matches. With no
   * ORDER BY, the query does not fix which row comes first among duplicates.
   */
  @Override
  public ExamMockA findByQuestionNo(final String questionNo) {
    // LIMIT 1 lets SQLite stop after one match, and the single-row branch below reads at most that
    // row.
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE examQusNo == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionNo);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamMockA _result;
      // moveToFirst is false on an empty cursor, which selects the null result below; callers must
      // handle null.
      if (_cursor.moveToFirst()) {
        _result = new ExamMockA();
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

  /**
   * Returns all rows with the given examSub, sorted by examQusNo ascending; a null subject matches
   * nothing and yields an empty list.
   */
  @Override
  public List<ExamMockA> findBySubject(final String subject) {
    // ORDER BY examQusNo compares the stored values; if they are stored as text, the sort goes
    // character by character, so "10" comes before "9".
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The subject is bound as a String while examSub is written with bindLong, so the comparison
      // follows SQLite's rules for comparing the column with a text value.
      _statement.bindString(_argIndex, subject);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Filters by exact examSub and by a LIKE pattern on vehicleType, sorted by examQusNo. The second
   * argument is the pattern exactly as given: without % or _ it matches whole values, ignoring
   * ASCII case under SQLite's default LIKE. For example "car%" matches "Car B", but "car" does
   * not.
   */
  @Override
  public List<ExamMockA> findBySubjectAndVehicleType(final String subject, final String options) {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Moves to the second placeholder, the LIKE pattern; binding order must follow the order of
    // the ? marks in the SQL.
    _argIndex = 2;
    if (options == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null pattern binds NULL, and LIKE NULL is never true, so no rows come back.
      _statement.bindString(_argIndex, options);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Returns rows whose answerStatus is anything but -1, in examQusNo order. Rows whose
   * answerStatus is NULL are left out too, because != against NULL is never true.
   */
  @Override
  public List<ExamMockA> findAnswered() {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
    // The filter value is written into the SQL text, so the query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Uses the same LIKE matching on vehicleType as findBySubjectAndVehicleType, without the subject
   * filter; the caller's string is the whole pattern.
   */
  @Override
  public List<ExamMockA> findByVehicleType(final String carType) {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (carType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carType);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // A pattern like "%" matches every non-NULL vehicleType, so this list can hold the whole
      // table apart from rows whose vehicleType is NULL.
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Returns rows whose answerStatus equals the argument, ordered by examQusNo. The argument is
   * bound as text, and a null argument yields an empty list.
   */
  @Override
  public List<ExamMockA> findByAnswerStatus(final String correctStatus) {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE answerStatus == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (correctStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, correctStatus);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      // Each matching row becomes a new ExamMockA that is not linked to the database, so changes
      // made to it are stored only by passing it to update or insert.
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Uses the same filter and order as findBySubject but caps the result at 5 rows, so the list
   * holds between 0 and 5 entries.
   */
  @Override
  public List<ExamMockA> findTopBySubject(final String subject) {
    // LIMIT applies after ORDER BY, so the five rows returned are the first five by examQusNo, not
    // an arbitrary five.
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount is at most 5 here, so the presized list never grows.
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Returns rows whose isSynch equals the given int, in examQusNo order; isSynch is the column
   * that stores the attempts property.
   */
  @Override
  public List<ExamMockA> findBySynchStatus(final int synchStatus) {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int cannot be null, so it is bound directly with bindLong and needs no null branch.
    _statement.bindLong(_argIndex, synchStatus);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Returns rows whose answerStatus is exactly 1, ordered by examQusNo. Like findByAnswerStatus,
   * but the value is fixed in the SQL and nothing is bound.
   */
  @Override
  public List<ExamMockA> findStatusOne() {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // An empty result still creates and returns the list, so callers can iterate without a null
      // check.
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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

  /**
   * Same as findStatusOne but for answerStatus 2; the two methods differ only in the constant in
   * their SQL.
   */
  @Override
  public List<ExamMockA> findStatusTwo() {
    final String _sql = "SELECT * FROM SelectedEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamMockA> _result = new ArrayList<ExamMockA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamMockA _item;
        _item = new ExamMockA();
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
      // As in every read method, the cursor is closed before the query is released back to the
      // pool, so the query is not reused while the cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }
}
