/*
 * Models one page of the user's own postings as an outer object holding a DataBean, which holds a
 * pageList of PageListBean rows. All row fields are Strings that only reflection writes, so
 * omitted keys read as null. Counts such as positionNumber and deliveryNumber must be parsed
 * before any arithmetic. Callers null-check getData() and getPageList() before iterating.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the user's job postings (mt/myRecruit/myRecruitList).
 */
public class MtMyTalentRecruitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            /**
             * These rows carry id but no recruitmentId, unlike the rows in MtMyResumeDeliveryBean,
             * so code shared between the two cannot read both through the same getter.
             */
            private String id;
            private String jobPosition;
            private String projectType;
            private String positionNumber;
            private String salary;
            private String provinceName;
            private String cityName;
            private String pushDate;
            private String deliveryNumber;
            /**
             * status is text, so any check must compare strings with equals and allow for null.
             */
            private String status;
            private String isAuthentication;

            public String getId() {
                return id;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPositionNumber() {
                return positionNumber;
            }

            public String getSalary() {
                return salary;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getDeliveryNumber() {
                return deliveryNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }
        }
    }
}
