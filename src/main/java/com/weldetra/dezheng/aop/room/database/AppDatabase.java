/*
 * Declares the Room database schema: sixteen entity classes under schema version 3, one type
 * converter class for field types Room cannot store as columns, and sixteen abstract DAO getters.
 * Room generates the concrete subclass, so callers get an instance through Room's builder and
 * reach each group of tables only through these getters. Nothing here opens, builds or migrates
 * the database.
 */
package com.weldetra.dezheng.aop.room.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.data.ExamClassListConverter;

import app.exam.dao.BookDao;
import app.exam.dao.ErrorBookDao;
import app.exam.dao.ErrorBookSub4Dao;
import app.exam.dao.ExamDataDao;
import app.exam.dao.ExamQuestionDao;
import app.exam.dao.MockEntitySub1Dao;
import app.exam.dao.MockEntitySub4Dao;
import app.exam.dao.PaperDao;
import app.exam.dao.PracticeEntitySub1Dao;
import app.exam.dao.PracticeEntitySub4Dao;
import app.exam.dao.RealExamDao;
import app.exam.dao.RealExamEntitySub1Dao;
import app.exam.dao.SelectedQuestionDao;
import app.exam.dao.SelectedQuestionSub1Dao;
import app.exam.dao.StudentDao;
import app.exam.dao.UserDao;

import app.data.entity.BookLoan;
import app.data.entity.ChapterExamAnswer;
import app.data.entity.ExamAttempt;
import app.data.entity.ExamAttemptHistoryA;
import app.data.entity.ExamAttemptHistoryB;
import app.data.entity.ExamAttemptLog;
import app.data.entity.ExamMockA;
import app.data.entity.ExamMockB;
import app.data.entity.ExamNoteChapter;
import app.data.entity.ExamNoteSubject;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamReviewA;
import app.data.entity.ExamReviewB;
import app.data.entity.Student;
import app.data.entity.SubjectExamAnswer;
import app.data.entity.User;

/**
 * Room stores a hash of this schema in the database file. Adding or removing an entity, or
 * changing any entity's columns, without raising version makes Room fail when it opens an existing
 * file. Raising the version also needs a migration or a destructive fallback wherever the database
 * is built.
 */
@Database(
    entities = {
        User.class,
        ExamQuestion.class,
        ExamAttempt.class,
        ExamAttemptLog.class,
        ChapterExamAnswer.class,
        SubjectExamAnswer.class,
        ExamNoteChapter.class,
        ExamNoteSubject.class,
        ExamMockA.class,
        ExamMockB.class,
        ExamReviewA.class,
        ExamReviewB.class,
        ExamAttemptHistoryA.class,
        ExamAttemptHistoryB.class,
        Student.class,
        BookLoan.class
    },
    version = 3
)
@TypeConverters(ExamClassListConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // Room generates these accessors.
    public abstract BookDao getBookDao();
    // Each return type must be an interface or abstract class annotated as a Room DAO, or Room's
    // annotation processor rejects this class at build time.
    public abstract ErrorBookDao getErrorBookDao();
    public abstract ErrorBookSub4Dao getErrorBookSub4Dao();
    public abstract ExamDataDao getExamDataDao();
    public abstract MockEntitySub1Dao getMockEntitySub1Dao();
    public abstract MockEntitySub4Dao getMockEntitySub4Dao();
    public abstract PracticeEntitySub1Dao getPracticeEntitySub1Dao();
    public abstract PracticeEntitySub4Dao getPracticeEntitySub4Dao();
    public abstract RealExamEntitySub1Dao getRealExamEntitySub1Dao();
    public abstract RealExamDao getRealExamDao();
    public abstract PaperDao getPaperDao();
    public abstract ExamQuestionDao getExamQuestionDao();
    public abstract SelectedQuestionSub1Dao getSelectedQuestionSub1Dao();
    public abstract SelectedQuestionDao getSelectedQuestionDao();
    public abstract StudentDao getStudentDao();
    public abstract UserDao getUserDao();
}
