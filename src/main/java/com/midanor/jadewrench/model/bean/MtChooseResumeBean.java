/*
 * Holds a list of resumes, each with id, name, resumeName, resumeType and a select flag. Every
 * field has a setter, so the list can also be built or edited on the client.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The user's resumes offered when bidding.
 */
public class MtChooseResumeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String resumeName;
        /**
         * 1 person, 2 work team, 3 construction team, 4 technician
         */
        private String resumeType;
        /**
         * Starts false, and setSelect is the only way it changes. Nothing here stops two entries
         * from being selected at once.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public String getResumeType() {
            return resumeType;
        }

        public void setResumeType(String resumeType) {
            this.resumeType = resumeType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
