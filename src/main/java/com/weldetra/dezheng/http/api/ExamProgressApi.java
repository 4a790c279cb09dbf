/*
 * Asks the app/userExam/getExamProgress path for exam progress and models the reply.
 * ExamProgressApiBean carries learner and school details plus a list of ExamProgressDTO entries.
 * Each entry keeps the server's raw numeric codes and turns them into display text and flags
 * through small derived getters, so callers need not compare the codes themselves.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Request with no fields of its own. It supplies only the path and the getType() value.
 */
public final class ExamProgressApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "app/userExam/getExamProgress";
    }

    /**
     * Returns BodyType.JSON, as do LoginApi and MockExamDetailsApi, the other classes here that also
     * implement IRequestType.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static final class ExamProgressApiBean {
        private List<ExamProgressDTO> examProgress;
        private String schoolName;
        /**
         * The explicit 0 matches the default a long field gets anyway, so a bean whose startTime
         * is never set reads 0.
         */
        private long startTime = 0;
        private String studentIdentityCard;
        private String studentName;
        private String vehicleType;
        /**
         * vipStatus is an int here, while MyVIPApi.MyVipBean holds its vipStatus as a String.
         */
        private int vipStatus;

        public List<ExamProgressDTO> getExamProgress() {
            return examProgress;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStudentIdentityCard() {
            return studentIdentityCard;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setExamProgress(List<ExamProgressDTO> examProgress) {
            this.examProgress = examProgress;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStudentIdentityCard(String studentIdentityCard) {
            this.studentIdentityCard = studentIdentityCard;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**
         * Declared static, so it needs no enclosing ExamProgressApiBean instance and can be built
         * on its own.
         */
        public static class ExamProgressDTO {
            private String drvExamAddress;
            private int examNum;
            private int examResults;
            private String examVenueFullName;
            private String examVenueName;
            private int expectedPassRate;
            /**
             * lat and lon are kept as Strings; nothing here parses them into numbers.
             */
            private String lat;
            private String lon;
            private String preasignExamTime;
            private int preasignStatus;
            private int subject;

            public String getDrvExamAddress() {
                return drvExamAddress;
            }

            public int getExamNum() {
                return examNum;
            }

            public int getExamResults() {
                return examResults;
            }

            public String getExamVenueFullName() {
                return examVenueFullName;
            }

            public String getExamVenueName() {
                return examVenueName;
            }

            public int getExpectedPassRate() {
                return expectedPassRate;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getPreasignExamTime() {
                return preasignExamTime;
            }

            public int getPreasignStatus() {
                return preasignStatus;
            }

            public int getSubject() {
                return subject;
            }

            public String getSubjectName() {
                // Maps subject codes 1 to 4 to four fixed labels. Any other value, including the
                // default 0, yields an empty string; for example, subject 5 gives "".
                return subject == 1 ? "科目一" : (subject == 2 ? "科目二" : (subject == 3 ? "科目三" : (subject == 4 ? "科目四" : "")));
            }

            public String getExamTitle() {
                // The subject label is joined into the format string and examNum fills the %d. So
                // subject 2 with examNum 3 gives the label for 2 followed by "(第3次）", and an
                // unknown subject leaves only "(第3次）". None of the labels contains a '%', so
                // joining them in does not disturb the format.
                return String.format(getSubjectName() + "(第%d次）", getExamNum());
            }

            public boolean isExamPassed() {
                // Only a result code of 1 counts as passed; 0 (the unset default) and every other
                // code read as not passed.
                return examResults == 1;
            }

            public boolean isPreasigned() {
                // True only for preasignStatus 2; the default 0, the value 1 and any other value
                // all return false.
                return preasignStatus == 2;
            }

            public void setDrvExamAddress(String drvExamAddress) {
                this.drvExamAddress = drvExamAddress;
            }

            public void setExamNum(int examNum) {
                this.examNum = examNum;
            }

            public void setExamResults(int examResults) {
                this.examResults = examResults;
            }

            public void setExamVenueFullName(String examVenueFullName) {
                this.examVenueFullName = examVenueFullName;
            }

            public void setExamVenueName(String examVenueName) {
                this.examVenueName = examVenueName;
            }

            public void setExpectedPassRate(int expectedPassRate) {
                this.expectedPassRate = expectedPassRate;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setPreasignExamTime(String preasignExamTime) {
                this.preasignExamTime = preasignExamTime;
            }

            public void setPreasignStatus(int preasignStatus) {
                this.preasignStatus = preasignStatus;
            }

            public void setSubject(int subject) {
                this.subject = subject;
            }
        }
    }
}
