/*
 * Room entity logging attempt data per question: question number, subject code, vehicle type,
 * explanation and attempt count, alongside the state column taken from ExamRecord. fromQuestion
 * produces a blank entry for a question, and Room reads rows back through the no-argument
 * constructor and setters. State begins at -1 and becomes 1 or 2 when setStateFlag is called.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

@TypeConverters(ExamClassListConverter.class)
@Entity
public class ExamAttemptLog extends ExamRecord {
    /**
     * Left at 0 so Room can generate the key on insert.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Plain index on question number; duplicates are allowed.
     */
    @ColumnInfo(name = "examQusNo", index = true)
    private String examQusNo;

    private int examSub;

    // 车型
    private String vehicleType;

    // 解析
    private String explanation;

    /**
     * Defaults to 0 unless the parameter constructor or setAttempts changes it.
     */
    private int attempts = 0; // 尝试次数

    public ExamAttemptLog(){}

    @Ignore
    public ExamAttemptLog(String examQusNo, int state, int examSub, String vehicleType, String explanation, int attempts) {
        this.examQusNo = examQusNo;
        this.state = state;
        this.examSub = examSub;
        this.vehicleType = vehicleType;
        this.explanation = explanation;
        this.attempts = attempts;
    }

    /**
     * Copies question number, subject and vehicle type and sets state -1, an empty explanation,
     * zero attempts and no selection.
     */
    public static ExamAttemptLog fromQuestion(ExamQuestion question){
        ExamAttemptLog examAttempt = new ExamAttemptLog();
        examAttempt.setExamQusNo(question.getExamQusNo());
        examAttempt.setState(-1);
        examAttempt.setExamSub(question.getExamSub());
        examAttempt.setVehicleType(question.getVehicleType());
        examAttempt.setExplanation("");
        examAttempt.setAttempts(0);
        examAttempt.setChecked(false);
        return examAttempt;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getExamQusNo() {
        return examQusNo;
    }

    public int getExamSub() {
        return examSub;
    }

    @NonNull
    public int getId() {
        return id;
    }

    /**
     * Reads the selected flag defined in ExamRecord.
     */
    public boolean isSelected5() {
        return selected;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Turns a boolean into a stored state: true becomes 1 and false becomes 2.
     */
    public void setStateFlag(boolean true_or_flase) {
        if(true_or_flase){
            this.state = 1;
        }
        else{
            this.state = 2;
        }
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
    }

    public void setExamSub(int examSub) {
        this.examSub = examSub;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
