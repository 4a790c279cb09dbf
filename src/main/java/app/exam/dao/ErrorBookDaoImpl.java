/*
 * Reads and writes SubjectExamAnswer rows in the ErrorBookEntitySub4 table with Room's runtime
 * helpers, and implements ErrorBookSub4Dao. The constructor builds insert, update and delete
 * adapters and two shared delete statements, all on the one RoomDatabase. Each write method runs
 * its adapter or statement between beginTransaction and endTransaction, and marks the transaction
 * successful only after the write returns, so an exception rolls it back. Each read method binds
 * its arguments to a pooled RoomSQLiteQuery, runs it, copies every row column by column into a new
 * SubjectExamAnswer, then closes the cursor and releases the query in finally. Column and accessor
 * names differ: answerTime pairs with duration, isSynch with attempts, examChapterId and
 * examChapterName with chapterId and chapterName, and answerStatus with state.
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

import app.data.entity.SubjectExamAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorBookDaoImpl implements ErrorBookSub4Dao {
    // Database that every adapter, shared statement and query in this class is created on and runs
    // against. Its transaction calls wrap each write.
    private final RoomDatabase __db;

    // Used only by insertAll. The adapter compiles its statement once and rebinds it for each
    // entity passed in.
    private final EntityInsertionAdapter<SubjectExamAnswer> __insertionAdapterOfErrorBookSubEntity;

    // Used only by delete(SubjectExamAnswer). It matches rows by id alone, so the entity's other
    // fields play no part.
    private final EntityDeletionOrUpdateAdapter<SubjectExamAnswer> __deletionAdapterOfErrorBookSubEntity;

    // Used only by update. It rewrites all nine columns of the row whose id equals the entity's
    // id.
    private final EntityDeletionOrUpdateAdapter<SubjectExamAnswer> __updateAdapterOfErrorBookSubEntity;

    // Compiled once and reused by deleteByExamQusNo. Each call must bind its argument again after
    // acquiring it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByExamQusNo;

    // Compiled once and reused by deleteAll, which binds no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ErrorBookDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfErrorBookSubEntity = new EntityInsertionAdapter<SubjectExamAnswer>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so entities still holding 0 as their id
                // are not all written under key 0. Any other id is stored as given, and with OR
                // REPLACE an entity whose id already exists replaces that row. For example,
                // inserting id 5 twice leaves one row holding the second entity's values.
                return "INSERT OR REPLACE INTO `ErrorBookEntitySub4` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`isSynch`,`examChapterId`,`examChapterName`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    SubjectExamAnswer value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 examQusNo, 3
                // examSub, 4 vehicleType, 5 answerTime, 6 isSynch, 7 examChapterId, 8
                // examChapterName, 9 answerStatus. If one side is reordered without the other,
                // values land in the wrong columns.
                stmt.bindLong(1, value.getId());
                // Strings that may be null are bound with bindNull, so the column receives SQL
                // NULL rather than text.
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
                // answerTime is written from getDuration and isSynch from getAttempts. The read
                // methods reverse this pairing through setDuration and setAttempts.
                stmt.bindLong(5, value.getDuration());
                stmt.bindLong(6, value.getAttempts());
                stmt.bindLong(7, value.getChapterId());
                if (value.getChapterName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChapterName());
                }
                stmt.bindLong(9, value.getState());
            }
        };
        this.__deletionAdapterOfErrorBookSubEntity = new EntityDeletionOrUpdateAdapter<SubjectExamAnswer>(__db) {
            @Override
            public String createQuery() {
                // Deletes at most the row whose id equals the entity's id. If no row matches,
                // nothing changes.
                return "DELETE FROM `ErrorBookEntitySub4` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    SubjectExamAnswer value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfErrorBookSubEntity = new EntityDeletionOrUpdateAdapter<SubjectExamAnswer>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation stops this statement and undoes its own
                // changes before the error reaches update. The surrounding transaction then ends
                // without being marked successful.
                return "UPDATE OR ABORT `ErrorBookEntitySub4` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`isSynch` = ?,`examChapterId` = ?,`examChapterName` = ?,`answerStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    SubjectExamAnswer value) {
                // Position 1 sets id to the entity's own id, and position 10 picks the row by that
                // same id, so the key itself stays the same. An entity whose id matches no row
                // updates nothing.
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
                stmt.bindLong(5, value.getDuration());
                stmt.bindLong(6, value.getAttempts());
                stmt.bindLong(7, value.getChapterId());
                if (value.getChapterName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChapterName());
                }
                stmt.bindLong(9, value.getState());
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByExamQusNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // If NULL is bound, `examQusNo == NULL` evaluates to NULL rather than true, so the
                // statement deletes no rows.
                final String _query = "DELETE FROM ErrorBookEntitySub4 WHERE examQusNo == ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the table in one statement and leaves the table itself in
                // place.
                final String _query = "DELETE FROM ErrorBookEntitySub4";
                return _query;
            }
        };
    }

    // The empty list means none of this class's columns needs a Room type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room check that the call is not made while a suspending transaction holds the database.
        // It runs before the shared statement is taken.
        __db.assertNotSuspendingTransaction();
        // acquire hands back the cached compiled statement when it is free. That statement must be
        // returned with release, which happens in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows returned here is discarded, so callers cannot tell
            // whether the table was already empty.
            _stmt.executeUpdateDelete();
            // This is the last step in the try block. If executeUpdateDelete throws, the call is
            // skipped and endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing only after endTransaction lets the next deleteAll reuse the compiled
            // statement. Without the release, later calls would compile a fresh one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public SubjectExamAnswer getByExamQusNo(String examQusNo) {
        // LIMIT 1 with no ORDER BY means that when several rows share an examQusNo, the query does
        // not fix which of them is returned.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE examQusNo == ? LIMIT 1";
        // The query object comes from Room's pool, sized for one argument. It must not be used
        // after the release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null examQusNo is bound as NULL. The `==` test then matches nothing, so the method
        // returns null.
        if (examQusNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, examQusNo);
        }
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means there is no
        // cancellation signal. Rows are read straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query is SELECT *, so each column's position is looked up by name.
            // getColumnIndexOrThrow throws if the table lacks one of these columns, instead of
            // reading the wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final SubjectExamAnswer _result;
            // moveToFirst returns false when there is no row. In that case the method returns null
            // rather than an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new SubjectExamAnswer();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpExamQusNo;
                // String columns are checked with isNull first, so an SQL NULL becomes a Java
                // null. Int and long columns are read directly, with no such check.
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
                final long _tmpAnswerTime;
                // answerTime is read as a long and stored through setDuration, matching how the
                // insert adapter wrote it from getDuration.
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _result.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                // isSynch is stored through setAttempts, matching the insert adapter's use of
                // getAttempts for this column.
                _result.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _result.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _result.setChapterName(_tmpExamChapterName);
                final int _tmpAnswerStatus;
                _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
                // answerStatus is stored through setState, the reverse of the getState binding at
                // position 9.
                _result.setState(_tmpAnswerStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block runs on both return and exception. It closes the cursor first and
            // then returns the query object to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SubjectExamAnswer> getBySub(String examSub) {
        // Rows are sorted by examQusNo ascending. examSub is bound as text here, even though the
        // insert adapter binds it as a long.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE examSub == ?  ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null examSub is bound as NULL. No row then satisfies `examSub == ?`, so the result is
        // an empty list.
        if (examSub == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, examSub);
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
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            // The list is presized to the cursor's row count so that adding items does not grow it
            // repeatedly.
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row in order. A
            // cursor with no rows yields an empty list, not null.
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
                final int _tmpAnswerStatus;
                _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
                _item.setState(_tmpAnswerStatus);
                // Each row becomes a separate new entity, so changing one item in the returned
                // list does not affect the others.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SubjectExamAnswer> getBySynch(int isSynch) {
        // Rows whose isSynch equals the given int come back sorted by examQusNo. On the entity,
        // that column is the attempts value.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE isSynch == ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is widened to long for binding, which SQLite compares numerically with the
        // stored integer.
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
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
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
    public List<SubjectExamAnswer> getBySubAndVehicle(String examSub, String vehicleType) {
        // vehicleType is matched with LIKE rather than `==`. Characters % and _ in the argument
        // act as wildcards, and SQLite's LIKE ignores case for ASCII letters by default.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (examSub == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examSub);
        }
        // Arguments are bound by position: examSub fills the first `?` and vehicleType the second.
        _argIndex = 2;
        // A null vehicleType makes `vehicleType LIKE NULL` evaluate to NULL, so no rows match.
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
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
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
    public List<SubjectExamAnswer> getAfterTime(long answerTime) {
        // The comparison is strict. With answerTime 1000, a row holding 1000 is left out and a row
        // holding 1001 is returned.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE answerTime > ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The long is bound as given. It is compared with the answerTime column, which the entity
        // exposes as duration.
        _statement.bindLong(_argIndex, answerTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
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
    public List<SubjectExamAnswer> getByChapter(int examChapterId) {
        // Rows whose examChapterId equals the given id come back sorted by examQusNo. An id that
        // matches nothing gives an empty list.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4 WHERE examChapterId == ? ORDER BY examQusNo ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, examChapterId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExamQusNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examQusNo");
            final int _cursorIndexOfExamSub = CursorUtil.getColumnIndexOrThrow(_cursor, "examSub");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
            final int _cursorIndexOfIsSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynch");
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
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
    public List<SubjectExamAnswer> getAll() {
        // Unlike the filtered reads, this query has no ORDER BY, so the order of the rows is left
        // to SQLite.
        final String _sql = "SELECT * FROM ErrorBookEntitySub4";
        // The second argument is the count of `?` placeholders, which is zero for this query.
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
            final int _cursorIndexOfExamChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterId");
            final int _cursorIndexOfExamChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "examChapterName");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final List<SubjectExamAnswer> _result = new ArrayList<SubjectExamAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectExamAnswer _item;
                _item = new SubjectExamAnswer();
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
                final long _tmpAnswerTime;
                _tmpAnswerTime = _cursor.getLong(_cursorIndexOfAnswerTime);
                _item.setDuration(_tmpAnswerTime);
                final int _tmpIsSynch;
                _tmpIsSynch = _cursor.getInt(_cursorIndexOfIsSynch);
                _item.setAttempts(_tmpIsSynch);
                final int _tmpExamChapterId;
                _tmpExamChapterId = _cursor.getInt(_cursorIndexOfExamChapterId);
                _item.setChapterId(_tmpExamChapterId);
                final String _tmpExamChapterName;
                if (_cursor.isNull(_cursorIndexOfExamChapterName)) {
                    _tmpExamChapterName = null;
                } else {
                    _tmpExamChapterName = _cursor.getString(_cursorIndexOfExamChapterName);
                }
                _item.setChapterName(_tmpExamChapterName);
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
    public void deleteByExamQusNo(String examQusNo) {
        // The check runs before the shared statement is acquired, so a call that fails the check
        // does not hold the statement.
        __db.assertNotSuspendingTransaction();
        // The argument must be bound after every acquire because the compiled statement is shared
        // between calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExamQusNo.acquire();
        int _argIndex = 1;
        if (examQusNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, examQusNo);
        }
        __db.beginTransaction();
        try {
            // Removes every row with this examQusNo, not just one. getByExamQusNo, by contrast,
            // returns only a single row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByExamQusNo.release(_stmt);
        }
    }

    @Override
    public void insertAll(SubjectExamAnswer... errorBookSubEntity) {
        // A call with no entities still begins and commits an empty transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the entities are inserted inside one transaction. If any insert throws, the
            // inserts already made in this call are rolled back with it.
            __insertionAdapterOfErrorBookSubEntity.insert(errorBookSubEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(SubjectExamAnswer errorBookSubEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of changed rows, which is discarded here. A caller cannot
            // tell whether any row matched the entity's id.
            __updateAdapterOfErrorBookSubEntity.handle(errorBookSubEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(SubjectExamAnswer errorBookSubEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only the entity's id is bound, so an entity built with just the right id removes the
            // stored row.
            __deletionAdapterOfErrorBookSubEntity.handle(errorBookSubEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
