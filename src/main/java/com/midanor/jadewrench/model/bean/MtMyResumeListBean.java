/*
 * Holds one resume-list response: an int code, a message, a long timestamp and a single DataBean
 * payload, all set and read through plain accessors with no checks or conversion. The nested
 * DataBean carries three resume lists along with string totals and counts. No code here works out
 * the totals from the lists, so a caller that shows both must keep them in step.
 */
package com.midanor.jadewrench.model.bean;

import java.util.ArrayList;
import java.util.List;

public class MtMyResumeListBean {

    private int httpCode;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reaching the lists inside.
     */
    private DataBean data;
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
     * Totals and counts are Strings, not numbers, so the caller must parse them before any
     * arithmetic or comparison.
     */
    public static class DataBean {

        private String persionResumeTotal;
        private String workersResumeTotal;
        private String constructionteamResumeTotal;
        /**
         * Both counts start as "0" while the three totals start as null, so a fresh DataBean
         * reports zero counts but no totals.
         */
        private String mtResumeDeliveryCount = "0";
        private String mtResumeInvitationCount = "0";

        /**
         * Each list starts empty rather than null, so iterating a fresh DataBean yields nothing
         * instead of failing.
         */
        private List<ResumeListBean> constructionteamList = new ArrayList<>();    // 建筑队简历信息列表
        private List<ResumeListBean> workersList = new ArrayList<>();    // 工种简历信息列表
        private List<ResumeListBean> persionList = new ArrayList<>();    // 个人简历信息列表

        public String getPersionResumeTotal() {
            return persionResumeTotal;
        }

        public void setPersionResumeTotal(String persionResumeTotal) {
            this.persionResumeTotal = persionResumeTotal;
        }

        public String getWorkersResumeTotal() {
            return workersResumeTotal;
        }

        public void setWorkersResumeTotal(String workersResumeTotal) {
            this.workersResumeTotal = workersResumeTotal;
        }

        public String getConstructionteamResumeTotal() {
            return constructionteamResumeTotal;
        }

        public void setConstructionteamResumeTotal(String constructionteamResumeTotal) {
            this.constructionteamResumeTotal = constructionteamResumeTotal;
        }

        public List<ResumeListBean> getConstructionteamList() {
            return constructionteamList;
        }

        /**
         * Stores the given list by reference without copying, so changes the caller makes to it
         * later show through the getter. Passing null replaces the empty default, and
         * getConstructionteamList then returns null. The other two list setters behave the same
         * way.
         */
        public void setConstructionteamList(List<ResumeListBean> constructionteamList) {
            this.constructionteamList = constructionteamList;
        }

        public List<ResumeListBean> getWorkersList() {
            return workersList;
        }

        public void setWorkersList(List<ResumeListBean> workersList) {
            this.workersList = workersList;
        }

        public List<ResumeListBean> getPersionList() {
            return persionList;
        }

        public void setPersionList(List<ResumeListBean> persionList) {
            this.persionList = persionList;
        }

        public String getMtResumeDeliveryCount() {
            return mtResumeDeliveryCount;
        }

        public void setMtResumeDeliveryCount(String mtResumeDeliveryCount) {
            this.mtResumeDeliveryCount = mtResumeDeliveryCount;
        }

        public String getMtResumeInvitationCount() {
            return mtResumeInvitationCount;
        }

        public void setMtResumeInvitationCount(String mtResumeInvitationCount) {
            this.mtResumeInvitationCount = mtResumeInvitationCount;
        }
    }
}
