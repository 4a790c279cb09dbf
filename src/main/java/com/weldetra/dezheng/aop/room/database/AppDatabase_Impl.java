/*
 * Builds, opens and checks the SQLite schema behind a Room database of sixteen entity tables, and
 * hands out one lazily built DAO per DAO interface. createOpenHelper wires a RoomOpenHelper
 * delegate whose createAllTables, onValidateSchema and onOpen callbacks run as the file is
 * created, verified and opened. Each getter caches its DAO in a volatile field, using
 * double-checked locking on this instance. The same sixteen table names must agree across table
 * creation, dropping, clearing, validation and the invalidation tracker. clearAllTables empties
 * every table in one transaction and must be called off the main thread.
 */
package com.weldetra.dezheng.aop.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.exam.dao.BookDao;
import app.exam.dao.BookDaoImpl;
import app.exam.dao.ErrorBookDao;
import app.exam.dao.ErrorBookDaoImpl;
import app.exam.dao.ErrorBookSub1DaoImpl;
import app.exam.dao.ErrorBookSub4Dao;
import app.exam.dao.ExamAnswerDaoImpl;
import app.exam.dao.ExamDataDao;
import app.exam.dao.ExamDataDaoImpl;
import app.exam.dao.ExamQuestionDao;
import app.exam.dao.MockEntitySub1Dao;
import app.exam.dao.MockEntitySub4Dao;
import app.exam.dao.MockSub4DaoImpl;
import app.exam.dao.PaperDao;
import app.exam.dao.PracticeDao;
import app.exam.dao.PracticeDaoImpl;
import app.exam.dao.PracticeEntitySub1Dao;
import app.exam.dao.PracticeEntitySub4Dao;
import app.exam.dao.RealExamDao;
import app.exam.dao.RealExamDaoImpl;
import app.exam.dao.RealExamEntitySub1Dao;
import app.exam.dao.RealExamSub1DaoImpl;
import app.exam.dao.SecretPaperDaoImpl;
import app.exam.dao.ExamQuestionDaoImpl;
import app.exam.dao.SelectedEntityDaoImpl;
import app.exam.dao.SelectedEntitySub4Dao;
import app.exam.dao.SelectedQuestionDao;
import app.exam.dao.SelectedQuestionSub1Dao;
import app.exam.dao.StudentDao;
import app.exam.dao.StudentDaoImpl;
import app.exam.dao.UserDao;
import app.exam.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that the Room base class drives: the base class calls createOpenHelper and
 * createInvalidationTracker while it is being set up, and callers then reach data only through the
 * DAO getters below. Every DAO is constructed with this database as its argument, so all of them
 * share one open helper and one invalidation tracker. The unchecked and deprecation warnings are
 * silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for getSelectedQuestionSub1Dao, which fills it with a SelectedEntityDaoImpl. It is
  // volatile so that a thread that skips the lock still sees a fully built instance once another
  // thread has published it.
  private volatile SelectedQuestionSub1Dao selectedQuestionSub1Dao;

  // Cache for getSelectedQuestionDao, which fills it with an instance of the class named
  // SelectedEntitySub4Dao, not with SelectedEntityDaoImpl.
  private volatile SelectedQuestionDao selectedQuestionDao;

  // Cache for getPaperDao. It holds a SecretPaperDaoImpl once the first call has built it, and
  // stays null until then.
  private volatile PaperDao paperDao;

  // Cache for getExamQuestionDao, set at most once while the lock on this database is held.
  private volatile ExamQuestionDao examQuestionDao;

  // Cache for getRealExamEntitySub1Dao, filled with a RealExamSub1DaoImpl.
  private volatile RealExamEntitySub1Dao realExamEntitySub1Dao;

  // Cache for getRealExamDao, filled with a RealExamDaoImpl. It is separate from
  // realExamEntitySub1Dao, so the two getters return different objects.
  private volatile RealExamDao realExamDao;

  // Cache for getUserDao, filled with a UserDaoImpl.
  private volatile UserDao userDao;

  // Cache for getExamDataDao, filled with an ExamDataDaoImpl.
  private volatile ExamDataDao examDataDao;

  // Cache for getStudentDao, filled with a StudentDaoImpl.
  private volatile StudentDao studentDao;

  // Cache for getBookDao, filled with a BookDaoImpl.
  private volatile BookDao bookDao;

  // Cache for getPracticeEntitySub1Dao, filled with an instance of the class named PracticeDao;
  // getRequiredTypeConverters repeats the same pairing.
  private volatile PracticeEntitySub1Dao practiceEntitySub1Dao;

  // Cache for getPracticeEntitySub4Dao, filled with a PracticeDaoImpl.
  private volatile PracticeEntitySub4Dao practiceEntitySub4Dao;

  // Cache for getErrorBookDao, filled with an ErrorBookSub1DaoImpl. The similarly named
  // ErrorBookDaoImpl goes to errorBookSub4Dao instead.
  private volatile ErrorBookDao errorBookDao;

  // Cache for getErrorBookSub4Dao, filled with an ErrorBookDaoImpl.
  private volatile ErrorBookSub4Dao errorBookSub4Dao;

  // Cache for getMockEntitySub1Dao, filled with an ExamAnswerDaoImpl.
  private volatile MockEntitySub1Dao mockEntitySub1Dao;

  // Cache for getMockEntitySub4Dao, filled with a MockSub4DaoImpl.
  private volatile MockEntitySub4Dao mockEntitySub4Dao;

  // Returns the single BookDao for this database and creates it on first use. Every DAO getter in
  // this class follows this same double-checked pattern, so the notes here apply to all of them.
  @Override
  public BookDao getBookDao() {
    // Fast path: once the field is set, readers return it without taking the lock. The volatile
    // field makes it safe to observe the object without synchronization.
    if (bookDao != null) {
      return bookDao;
    } else {
      // Locks on the database object itself. All sixteen getters share this one lock, so a slow
      // construction in one of them briefly blocks first calls to the others.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // unlocked read and the moment this thread got the lock. Without this second check, two
        // threads racing on the first call would each construct a DAO and could hand out different
        // instances.
        if(bookDao == null) {
          bookDao = new BookDaoImpl(this);
        }
        // Returns inside the synchronized block, so the value is the one this thread either just
        // wrote or saw while holding the lock.
        return bookDao;
      }
    }
  }

  // Returns the cached ErrorBookDao, built on first call with the same locking as getBookDao.
  @Override
  public ErrorBookDao getErrorBookDao() {
    if (errorBookDao != null) {
      return errorBookDao;
    } else {
      synchronized(this) {
        if(errorBookDao == null) {
          // The ErrorBookDao interface gets ErrorBookSub1DaoImpl here, and
          // getRequiredTypeConverters pairs the same two types. Keep the two in step so that the
          // converter list describes the object actually built.
          errorBookDao = new ErrorBookSub1DaoImpl(this);
        }
        return errorBookDao;
      }
    }
  }

  // Returns the cached ErrorBookSub4Dao, using the same locking as getBookDao.
  @Override
  public ErrorBookSub4Dao getErrorBookSub4Dao() {
    if (errorBookSub4Dao != null) {
      return errorBookSub4Dao;
    } else {
      synchronized(this) {
        if(errorBookSub4Dao == null) {
          // The ErrorBookSub4Dao slot is filled by ErrorBookDaoImpl, and the ErrorBookSub4Dao
          // entry of getRequiredTypeConverters mirrors this.
          errorBookSub4Dao = new ErrorBookDaoImpl(this);
        }
        return errorBookSub4Dao;
      }
    }
  }

  // Returns the cached ExamDataDao, built from ExamDataDaoImpl on the first call.
  @Override
  public ExamDataDao getExamDataDao() {
    if (examDataDao != null) {
      return examDataDao;
    } else {
      synchronized(this) {
        // A null field means no thread has finished construction yet. Nothing in this class resets
        // any DAO field to null, so each DAO lives as long as the database object.
        if(examDataDao == null) {
          examDataDao = new ExamDataDaoImpl(this);
        }
        return examDataDao;
      }
    }
  }

  // Returns the cached MockEntitySub1Dao, built on first use.
  @Override
  public MockEntitySub1Dao getMockEntitySub1Dao() {
    if (mockEntitySub1Dao != null) {
      return mockEntitySub1Dao;
    } else {
      synchronized(this) {
        if(mockEntitySub1Dao == null) {
          // The MockEntitySub1Dao slot is filled by ExamAnswerDaoImpl. Its converter list comes
          // from ExamAnswerDaoImpl.requiredConverters in getRequiredTypeConverters.
          mockEntitySub1Dao = new ExamAnswerDaoImpl(this);
        }
        return mockEntitySub1Dao;
      }
    }
  }

  // Returns the cached MockEntitySub4Dao, built from MockSub4DaoImpl on first use.
  @Override
  public MockEntitySub4Dao getMockEntitySub4Dao() {
    if (mockEntitySub4Dao != null) {
      return mockEntitySub4Dao;
    } else {
      synchronized(this) {
        if(mockEntitySub4Dao == null) {
          mockEntitySub4Dao = new MockSub4DaoImpl(this);
        }
        return mockEntitySub4Dao;
      }
    }
  }

  // Returns the cached PracticeEntitySub1Dao, built on first use.
  @Override
  public PracticeEntitySub1Dao getPracticeEntitySub1Dao() {
    if (practiceEntitySub1Dao != null) {
      return practiceEntitySub1Dao;
    } else {
      synchronized(this) {
        if(practiceEntitySub1Dao == null) {
          // Built from the class named PracticeDao rather than from PracticeDaoImpl, which backs
          // the Sub4 getter below.
          practiceEntitySub1Dao = new PracticeDao(this);
        }
        return practiceEntitySub1Dao;
      }
    }
  }

  // Returns the cached PracticeEntitySub4Dao, built from PracticeDaoImpl.
  @Override
  public PracticeEntitySub4Dao getPracticeEntitySub4Dao() {
    if (practiceEntitySub4Dao != null) {
      return practiceEntitySub4Dao;
    } else {
      synchronized(this) {
        if(practiceEntitySub4Dao == null) {
          practiceEntitySub4Dao = new PracticeDaoImpl(this);
        }
        return practiceEntitySub4Dao;
      }
    }
  }

  // Returns the cached RealExamEntitySub1Dao, built from RealExamSub1DaoImpl.
  @Override
  public RealExamEntitySub1Dao getRealExamEntitySub1Dao() {
    if (realExamEntitySub1Dao != null) {
      return realExamEntitySub1Dao;
    } else {
      synchronized(this) {
        if(realExamEntitySub1Dao == null) {
          realExamEntitySub1Dao = new RealExamSub1DaoImpl(this);
        }
        return realExamEntitySub1Dao;
      }
    }
  }

  // Returns the cached RealExamDao, built from RealExamDaoImpl.
  @Override
  public RealExamDao getRealExamDao() {
    if (realExamDao != null) {
      return realExamDao;
    } else {
      synchronized(this) {
        if(realExamDao == null) {
          realExamDao = new RealExamDaoImpl(this);
        }
        return realExamDao;
      }
    }
  }

  // Returns the cached PaperDao, built on first use.
  @Override
  public PaperDao getPaperDao() {
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        if(paperDao == null) {
          // The PaperDao slot is filled by SecretPaperDaoImpl, and getRequiredTypeConverters uses
          // the same pairing.
          paperDao = new SecretPaperDaoImpl(this);
        }
        return paperDao;
      }
    }
  }

  // Returns the cached ExamQuestionDao, built on first use.
  @Override
  public ExamQuestionDao getExamQuestionDao() {
    if (examQuestionDao != null) {
      return examQuestionDao;
    } else {
      synchronized(this) {
        if(examQuestionDao == null) {
          // The ExamQuestionDao type is served by ExamQuestionDaoImpl.
          examQuestionDao = new ExamQuestionDaoImpl(this);
        }
        return examQuestionDao;
      }
    }
  }

  // Returns the cached SelectedQuestionSub1Dao, built on first use.
  @Override
  public SelectedQuestionSub1Dao getSelectedQuestionSub1Dao() {
    if (selectedQuestionSub1Dao != null) {
      return selectedQuestionSub1Dao;
    } else {
      synchronized(this) {
        if(selectedQuestionSub1Dao == null) {
          // The SelectedQuestionSub1Dao type is served by SelectedEntityDaoImpl.
          selectedQuestionSub1Dao = new SelectedEntityDaoImpl(this);
        }
        return selectedQuestionSub1Dao;
      }
    }
  }

  // Deletes every row from all sixteen entity tables in one transaction, then checkpoints and
  // compacts the file. The schema, indexes and room_master_table stay in place. Because the tables
  // are emptied with DELETE rather than dropped, the AUTOINCREMENT counters that SQLite keeps for
  // them are not reset here, so new rows keep counting from their earlier highest ids.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection from the same open helper that the DAOs use, so these deletes
    // share its transaction state.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The flag is fixed at true, so this method takes the deferral path below: foreign-key
    // enforcement stays on, and the checks wait until commit.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Started through the base class to match the endTransaction call in the finally block. All
      // the deletes then commit or roll back as one unit.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Issued inside the transaction because SQLite clears defer_foreign_keys at each COMMIT or
        // ROLLBACK, so the setting lasts for exactly this transaction. With it, the Book.studentId
        // reference to Student.sId is checked only at commit, when both tables are empty, whatever
        // order the deletes run in.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Any new entity table must be added to this list and also to dropAllTables,
      // createAllTables, onValidateSchema and the invalidation tracker, or it will be left out of
      // some of these steps.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ExamDataBeanEntity`");
      _db.execSQL("DELETE FROM `PracticeEntitySub1`");
      _db.execSQL("DELETE FROM `PracticeEntitySub4`");
      _db.execSQL("DELETE FROM `ErrorBookEntitySub1`");
      _db.execSQL("DELETE FROM `ErrorBookEntitySub4`");
      _db.execSQL("DELETE FROM `MockEntitySub1`");
      _db.execSQL("DELETE FROM `MockEntitySub4`");
      _db.execSQL("DELETE FROM `SelectedEntitySub1`");
      _db.execSQL("DELETE FROM `SelectedEntitySub4`");
      _db.execSQL("DELETE FROM `SecretPaperEntitySub1`");
      _db.execSQL("DELETE FROM `SecretPaperEntitySub4`");
      _db.execSQL("DELETE FROM `RealExamEntitySub1`");
      _db.execSQL("DELETE FROM `RealExamEntitySub4`");
      _db.execSQL("DELETE FROM `Book`");
      _db.execSQL("DELETE FROM `Student`");
      // Reached only after every delete has run. If any DELETE throws, this line is skipped and
      // endTransaction rolls back all of the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the connection is never left inside the transaction
      // opened above.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, the endTransaction above ended only a nested level, so compaction is skipped instead
      // of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the cached SelectedQuestionDao, built on first use.
  @Override
  public SelectedQuestionDao getSelectedQuestionDao() {
    if (selectedQuestionDao != null) {
      return selectedQuestionDao;
    } else {
      synchronized(this) {
        if(selectedQuestionDao == null) {
          // The SelectedQuestionDao slot is filled by the class named SelectedEntitySub4Dao, which
          // is constructed with this database like the Impl classes are.
          selectedQuestionDao = new SelectedEntitySub4Dao(this);
        }
        return selectedQuestionDao;
      }
    }
  }

  // Returns the cached StudentDao, built from StudentDaoImpl.
  @Override
  public StudentDao getStudentDao() {
    if (studentDao != null) {
      return studentDao;
    } else {
      synchronized(this) {
        if(studentDao == null) {
          studentDao = new StudentDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  // Returns the cached UserDao, built from UserDaoImpl.
  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Creates the tracker that tells observers when these tables change. Both maps are empty because
  // createAllTables creates no FTS shadow tables and no views, so each name below is tracked as
  // itself.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Sixteen names, one for each entity table made in createAllTables. A table left out here
    // would change without notifying observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","ExamDataBeanEntity","PracticeEntitySub1","PracticeEntitySub4","ErrorBookEntitySub1","ErrorBookEntitySub4","MockEntitySub1","MockEntitySub4","SelectedEntitySub1","SelectedEntitySub4","SecretPaperEntitySub1","SecretPaperEntitySub4","RealExamEntitySub1","RealExamEntitySub4","Student","Book");
  }

  // Builds the open helper that Room uses for every connection. The delegate decides how the
  // schema is created, dropped, validated and opened. The two strings after the delegate are
  // hashes: the first is the identity hash that createAllTables writes into room_master_table and
  // that RoomOpenHelper compares when the file opens; the second is a legacy hash it also accepts.
  // A stored hash that matches neither makes Room treat the schema as changed.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version, 3, is the schema version. A file at a lower version makes Room apply
    // migrations up to 3 before onValidateSchema runs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs when the file is new, and again after dropAllTables during a destructive migration.
      // IF NOT EXISTS makes each statement harmless when the table or index is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User is the only table whose key is declared without AUTOINCREMENT; every other table
        // below uses it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, PRIMARY KEY(`uid`))");
        // Sixteen columns: numeric fields are INTEGER NOT NULL, and text fields may be null. The
        // ExamDataBeanEntity block in onValidateSchema must list the same columns with the same
        // types and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamDataBeanEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `analysis` TEXT, `examQusNo` TEXT, `examChapterId` INTEGER NOT NULL, `examChapterName` TEXT, `examClassList` TEXT, `examQusContent` TEXT, `examQusAnswer` TEXT, `examQusProperty` INTEGER NOT NULL, `examQusType` INTEGER NOT NULL, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `optionD` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT)");
        // Unique index on the key column. onValidateSchema expects it under this exact name, so
        // renaming or dropping it makes validation fail on the next open.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExamDataBeanEntity_id` ON `ExamDataBeanEntity` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        // Non-unique index, so lookups by examQusNo in this table can avoid a full scan while
        // repeated question numbers stay allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PracticeEntitySub1_examQusNo` ON `PracticeEntitySub1` (`examQusNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PracticeEntitySub4_examQusNo` ON `PracticeEntitySub4` (`examQusNo`)");
        // The two error-book tables differ from the other answer tables: answerTime here is
        // INTEGER NOT NULL instead of nullable TEXT, and they add a chapter id and a chapter name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorBookEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` INTEGER NOT NULL, `isSynch` INTEGER NOT NULL, `examChapterId` INTEGER NOT NULL, `examChapterName` TEXT, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorBookEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` INTEGER NOT NULL, `isSynch` INTEGER NOT NULL, `examChapterId` INTEGER NOT NULL, `examChapterName` TEXT, `answerStatus` INTEGER NOT NULL)");
        // The two mock tables add an answerSheetId column that the other answer tables lack.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MockEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `answerSheetId` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MockEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `answerSheetId` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecretPaperEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecretPaperEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RealExamEntitySub1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RealExamEntitySub4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examQusNo` TEXT, `examSub` INTEGER NOT NULL, `vehicleType` TEXT, `answerTime` TEXT, `isSynch` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`sId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `age` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`bookId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookName` TEXT, `studentId` TEXT, FOREIGN KEY(`studentId`) REFERENCES `Student`(`sId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on the child column of the foreign key, so foreign-key checks and lookups by
        // studentId can use it instead of scanning Book.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Book_studentId` ON `Book` (`studentId`)");
        // Room's bookkeeping table. It is kept out of the entity lists, so neither clearAllTables
        // nor dropAllTables empties or drops it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the expected identity hash in a single row with a fixed id. INSERT OR REPLACE
        // overwrites that row, so running this again after a destructive migration still leaves
        // exactly one hash. The value must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75eec9a8593b79e7274fb26283270d8e')");
      }

      // Drops all sixteen entity tables, then tells each registered callback about the destructive
      // migration. The open helper follows this with createAllTables to rebuild an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamDataBeanEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorBookEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorBookEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `MockEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `MockEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `SecretPaperEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `SecretPaperEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `RealExamEntitySub1`");
        _db.execSQL("DROP TABLE IF EXISTS `RealExamEntitySub4`");
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `Book`");
        // A null list means the builder registered no callbacks. Otherwise each callback is
        // notified in the order it was registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only for a newly created file, after createAllTables, so that registered callbacks
      // can seed or inspect it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored in the base class field before anything else, so the callbacks below see a
        // database that already holds its connection.
        mDatabase = _db;
        // SQLite leaves foreign keys off by default on each connection, so this turns on
        // enforcement of the Book-to-Student reference for the life of this connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Set up before the user callbacks run, so the tracker is ready on this connection when
        // user code first touches it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before migrations for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After any migration, removes the FTS content-sync triggers found in the file. The tables
      // created above are all ordinary tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares what the open file actually contains with the expected definition of each table,
      // in the order below, and reports the first mismatch. It returns success only when all
      // sixteen tables match. Room runs this after migrations, and a failed result stops the
      // database from opening, with the Expected and Found text in the error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a declared type, a NOT NULL flag, its position in the primary
        // key (1 for the single key column, 0 otherwise), a default value and its origin. For
        // example, uid is INTEGER, not null and at key position 1, while first_name is nullable
        // TEXT outside the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Equality covers columns, foreign keys and indices. For example, if an older file had
        // first_name declared NOT NULL, the column read back has notNull true against false here,
        // so equals fails. The method then returns at once, without checking the fifteen tables
        // that follow.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the entity class and prints both descriptions; this is the text a
          // developer sees when a migration leaves the table in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "User(com.weldetra.dezheng.aop.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The capacity hint matches the column count, 16 here, just as it is 3 for User and 9 for
        // the error-book tables.
        final HashMap<String, TableInfo.Column> _columnsExamDataBeanEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsExamDataBeanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("analysis", new TableInfo.Column("analysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examChapterId", new TableInfo.Column("examChapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examChapterName", new TableInfo.Column("examChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examClassList", new TableInfo.Column("examClassList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examQusContent", new TableInfo.Column("examQusContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examQusAnswer", new TableInfo.Column("examQusAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examQusProperty", new TableInfo.Column("examQusProperty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examQusType", new TableInfo.Column("examQusType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("optionA", new TableInfo.Column("optionA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("optionB", new TableInfo.Column("optionB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("optionC", new TableInfo.Column("optionC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("optionD", new TableInfo.Column("optionD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDataBeanEntity.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamDataBeanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamDataBeanEntity = new HashSet<TableInfo.Index>(1);
        // Expected index: unique and on id. It must match the CREATE UNIQUE INDEX above by name,
        // uniqueness and columns.
        _indicesExamDataBeanEntity.add(new TableInfo.Index("index_ExamDataBeanEntity_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoExamDataBeanEntity = new TableInfo("ExamDataBeanEntity", _columnsExamDataBeanEntity, _foreignKeysExamDataBeanEntity, _indicesExamDataBeanEntity);
        final TableInfo _existingExamDataBeanEntity = TableInfo.read(_db, "ExamDataBeanEntity");
        if (!_infoExamDataBeanEntity.equals(_existingExamDataBeanEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamDataBeanEntity(com.weldetra.dezheng.aop.room.entity.ExamDataBeanEntity).\n"
                  + " Expected:\n" + _infoExamDataBeanEntity + "\n"
                  + " Found:\n" + _existingExamDataBeanEntity);
        }
        // The practice, selected, secret-paper and real-exam tables share the same seven columns.
        // Each still needs its own block because TableInfo is compared per table name.
        final HashMap<String, TableInfo.Column> _columnsPracticeEntitySub1 = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeEntitySub1 = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index on examQusNo, matching the one created for this table.
        _indicesPracticeEntitySub1.add(new TableInfo.Index("index_PracticeEntitySub1_examQusNo", false, Arrays.asList("examQusNo"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeEntitySub1 = new TableInfo("PracticeEntitySub1", _columnsPracticeEntitySub1, _foreignKeysPracticeEntitySub1, _indicesPracticeEntitySub1);
        final TableInfo _existingPracticeEntitySub1 = TableInfo.read(_db, "PracticeEntitySub1");
        if (!_infoPracticeEntitySub1.equals(_existingPracticeEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeEntitySub1(com.weldetra.dezheng.aop.room.entity.PracticeEntitySub1).\n"
                  + " Expected:\n" + _infoPracticeEntitySub1 + "\n"
                  + " Found:\n" + _existingPracticeEntitySub1);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeEntitySub4 = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeEntitySub4 = new HashSet<TableInfo.Index>(1);
        _indicesPracticeEntitySub4.add(new TableInfo.Index("index_PracticeEntitySub4_examQusNo", false, Arrays.asList("examQusNo"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeEntitySub4 = new TableInfo("PracticeEntitySub4", _columnsPracticeEntitySub4, _foreignKeysPracticeEntitySub4, _indicesPracticeEntitySub4);
        final TableInfo _existingPracticeEntitySub4 = TableInfo.read(_db, "PracticeEntitySub4");
        if (!_infoPracticeEntitySub4.equals(_existingPracticeEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeEntitySub4(com.weldetra.dezheng.aop.room.entity.PracticeEntitySub4).\n"
                  + " Expected:\n" + _infoPracticeEntitySub4 + "\n"
                  + " Found:\n" + _existingPracticeEntitySub4);
        }
        // answerTime is expected here as INTEGER and not null, unlike the TEXT answerTime of the
        // practice tables. A file created with the other type fails at this table.
        final HashMap<String, TableInfo.Column> _columnsErrorBookEntitySub1 = new HashMap<String, TableInfo.Column>(9);
        _columnsErrorBookEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("examChapterId", new TableInfo.Column("examChapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("examChapterName", new TableInfo.Column("examChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorBookEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, so an extra index added to this table in the file would also
        // make validation fail.
        final HashSet<TableInfo.Index> _indicesErrorBookEntitySub1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorBookEntitySub1 = new TableInfo("ErrorBookEntitySub1", _columnsErrorBookEntitySub1, _foreignKeysErrorBookEntitySub1, _indicesErrorBookEntitySub1);
        final TableInfo _existingErrorBookEntitySub1 = TableInfo.read(_db, "ErrorBookEntitySub1");
        if (!_infoErrorBookEntitySub1.equals(_existingErrorBookEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorBookEntitySub1(com.weldetra.dezheng.aop.room.entity.ErrorBookEntitySub1).\n"
                  + " Expected:\n" + _infoErrorBookEntitySub1 + "\n"
                  + " Found:\n" + _existingErrorBookEntitySub1);
        }
        // Same nine columns as ErrorBookEntitySub1, again with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsErrorBookEntitySub4 = new HashMap<String, TableInfo.Column>(9);
        _columnsErrorBookEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("examChapterId", new TableInfo.Column("examChapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("examChapterName", new TableInfo.Column("examChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorBookEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorBookEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorBookEntitySub4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorBookEntitySub4 = new TableInfo("ErrorBookEntitySub4", _columnsErrorBookEntitySub4, _foreignKeysErrorBookEntitySub4, _indicesErrorBookEntitySub4);
        final TableInfo _existingErrorBookEntitySub4 = TableInfo.read(_db, "ErrorBookEntitySub4");
        if (!_infoErrorBookEntitySub4.equals(_existingErrorBookEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorBookEntitySub4(com.weldetra.dezheng.aop.room.entity.ErrorBookEntitySub4).\n"
                  + " Expected:\n" + _infoErrorBookEntitySub4 + "\n"
                  + " Found:\n" + _existingErrorBookEntitySub4);
        }
        // The mock tables expect eight columns; answerSheetId is the extra one.
        final HashMap<String, TableInfo.Column> _columnsMockEntitySub1 = new HashMap<String, TableInfo.Column>(8);
        _columnsMockEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("answerSheetId", new TableInfo.Column("answerSheetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMockEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMockEntitySub1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMockEntitySub1 = new TableInfo("MockEntitySub1", _columnsMockEntitySub1, _foreignKeysMockEntitySub1, _indicesMockEntitySub1);
        final TableInfo _existingMockEntitySub1 = TableInfo.read(_db, "MockEntitySub1");
        if (!_infoMockEntitySub1.equals(_existingMockEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "MockEntitySub1(com.weldetra.dezheng.aop.room.entity.MockEntitySub1).\n"
                  + " Expected:\n" + _infoMockEntitySub1 + "\n"
                  + " Found:\n" + _existingMockEntitySub1);
        }
        final HashMap<String, TableInfo.Column> _columnsMockEntitySub4 = new HashMap<String, TableInfo.Column>(8);
        _columnsMockEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("answerSheetId", new TableInfo.Column("answerSheetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMockEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMockEntitySub4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMockEntitySub4 = new TableInfo("MockEntitySub4", _columnsMockEntitySub4, _foreignKeysMockEntitySub4, _indicesMockEntitySub4);
        final TableInfo _existingMockEntitySub4 = TableInfo.read(_db, "MockEntitySub4");
        if (!_infoMockEntitySub4.equals(_existingMockEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "MockEntitySub4(com.weldetra.dezheng.aop.room.entity.MockEntitySub4).\n"
                  + " Expected:\n" + _infoMockEntitySub4 + "\n"
                  + " Found:\n" + _existingMockEntitySub4);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedEntitySub1 = new HashMap<String, TableInfo.Column>(7);
        _columnsSelectedEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedEntitySub1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedEntitySub1 = new TableInfo("SelectedEntitySub1", _columnsSelectedEntitySub1, _foreignKeysSelectedEntitySub1, _indicesSelectedEntitySub1);
        final TableInfo _existingSelectedEntitySub1 = TableInfo.read(_db, "SelectedEntitySub1");
        if (!_infoSelectedEntitySub1.equals(_existingSelectedEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedEntitySub1(com.weldetra.dezheng.aop.room.entity.SelectedEntitySub1).\n"
                  + " Expected:\n" + _infoSelectedEntitySub1 + "\n"
                  + " Found:\n" + _existingSelectedEntitySub1);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedEntitySub4 = new HashMap<String, TableInfo.Column>(7);
        _columnsSelectedEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedEntitySub4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedEntitySub4 = new TableInfo("SelectedEntitySub4", _columnsSelectedEntitySub4, _foreignKeysSelectedEntitySub4, _indicesSelectedEntitySub4);
        final TableInfo _existingSelectedEntitySub4 = TableInfo.read(_db, "SelectedEntitySub4");
        if (!_infoSelectedEntitySub4.equals(_existingSelectedEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedEntitySub4(com.weldetra.dezheng.aop.room.entity.SelectedEntitySub4).\n"
                  + " Expected:\n" + _infoSelectedEntitySub4 + "\n"
                  + " Found:\n" + _existingSelectedEntitySub4);
        }
        final HashMap<String, TableInfo.Column> _columnsSecretPaperEntitySub1 = new HashMap<String, TableInfo.Column>(7);
        _columnsSecretPaperEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecretPaperEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecretPaperEntitySub1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecretPaperEntitySub1 = new TableInfo("SecretPaperEntitySub1", _columnsSecretPaperEntitySub1, _foreignKeysSecretPaperEntitySub1, _indicesSecretPaperEntitySub1);
        final TableInfo _existingSecretPaperEntitySub1 = TableInfo.read(_db, "SecretPaperEntitySub1");
        if (!_infoSecretPaperEntitySub1.equals(_existingSecretPaperEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "SecretPaperEntitySub1(com.weldetra.dezheng.aop.room.entity.SecretPaperEntitySub1).\n"
                  + " Expected:\n" + _infoSecretPaperEntitySub1 + "\n"
                  + " Found:\n" + _existingSecretPaperEntitySub1);
        }
        final HashMap<String, TableInfo.Column> _columnsSecretPaperEntitySub4 = new HashMap<String, TableInfo.Column>(7);
        _columnsSecretPaperEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretPaperEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecretPaperEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecretPaperEntitySub4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecretPaperEntitySub4 = new TableInfo("SecretPaperEntitySub4", _columnsSecretPaperEntitySub4, _foreignKeysSecretPaperEntitySub4, _indicesSecretPaperEntitySub4);
        final TableInfo _existingSecretPaperEntitySub4 = TableInfo.read(_db, "SecretPaperEntitySub4");
        if (!_infoSecretPaperEntitySub4.equals(_existingSecretPaperEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "SecretPaperEntitySub4(com.weldetra.dezheng.aop.room.entity.SecretPaperEntitySub4).\n"
                  + " Expected:\n" + _infoSecretPaperEntitySub4 + "\n"
                  + " Found:\n" + _existingSecretPaperEntitySub4);
        }
        final HashMap<String, TableInfo.Column> _columnsRealExamEntitySub1 = new HashMap<String, TableInfo.Column>(7);
        _columnsRealExamEntitySub1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub1.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealExamEntitySub1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealExamEntitySub1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealExamEntitySub1 = new TableInfo("RealExamEntitySub1", _columnsRealExamEntitySub1, _foreignKeysRealExamEntitySub1, _indicesRealExamEntitySub1);
        final TableInfo _existingRealExamEntitySub1 = TableInfo.read(_db, "RealExamEntitySub1");
        if (!_infoRealExamEntitySub1.equals(_existingRealExamEntitySub1)) {
          return new RoomOpenHelper.ValidationResult(false, "RealExamEntitySub1(com.weldetra.dezheng.aop.room.entity.RealExamEntitySub1).\n"
                  + " Expected:\n" + _infoRealExamEntitySub1 + "\n"
                  + " Found:\n" + _existingRealExamEntitySub1);
        }
        final HashMap<String, TableInfo.Column> _columnsRealExamEntitySub4 = new HashMap<String, TableInfo.Column>(7);
        _columnsRealExamEntitySub4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("examQusNo", new TableInfo.Column("examQusNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("examSub", new TableInfo.Column("examSub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("answerTime", new TableInfo.Column("answerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("isSynch", new TableInfo.Column("isSynch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealExamEntitySub4.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealExamEntitySub4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealExamEntitySub4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealExamEntitySub4 = new TableInfo("RealExamEntitySub4", _columnsRealExamEntitySub4, _foreignKeysRealExamEntitySub4, _indicesRealExamEntitySub4);
        final TableInfo _existingRealExamEntitySub4 = TableInfo.read(_db, "RealExamEntitySub4");
        if (!_infoRealExamEntitySub4.equals(_existingRealExamEntitySub4)) {
          return new RoomOpenHelper.ValidationResult(false, "RealExamEntitySub4(com.weldetra.dezheng.aop.room.entity.RealExamEntitySub4).\n"
                  + " Expected:\n" + _infoRealExamEntitySub4 + "\n"
                  + " Found:\n" + _existingRealExamEntitySub4);
        }
        // Student's key column is sId rather than id, and Book's foreign key points at it.
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(3);
        _columnsStudent.put("sId", new TableInfo.Column("sId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (!_infoStudent.equals(_existingStudent)) {
          return new RoomOpenHelper.ValidationResult(false, "Student(com.weldetra.dezheng.aop.room.entity.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // The capacity hint matches the three columns bookId, bookName and studentId.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(3);
        _columnsBook.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(1);
        // Expected foreign key: the referenced table is Student, with NO ACTION on delete and on
        // update. The child column studentId pairs by position with the parent column sId.
        _foreignKeysBook.add(new TableInfo.ForeignKey("Student", "NO ACTION", "NO ACTION", Arrays.asList("studentId"), Arrays.asList("sId")));
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(1);
        // Expected index on Book.studentId, matching index_Book_studentId created above.
        _indicesBook.add(new TableInfo.Index("index_Book_studentId", false, Arrays.asList("studentId"), Arrays.asList("ASC")));
        final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(_db, "Book");
        if (!_infoBook.equals(_existingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "Book(com.weldetra.dezheng.aop.room.entity.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // Reached only when every table matched; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "75eec9a8593b79e7274fb26283270d8e", "5ae7793768bd7875ddf9d11a9cc40431");
    // Passes the file name from the Room builder, so a null name gives an in-memory database. It
    // installs the RoomOpenHelper as the callback, so its create, upgrade and open hooks run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the SQLite implementation. The helper is returned
    // without opening a connection; one is opened on first use.
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  // No automatic migrations are declared, so version changes rely on whatever migrations are
  // registered with the builder.
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The spec map argument is not read, because the list is empty.
    return Arrays.asList();
  }

  // Returns an empty set: with no automatic migrations, there are no specs the builder must
  // supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the sixteen DAO interfaces to the converter classes its implementation lists.
  // Every interface is paired with the same class its getter constructs. The base class reads this
  // map while the database is built, so that converters can be matched to the DAOs that need them.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamDataDao.class, ExamDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StudentDao.class, StudentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    // The static method differs between implementation classes: emptyList here, and
    // getRequiredClasses, requiredConverters and getDependencies further down. Each line must keep
    // calling whichever method its class provides.
    _typeConvertersMap.put(PracticeEntitySub1Dao.class, PracticeDao.emptyList());
    _typeConvertersMap.put(PracticeEntitySub4Dao.class, PracticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ErrorBookDao.class, ErrorBookSub1DaoImpl.getRequiredClasses());
    _typeConvertersMap.put(ErrorBookSub4Dao.class, ErrorBookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MockEntitySub1Dao.class, ExamAnswerDaoImpl.requiredConverters());
    _typeConvertersMap.put(MockEntitySub4Dao.class, MockSub4DaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SelectedQuestionSub1Dao.class, SelectedEntityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SelectedQuestionDao.class, SelectedEntitySub4Dao.getRequiredConverters());
    _typeConvertersMap.put(PaperDao.class, SecretPaperDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamQuestionDao.class, ExamQuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RealExamEntitySub1Dao.class, RealExamSub1DaoImpl.getDependencies());
    _typeConvertersMap.put(RealExamDao.class, RealExamDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
