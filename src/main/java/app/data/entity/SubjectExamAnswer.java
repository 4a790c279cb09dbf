/*
 * Room entity with its own table, inheriting every column of ExamAnswer and ExamRecord.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class SubjectExamAnswer extends ExamAnswer {

    /**
     * Creates an unanswered record: state -1, zero duration, zero attempts and unselected, copying
     * the question's number, subject, vehicle type, chapter id and chapter name, the last two of
     * which ExamAnswer's parameter constructor never sets.
     */
    public static SubjectExamAnswer fromQuestion(ExamQuestion question) {
        SubjectExamAnswer examAnswer = new SubjectExamAnswer();
        examAnswer.setExamQusNo(question.getExamQusNo());
        examAnswer.setState(-1);
        examAnswer.setExamSub(question.getExamSub());
        examAnswer.setVehicleType(question.getVehicleType());
        examAnswer.setDuration(0L);
        examAnswer.setAttempts(0);
        examAnswer.setChecked(false);
        examAnswer.setChapterId(question.getExamChapterId());
        examAnswer.setChapterName(question.getExamChapterName());

        return examAnswer;
    }
}
