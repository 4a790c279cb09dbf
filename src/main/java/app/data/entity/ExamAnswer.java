/*
 * Room entity holding one answer record per question: question number, subject code, vehicle type,
 * time spent, chapter and attempt count, stored beside the state column inherited from ExamRecord.
 * Callers fill it through the @Ignore constructor or the subclasses' fromQuestion factories, while
 * Room uses the empty constructor and the setters. State starts at -1, and setStateFlag moves it
 * to 1 or 2.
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
public class ExamAnswer extends ExamRecord {
    /**
     * Room assigns the key on insert when it is still 0.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Indexed for lookups by question number; the index is not unique, so several rows may share
     * one number.
     */
    @ColumnInfo(name = "examQusNo", index = true)
    private String examQusNo;

    private int examSub;

    // 车型
    private String vehicleType;

    private long duration; // 答题时长

    private int chapterId; // 章id

    private String chapterName; // 章名

    private int attempts; // 试做

    public ExamAnswer() {
    }

    /**
     * Ignored by Room. chapterId stays 0 and chapterName null because neither is a parameter.
     */
    @Ignore
    public ExamAnswer(String examQusNo, int state, int examSub, String vehicleType, long duration, int attempts) {
        this.examQusNo = examQusNo;
        this.state = state;
        this.examSub = examSub;
        this.vehicleType = vehicleType;
        this.duration = duration;
        this.attempts = attempts;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    public long getDuration() {
        return duration;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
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
     * Returns the same selected flag as ExamRecord.isSelected.
     */
    public boolean isSelected2() {
        return selected;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * true gives state 1 and false gives 2, so -1 alone marks a record whose state was never set.
     */
    public void setStateFlag(boolean true_or_flase) {
        if (true_or_flase) {
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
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
