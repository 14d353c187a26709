/*
 * Holds a resume's work experience entries as a list under data. Each entry implements
 * Serializable so it can be passed whole; only the entries do, not DataBean or the outer bean.
 * Entries built locally are filled through setters, while the list itself has no setter.
 */
package com.midanor.jadewrench.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Work experience entries of an old-style resume (personalResume/resume/experienceList). The entries
 * are handed between the experience screens as a Serializable list.
 */
public class WorkExperienceBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No setter, so the list comes only from outside population; the getter returns the same
         * reference, so edits made through it change this bean.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean implements Serializable {
            /**
             * id has no setter, so an entry built locally keeps a null id while its other fields
             * can be filled through setters.
             */
            private String id;
            private String projectName;
            private String workTypeIds;
            private String startDate;
            private String endDate;
            private String experience;
            /**
             * Java serialization of an entry also writes this list and every UploadImageBean in
             * it, so those objects must be serializable at runtime, or writing throws
             * NotSerializableException.
             */
            private List<UploadImageBean> images;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getWorkTypeIds() {
                return workTypeIds;
            }

            public void setWorkTypeIds(String workTypeIds) {
                this.workTypeIds = workTypeIds;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public List<UploadImageBean> getImages() {
                return images;
            }

            public void setImages(List<UploadImageBean> images) {
                this.images = images;
            }
        }
    }
}
