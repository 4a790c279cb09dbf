/*
 * Room entity with its own table and every column of ExamNote.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class ExamNoteChapter extends ExamNote {
    /**
     * Needed because ExamNoteChapter.fromQuestion would return the parent ExamNote; this sets the
     * same defaults on the subtype.
     */
    public static ExamNoteChapter fromQuestion2(ExamQuestion question){
        ExamNoteChapter examNote = new ExamNoteChapter();
        examNote.setExamQusNo(question.getExamQusNo());
        examNote.setState(-1);
        examNote.setExamSub(question.getExamSub());
        examNote.setVehicleType(question.getVehicleType());
        examNote.setRemark("");
        examNote.setScore(0);
        examNote.setChecked(false);
        return examNote;
    }
}
