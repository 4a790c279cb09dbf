/*
 * Reads and writes rows of the SecretPaperEntitySub1 table through Room, turning each row into an
 * ExamReviewA and back. The constructor builds four reusable statement helpers on the shared
 * RoomDatabase: an insert-or-replace, a delete by id, a full-row update by id and a delete of
 * every row. The write methods run these helpers inside a transaction that is marked successful
 * only when no exception escapes. Each read method binds its arguments to a pooled
 * RoomSQLiteQuery, walks the cursor copying every column into a new ExamReviewA, and closes the
 * cursor and releases the query in a finally block. Each read and write method blocks the calling
 * thread and first checks that no suspending transaction is active.
 */
package app.exam.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ExamReviewA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PaperDao against one RoomDatabase. It keeps only that database and the statement
 * helpers built in the constructor, caching no rows between calls, so every read goes to the table
 * and sees the latest committed writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SecretPaperDaoImpl implements PaperDao {
    // Owns the connection and the transactions. Every helper below is built on this same instance,
    // so the statements they run take part in the transactions begun by the methods of this class.
    private final RoomDatabase __db;

    // Writes whole entities with INSERT OR REPLACE, so inserting an entity whose key or other
    // unique value already exists removes the old row and stores the new one rather than failing.
    private final EntityInsertionAdapter<ExamReviewA> __insertionAdapterOfExamReviewA;

    // Deletes by primary key alone; every field of the passed entity other than its id is ignored.
    private final EntityDeletionOrUpdateAdapter<ExamReviewA> __deletionAdapterOfExamReviewA;

    // Rewrites all seven columns of the row whose id equals the entity's id, using the same column
    // pairing as the insert helper.
    private final EntityDeletionOrUpdateAdapter<ExamReviewA> __updateAdapterOfExamReviewA;

    // One DELETE with no WHERE clause, acquired and released around each deleteAll call so the
    // same statement object is reused from call to call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the four statement helpers once, so later calls reuse them instead of building new
    // SQL on every write.
    public SecretPaperDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExamReviewA = new EntityInsertionAdapter<ExamReviewA>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the bind indexes used below: 1 id, 2 examQusNo, 3 examSub,
                // 4 vehicleType, 5 answerTime, 6 isSynch, 7 answerStatus. nullif(?, 0) turns an id
                // of 0 into NULL, so an entity whose id was never set is sent without a key value;
                // for example id 0 reaches SQLite as NULL while id 12 reaches it as 12.
                return "INSERT OR REPLACE INTO `SecretPaperEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamReviewA value) {
                // The id is bound on every insert; the nullif in the SQL is what rewrites the 0
                // case, so no branch is needed here.
                stmt.bindLong(1, value.getId());
                // String fields may be null on the entity. They are bound as SQL NULL rather than
                // as text, so the readers below see isNull as true and give the field back as
                // null.
                if (value.getExamQusNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExamQusNo());
                }
                // examSub is a primitive int on the entity, so it is bound directly with no null
                // branch.
                stmt.bindLong(3, value.getExamSub());
                if (value.getVehicleType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVehicleType());
                }
                // The entity's explanation text is stored in the answerTime column, and attempts
                // and state go to isSynch and answerStatus just below. Every read method uses the
                // same pairing, so changing one side means changing the helpers and all the
                // readers together.
                if (value.getExplanation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExplanation());
                }
                stmt.bindLong(6, value.getAttempts());
                stmt.bindLong(7, value.getState());
            }
        };
        this.__deletionAdapterOfExamReviewA = new EntityDeletionOrUpdateAdapter<ExamReviewA>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only. If no row has that id the statement changes nothing and
                // raises no error.
                return "DELETE FROM `SecretPaperEntitySub1` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamReviewA value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfExamReviewA = new EntityDeletionOrUpdateAdapter<ExamReviewA>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as setting a value another row
                // already holds in a unique column, end the statement with an exception. The
                // update method's transaction then closes without being marked successful.
                // Parameter 8 is the id in the WHERE clause.
                return "UPDATE OR ABORT `SecretPaperEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamReviewA value) {
                // Parameters 1 to 7 follow the same order and null handling as the insert helper,
                // but with no nullif, so an id of 0 here matches only a row whose id really is 0.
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
                // The id is bound twice, in SET and in WHERE, with the same value, so an update
                // never moves a row to a new key. An entity whose id is absent from the table
                // updates zero rows.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Without a WHERE clause this removes every row of the table in one statement.
                final String _query = "DELETE FROM SecretPaperEntitySub1";
                return _query;
            }
        };
    }

    // Returns an empty list because every field mapped here is a String or an int handled by the
    // cursor and statement directly, so no type converter classes are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Rejects the call if a suspending transaction is in progress, where this blocking path is
        // not allowed; the read and write methods below make the same check before touching the
        // database.
        __db.assertNotSuspendingTransaction();
        // The acquired statement belongs to this call until it is released in the finally block;
        // releasing it on every path, success or failure, keeps it available for the next
        // deleteAll.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The deletion runs in a transaction so that, if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the table back to its full
        // state.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the statement is never handed to another
            // caller while this transaction is still open.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public ExamReviewA findByQuestionNo(String anyExamQuestionNumber) {
        // Returns the first row whose examQusNo equals the argument. LIMIT 1 keeps one row even
        // when several share a question number, and with no ORDER BY the query does not say which
        // one is chosen.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE examQusNo == ? LIMIT 1";
        // Taken from Room's pool with one argument slot; it must be released exactly once after
        // use, which the finally block below does on every path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null question number is bound as NULL, and examQusNo == NULL is never true in SQL, so
        // a null argument always leads to a null result.
        if (anyExamQuestionNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, anyExamQuestionNumber);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal; the false flag tells
        // Room not to copy the cursor before returning it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, not once per row. A missing
            // column throws here, before any row is read, and the finally block still closes the
            // cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            // The answerTime column is read into the explanation field, isSynch into attempts and
            // answerStatus into state, mirroring the binds in the insert and update helpers.
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final ExamReviewA _result;
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return.
            if(_cursor.moveToFirst()) {
                _result = new ExamReviewA();
                final int _tmpId;
                // Integer columns are read with getInt and no isNull check; only the three string
                // fields keep SQL NULL apart from a value.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpExamQusNo;
                // Checking isNull first lets a NULL text column become a null field instead of
                // going through getString.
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _result.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _result.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _result.setState(_tmpState);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when the mapping above
            // throws, so neither is left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ExamReviewA> findByExamSubject(String examSubjectId) {
        // Returns every row of one subject sorted by examQusNo, and never null: an empty list
        // comes back when nothing matches. examQusNo is bound and read as a string, so values
        // stored as text sort character by character, putting '10' before '2'.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null subject is bound as NULL; examSub == NULL matches no row, so the result is then
        // empty.
        if (examSubjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examSubjectId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is consumed fully before the method returns, so the list handed back holds
        // plain objects with no live link to the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // Sized from the row count up front, so adding every row never forces the list to
            // grow.
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once and runs
            // zero times on an empty result.
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                // A fresh entity per row; no object is shared between two list entries, so a
                // caller changing one item leaves the others alone.
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                // Rows are added in cursor order, which is the ORDER BY order from the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ExamReviewA> findBySyncStatus(int isSynchId) {
        // Filters on the isSynch column, whose value the entity holds as attempts; for example,
        // passing 1 returns rows whose attempts read back as 1.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is widened and bound as a long; there is no null branch because an int argument
        // cannot be null.
        _statement.bindLong(_argIndex, isSynchId);
        __db.assertNotSuspendingTransaction();
        // Each list finder below follows the same query, map and release sequence; only the SQL
        // and its bound arguments differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findAttempted() {
        // Keeps rows whose answerStatus is anything but -1, so statuses 0, 1 and 2 are returned
        // and -1 is not. A row with a NULL answerStatus is also left out, because NULL != -1 gives
        // NULL rather than true.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
        // Zero argument slots: the filter value is written into the SQL itself, so nothing is
        // bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // Empty when every stored row has status -1 or the table is empty.
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findByVehicleType(String vehicleId) {
        // LIKE lets the caller pass % or _ wildcards, for example 'car%' matches both 'car' and
        // 'cargo'. With no wildcard it acts as an equality test that SQLite performs
        // case-insensitively for ASCII letters, so 'Car' also matches 'car'.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern makes LIKE give NULL for every row, so the list comes back empty.
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findWithStatusTwo() {
        // Only rows whose answerStatus is exactly 2 qualify, in examQusNo order; the value 2 is
        // written into the SQL, so the statement takes no arguments.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // Each matching row is mapped with the same column pairing as every other finder, so
            // state is always 2 in the returned items.
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> getAll() {
        // No WHERE and no ORDER BY: every row comes back in whatever order SQLite scans the table,
        // so this query does not fix the order of the list.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // On an empty table the cursor has no rows and the method returns an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findById(String anyExamQuestionId) {
        // Takes the id as a String and returns a list rather than a single entity; callers get an
        // empty list when no row has that id.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and id == NULL matches nothing, so the list is then empty.
        if (anyExamQuestionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, anyExamQuestionId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findByAnswerStatus(String answerStatusId) {
        // The status is passed as text and compared with ==, while the fixed-status finders nearby
        // compare answerStatus with integer literals such as 1 and 2 written into the SQL.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null status binds NULL and matches no row, giving an empty list.
        if (answerStatusId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, answerStatusId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findTop5ByExamSubject(String examSubjectId) {
        // Same filter and order as findByExamSubject but cut off after five rows; for example, a
        // subject whose question numbers run '1' to '9' returns '1' through '5'.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (examSubjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examSubjectId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // Because of the LIMIT the count, and so the list size, is at most 5.
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findWithStatusOne() {
        // Only rows whose answerStatus is exactly 1, in examQusNo order; like the status-2 finder
        // it binds nothing.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // The list is empty when no stored row has status 1.
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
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

    @Override
    public List<ExamReviewA> findByExamSubjectAndVehicleType(String examSubjectId, String vehicleId) {
        // Both conditions must hold for a row to be returned. A null in either argument makes its
        // condition NULL and the whole WHERE false, so the result is empty.
        final String _sql = "SELECT * FROM SecretPaperEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (examSubjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examSubjectId);
        }
        // Parameter indexes follow the order of the ? marks in the SQL: the subject is 1 and the
        // vehicle pattern is 2, so swapping the arguments would compare each with the wrong
        // column.
        _argIndex = 2;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The pattern takes the same wildcard and case rules as in findByVehicleType.
            _statement.bindString(_argIndex, vehicleId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<ExamReviewA> _result = new ArrayList<ExamReviewA>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamReviewA _item;
                _item = new ExamReviewA();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                _result.add(_item);
            }
            // The order of the returned rows is examQusNo ascending, the same text order as the
            // subject-only finder.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(ExamReviewA exammCandidateSubmitPaper) {
        __db.assertNotSuspendingTransaction();
        // The delete runs inside a transaction that is marked successful only after handle returns
        // normally; if handle throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            // handle deletes by id and returns the number of rows removed, which is dropped here,
            // so deleting an entity that is not stored finishes without any signal.
            __deletionAdapterOfExamReviewA.handle(exammCandidateSubmitPaper);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplace(ExamReviewA... exammCandidateSubmitPaper) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole varargs array: if any single insert throws, none of the
        // entities is kept, and an empty array writes nothing yet still commits.
        __db.beginTransaction();
        try {
            // Entities are written in array order, so when two share a key the later one replaces
            // the earlier within this same call.
            __insertionAdapterOfExamReviewA.insert(exammCandidateSubmitPaper);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ExamReviewA exammCandidateSubmitPaper) {
        __db.assertNotSuspendingTransaction();
        // The update is committed only when handle returns normally, so a failed update leaves the
        // stored row unchanged.
        __db.beginTransaction();
        try {
            // Rewrites the row whose id matches the entity's id in full. If no such row exists
            // nothing changes, and an OR ABORT conflict throws out of handle, so endTransaction
            // rolls back.
            __updateAdapterOfExamReviewA.handle(exammCandidateSubmitPaper);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
