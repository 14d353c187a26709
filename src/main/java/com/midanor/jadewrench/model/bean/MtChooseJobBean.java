/*
 * Holds a read-only list of job postings, each with an id and the job type, position and project
 * name shown when one is picked.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The user's open job postings offered when inviting a worker (MtChooseJobDialogFragment).
 */
public class MtChooseJobBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the only field that tells postings apart in this class; the other three are
         * display text.
         */
        private String id;
        private String jobType;
        private String jobPosition;
        private String projectName;

        public String getId() {
            return id;
        }

        public String getJobType() {
            return jobType;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
