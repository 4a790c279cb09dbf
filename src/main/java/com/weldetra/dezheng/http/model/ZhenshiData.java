/*
 * Pairs a string index with an int status; the constructor sets both, and setters can replace them
 * without checks on either value.
 */
package com.weldetra.dezheng.http.model;

public class ZhenshiData {
    private String index;
    private int status;

    public ZhenshiData(String index, int status) {
        this.index = index;
        this.status = status;
    }

    public String getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
