/*
 * Pages through study progress records at app/mine/getStudyProcess, using page and size set by
 * chained setters, and reads each record into StudyRecordBean. page and size stay 0 if they are
 * not set.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public final class StudyRecordApi implements IRequestApi {
    private  int page;//页码
    private int size;//数据条数
    public int getPage() {
        return page;
    }

    @Override
    public String getApi() {
        return "app/mine/getStudyProcess";
    }

    public int getSize() {
        return size;
    }

    public StudyRecordApi setPage(int page) {
        this.page=page;
        return this;
    }

    public StudyRecordApi setSize(int size) {
        this.size=size;
        return this;
    }

    /**
     * Serializable, with only strings, longs and an int as fields, so a record can pass through
     * Java serialization as a whole. Fields missing from the reply stay null for the strings and 0
     * for the numbers.
     */
    public static final class StudyRecordBean implements Serializable {
        private String schoolName;
        private String businessType;
        private String  vehicleType;
        /**
         * startTime and endTime are longs. Nothing in this code checks that endTime is not earlier
         * than startTime.
         */
        private long startTime;//	起始日期
        private long endTime;//	结束日期
        /**
         * studyStatus is a plain int with no named constants here, so its meaning comes only from
         * the reply.
         */
        private int studyStatus;

        public String getBusinessType() {
            return businessType;
        }
        public long getEndTime() {
            return endTime;
        }
        public String getSchoolName() {
            return schoolName;
        }

        public long getStartTime() {
            return startTime;
        }
        public int getStudyStatus() {
            return studyStatus;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setBusinessType(String businessType) {
            this.businessType=businessType;
        }
        public void setEndTime(long endTime) {
            this.endTime=endTime;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName=schoolName;
        }

        public void setStartTime(long startTime) {
            this.startTime=startTime;
        }
        public void setStudyStatus(int studyStatus) {
            this.studyStatus=studyStatus;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType=vehicleType;
        }
    }
}
