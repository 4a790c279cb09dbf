package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

/**
 * Per-question review row, also the base of ExamReviewA and B, each stored in its own table. state
 * is stored, and the selected and deleted flags are not.
 */
@TypeConverters(ExamClassListConverter.class)
@Entity
public class ExamReview extends ExamRecord {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The index is not unique, so a question number can repeat across rows.
     */
    @ColumnInfo(name = "examQusNo", index = true)
    private String examQusNo;

    private int examSub;

    // 车型
    private String vehicleType;

    // 解析
    private String explanation;

    private int attempts = 0; // 尝试次数

    public ExamReview(){}

    /**
     * For callers only, since Room uses the no-arg constructor. id stays 0 so insert generates it.
     */
    @Ignore
    public ExamReview(String examQusNo, int state, int examSub, String vehicleType, String explanation, int attempts) {
        this.examQusNo = examQusNo;
        this.state = state;
        this.examSub = examSub;
        this.vehicleType = vehicleType;
        this.explanation = explanation;
        this.attempts = attempts;
    }

    /**
     * Fresh unsaved review with state -1, attempts 0, unchecked, and an empty explanation instead
     * of null.
     */
    public static ExamReview fromQuestion(ExamQuestion question){
        ExamReview examAttempt = new ExamReview();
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
     * Reads the same unstored flag as isSelected().
     */
    public boolean isSelected7() {
        return selected;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * true stores 1 and false stores 2. Unmarked rows keep -1, so state takes three values.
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

    /**
     * Sets the in-memory flag only, which is false again after reload.
     */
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
