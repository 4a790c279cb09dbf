/*
 * Maps ExamNoteChapter objects to and from rows of the MockEntitySub1 table through Room's
 * low-level API. The constructor builds three entity adapters (insert, delete, update) and one
 * shared bulk-delete statement; the write methods run them inside their own transactions. Every
 * read method follows the same steps: acquire a pooled query, bind its arguments, run it through
 * DBUtil, look up the eight column indexes by name, copy each row into a new ExamNoteChapter, then
 * close the cursor and release the query. All reads and writes share the one RoomDatabase passed
 * to the constructor.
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

import app.data.entity.ExamNote;
import app.data.entity.ExamNoteChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method is blocking and synchronous, so callers choose the thread; every method first
 * asserts that it is not running inside a suspending transaction.
 */
public final class ExamAnswerDaoImpl implements MockEntitySub1Dao {
    /**
     * Shared by every adapter and query here; it provides the transactions and the cursors.
     */
    private final RoomDatabase database;
    /**
     * Binds eight values per note and turns an id of 0 into NULL, so new notes can be inserted
     * without choosing a key.
     */
    private final EntityInsertionAdapter<ExamNoteChapter> insertionAdapter;
    /**
     * Matches rows only on id; the other fields of the note passed in play no part in the delete.
     */
    private final EntityDeletionOrUpdateAdapter<ExamNoteChapter> deletionAdapter;
    /**
     * Rewrites all eight columns of the row whose id equals the note's id.
     */
    private final EntityDeletionOrUpdateAdapter<ExamNoteChapter> updateAdapter;
    /**
     * Holds the unparameterised DELETE that deleteAll reuses; it is borrowed and returned on each
     * call.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Only builds the adapter objects here; their SQL is compiled when a statement is first
     * acquired, so constructing the DAO does not touch the database.
     */
    public ExamAnswerDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<ExamNoteChapter>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) maps an id of 0 to NULL, so the database can assign the key, while
                // any other id is stored as given. OR REPLACE means an insert that clashes with an
                // existing row on a unique key replaces that row instead of failing. For example,
                // inserting a note with id 7 when row 7 already exists overwrites row 7.
                return "INSERT OR REPLACE INTO `MockEntitySub1` (`id`,`examQusNo`,`examSub`,`vehicleType`,`answerTime`,`answerSheetId`,`isSynch`,`answerStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamNoteChapter note) {
                // Binding goes in the same order as the column list above. Getters and columns are
                // paired by position, not by name, so positions 5 to 8 receive remark, memo, score
                // and state.
                statement.bindLong(1, note.getId());
                if (note.getExamQusNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, note.getExamQusNo());
                }
                // examSub is bound as a number. Some of the read methods below bind their examSub
                // filter as a string.
                statement.bindLong(3, note.getExamSub());
                if (note.getVehicleType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, note.getVehicleType());
                }
                // The note's remark is stored in the answerTime column. findByQusNo and the list
                // readers copy it back through setRemark, so the pairing stays the same in both
                // directions.
                if (note.getRemark() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, note.getRemark());
                }
                // The note's memo is stored in the answerSheetId column and is read back through
                // setMemo.
                if (note.getMemo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, note.getMemo());
                }
                // The score goes to isSynch and the state goes to answerStatus. findBySynch
                // filters on the score, and findCorrect, findWrong, findAttempted and
                // findByAnswerStatus filter on the state.
                statement.bindLong(7, note.getScore());
                statement.bindLong(8, note.getState());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExamNoteChapter>(db) {
            @Override
            public String createQuery() {
                // If no row has this id, nothing is deleted and no error is raised.
                return "DELETE FROM `MockEntitySub1` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamNoteChapter examNote) {
                statement.bindLong(1, examNote.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExamNoteChapter>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure roll back only this statement and throw. If
                // no row has the id, the update changes nothing and does not fail.
                return "UPDATE OR ABORT `MockEntitySub1` SET `id` = ?,`examQusNo` = ?,`examSub` = ?,`vehicleType` = ?,`answerTime` = ?,`answerSheetId` = ?,`isSynch` = ?,`answerStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExamNoteChapter examNote) {
                // The new id goes into slot 1 and the matching id into slot 9. Both come from the
                // same getter, so the key itself never changes through this adapter.
                statement.bindLong(1, examNote.getId());
                if (examNote.getExamQusNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, examNote.getExamQusNo());
                }
                statement.bindLong(3, examNote.getExamSub());
                if (examNote.getVehicleType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, examNote.getVehicleType());
                }
                if (examNote.getRemark() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, examNote.getRemark());
                }
                if (examNote.getMemo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, examNote.getMemo());
                }
                statement.bindLong(7, examNote.getScore());
                statement.bindLong(8, examNote.getState());
                // The ninth argument fills the WHERE clause and picks the row to rewrite.
                statement.bindLong(9, examNote.getId());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row of the table at once; no argument is bound.
                return "DELETE FROM MockEntitySub1";
            }
        };
    }

    /**
     * Returns an empty list because every column here maps to a plain int or String and needs no
     * type converter.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public void deleteAll() {
        // Runs before the transaction opens, so a call from the wrong context fails before any
        // write starts.
        this.database.assertNotSuspendingTransaction();
        // The statement is borrowed from the shared pool and must be released; the finally block
        // below returns it even when the delete throws.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            // The number of rows deleted is not used; the method gives no sign of whether the
            // table was already empty.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends first, committing only if setTransactionSuccessful was reached
            // and rolling back otherwise. The statement is released after that.
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public ExamNoteChapter findByQusNo(String id) {
        ExamNoteChapter examNote;
        // LIMIT 1 with no ORDER BY means that if several rows share a question number, any one of
        // them may come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE examQusNo == ? LIMIT 1", 1);
        // If null is passed, NULL is bound, and examQusNo == NULL is never true in SQL, so a null
        // question number always gives a null result.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal. The rows are read straight from the live cursor.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are looked up by column name rather than fixed positions, so a column-order
            // change in the table does not break the copy. A missing column throws here instead of
            // returning wrong data.
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            // moveToFirst is false when no row matched, and that leads to the null branch below.
            if (cursor.moveToFirst()) {
                examNote = new ExamNoteChapter();
                // Numeric columns are read with getInt and have no null check, so a NULL in id,
                // examSub, isSynch or answerStatus comes back as 0.
                examNote.setId(cursor.getInt(idx0));
                examNote.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                examNote.setExamSub(cursor.getInt(idx2));
                examNote.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                examNote.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                examNote.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                examNote.setScore(cursor.getInt(idx6));
                examNote.setState(cursor.getInt(idx7));
            } else {
                // Callers must check for null. No exception signals a missing question.
                examNote = null;
            }
            return examNote;
        } finally {
            // Runs after the return value is computed. It closes the cursor and hands the query
            // back to Room's pool, so neither is used after the method returns.
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findBySubject(String id) {
        // The subject string is matched against examSub by SQL's == comparison. A null subject
        // binds NULL and returns an empty list, not null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            // The list is sized to the cursor's row count up front, so it never grows while rows
            // are added. With no matches, the method returns an empty list.
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The object is typed as ExamNote but built as ExamNoteChapter, so every element
                // of the returned list is an ExamNoteChapter.
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findBySynch(int synch) {
        // Filters on isSynch, the column the insert and update adapters fill from the note's
        // score. Results are sorted by question number, and the sort on examQusNo puts NULL
        // question numbers first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE isSynch == ? ORDER BY examQusNo ASC", 1);
        query.bindLong(1, synch);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findAttempted() {
        // Keeps rows whose answerStatus is not -1. Rows with a NULL answerStatus are left out too,
        // because NULL != -1 is not true in SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findByVehicleType(String id) {
        // LIKE lets the caller pass % or _ wildcards, and SQLite's LIKE ignores ASCII case by
        // default. For example, "car" also matches "CAR", and "c%" matches any type starting with
        // c. A null argument binds NULL and matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE  vehicleType LIKE ? ORDER BY examQusNo ASC", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findCorrect() {
        // Returns only rows whose answerStatus is exactly 2, in question-number order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> getAll() {
        // Has no WHERE clause and no ORDER BY, so it loads the whole table and the row order is
        // whatever SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findById(String id) {
        // The id is bound as a string and the result is a list, so the caller gets zero rows when
        // nothing matches instead of null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE id == ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findByAnswerStatus(String id) {
        // The status is passed as a string and compared with ==. A null argument binds NULL and
        // always gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE answerStatus == ? ORDER BY examQusNo ASC", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findTop5BySubject(String id) {
        // Same filter and order as findBySubject, but it stops after five rows. With three matches
        // it returns three, and with twelve it returns the five lowest question numbers.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE examSub == ?  ORDER BY examQusNo ASC  LIMIT 5", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findWrong() {
        // Returns only rows whose answerStatus is exactly 1, in question-number order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public List<ExamNoteChapter> findBySubjectAndVehicleType(String examSub, String vehicleType) {
        // Both conditions must hold. The subject uses == and the vehicle type uses LIKE, so only
        // the second argument accepts wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MockEntitySub1 WHERE examSub == ? AND vehicleType LIKE ? ORDER BY examQusNo ASC", 2);
        if (examSub == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, examSub);
        }
        // A null vehicle type makes the LIKE test NULL, so the list comes back empty even when the
        // subject matches.
        if (vehicleType == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, vehicleType);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "examQusNo");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "examSub");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleType");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "answerSheetId");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynch");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "answerStatus");
            List out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamNote e = new ExamNoteChapter();
                e.setId(cursor.getInt(idx0));
                e.setExamQusNo(cursor.isNull(idx1) ? null : cursor.getString(idx1));
                e.setExamSub(cursor.getInt(idx2));
                e.setVehicleType(cursor.isNull(idx3) ? null : cursor.getString(idx3));
                e.setRemark(cursor.isNull(idx4) ? null : cursor.getString(idx4));
                e.setMemo(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                e.setScore(cursor.getInt(idx6));
                e.setState(cursor.getInt(idx7));
                out.add(e);
            }
            return out;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public void update(ExamNoteChapter exam) {
        // The same check runs first in every write method, before its transaction begins.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The number of rows changed is discarded, so updating a note whose id is not stored
            // fails silently.
            this.updateAdapter.handle(exam);
            // Marking success before endTransaction lets the update commit. If handle throws, this
            // line is skipped and the finally block rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public void delete(ExamNoteChapter users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Like update, the count of deleted rows is not returned to the caller.
            this.deletionAdapter.handle(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.exam.dao.MockEntitySub1Dao
    public void insertAll(ExamNoteChapter... mockEntitySub1) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter reuses one compiled statement and binds and runs it once per note in
            // array order. With OR REPLACE, a later note in the array replaces an earlier one that
            // has the same id.
            this.insertionAdapter.insert(mockEntitySub1);
            this.database.setTransactionSuccessful();
        } finally {
            // Closes the transaction whether or not the inserts succeeded. It commits only when
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }
}
