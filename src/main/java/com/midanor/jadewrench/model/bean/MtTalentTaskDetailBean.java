/*
 * Maps a talent resume detail response: an outer envelope with httpCode, msg and timestamp wraps a
 * nested DataBean that carries the resume, its contact and region fields, counters, purchase and
 * collection flags, and a list of PerformanceListBean records. Gson annotations on DataBean show
 * that it is filled from JSON. Because DataBean has an implicit no-argument constructor, its field
 * initialisers run first, so keys absent from the response leave most strings as "" rather than
 * null. Callers read the envelope first and then reach the resume through getData; nothing here
 * validates the values or links fields to one another.
 */
package com.midanor.jadewrench.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MtTalentTaskDetailBean{
   /**
    * Null when the response carries no data object, so callers must check it before reading resume
    * fields.
    */
   private DataBean data;
   /**
    * An int, so it reads 0 when the key is missing from the response.
    */
   private int httpCode;
   private String msg;
   /**
    * A long that defaults to 0 when absent; the bean does not convert it to a date.
    */
   private long timestamp;

    /**
     * Builds a one-line debug string by concatenation; data is printed through DataBean.toString,
     * or as "null" when no data object was set.
     */
    @Override
    public String toString() {
        return "MtTalentTaskDetailBean{" +
                "data=" + data +
                ", httpCode=" + httpCode +
                ", msg='" + msg + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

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
     * Static, so it can be created without an outer MtTalentTaskDetailBean instance; every String
     * field except personVeriFlg starts as "", and performanceList starts null.
     */
    public static class DataBean{
       /**
        * Starts as "", so an absent id reads as an empty string, and an emptiness check is needed
        * rather than a null check alone.
        */
       private String id = "";//工头人才简历ID
        private String remark = "";
        private String resumeName = "";//简历名称
        /**
         * Reads the team name from either the "workteamname" key or the "workteamName" key, and
         * writes it under "workteamname" when serialised.
         */
        @SerializedName(alternate = "workteamName", value = "workteamname")
        private String workteamname = "";//工队名称
        private String name = "";//联系人名称
        private String telephone = "";//联系人电话

        private String workers = "";//工队人数
        private String workingProvince = "";//施工区域省编号
        private String workingPname = "";//施工区域省名称
        private String workingCity = "";//施工区域市编号
        private String workingCname = "";//施工区域市名称
        private String willingProvince = "";//意向区域省编号
        private String willingPname = "";//意向区域省名称
        private String willingCity = "";//意向区域市编号
        private String willingCname = "";//意向区域市名称
        private String kindWork = "";//工种
        private String resumeRemark = "";//简历描述
        /**
         * Counts such as this one and recruitNumber arrive as text, so a value like "35" must be
         * parsed before comparing or summing.
         */
        private String viewNumber = "";//浏览数量

        private String recruitNumber = "";//招聘数量
        private String showType = "";//显示类型
        /**
         * This flag and the purchase and authentication flags below are Strings, so tests against
         * them are string comparisons, and "" means the key was absent.
         */
        private String isCollection = "";//是否被用户收藏

        private String shareUrl = "";

        private String status = "";

        private String userId = "";//发布人用户ID
        /**
         * Date and time are kept in separate fields, both for creation here and for push below;
         * combining them is left to callers.
         */
        private String creDate = "";//创建时间
        private String creTime = "";//创建时间
        private String pushDate = "";//推送时间
        private String pushTime = "";//推送时间

        /**
         * Has no initialiser, so unlike the String fields it stays null when the response has no
         * performance list; iterate only after a null check.
         */
        private List<PerformanceListBean> performanceList;//施工业绩List

        /**
         * Both purchase flags start as "" and are only stored, never derived from each other.
         */
        private String isSingleBuy="";//是否单项购买
        private String isBuy="";//是否已购买

        /**
         * Declared among the accessors but defaults to "" like the fields above; it is not printed
         * by toString.
         */
        private String isAuthentication = "";//是否身份认证
        public String getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        /**
         * Prints the fields from id through isBuy in declaration order; isAuthentication and
         * personVeriFlg are not part of the output, so a field added later appears in logs only if
         * it is appended here too.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", remark='" + remark + '\'' +
                    ", resumeName='" + resumeName + '\'' +
                    ", workteamname='" + workteamname + '\'' +
                    ", name='" + name + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", workers='" + workers + '\'' +
                    ", workingProvince='" + workingProvince + '\'' +
                    ", workingPname='" + workingPname + '\'' +
                    ", workingCity='" + workingCity + '\'' +
                    ", workingCname='" + workingCname + '\'' +
                    ", willingProvince='" + willingProvince + '\'' +
                    ", willingPname='" + willingPname + '\'' +
                    ", willingCity='" + willingCity + '\'' +
                    ", willingCname='" + willingCname + '\'' +
                    ", kindWork='" + kindWork + '\'' +
                    ", resumeRemark='" + resumeRemark + '\'' +
                    ", viewNumber='" + viewNumber + '\'' +
                    ", recruitNumber='" + recruitNumber + '\'' +
                    ", showType='" + showType + '\'' +
                    ", isCollection='" + isCollection + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", status='" + status + '\'' +
                    ", userId='" + userId + '\'' +
                    ", creDate='" + creDate + '\'' +
                    ", creTime='" + creTime + '\'' +
                    ", pushDate='" + pushDate + '\'' +
                    ", pushTime='" + pushTime + '\'' +
                    ", performanceList=" + performanceList +
                    ", isSingleBuy='" + isSingleBuy + '\'' +
                    ", isBuy='" + isBuy + '\'' +
                    '}';
        }

        /**
         * These accessors come before the field they use; Java allows this order and it has no
         * effect on behaviour.
         */
        public String getPersonVeriFlg() {
            return personVeriFlg;
        }

        public void setPersonVeriFlg(String personVeriFlg) {
            this.personVeriFlg = personVeriFlg;
        }

        /**
         * Declared without an initialiser, so it is null, not "", when the response omits it.
         */
        private String personVeriFlg;//人员是否已认证
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        /**
         * The accessor name follows the lower-case field, and the value may have come from either
         * JSON key accepted on the field.
         */
        public String getWorkteamname() {
            return workteamname;
        }

        public void setWorkteamname(String workteamname) {
            this.workteamname = workteamname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getWorkers() {
            return workers;
        }

        public void setWorkers(String workers) {
            this.workers = workers;
        }

        public String getWorkingProvince() {
            return workingProvince;
        }

        public void setWorkingProvince(String workingProvince) {
            this.workingProvince = workingProvince;
        }

        public String getWorkingPname() {
            return workingPname;
        }

        public void setWorkingPname(String workingPname) {
            this.workingPname = workingPname;
        }

        public String getWorkingCity() {
            return workingCity;
        }

        public void setWorkingCity(String workingCity) {
            this.workingCity = workingCity;
        }

        public String getWorkingCname() {
            return workingCname;
        }

        public void setWorkingCname(String workingCname) {
            this.workingCname = workingCname;
        }

        public String getWillingProvince() {
            return willingProvince;
        }

        public void setWillingProvince(String willingProvince) {
            this.willingProvince = willingProvince;
        }

        public String getWillingPname() {
            return willingPname;
        }

        public void setWillingPname(String willingPname) {
            this.willingPname = willingPname;
        }

        public String getWillingCity() {
            return willingCity;
        }

        public void setWillingCity(String willingCity) {
            this.willingCity = willingCity;
        }

        public String getWillingCname() {
            return willingCname;
        }

        public void setWillingCname(String willingCname) {
            this.willingCname = willingCname;
        }

        public String getKindWork() {
            return kindWork;
        }

        public void setKindWork(String kindWork) {
            this.kindWork = kindWork;
        }

        public String getResumeRemark() {
            return resumeRemark;
        }

        public void setResumeRemark(String resumeRemark) {
            this.resumeRemark = resumeRemark;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }

        public String getRecruitNumber() {
            return recruitNumber;
        }

        public void setRecruitNumber(String recruitNumber) {
            this.recruitNumber = recruitNumber;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreDate() {
            return creDate;
        }

        public void setCreDate(String creDate) {
            this.creDate = creDate;
        }

        public String getCreTime() {
            return creTime;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public List<PerformanceListBean> getPerformanceList() {
            return performanceList;
        }

        /**
         * Stores the given list reference as is, so null here makes getPerformanceList return
         * null.
         */
        public void setPerformanceList(List<PerformanceListBean> performanceList) {
            this.performanceList = performanceList;
        }

        public String getIsSingleBuy() {
            return isSingleBuy;
        }

        public void setIsSingleBuy(String isSingleBuy) {
            this.isSingleBuy = isSingleBuy;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }
    }

   }
