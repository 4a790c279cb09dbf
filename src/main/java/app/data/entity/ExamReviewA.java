package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class ExamReviewA extends ExamReview {
    /**
     * Same defaults as ExamReview.fromQuestion, but it returns this subclass so it matches DAO
     * methods typed for this entity.
     */
    public static ExamReviewA fromQuestion6(ExamQuestion question){
        ExamReviewA examAttempt = new ExamReviewA();
        examAttempt.setExamQusNo(question.getExamQusNo());
        examAttempt.setState(-1);
        examAttempt.setExamSub(question.getExamSub());
        examAttempt.setVehicleType(question.getVehicleType());
        examAttempt.setExplanation("");
        examAttempt.setAttempts(0);
        examAttempt.setChecked(false);
        return examAttempt;
    }
}
