/*
 * Room entity with its own table and the same columns as ExamMock, inherited field for field.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class ExamMockA extends ExamMock {
    /**
     * Named apart from fromQuestion because ExamMockA.fromQuestion would resolve to the inherited
     * static method and return a plain ExamMock; this one sets the same defaults on an ExamMockA.
     */
    public static ExamMockA fromQuestion8(ExamQuestion question){
        ExamMockA examAttempt = new ExamMockA();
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
