/*
 * Value holder for one list entry: an index and a count kept as strings, a description, and an
 * integer chapter id.
 */
package com.weldetra.dezheng.http.model;

public class CuotiBenData {
    private String index;
    private String des;
    /**
     * num is text, so arithmetic or sorting by count needs parsing by the caller.
     */
    private String num;
    private int examChapterId;

    /**
     * The only constructor, so every instance needs all four values up front; nothing is
     * validated, and strings may be null.
     */
    public CuotiBenData(String index, String des, String num, int examChapterId) {
        this.index = index;
        this.des = des;
        this.num = num;
        this.examChapterId = examChapterId;
    }

    public String getDes() {
        return des;
    }

    public int getExamChapterId() {
        return examChapterId;
    }

    public String getIndex() {
        return index;
    }

    public String getNum() {
        return num;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setExamChapterId(int examChapterId) {
        this.examChapterId = examChapterId;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
