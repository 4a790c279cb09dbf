/*
 * Holds one exam question: chapter id and name, a class list, a question number, content and
 * answer, type and property codes, a subject number, four option strings, and a vehicle type.
 * Every field has a getter and setter that store and return values unchanged. Int fields default
 * to 0 and object fields to null when never set.
 */
package com.weldetra.dezheng.http.model;

import java.util.List;

public class ExamDataBean {

    private int examChapterId;
    private String examChapterName;
    /**
     * getExamClassList returns the stored list itself, so callers' edits show in this bean; it is
     * null until set.
     */
    private List<String> examClassList;
    /**
     * The answer is a plain String; nothing here checks it against the option fields.
     */
    private String examQusAnswer;
    private String examQusContent;
    private String examQusNo;
    /**
     * The property, type and subject values are raw int codes with no meaning defined in this
     * class. An unset value reads as 0, which cannot be told apart from a real 0.
     */
    private int examQusProperty;
    private int examQusType;
    private int examSub;
    /**
     * Four fixed option slots; any slot never set stays null, so display code should check each
     * one.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String vehicleType;

    /**
     * setOptionD and setVehicleType sit above the getters, while the other setters come after
     * them.
     */
    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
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

    public void setExamChapterId(int examChapterId) {
        this.examChapterId = examChapterId;
    }

    public void setExamChapterName(String examChapterName) {
        this.examChapterName = examChapterName;
    }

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

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }
}
