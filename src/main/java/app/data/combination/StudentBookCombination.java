/*
 * Carries one row of a student and book join: the student's name, age and id with a book's id and
 * name. BookDao's getStudentBookCombinations selects exactly these five columns into it. Fields
 * are public and also have getters and setters, so either route reads or changes the same value.
 */
package app.data.combination;

public class StudentBookCombination {
    public String name;
    public int age;
    public int bookId;
    public String bookName;
    public String studentId;

    public int getAge() {
        return age;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getName() {
        return name;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public String toString() {
        // Labels its output Combination rather than the class name and lists all five fields.
        return "Combination{" +
                "name='" + name + '\'' +
                ", age=" + age +
                ", bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", studentId='" + studentId + '\'' +
                '}';
    }
}
