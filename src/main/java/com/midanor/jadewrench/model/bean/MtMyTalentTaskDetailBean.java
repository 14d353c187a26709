/*
 * Holds the owner's work team resume as an outer object wrapping one DataBean of String fields and
 * a performanceList. It matches MtMyTalentSpecialDetailBean field for field, except that it has no
 * professionalContent and no deviceList, so code shared between the two cannot call those getters
 * here. Only reflection sets the fields, and they read back null when the reply omits them.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The owner's work team resume loaded for editing (mt/myResume/myWorkteamResumeDetail).
 */
public class MtMyTalentTaskDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String resumeName;
        private String workteamName;
        private String name;
        private String telephone;
        private String workers;
        private String kindWork;
        /**
         * The working and willing groups each hold four separate strings, with no link enforced
         * between them, so a change to one location must update all of its fields together.
         */
        private String workingProvince;
        private String workingPname;
        private String workingCity;
        private String workingCname;
        private String willingProvince;
        private String willingPname;
        private String willingCity;
        private String willingCname;
        private String resumeRemark;
        /**
         * The getter returns the stored list, not a copy, and the list is null when the reply has
         * no performanceList.
         */
        private List<PerformanceListBean> performanceList;

        public String getResumeName() {
            return resumeName;
        }

        public String getWorkteamName() {
            return workteamName;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWorkers() {
            return workers;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getWorkingProvince() {
            return workingProvince;
        }

        public String getWorkingPname() {
            return workingPname;
        }

        public String getWorkingCity() {
            return workingCity;
        }

        public String getWorkingCname() {
            return workingCname;
        }

        public String getWillingProvince() {
            return willingProvince;
        }

        public String getWillingPname() {
            return willingPname;
        }

        public String getWillingCity() {
            return willingCity;
        }

        public String getWillingCname() {
            return willingCname;
        }

        public String getResumeRemark() {
            return resumeRemark;
        }

        public List<PerformanceListBean> getPerformanceList() {
            return performanceList;
        }
    }
}
