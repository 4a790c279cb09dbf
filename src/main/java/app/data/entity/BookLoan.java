/*
 * Room entity recording one book loan per row: a book name paired with the string id of the
 * student holding it, linked to the Student table by a foreign key.
 */
package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Declares that each studentId value refers to the sId column of the Student table.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = Student.class,
                parentColumns = "sId",
                childColumns = "studentId"
        )
)
public class BookLoan {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "bookName")
    public String bookName;

    /**
     * Indexed because Room warns when a foreign key's child column has no index.
     */
    @ColumnInfo(name = "studentId", index = true)
    public String studentId;

    public BookLoan() {

    }

    @Ignore
    public BookLoan(String bookName, String studentId) {
        this.bookName = bookName;
        this.studentId = studentId;
    }


    public int getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
