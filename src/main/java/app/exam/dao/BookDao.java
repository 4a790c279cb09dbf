/*
 * Room data-access interface for the Book table of BookLoan rows: reads, inserts, updates and
 * deletes loans, and joins Student to Book on Student.sId = Book.studentId to return
 * StudentBookCombination rows. Room generates the implementation from these annotations.
 */
package app.exam.dao;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import app.data.combination.StudentBookCombination;
import app.data.entity.BookLoan;

import java.util.List;

/**
 * 借阅信息和学生信息的查询
 */
@Dao
public interface BookDao {
    @Query("SELECT * FROM Book")
    List<BookLoan> getAll();

    /**
     * Matches studentId against every value in the array; Room expands the array into the IN list.
     */
    @Query("SELECT * FROM Book WHERE studentId IN (:bookId)")
    List<BookLoan> getBooksByStudentIds(int[] bookId);

    @Insert
    void insertBooks(BookLoan... books);

    @Update
    void updateBooks(BookLoan... books);

    @Delete
    void deleteBook(BookLoan book);

    @Query("SELECT studentId,name,bookName,bookId,age  from Student INNER JOIN Book ON Student.sId = Book.studentId")
    List<StudentBookCombination> getStudentBookCombinations();

    @Query("SELECT * FROM Book WHERE studentId =:studentId")
    BookLoan getBookByStudentId(String studentId);

    @Query("DELETE FROM Book")
    void deleteAll();
}
