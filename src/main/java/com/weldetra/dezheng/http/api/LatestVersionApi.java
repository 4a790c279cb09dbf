/*
 * Asks app/sysVersion/latestVersion for the newest release, sending no fields of its own, and
 * models the reply as Bean. Bean keeps the server's raw codes and strings, and isForced is its
 * only derived value.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class LatestVersionApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/sysVersion/latestVersion";
    }

    public static final class Bean {
        /**
         * alertType is kept raw; no helper here interprets it.
         */
        private int alertType;
        /**
         * Only the value 1 marks a forced release through isForced; the default 0 and any other
         * code read as not forced.
         */
        private int forceStatus;
        private String packagePath;
        private String prompt;
        /**
         * releaseTime is an int, and no unit is fixed here.
         */
        private int releaseTime;
        private int sysVersionId;
        /**
         * version is a String, so any comparison against the running app's version is left to
         * callers.
         */
        private String version;

        public int getAlertType() {
            return alertType;
        }

        public int getForceStatus() {
            return forceStatus;
        }

        public String getPackagePath() {
            return packagePath;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getReleaseTime() {
            return releaseTime;
        }

        public int getSysVersionId() {
            return sysVersionId;
        }

        public String getVersion() {
            return version;
        }

        public boolean isForced() {
            return forceStatus == 1;
        }

        public void setAlertType(int alertType) {
            this.alertType = alertType;
        }

        public void setForceStatus(int forceStatus) {
            this.forceStatus = forceStatus;
        }

        public void setPackagePath(String packagePath) {
            this.packagePath = packagePath;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setReleaseTime(int releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setSysVersionId(int sysVersionId) {
            this.sysVersionId = sysVersionId;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
