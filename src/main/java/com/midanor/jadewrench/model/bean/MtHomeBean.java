/*
 * Carries the MT home content in one nested object: data holds three strings and four lists, and
 * each list has its own small row type. A caller reads getData, then a list getter, then the row
 * getters, and any level may be null when the reply leaves that key out, so each step needs a null
 * check. Every value is a string, counts and dates included. None of these classes has setters, so
 * values arrive only by direct field writes.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/base/homeInfo: the MT home's banner, bid notices, latest tenders and recruitments.
 */
public class MtHomeBean {
    private DataBean data;

    /**
     * Null when the reply has no data object, and every other getter here is reached through it.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String publishResume;
        /**
         * A count kept as a string, so callers parse it and handle null or non-numeric text.
         */
        private String userCenterCount;
        private String shareUrl;
        /**
         * The four lists are returned as they are, not copied, and are null rather than empty when
         * their key is missing.
         */
        private List<AdvertisementListBean> advertisementList;
        private List<BidNoticeListBean> bidNoticeList;
        private List<ProjectListBean> projectList;
        private List<ProjectRecruitmentList> projectRecruitmentList;

        public String getPublishResume() {
            return publishResume;
        }

        public String getUserCenterCount() {
            return userCenterCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<AdvertisementListBean> getAdvertisementList() {
            return advertisementList;
        }

        public List<BidNoticeListBean> getBidNoticeList() {
            return bidNoticeList;
        }

        public List<ProjectListBean> getProjectList() {
            return projectList;
        }

        public List<ProjectRecruitmentList> getProjectRecruitmentList() {
            return projectRecruitmentList;
        }

        /**
         * One banner entry made of a name, an image address and a link, all strings taken straight
         * from the reply.
         */
        public static class AdvertisementListBean {
            private String advName;
            private String image;
            private String url;

            public String getAdvName() {
                return advName;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Holds only a title, so nothing else about a notice is available from this reply.
         */
        public static class BidNoticeListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * Tender summary row with the same fields as the won-tender rows except buildingArea, but
         * with id and status added and pushDate in place of winDate, so code shared between the
         * two must map the date field.
         */
        public static class ProjectListBean {
            private String id;
            private String projectName;
            private String projectPiture;
            private String projectType;
            private String packageForm;
            private String packageContent;
            private String priceLimit;
            private String contactProvince;
            private String contactCity;
            /**
             * Date kept as the reply's string, so any formatting or sorting needs parsing first.
             */
            private String pushDate;
            private String status;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectPiture() {
                return projectPiture;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPackageForm() {
                return packageForm;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public String getPriceLimit() {
                return priceLimit;
            }

            public String getContactProvince() {
                return contactProvince;
            }

            public String getContactCity() {
                return contactCity;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Recruitment summary row; unlike its siblings, its name has no Bean suffix.
         */
        public static class ProjectRecruitmentList {
            private String id;
            private String jobPosition;
            /**
             * positionNumber and salary stay strings, so any arithmetic on them needs parsing and
             * a fallback for null.
             */
            private String positionNumber;
            private String salary;
            private String projectType;
            private String projectProvince;
            private String projectCity;
            private String pushDate;
            /**
             * A flag kept as a string; nothing here sets its allowed values, so compare it against
             * what the reply sends.
             */
            private String isAuthentication;

            public String getId() {
                return id;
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

            public String getProjectType() {
                return projectType;
            }

            public String getProjectProvince() {
                return projectProvince;
            }

            public String getProjectCity() {
                return projectCity;
            }

            public String getPushDate() {
                return pushDate;
            }

            public String getIsAuthentication() {
                return isAuthentication;
            }
        }
    }
}
