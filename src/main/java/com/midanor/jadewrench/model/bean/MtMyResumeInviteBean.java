/*
 * Models one page of a received-invitations reply in the same three layers as the applied-jobs
 * page: an outer object, a DataBean, and a pageList of PageListBean rows. Every row field is a
 * String that only reflection assigns, so a missing key reads back as null. Callers must
 * null-check getData() and getPageList() before walking the rows.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the job invitations the user received (mt/myResume/jobInviteList).
 */
public class MtMyResumeInviteBean {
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
             * id and recruitmentId are separate values, and nothing here derives one from the
             * other, so code must pick the one the target call expects.
             */
            private String id;
            private String recruitmentId;
            private String jobType;
            private String jobPosition;
            private String projectType;
            private String positionNumber;
            /**
             * positionNumber and salary are text, not numbers. A value such as "3" must be parsed
             * before any arithmetic, and non-numeric text fails only at that parse.
             */
            private String salary;
            private String provinceName;
            private String cityName;
            private String pushDate;
            private String invitationDate;
            private String status;
            private String isAuthentication;

            public String getId() {
                return id;
            }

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

            public String getInvitationDate() {
                return invitationDate;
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
