/*
 * Reads and writes rows of the SelectedEntitySub4 SQLite table through Room, turning each row into
 * an ExamMockB object and each object back into a row. Writes go through three adapters and one
 * shared statement that the constructor builds. Each write method runs inside its own transaction,
 * which commits only if setTransactionSuccessful is reached before endTransaction. Reads take a
 * pooled RoomSQLiteQuery, bind any argument, run it on the same RoomDatabase, look up the seven
 * column indexes once and copy each cursor row into a new ExamMockB. The pairing of columns and
 * properties is the same in both directions: answerTime carries explanation, isSynch carries
 * attempts and answerStatus carries state.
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

import app.data.entity.ExamMockB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entities: [SelectedEntitySub4]
 */
@SuppressWarnings("ALL")
public final class SelectedEntitySub4Dao implements SelectedQuestionDao {
    /**
     * The database that every statement, transaction and query in this class runs against. The
     * constructor sets it once and all adapters share it.
     */
    private final RoomDatabase __db;

    /**
     * Binds one ExamMockB into the seven-column INSERT OR REPLACE statement. insertSelected runs
     * it once for each argument.
     */
    private final EntityInsertionAdapter<ExamMockB> __insertionAdapterOfSelectedEntitySub4;

    /**
     * Deletes by id alone. No other property of the passed object is ever bound into this
     * statement.
     */
    private final EntityDeletionOrUpdateAdapter<ExamMockB> __deletionAdapterOfSelectedEntitySub4;

