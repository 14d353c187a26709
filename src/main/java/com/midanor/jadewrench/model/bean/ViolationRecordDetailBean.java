/*
 * Holds a status code, a message and one nested DataBean of text details, each stored and returned
 * by plain getters and setters. Unlike the beans here that extend RespondBean, this class declares
 * its own httpCode and msg fields.
 */
package com.midanor.jadewrench.model.bean;

public class ViolationRecordDetailBean {

    /**
     * Null until setData runs; in the same way httpCode defaults to 0 and msg to null.
     */
    private DataBean data;
    private int httpCode;
    private String msg;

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

    public static class DataBean {

        private String illegalBehavior;
        private String messageId;
        private String handleTime;
        /**
         * points is kept as a String, not a number, so any arithmetic needs the caller to parse it
         * and handle null or non-numeric text.
         */
        private String points;
        private String illegalReason;
        private String illegalInfo;

        public String getIllegalBehavior() {
            return illegalBehavior;
        }

        public void setIllegalBehavior(String illegalBehavior) {
            this.illegalBehavior = illegalBehavior;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getIllegalReason() {
            return illegalReason;
        }

        public void setIllegalReason(String illegalReason) {
            this.illegalReason = illegalReason;
        }

        public String getIllegalInfo() {
            return illegalInfo;
        }

        public void setIllegalInfo(String illegalInfo) {
            this.illegalInfo = illegalInfo;
        }
    }
}
