/*
 * Holds one answered question as a flat record: the answer data (status, subject, vehicle type,
 * time and a sync flag) plus the question's own fields such as chapter, content, answer and four
 * options. Callers fill it through the setters and then call setQuestion, which copies the
 * question fields into a new ExamQuestion kept in the question field. Getters and toString read
 * the flat fields directly, not that ExamQuestion.
 */
package app.data.combination;

import androidx.room.Ignore;

import app.data.entity.ExamQuestion;

import java.util.List;

/**
 * Has no declared constructor, so it is created with the implicit no-argument one and filled field
 * by field.
 */
public class PracticeAndExamCombination {
    private String id;//数据库ID
    private String examQusNo;//试题的编号
    private int answerStatus; //试题的回答状态
    private int examSub; //哪个科目
    private String vehicleType; //车型
    private String answerTime; //提交答案的时间
    private int isSynch;

    @Ignore
    private ExamQuestion question;
    private int examChapterId; //类别id
    private String examChapterName; //类别名称
    private List<String> examClassList; //课目
    private String examQusContent; //题目内容
    private String examQusAnswer; //题目答案
    private int examQusProperty;
    private int examQusType;
    private String optionA; //选项A
    private String optionB;
    private String optionC;
    private String optionD;

    public void setExamQusProperty(int examQusProperty) {
        this.examQusProperty = examQusProperty;
    }

    public void setExamQusType(int examQusType) {
        this.examQusType = examQusType;
    }

    public void setExamSub(int examSub) {
        this.examSub = examSub;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSynch(int isSynch) {
        this.isSynch = isSynch;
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

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Takes no argument and builds a fresh ExamQuestion from the current values of the twelve
     * question fields, replacing any earlier one. Call it after those setters: a later setter
     * changes only the flat field, not the ExamQuestion already built. The class list is passed on
     * as the same reference held here. Answer fields such as id, answerStatus, examSub,
     * vehicleType, answerTime and isSynch are not copied.
     */
    public void setQuestion() {
        question = new ExamQuestion();
        question.setExamQusNo(examQusNo);
        question.setExamChapterId(examChapterId);
        question.setExamChapterName(examChapterName);
        question.setExamClassList(examClassList);
        question.setExamQusContent(examQusContent);
        question.setExamQusAnswer(examQusAnswer);
        question.setExamQusProperty(examQusProperty);
        question.setExamQusType(examQusType);
        question.setOptionA(optionA);
        question.setOptionB(optionB);
        question.setOptionC(optionC);
        question.setOptionD(optionD);
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getExamChapterId() {
        return examChapterId;
    }

    public String getExamChapterName() {
        return examChapterName;
    }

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

    public String getId() {
        return id;
    }

    public int getIsSynch() {
        return isSynch;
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

    public String getVehicleType() {
        return vehicleType;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setExamChapterId(int examChapterId) {
        this.examChapterId = examChapterId;
    }

    public void setExamChapterName(String examChapterName) {
        this.examChapterName = examChapterName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getExamClassList.
     */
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

    @Override
    public String toString() {
        // Prints every field except question, so the output is the same whether or not setQuestion
        // has run.
        return "PracticeAndExamCombination{" +
                "id='" + id + '\'' +
                ", examQusNo='" + examQusNo + '\'' +
                ", answerStatus=" + answerStatus +
                ", examSub=" + examSub +
                ", vehicleType='" + vehicleType + '\'' +
                ", answerTime='" + answerTime + '\'' +
                ", isSynch=" + isSynch +
                ", examChapterId=" + examChapterId +
                ", examChapterName='" + examChapterName + '\'' +
                ", examClassList=" + examClassList +
                ", examQusContent='" + examQusContent + '\'' +
                ", examQusAnswer='" + examQusAnswer + '\'' +
                ", examQusProperty=" + examQusProperty +
                ", examQusType=" + examQusType +
                ", optionA='" + optionA + '\'' +
                ", optionB='" + optionB + '\'' +
                ", optionC='" + optionC + '\'' +
                ", optionD='" + optionD + '\'' +
                '}';
    }
}
