package app.exam.dao;

import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;
import c.w.p2;

import app.data.combination.StudentBookCombination;
import app.data.entity.BookLoan;

import java.util.List;

/**
 * 借阅信息和学生信息的查询
 */
@h0
public interface BookDao {
    @o1("SELECT * FROM Book")
    List<BookLoan> getAll();

    /**
     * The query compares studentId against the values given as bookId, whatever the parameter name
     * says.
     */
    @o1("SELECT * FROM Book WHERE studentId IN (:bookId)")
    List<BookLoan> getBooksByStudentIds(int[] bookId);

    @e1
    void insertBooks(BookLoan... books);

    @p2
    void updateBooks(BookLoan... books);

    @m0
    void deleteBook(BookLoan book);

    /**
     * Selects exactly the five columns named like StudentBookCombination's fields; keep both in
     * step.
     */
    @o1("SELECT studentId,name,bookName,bookId,age  from Student INNER JOIN Book ON Student.sId = Book.studentId")
    List<StudentBookCombination> getStudentBookCombinations();

    @o1("SELECT * FROM Book WHERE studentId =:studentId")
    BookLoan getBookByStudentId(String studentId);

    @o1("DELETE FROM Book")
    void deleteAll();
}
