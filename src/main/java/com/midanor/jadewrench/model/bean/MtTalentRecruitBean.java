/*
 * Carries one job posting as an outer object wrapping a flat DataBean of String fields, with no
 * nested lists. The same DataBean serves the public detail and the owner's editing copy, so any
 * field a reply omits stays null. Every value, including counts and yes/no flags, is a String that
 * only reflection fills. Callers therefore parse numbers and compare flags with equals after a
 * null check.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A job posting: the public detail (mt/projectRecruitment/detail) and the owner's copy for
 * editing (mt/projectRecruitment/getRecruitmentUpdateDetail).
 */
public class MtTalentRecruitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        private String projectName;
        /**
         * projectTypeCode and projectType are separate strings, and nothing here keeps them
         * matched, so an edit that changes one must also change the other.
         */
        private String projectTypeCode;
        private String projectType;
        private String jobType;
        private String jobPosition;
        private String positionNumber;
        private String salary;
        private String experience;
        private String qualificationPractice;
        private String accommodation;
        private String creditRequirements;
        private String jobDescription;
        /**
         * contactMan and contactPhone are kept as given, with no format check on the phone text.
         */
        private String contactMan;
        private String contactPhone;
        /**
         * The project location is spread over projectPcode, projectProvince, projectCcode,
         * projectCity, projectAcode and projectArea, plus free text in projectAddress. All of them
         * are independent, so changing a location means updating every one.
         */
        private String projectPcode;
        private String projectProvince;
        private String projectCcode;
        private String projectCity;
        private String projectAcode;
        private String projectArea;
        private String projectAddress;
        private String pushDate;
        /**
         * viewNumber and deliveryNumber are counts held as text, so compare them only after
         * parsing, since as strings "10" sorts before "9".
         */
        private String viewNumber;
        private String deliveryNumber;
        /**
         * status is a String, so check it with equals and allow for null.
         */
        private String status;
        private String shareUrl;
        private String isCollection;
        private String isDelivery;
        private String isAgree;
        private String isBuy;
        /**
         * This bean names its flag isSinglePay, while the resume beans use isSingleBuy, so code
         * written for both must call the right getter on each.
         */
        private String isSinglePay;
        private String isAuthentication;
        /**
         * personVeriFlg and isAuthentication are two distinct String flags, and neither is derived
         * from the other here.
         */
        private String personVeriFlg;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getJobType() {
            return jobType;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public String getPositionNumber() {
            return positionNumber;
        }

        public String getSalary() {
            return salary;
        }

        public String getExperience() {
            return experience;
        }

        public String getQualificationPractice() {
            return qualificationPractice;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public String getCreditRequirements() {
            return creditRequirements;
        }

        public String getJobDescription() {
            return jobDescription;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getProjectPcode() {
            return projectPcode;
        }

        public String getProjectProvince() {
            return projectProvince;
        }

        public String getProjectCcode() {
            return projectCcode;
        }

        public String getProjectCity() {
            return projectCity;
        }

        public String getProjectAcode() {
            return projectAcode;
        }

        public String getProjectArea() {
            return projectArea;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public String getDeliveryNumber() {
            return deliveryNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getIsDelivery() {
            return isDelivery;
        }

        public String getIsAgree() {
            return isAgree;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsSinglePay() {
            return isSinglePay;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getPersonVeriFlg() {
            return personVeriFlg;
        }
    }
}
