/*
 * Room entity holding a note per question: question number, subject code, vehicle type, remark,
 * memo and score, next to ExamRecord's state column. ExamNoteChapter and ExamNoteSubject extend it
 * and so share its columns. fromQuestion starts a note at state -1 with an empty remark and score
 * 0, and setStateFlag later sets the state to 1 or 2.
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
public class ExamNote extends ExamRecord {
    /**
     * Room assigns this on insert while it is 0.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Non-unique index, so a question can carry several notes.
     */
    @ColumnInfo(name = "examQusNo", index = true)
    private String examQusNo;

    private int examSub;

    // 车型
    private String vehicleType;

    // 备注
    private String remark;

    /**
     * Neither constructor nor fromQuestion sets it, so it stays null until setMemo runs.
     */
    private String memo;

    private int score = 0;

    public ExamNote(){}

    /**
     * Ignored by Room; it sets every column but id and memo.
     */
    @Ignore
    public ExamNote(String examQusNo, int state, int examSub, String vehicleType, String remark, int score) {
        this.examQusNo = examQusNo;
        this.state = state;
        this.examSub = examSub;
        this.vehicleType = vehicleType;
        this.remark = remark;
        this.score = score;
    }

    /**
     * Gives a fresh note state -1, an empty remark, score 0 and no selection, copying number,
     * subject and vehicle type from the question.
     */
    public static ExamNote fromQuestion(ExamQuestion question){
        ExamNote examNote = new ExamNote();
        examNote.setExamQusNo(question.getExamQusNo());
        examNote.setState(-1);
        examNote.setExamSub(question.getExamSub());
        examNote.setVehicleType(question.getVehicleType());
        examNote.setRemark("");
        examNote.setScore(0);
        examNote.setChecked(false);
        return examNote;
    }


    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    public String getMemo() {
        return memo;
    }

    public String getRemark() {
        return remark;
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
     * Returns the selected flag inherited from ExamRecord.
     */
    public boolean isSelected3() {
        return selected;
    }

    public int getScore() {
        return score;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * true becomes state 1 and false becomes state 2.
     */
    public void setStateFlag(boolean true_or_flase) {
        if(true_or_flase){
            this.state = 1;
        }
        else{
            this.state = 2;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * Writes the selected flag, which is not persisted.
     */
    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
