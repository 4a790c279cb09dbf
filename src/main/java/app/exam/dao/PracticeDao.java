/*
 * Maps ExamAttempt objects to and from rows of the PracticeEntitySub1 table. The three adapters
 * built in the constructor prepare the insert, delete and update statements, and all three share
 * bindRow for the column order. Every SELECT goes through query, which binds the arguments, walks
 * the cursor into new ExamAttempt objects and then frees the cursor and statement. The write
 * methods each open their own transaction on the same RoomDatabase, so a batch commits as a whole
 * or not at all.
 */
package app.exam.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ExamAttempt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the PracticeEntitySub1 table: the same SQL as PracticeDaoImpl has for
 * PracticeEntitySub4, with one row mapper shared by all queries.
 */
public final class PracticeDao implements PracticeEntitySub1Dao {
  /**
   * The database all adapters, queries and transactions run against; it is given in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExamAttempt> __insertionAdapterOfExamAttempt;

  private final EntityDeletionOrUpdateAdapter<ExamAttempt> __deletionAdapterOfExamAttempt;

  private final EntityDeletionOrUpdateAdapter<ExamAttempt> __updateAdapterOfExamAttempt;

  public PracticeDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamAttempt = new EntityInsertionAdapter<ExamAttempt>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is stored with a
        // NULL key rather than 0; OR REPLACE makes a row with an existing key overwrite the old
        // row instead of failing.
        return "INSERT OR REPLACE INTO `PracticeEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttempt value) {
        // Fills placeholders 1 to 7 in the same order as the column list above.
        bindRow(stmt, value);
      }
    };
    this.__deletionAdapterOfExamAttempt = new EntityDeletionOrUpdateAdapter<ExamAttempt>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PracticeEntitySub1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttempt value) {
        // Only the key is bound, so rows match on id alone whatever the entity's other fields
        // hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExamAttempt = new EntityDeletionOrUpdateAdapter<ExamAttempt>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 set the new values, and placeholder 8 picks the row by its id; OR
        // ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `PracticeEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAttempt value) {
        bindRow(stmt, value);
        // Binding the id a second time is needed because the WHERE clause is the eighth
        // placeholder; for an entity with id 7, both SET id and WHERE id get 7, so the key stays
        // the same.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  /**
   * The entity's explanation goes into the answerTime column, attempts into isSynch and state into
   * answerStatus; query reads them back through the same pairing, so both places must change
   * together.
   */
  private static void bindRow(SupportSQLiteStatement stmt, ExamAttempt value) {
    stmt.bindLong(1, value.getId());
    bindText(stmt, 2, value.getExamQusNo());
    stmt.bindLong(3, value.getExamSub());
    bindText(stmt, 4, value.getVehicleType());
    bindText(stmt, 5, value.getExplanation());
    stmt.bindLong(6, value.getAttempts());
    stmt.bindLong(7, value.getState());
  }

  /**
   * Null strings are bound as SQL NULL.
   */
  private static void bindText(SupportSQLiteProgram stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  /** Runs a SELECT * on PracticeEntitySub1; args are bound in order (String, Integer or null). */
  private List<ExamAttempt> query(String sql, Object... args) {
    // The statement is taken from Room's shared pool sized to the argument count and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      // Integer arguments are bound as longs; everything else, null included, goes through
      // bindText.
      if (args[i] instanceof Integer) {
        _statement.bindLong(i + 1, (Integer) args[i]);
      } else {
        bindText(_statement, i + 1, (String) args[i]);
      }
    }
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; with no matching rows an empty list is returned,
      // never null.
      final List<ExamAttempt> _result = new ArrayList<ExamAttempt>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamAttempt _item = new ExamAttempt();
        // getColumnIndexOrThrow throws if a column named here is missing from the result, so these
        // names must match the table.
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setExamQusNo(_cursor.getString(_cursor.getColumnIndexOrThrow("examQusNo")));
        _item.setExamSub(_cursor.getInt(_cursor.getColumnIndexOrThrow("examSub")));
        _item.setVehicleType(_cursor.getString(_cursor.getColumnIndexOrThrow("vehicleType")));
        _item.setExplanation(_cursor.getString(_cursor.getColumnIndexOrThrow("answerTime")));
        _item.setAttempts(_cursor.getInt(_cursor.getColumnIndexOrThrow("isSynch")));
        _item.setState(_cursor.getInt(_cursor.getColumnIndexOrThrow("answerStatus")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAttempt> findBySubject(String examSub) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC", examSub);
  }

  @Override
  public List<ExamAttempt> findBySubjectAndVehicleType(String examSub, String vehicleType) {
    // LIKE lets the caller pass % or _ wildcards in vehicleType; without them it matches the whole
    // value, ignoring ASCII case.
    return query("SELECT * FROM PracticeEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC", examSub, vehicleType);
  }

  @Override
  public List<ExamAttempt> findTop5BySubject(String examSub) {
    // The same rows as findBySubject, cut to the first five by examQusNo.
    return query("SELECT * FROM PracticeEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5", examSub);
  }

  @Override
  public ExamAttempt findByQusNo(String examQusNo) {
    final List<ExamAttempt> _rows = query("SELECT * FROM PracticeEntitySub1 WHERE examQusNo == ? LIMIT 1", examQusNo);
    // Returns null when no row has this question number.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<ExamAttempt> getAll() {
    return query("SELECT * FROM PracticeEntitySub1");
  }

  @Override
  public List<ExamAttempt> findById(String id) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE id == ?", id);
  }

  @Override
  public List<ExamAttempt> findBySynch(int isSynch) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC", isSynch);
  }

  @Override
  public List<ExamAttempt> findAttempted() {
    // Rows whose answerStatus is -1 are left out; every other status, 1 and 2 included, is kept.
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC");
  }

  @Override
  public List<ExamAttempt> findByAnswerStatus(String answerStatus) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == ? ORDER BY examQusNo ASC", answerStatus);
  }

  @Override
  public List<ExamAttempt> findWrong() {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC");
  }

  @Override
  public List<ExamAttempt> findWrongByVehicleType(String vehicleType) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 1 AND vehicleType LIKE ? ORDER BY examQusNo ASC", vehicleType);
  }

  @Override
  public List<ExamAttempt> findCorrect() {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC");
  }

  @Override
  public List<ExamAttempt> findByVehicleType(String vehicleType) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC", vehicleType);
  }

  @Override
  public List<ExamAttempt> findAllByVehicleType(String vehicleType) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE vehicleType LIKE ?", vehicleType);
  }

  @Override
  public List<ExamAttempt> findCorrectByVehicleType(String vehicleType) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus == 2 AND vehicleType LIKE ? ORDER BY examQusNo ASC", vehicleType);
  }

  @Override
  public List<ExamAttempt> findAttemptedByVehicleType(String vehicleType) {
    return query("SELECT * FROM PracticeEntitySub1 WHERE answerStatus != -1 AND vehicleType LIKE ? ORDER BY examQusNo ASC", vehicleType);
  }

  @Override
  public void insertAll(ExamAttempt... exams) {
    // Each write below follows the same order: check, begin, write, mark successful, end. If the
    // write throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted inside this one transaction, so a failure partway through leaves
      // none of the batch stored.
      __insertionAdapterOfExamAttempt.insert(exams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExamAttempt exam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExamAttempt.handle(exam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ExamAttempt exam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExamAttempt.handle(exam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Raw SQL on the writable database removes every row in one statement, without going through
      // an adapter.
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM PracticeEntitySub1");
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
