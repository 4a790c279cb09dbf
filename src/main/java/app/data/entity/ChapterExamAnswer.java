/*
 * Room entity whose rows live in their own table, named after the class, with every column
 * inherited from ExamAnswer and ExamRecord.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class ChapterExamAnswer extends ExamAnswer {
    /**
     * Builds an unanswered record for a question: state -1, duration 0, no attempts and
     * unselected, with the question's chapter id and name copied onto it, which ExamAnswer's
     * parameter constructor leaves unset.
     */
    public static ChapterExamAnswer fromQuestion(ExamQuestion question) {
        ChapterExamAnswer examAnswer = new ChapterExamAnswer();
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
