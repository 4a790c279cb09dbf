/*
 * Holds login result fields: register status, school and student names, a token, vehicle type and
 * VIP status. Each is stored and returned unchanged.
 */
package com.weldetra.dezheng.http.model;

public class LogInUserInfo {
    /**
     * The register status is a String, so checks compare text, and it is null when unset.
     */
    private String registerStatus;
    private String schoolName;
    private String studentName;
    private String token;
    private String vehicleType;
    /**
     * Boxed Integer, so a check like getVipStatus() == 1 throws NullPointerException when unset;
     * test for null first.
     */
    private Integer vipStatus;

    public String getRegisterStatus() {
        return registerStatus;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getToken() {
        return token;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public Integer getVipStatus() {
        return vipStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVipStatus(Integer vipStatus) {
        this.vipStatus = vipStatus;
    }
}