    /**
     * Rewrites all seven columns of the row whose id matches. The id is bound twice: once as the
     * new value and once as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<ExamMockB> __updateAdapterOfSelectedEntitySub4;

    /**
     * A DELETE with no WHERE clause. deleteAll acquires it and releases it on each call, so the
     * statement can be reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and builds the statement objects. Each createQuery below is
     * consulted when its statement is first acquired, so no SQL is compiled while this constructor
     * runs.
     */
    public SelectedEntitySub4Dao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSelectedEntitySub4 = new EntityInsertionAdapter<ExamMockB>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL rather than 0. If id is the table's
                // integer primary key, SQLite then assigns the next free rowid. OR REPLACE removes
                // any row that conflicts with the new one, for example one with the same nonzero
                // id, and stores the new values in its place.
                return "INSERT OR REPLACE INTO `SelectedEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamMockB value) {
                // Bind positions follow the column list in the query: 1 id, 2 examQusNo, 3
                // examSub, 4 vehicleType, 5 answerTime, 6 isSynch, 7 answerStatus.
                stmt.bindLong(1, value.getId());
                // A null String has to go through bindNull. The numeric getters are bound directly
                // with bindLong, so examSub, isSynch and answerStatus always receive an integer
                // from this statement.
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
                // The answerTime column is filled from the explanation property. Every reader in
                // this class puts that column back into explanation.
                if (value.getExplanation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExplanation());
                }
                // isSynch takes the attempts value and answerStatus takes state. Queries that
                // filter on these columns are therefore filtering on those two properties.
                stmt.bindLong(6, value.getAttempts());
                stmt.bindLong(7, value.getState());
            }
        };
        this.__deletionAdapterOfSelectedEntitySub4 = new EntityDeletionOrUpdateAdapter<ExamMockB>(__db) {
            @Override
            public String createQuery() {
                // Only the id decides which row is removed. If no row has that id, nothing is
                // deleted and no error is raised.
                return "DELETE FROM `SelectedEntitySub4` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamMockB value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfSelectedEntitySub4 = new EntityDeletionOrUpdateAdapter<ExamMockB>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw and undoes this one statement. In that
                // case updateSelected never reaches setTransactionSuccessful, so the whole
                // transaction rolls back.
                return "UPDATE OR ABORT `SelectedEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamMockB value) {
                // Positions 1 to 7 use the same bindings as the insert, so the SET list pairs
                // columns and properties exactly as a fresh insert would.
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
                // Position 8 is the WHERE key and gets the same getId value as position 1. An
                // update therefore cannot move a row to a new id; it can only rewrite the other
                // six columns.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row in the table is removed.
                final String _query = "DELETE FROM SelectedEntitySub4";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because no type converters are needed: every mapped property is a
     * String or an integer that is bound and read directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes the stored row whose id equals selectedEntity's id. The delete runs in its own
     * transaction.
     */
    @Override
    public void deleteSelected(ExamMockB selectedEntity) {
        // Room's guard against running this blocking call while a suspending transaction is in
        // progress. It throws before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, and that count is discarded here. A
            // delete for an id that is not stored passes silently.
            __deletionAdapterOfSelectedEntitySub4.handle(selectedEntity);
            // Marking success before endTransaction is what makes the change commit. If handle
            // throws, this line is skipped and endTransaction rolls back instead.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and the failure path, so the transaction never stays open
            // on this thread.
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row that has the same id as selectedEntity. If no row has that id,
     * nothing changes.
     */
    @Override
    public void updateSelected(ExamMockB selectedEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so a caller cannot tell a real update from one
            // that matched no row.
            __updateAdapterOfSelectedEntitySub4.handle(selectedEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the whole table with the shared prepared statement, inside one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after the transaction ends. It goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed. An already empty table gives
            // 0, which is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Inserts or replaces every passed object in one transaction. Either all of them are written
     * or, if any insert throws, none are. A call with no arguments opens and commits a transaction
     * that changes nothing.
     */
    @Override
    public void insertSelected(final ExamMockB... selectedEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs the shared INSERT OR REPLACE once per element and rebinds it each
            // time. A later element with the same key as an earlier one replaces the earlier row
            // within this same call.
            __insertionAdapterOfSelectedEntitySub4.insert(selectedEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row of the table as new ExamMockB objects. The query has no ORDER BY, so the
     * order is whatever SQLite produces. An empty table gives an empty list, never null.
     */
    @Override
    public List<ExamMockB> getAll() {
        final String _sql = "SELECT * FROM SelectedEntitySub4";
        // A pooled query object with zero bind slots. It has to be given back after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor and null passes no cancellation signal. The query
        // runs on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once, before the loop. If a column is missing,
            // getColumnIndexOrThrow throws instead of letting the loop read the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // The capacity is set from the row count, so the list never has to grow while rows are
            // added.
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpExamQusNo;
                // String columns are checked with isNull first, so a stored NULL comes back as a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfExamQusNo)) {
                    _tmpExamQusNo = null;
                } else {
                    _tmpExamQusNo = _cursor.getString(_cursorIndexOfExamQusNo);
                }
                _item.setExamQusNo(_tmpExamQusNo);
                final int _tmpExamSub;
                // examSub is read with getInt and no null check. The write statements in this
                // class always bind it with bindLong.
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
                // The answerTime column goes back into explanation, mirroring bind position 5 on
                // the write side.
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                // isSynch is read into attempts and answerStatus into state, the reverse of bind
                // positions 6 and 7.
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                _item.setState(_tmpState);
                // Each row becomes its own new ExamMockB. No object is shared between rows or
                // between calls.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws. The
            // list is returned only when every row has been mapped.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a list of the rows whose id equals the given string. A null id binds NULL, and id ==
     * NULL is never true in SQL, so the list is then empty.
     */
    @Override
    public List<ExamMockB> getById(String id) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, matching the single ? in the query.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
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
            // An id that matches no row gives an empty list rather than null.
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                _item.setState(_tmpState);
                _result.add(_item);
            }
            // The result is a list even though it is filtered on id; callers read its first
            // element or check whether it is empty.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose answerStatus, the column filled from state, is anything other than -1,
     * ordered by examQusNo. If the stored states are -1, 0, 1 and 2, the result holds the rows
     * with 0, 1 and 2. A NULL answerStatus would also be left out, because NULL != -1 is not true
     * in SQL.
     */
    @Override
    public List<ExamMockB> getAttempted() {
        // The sort depends on how examQusNo is stored. If it holds text, values compare character
        // by character, so '10' sorts before '9'.
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC";
        // Zero bind slots, because the -1 is written directly into the SQL.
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                // The state read here is the column the WHERE clause tested, so it is never -1 for
                // a row in this list.
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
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
     * Returns the rows whose answerStatus equals the given value, ordered by examQusNo. A null
     * argument binds NULL, and answerStatus == NULL is never true, so the list is then empty.
     */
    @Override
    public List<ExamMockB> getByAnswerStatus(String answerStatus) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE answerStatus == ? ORDER BY examQusNo ASC";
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
            // The list can be empty but never null, whatever the argument.
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                // Every row here went through the answerStatus test, so state holds the stored
                // column value that the argument was compared with.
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
     * Returns the rows whose isSynch column, which holds the attempts property, equals the
     * argument, ordered by examQusNo. For example, an argument of 0 returns every row that was
     * written with attempts 0.
     */
    @Override
    public List<ExamMockB> getBySynch(int isSynch) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int widens to a 64-bit long without loss. There is no null case, unlike the
        // String-taking queries.
        _statement.bindLong(_argIndex, isSynch);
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                // For every row in this list, the attempts value read back equals the argument.
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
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
     * Returns the first row whose examQusNo equals the argument, or null when no row matches or
     * the argument is null. With LIMIT 1 and no ORDER BY, if several rows share the value, SQLite
     * decides which one is returned.
     */
    @Override
    public ExamMockB getByExamQusNo(String examQusNo) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE examQusNo == ? LIMIT 1";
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
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // _result is declared final and assigned exactly once on each branch below.
            final ExamMockB _result;
            // moveToFirst returns false on an empty cursor, and that is the only path that returns
            // null.
            if (_cursor.moveToFirst()) {
                _result = new ExamMockB();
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
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _result.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _result.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                _result.setState(_tmpState);
            } else {
                _result = null;
            }
            // Callers must check for null before using the result.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most five rows for one examSub: the five with the lowest examQusNo, in ascending
     * order. With seven matching rows the last two by examQusNo are dropped; with three matching
     * rows all three come back.
     */
    @Override
    public List<ExamMockB> getFirstFiveByExamSub(String examSub) {
        // ORDER BY is applied before LIMIT, so the five kept are the first five in order, not the
        // first five stored.
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5";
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
            // Because of the LIMIT, getCount is at most 5 here.
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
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
     * Returns only the rows whose state was stored as 2, ordered by examQusNo. The value is
     * written into the SQL, so no argument is bound.
     */
    @Override
    public List<ExamMockB> getStatusTwo() {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC";
        // Zero bind slots, matching the literal 2 in the query.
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                // For every row in this list, state is 2.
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
     * Returns every row for the given examSub, ordered by examQusNo. It uses the same filter as
     * getFirstFiveByExamSub but has no five-row cap. A null examSub matches nothing.
     */
    @Override
    public List<ExamMockB> getByExamSub(String examSub) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC";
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
            // Unlike getFirstFiveByExamSub, the size here is bounded only by how many rows share
            // this examSub.
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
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
     * Matches vehicleType with SQL LIKE, so the argument is a pattern: % and _ in it act as
     * wildcards. Without wildcards it works as an equality test that SQLite by default treats as
     * case-insensitive for ASCII letters, so 'car%' matches 'Car' and 'cargo'. A null pattern
     * matches nothing.
     */
    @Override
    public List<ExamMockB> getByVehicleType(String vehicleType) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The argument is bound as given, so callers add any % or _ themselves.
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                // vehicleType is returned exactly as stored, whatever letter case the pattern
                // used.
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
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
     * Does the same as getStatusTwo for rows whose state was stored as 1, returned in examQusNo
     * order.
     */
    @Override
    public List<ExamMockB> getStatusOne() {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC";
        // Zero bind slots, because the 1 is written into the SQL.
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                // For every row in this list, state is 1.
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
     * Combines both filters: examSub must equal the first argument and vehicleType must match the
     * second as a LIKE pattern. If either argument is null, its test is never true and the list is
     * empty. For example, a given examSub with type '%' returns every row of that examSub whose
     * vehicleType is not NULL.
     */
    @Override
    public List<ExamMockB> getByExamSubAndVehicleType(String examSub, String type) {
        final String _sql = "SELECT * FROM SelectedEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (examSub == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examSub);
        }
        // Bind positions follow the order of the ? marks in the SQL: examSub comes first, then the
        // pattern.
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // The guard runs after both arguments are bound and before the cursor opens, the same
        // order as in the single-argument queries.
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
            final List<ExamMockB> _result = new ArrayList<ExamMockB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExamMockB _item;
                _item = new ExamMockB();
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
                if (_cursor.isNull(_cursorIndexOfAnswerTime)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfAnswerTime);
                }
                _item.setExplanation(_tmpExplanation);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpAttempts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfAnswerStatus);
                _item.setState(_tmpState);
                _result.add(_item);
            }
            // Rows come back sorted by examQusNo, all belonging to the one requested examSub.
            return _result;
        } finally {
            // Cleanup runs even when a row fails to map, so the pooled two-slot query always goes
            // back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
