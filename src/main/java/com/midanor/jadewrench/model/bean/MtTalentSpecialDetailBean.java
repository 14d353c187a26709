/*
 * Carries one specialist crew resume as an outer object wrapping a DataBean of String fields plus
 * deviceList and performanceList. Only reflection fills the values, so a key the reply omits reads
 * null, and an omitted list is null, not empty. Counts and yes/no flags are text too, so callers
 * parse numbers and compare flags with equals after a null check.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A specialist crew resume (mt/constructionteamResume/detail).
 */
public class MtTalentSpecialDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        /**
         * The crew's name arrives as constructionteamName, while MtMyTalentSpecialDetailBean calls
         * it workteamName, so code that moves a resume between the two beans must map one to the
         * other.
         */
        private String constructionteamName;
        private String name;
        private String telephone;
        private String workers;
        private String kindWork;
        private String professionalContent;
        /**
         * Only workingPname, workingCname, willingPname and willingCname are kept here. Unlike
         * MtMyTalentSpecialDetailBean, there is no workingProvince or workingCity, so this bean
         * alone cannot refill those fields.
         */
        private String workingPname;
        private String workingCname;
        private String willingPname;
        private String willingCname;
        private String resumeRemark;
        /**
         * Both list getters return the stored lists, not copies, so changes made through them
         * alter this bean.
         */
        private List<DeviceListBean> deviceList;
        private List<PerformanceListBean> performanceList;
        private String pushDate;
        private String showType;
        private String recruitNumber;
        private String viewNumber;
        private String shareUrl;
        private String isCollection;
        private String isBuy;
        /**
         * The flag is isSingleBuy here but isSinglePay in MtTalentRecruitBean, so shared code must
         * call the matching getter.
         */
        private String isSingleBuy;
        private String isAuthentication;
        private String personVeriFlg;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getConstructionteamName() {
            return constructionteamName;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWorkers() {
            return workers;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getProfessionalContent() {
            return professionalContent;
        }

        public String getWorkingPname() {
            return workingPname;
        }

        public String getWorkingCname() {
            return workingCname;
        }

        public String getWillingPname() {
            return willingPname;
        }

        public String getWillingCname() {
            return willingCname;
        }

        public String getResumeRemark() {
            return resumeRemark;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public List<PerformanceListBean> getPerformanceList() {
            return performanceList;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getShowType() {
            return showType;
        }

        public String getRecruitNumber() {
            return recruitNumber;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSingleBuy() {
            return isSingleBuy;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getPersonVeriFlg() {
            return personVeriFlg;
        }
    }
}
