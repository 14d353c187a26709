/*
 * Models one page of an applied-jobs reply in three nested layers: the outer object holds one
 * DataBean, which holds a pageList of PageListBean rows. Nothing in these classes assigns a field,
 * so values arrive only through reflection, typically from a JSON reader, and any key the reply
 * omits leaves its field null. To reach a row, a caller goes through getData() and then
 * getPageList(). Either step can return null, so both need a check before iterating.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the job postings the user applied to (mt/myResume/getDeliveryRecordList).
 */
public class MtMyResumeDeliveryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The getter hands back this stored list itself, not a copy, so adding or removing rows
         * through it changes the bean.
         */
        private List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            private String recruitmentId;
            private String jobType;
            private String jobPosition;
            private String projectType;
            private String positionNumber;
            private String salary;
            private String provinceName;
            private String cityName;
            private String pushDate;
            /**
             * pushDate and deliveryDate stay raw strings, and nothing here parses them, so sorting
             * or formatting them is left to the caller.
             */
            private String deliveryDate;
            private String status;
            private String projectStatus;
            private String isAuthentication;

            public String getRecruitmentId() {
                return recruitmentId;
            }

            public String getJobType() {
                return jobType;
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

            public String getDeliveryDate() {
                return deliveryDate;
            }

            public String getStatus() {
                return status;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }
        }
    }
}
