/*
 * Carries one personal resume as an outer object wrapping a DataBean of String fields and a
 * performanceList. The same DataBean serves both the public view and the owner's editing copy, so
 * any field a given reply omits stays null. Every value, including counts, dates and yes/no flags,
 * is a String that only reflection writes. Callers therefore parse numbers themselves and compare
 * flags with equals after a null check.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * A personal resume: the public detail (mt/persionResume/detail) and the owner's copy for
 * editing.
 */
public class MtTalentPersonalDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        private String resumeName;
        private String name;
        private String telephone;
        /**
         * age and birthday are separate strings, and nothing here derives one from the other, so
         * they can disagree if only one is updated.
         */
        private String age;
        private String birthday;
        private String kindWork;
        private String educationa;
        private String positionalTitles;
        private String expectedSalary;
        /**
         * The working and willing locations each use four independent strings, such as
         * workingProvince beside workingPname, so a location change must update all four together.
         */
        private String workingProvince;
        private String workingPname;
        private String workingCity;
        private String workingCname;
        private String willingProvince;
        private String willingPname;
        private String willingCity;
        private String willingCname;
        /**
         * qualificationCertificate and qualificationCertificatePicture are separate fields, and
         * the picture value is held as plain text with no check here.
         */
        private String qualificationCertificate;
        private String qualificationCertificatePicture;
        private String resumeRemark;
        /**
         * getPerformanceList returns this stored list itself, so changes through it alter the
         * bean, and it is null when the reply omits the key.
         */
        private List<PerformanceListBean> performanceList;
        private String pushDate;
        private String showType;
        /**
         * recruitNumber and viewNumber are counts held as text, so parse them before comparing,
         * since string order puts "10" before "9".
         */
        private String recruitNumber;
        private String viewNumber;
        private String shareUrl;
        /**
         * The flags from isCollection through personVeriFlg are all Strings, not booleans. Test
         * them with equals on a literal, such as "1".equals(getIsBuy()), which also copes with
         * null, rather than with ==.
         */
        private String isCollection;
        private String isInvited;
        private String isBuy;
        private String isSingleBuy;
        private String deliveryStatus;
        private String isAuthentication;
        private String personVeriFlg;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getEducationa() {
            return educationa;
        }

        public String getPositionalTitles() {
            return positionalTitles;
        }

        public String getExpectedSalary() {
            return expectedSalary;
        }

        public String getWorkingProvince() {
            return workingProvince;
        }

        public String getWorkingPname() {
            return workingPname;
        }

        public String getWorkingCity() {
            return workingCity;
        }

        public String getWorkingCname() {
            return workingCname;
        }

        public String getWillingProvince() {
            return willingProvince;
        }

        public String getWillingPname() {
            return willingPname;
        }

        public String getWillingCity() {
            return willingCity;
        }

        public String getWillingCname() {
            return willingCname;
        }

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public String getQualificationCertificatePicture() {
            return qualificationCertificatePicture;
        }

        public String getResumeRemark() {
            return resumeRemark;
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

        public String getIsInvited() {
            return isInvited;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSingleBuy() {
            return isSingleBuy;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getPersonVeriFlg() {
            return personVeriFlg;
        }
    }
}
