/*
 * Extends RespondBean with one page of applicant resumes for a project. DataBean carries the
 * page's entries plus isLastPage, which a caller can use to stop asking for more pages. Every
 * class exposes getters only, so the values come from the parsed reply and app code cannot change
 * them.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the resumes that applied to a project.
 */
public class ApplyInfoBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Defaults to false when absent, so a reply without the flag looks as if more pages
         * remain.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        /**
         * Getter for isLastPage, named by putting "is" in front of the field name.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Three distinct ids are kept. Which one a request needs is up to the caller, as
             * nothing here links them.
             */
            private String ID;
            private String resumeId;
            private String projectResumeId;
            private String resumeName;
            /**
             * point, teamNumber and createTime are strings, so numeric sorting needs parsing: as
             * text, "10" sorts before "9".
             */
            private String point;
            private String conversantWorkType;
            private String province;
            private String city;
            private String createTime;
            private String teamNumber;
            private String typeName;
            /**
             * A primitive boolean, so it reads false when the reply omits it.
             */
            private boolean isView;
            /**
             * "0" not collected.
             */
            private String collectionStatus;

            public String getID() {
                return ID;
            }

            public String getResumeId() {
                return resumeId;
            }

            public String getProjectResumeId() {
                return projectResumeId;
            }

            public String getResumeName() {
                return resumeName;
            }

            public String getPoint() {
                return point;
            }

            public String getConversantWorkType() {
                return conversantWorkType;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTeamNumber() {
                return teamNumber;
            }

            public String getTypeName() {
                return typeName;
            }

            public boolean isIsView() {
                return isView;
            }

            /**
             * Compare as a string: "0" means not collected, and null or any other value is left to
             * the caller to interpret.
             */
            public String getCollectionStatus() {
                return collectionStatus;
            }
        }
    }
}
