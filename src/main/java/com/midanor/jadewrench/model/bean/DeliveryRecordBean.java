/*
 * Carries one page of application records: data holds the last-page flag and the rows, and each
 * row pairs an id and a resume name with the project name, the feedback text and the creation
 * time, all as strings.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the user's job applications (old-style resumes) with the publisher's feedback.
 */
public class DeliveryRecordBean extends RespondBean {
    /**
     * Only getters exist, so these fields are filled solely by code that writes the private fields
     * directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String resumeName;
            private String projectName;
            /**
             * A response without feedback leaves this null rather than an empty string.
             */
            private String feedback;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getResumeName() {
                return resumeName;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getFeedback() {
                return feedback;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
