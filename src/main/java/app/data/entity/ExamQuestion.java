/*
 * Room entity for one exam question: number, chapter, subject code, vehicle type, type and
 * property codes, stem text, analysis, category list, four options and the answer. The category
 * list passes through ExamClassListConverter so it fits in a column. Three @Ignore fields hold an
 * on-screen selection and a local answer; they are never stored, so every load resets them to -1,
 * an empty string and -1. The record entities' fromQuestion factories copy number, subject,
 * vehicle type and, for answers, chapter id and name from it.
 */
package app.data.entity;

import app.data.ExamClassListConverter;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a unique index on id beside the primary key; Serializable lets whole questions be written
 * with Java serialization.
 */
@TypeConverters(ExamClassListConverter.class)
@Entity(indices = {@Index(value = "id", unique = true)})
public class ExamQuestion implements Serializable {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    // 题号
    private String examQusNo;
    // 章id
    private int examChapterId;
    // 章名
    private String examChapterName;
    // 科目
    private int examSub;
    // 车型
    private String vehicleType;
    // 类型
    private int examQusType;

    // 性质
    private int examQusProperty;

    // 题干
    private String examQusContent;

    // 解析
    private String analysis;

    // 分类
    private List<String> examClassList;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;

    // 答案
    private String examQusAnswer;

    // Stays -1 by default and after every load, since @Ignore keeps it out of the table.
    @Ignore
    private int question_select = -1;

    // Not stored, so every newly built or loaded question holds an empty string here.
    @Ignore
    private String LocalAnswer = "";

    // Not stored; it stays -1 until one of the setLocalAnswerState overloads runs.
    @Ignore
    private int localAnswerState = -1;

    public String getAnalysis() {
        return analysis;
    }

    public int getExamChapterId() {
        return examChapterId;
    }

    public String getExamChapterName() {
        return examChapterName;
    }

    // Returns the field itself, not a copy, so edits to the list show in this question.
    public List<String> getExamClassList() {
        return examClassList;
    }

    public String getExamQusAnswer() {
        return examQusAnswer;
    }

    public String getExamQusContent() {
        return examQusContent;
    }

    public String getExamQusNo() {
        return examQusNo;
    }

    public int getExamQusProperty() {
        return examQusProperty;
    }

    public int getExamQusType() {
        return examQusType;
    }

    public int getExamSub() {
        return examSub;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public String getLocalAnswer() {
        return LocalAnswer;
    }

    public int getLocalAnswerState() {
        return localAnswerState;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public int getQuestion_select() {
        return question_select;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setExamChapterId(int examChapterId) {
        this.examChapterId = examChapterId;
    }

    public void setExamChapterName(String examChapterName) {
        this.examChapterName = examChapterName;
    }

    // Keeps the caller's list reference rather than a copy.
    public void setExamClassList(List<String> examClassList) {
        this.examClassList = examClassList;
    }

    public void setExamQusAnswer(String examQusAnswer) {
        this.examQusAnswer = examQusAnswer;
    }

    public void setExamQusContent(String examQusContent) {
        this.examQusContent = examQusContent;
    }

    public void setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
    }

    public void setExamQusProperty(int examQusProperty) {
        this.examQusProperty = examQusProperty;
    }

    public void setExamQusType(int examQusType) {
        this.examQusType = examQusType;
    }

    public void setExamSub(int examSub) {
        this.examSub = examSub;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public void setLocalAnswer(String localAnswer) {
        LocalAnswer = localAnswer;
    }

    // Accepts any int, including -1, the default.
    public void setLocalAnswerState(int localAnswerState) {
        this.localAnswerState = localAnswerState;
    }

    // true gives 1 and false gives 0, unlike the record entities' setStateFlag, which uses 2 for
    // false.
    public void setLocalAnswerState(boolean answerState) {
        this.localAnswerState = answerState ? 1 : 0;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setQuestion_select(int question_select) {
        this.question_select = question_select;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

}
