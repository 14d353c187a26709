/*
 * Maps a registration-referral commission response: the httpCode, msg and timestamp envelope wraps
 * a DataBean of totals, cash amounts and tiered-step figures. Fields have no initialisers, so
 * absent keys give null Strings and 0 ints, and values are stored exactly as received.
 */
package com.midanor.jadewrench.model.bean;

public class RecommendRegisterBean {

    /**
     * Null when no data object is returned; callers check it before use.
     */
    private DataBean data;
    private int httpCode;
    private String msg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so it can be created on its own; it repeats the step fields of the DataBean in
     * MyRecommendInfoBean but is a separate class, so changes to one do not reach the other.
     */
    public static class DataBean {

        private String totalRegCommission;
        /**
         * Free and locked cash are separate Strings; the bean does not check that they add up to
         * totalRegCommission or to anything else.
         */
        private String freeRegCash;
        private String lockRegCash;
        /**
         * Int fields read 0 when missing, indistinguishable from a real zero.
         */
        private int totalRegPeople;
        private int curStepMaxVal;
        private String curStepCommission;
        private String nextStepCommission;
        /**
         * Stored as received, not computed from the current and next step values.
         */
        private String nextStepAddCommission;

        public String getTotalRegCommission() {
            return totalRegCommission;
        }

        public void setTotalRegCommission(String totalRegCommission) {
            this.totalRegCommission = totalRegCommission;
        }

        public int getTotalRegPeople() {
            return totalRegPeople;
        }

        public void setTotalRegPeople(int totalRegPeople) {
            this.totalRegPeople = totalRegPeople;
        }

        public int getCurStepMaxVal() {
            return curStepMaxVal;
        }

        public void setCurStepMaxVal(int curStepMaxVal) {
            this.curStepMaxVal = curStepMaxVal;
        }

        public String getCurStepCommission() {
            return curStepCommission;
        }

        public void setCurStepCommission(String curStepCommission) {
            this.curStepCommission = curStepCommission;
        }

        public String getNextStepCommission() {
            return nextStepCommission;
        }

        public void setNextStepCommission(String nextStepCommission) {
            this.nextStepCommission = nextStepCommission;
        }

        public String getNextStepAddCommission() {
            return nextStepAddCommission;
        }

        public void setNextStepAddCommission(String nextStepAddCommission) {
            this.nextStepAddCommission = nextStepAddCommission;
        }

        public String getLockRegCash() {
            return lockRegCash;
        }

        public void setLockRegCash(String lockRegCash) {
            this.lockRegCash = lockRegCash;
        }

        public String getFreeRegCash() {
            return freeRegCash;
        }

        public void setFreeRegCash(String freeRegCash) {
            this.freeRegCash = freeRegCash;
        }
    }
}
