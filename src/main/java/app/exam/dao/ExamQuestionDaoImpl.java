/*
 * Maps ExamReviewB objects to and from rows of SecretPaperEntitySub4 on top of one RoomDatabase.
 * The constructor builds an insert adapter, a delete adapter, an update adapter and a
 * parameterless delete-all statement, and the four write methods run them. The twelve read methods
 * each acquire their own query, bind the caller's arguments, walk the cursor and build a fresh
 * ExamReviewB per row with the same seven-column mapping. Beyond those helpers no state is kept
 * between calls, so once the object exists its methods can be called in any order.
 */
package app.exam.dao;

import android.database.Cursor;

import app.data.entity.ExamReviewB;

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

/**
 * Reads and writes ExamReviewB rows in the SecretPaperEntitySub4 table. Every write method uses
 * the same bracket. assertNotSuspendingTransaction() and beginTransaction() run before the try, and the work plus setTransactionSuccessful() run inside it. endTransaction() sits
 * in finally, so it runs even when the work throws. Every query closes its cursor and calls release()
 * on its statement in finally, on both the return path and the exception path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamQuestionDaoImpl implements ExamQuestionDao {
  // The single database that every adapter, shared statement and query in this class is bound to;
  // all begin, commit and end calls go to it as well.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Its insert(array) rebinds and executes that one
  // statement once per element.
  private final EntityInsertionAdapter<ExamReviewB> __insertionAdapterOfExamReviewB;

  // Holds the DELETE by id. handle(entity) binds one entity and executes the statement once.
  private final EntityDeletionOrUpdateAdapter<ExamReviewB> __deletionAdapterOfExamReviewB;

  // Holds the full-row UPDATE keyed by id. handle(entity) binds all eight parameters from one
  // entity.
  private final EntityDeletionOrUpdateAdapter<ExamReviewB> __updateAdapterOfExamReviewB;

  // Parameterless DELETE of the whole table. Each acquire() must be paired with a release(), as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds the four helpers. Nothing is executed here, so constructing the
  // DAO does not touch the table.
  public ExamQuestionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The three adapters and the delete-all statement are built once here and reused on every
    // call. All of them are bound to the same __db.
    this.__insertionAdapterOfExamReviewB = new EntityInsertionAdapter<ExamReviewB>(__db) {
      // The text returned here is what the adapter runs for its inserts. Editing the column list
      // means editing the bind below in the same order.
      @Override
      public String createQuery() {
        // Placeholders bind in the order of the column list: 1 id, 2 examQusNo, 3 examSub, 4
        // vehicleType, 5 answerTime, 6 isSynch, 7 answerStatus. nullif(?, 0) turns an id of 0 into
        // NULL, so such an entity is inserted with a NULL id rather than 0. Under OR REPLACE, any
        // row that conflicts with the new one on a unique key is removed and replaced.
        return "INSERT OR REPLACE INTO `SecretPaperEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // All seven placeholders are bound on every call, so no value from the previous entity can
      // carry over into the next row.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExamReviewB entity) {
        // The id is bound exactly as given, and the 0-to-NULL step happens in the SQL. Changing
        // this bind alone does not change that rule.
        statement.bindLong(1, entity.getId());
        // The three string fields may be null and are then bound as SQL NULL. examSub, isSynch and
        // answerStatus go straight to bindLong() with no null branch.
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
        // This is the write side of the field-to-column pairing: getExplanation fills answerTime,
        // and below, getAttempts fills isSynch and getState fills answerStatus.
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExplanation());
        }
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getState());
      }
    };
    // Built on the same database as the insertion adapter and, like it, reused across delete
    // calls.
    this.__deletionAdapterOfExamReviewB = new EntityDeletionOrUpdateAdapter<ExamReviewB>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, and every other field of the passed entity is ignored. An id with
        // no matching row deletes nothing.
        return "DELETE FROM `SecretPaperEntitySub4` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExamReviewB entity) {
        // Unlike the insert, there is no nullif here. An id of 0 is matched as 0, so it deletes
        // only a row actually stored with id 0.
        statement.bindLong(1, entity.getId());
      }
    };
    // Reused across calls like the other adapters, but its statement sets every column, including
    // id, from one entity.
    this.__updateAdapterOfExamReviewB = new EntityDeletionOrUpdateAdapter<ExamReviewB>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 is the WHERE id and comes from the same getId() as parameter 1, so this
        // statement never moves a row to a new id. An entity whose id has no row changes nothing.
        // OR ABORT stops the statement when a constraint fails.
        return "UPDATE OR ABORT `SecretPaperEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExamReviewB entity) {
        // As with delete, an id of 0 is bound as 0 rather than turned into NULL, so both the SET
        // and the WHERE use 0.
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
        // Columns 2 to 7 mirror the insert bind exactly. A change to one bind order has to be made
        // in the other bind and in every reader below.
        if (entity.getExplanation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExplanation());
        }
        statement.bindLong(6, entity.getAttempts());
        statement.bindLong(7, entity.getState());
        // This must stay the last bind, because it fills the eighth placeholder in the WHERE
        // clause.
        statement.bindLong(8, entity.getId());
      }
    };
    // There is no bind override, because the statement has no placeholders and the acquired
    // statement runs as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM SecretPaperEntitySub4";
        return _query;
      }
    };
  }

  // Collections.emptyList() is immutable, so callers must not add to the returned list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Varargs, so callers may pass one entity, several, or an existing array, and all of them go
  // through one transaction.
  @Override
  public void insertAllReplace(final ExamReviewB... examReviews) {
    // An empty array still runs the full bracket but writes no rows. setTransactionSuccessful() is reached only when
    // every element was written without throwing, and endTransaction() runs either way.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Inserts the elements in array order. If element 3 of 5 throws, the two rows already
      // written are rolled back too, because the transaction never reaches
      // setTransactionSuccessful.
      this.__insertionAdapterOfExamReviewB.insert(examReviews);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Removes the row matching the entity's id.
  @Override
  public void delete(final ExamReviewB examReview) {
    // Same bracket as insertAllReplace. Only the id of examReview reaches the SQL, so a missing id
    // deletes nothing.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so a caller cannot learn from this
      // method whether a row matched.
      this.__deletionAdapterOfExamReviewB.handle(examReview);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final ExamReviewB examReview) {
    // The update and the commit share one transaction. When a constraint fails under OR ABORT,
    // handle throws and endTransaction rolls this call back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Overwrites all seven columns of the row whose id matches. A null string field on the
      // entity replaces the stored value with NULL, so callers must send the full row, not only
      // the changed fields.
      this.__updateAdapterOfExamReviewB.handle(examReview);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Removes every row with one statement inside its own transaction.
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // _stmt is taken before the try and passed to release() in the finally, after endTransaction(). That call
    // therefore happens whether executeUpdateDelete() succeeds or throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // Because this runs inside the transaction, a failure here leaves every row in place. The
      // removed-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The only reader that returns a single entity; every other query returns a list.
  @Override
  public ExamReviewB findByQuestionNo(final String examRQNo) {
    // A null examRQNo is bound as NULL, and examQusNo == NULL is never true in SQL, so a null
    // argument always returns null. When several rows share a question number, LIMIT 1 returns
    // only one of them, and with no ORDER BY nothing decides which.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE examQusNo == ? LIMIT 1", 1);
    if (examRQNo == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, examRQNo);
    }
    this.__db.assertNotSuspendingTransaction();
    // The query runs here. From this point on, the finally block is responsible for closing
    // _cursor and calling release() on _statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per call, before any row is read, and reused for each
      // row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final ExamReviewB _result;
      // Only the first row is read. No row gives null, never an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ExamReviewB();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        // Each nullable text column is tested with isNull before getString, so a stored NULL
        // always reaches the entity as a Java null.
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _result.setExamQusNo(_tmpExamQusNo);
        // Integer columns are read with getInt and have no isNull test, unlike the three text
        // columns.
        _result.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _result.setVehicleType(_tmpVehicleType);
        // The answerTime column is read into setExplanation, and isSynch is read into setAttempts.
        // These pairings must stay in step with the seven columns bound on the write side, in this
        // method and in every query below.
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          // answerTime is read as text with getString, matching the bindString used for
          // getExplanation on the write side.
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _result.setExplanation(_tmpExplanation);
        // isSynch and answerStatus are read with getInt, matching the bindLong writes of
        // getAttempts and getState.
        _result.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _result.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
      } else {
        _result = null;
      }
      // The caller gets either a fully filled entity or null, and the finally block has closed the
      // cursor before the value reaches them.
      return _result;
    } finally {
      // The cursor is closed first and the query is released after it, so the RoomSQLiteQuery goes
      // back to Room's pool only once its results are no longer being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> getAll() {
    // With no ORDER BY, row order is whatever SQLite returns, and callers should not rely on it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4", 0);
    this.__db.assertNotSuspendingTransaction();
    // The whole table is loaded at once, with no paging.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing instead of returning -1, and the
      // finally block still closes the cursor and releases the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // getCount() presizes the list to the row count. No rows gives an empty list, never null.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. An empty cursor skips the body entirely.
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        // Each row gets its own new entity, so list elements never share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findById(final String id) {
    // The id arrives as a String. A null argument matches no row and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE id == ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.__db.assertNotSuspendingTransaction();
    // The result is a list even though the filter is on id. The caller chooses which element to
    // use, and an empty list means no match.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        // The id read here is the value the delete and update adapters bind, so an element of this
        // list can be handed straight to delete or update.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findBySubject(final String examSub) {
    // Rows are sorted by examQusNo as stored. String values compare character by character, so
    // "10" sorts before "9". A null examSub matches nothing and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC", 1);
    // examSub arrives as a String here, while the write side binds this column with bindLong from
    // getExamSub.
    if (examSub == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, examSub);
    }
    this.__db.assertNotSuspendingTransaction();
    // From here on the read path is the same as getAll; only the WHERE and ORDER BY differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // examQusNo is the only sort key, so rows that share one examQusNo have no defined order
      // among themselves.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findTop5BySubject(final String examSub) {
    // LIMIT applies after ORDER BY, so this returns the five lowest examQusNo values for the
    // subject. A subject with fewer rows gives a shorter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5", 1);
    // A null subject is bound as NULL and matches nothing, just as in findBySubject, which gives
    // an empty list.
    if (examSub == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, examSub);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Because of LIMIT 5 the cursor holds at most five rows, so this list never grows past its
      // presized capacity.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findByVehicleType(final String vehicleType) {
    // LIKE treats the argument as a pattern, where % and _ act as wildcards. Without them it
    // matches the whole value, ignoring ASCII case. A null argument matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC", 1);
    if (vehicleType == null) {
      _statement.bindNull(1);
    } else {
      // The argument is bound unchanged, so a substring match needs % signs from the caller. "%B%"
      // matches any vehicleType containing B or b, while "B" matches only a value equal to B or b.
      _statement.bindString(1, vehicleType);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // The list is presized to the match count, and an argument that matches no vehicleType
      // leaves it empty.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findBySubjectAndVehicleType(final String examSub,
      final String vehicleType) {
    // Both conditions must hold, so a null in either argument empties the result. examSub is an
    // exact match, while vehicleType follows the LIKE pattern rules.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC", 2);
    if (examSub == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, examSub);
    }
    // Binding order follows the placeholders: examSub fills 1 and vehicleType fills 2. Swapping
    // these two blocks would apply each value to the other column.
    if (vehicleType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vehicleType);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findAllAttempted() {
    // Rows with answerStatus -1 are excluded. Rows with a NULL answerStatus are excluded too,
    // because NULL != -1 is not true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC", 0);
    // Nothing is bound before this query, because -1 is written into the SQL text.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Every row whose answerStatus differs from -1, whatever its value, lands in this list.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findWronglyAnswered() {
    // The status 1 is written into the SQL text, so acquire is called with 0 arguments and nothing
    // is bound. Rows with NULL or any other status are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC", 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      // An empty list, never null, when no row has status 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findAnswerStatusTwo() {
    // Same shape as findWronglyAnswered, with the constant 2 in the SQL. Returning a different
    // status means editing the query string, not passing a parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC", 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Rows come back in examQusNo order, with no defined order among rows that share a question
      // number.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findByAnswerStatus(final String answerStatus) {
    // The status arrives as a String. A null argument matches no row and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == ? ORDER BY examQusNo ASC", 1);
    if (answerStatus == null) {
      _statement.bindNull(1);
    } else {
      // The status is bound as text from the caller's String. The write side stores answerStatus
      // with bindLong from getState, and findWronglyAnswered and findAnswerStatusTwo use integer
      // constants written into the SQL.
      _statement.bindString(1, answerStatus);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      // Presized to the number of matches; a null status gives an empty list of size zero.
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamReviewB> findBySyncStatus(final int isSynch) {
    // isSynch holds the value getAttempts wrote on insert or update, so this filters on that value
    // and hands it back through setAttempts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SecretPaperEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC", 1);
    // isSynch is a primitive int, so it can never be null and is bound with no null branch.
    _statement.bindLong(1, isSynch);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
      final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final List<ExamReviewB> _result = new ArrayList<ExamReviewB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamReviewB _item;
        _item = new ExamReviewB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpExamQusNo;
        if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
          _tmpExamQusNo = null;
        } else {
          _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
        }
        _item.setExamQusNo(_tmpExamQusNo);
        _item.setExamSub(_cursor.getInt(_cursorIndexOfExamSub));
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
        }
        _item.setExplanation(_tmpExplanation);
        _item.setAttempts(_cursor.getInt(_cursorIndexOfIsSynch));
        _item.setState(_cursor.getInt(_cursorIndexOfAnswerStatus));
        _result.add(_item);
      }
      // An empty list, never null, when no row carries this isSynch value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
