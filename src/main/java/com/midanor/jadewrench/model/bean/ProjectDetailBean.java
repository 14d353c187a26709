/*
 * Carries the data of a response describing one project: address, building and implementing units,
 * contact name, estimated cost, project name and a remark. Every field is a string, read and
 * written through plain getters and setters.
 */
package com.midanor.jadewrench.model.bean;

public class ProjectDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has only the default constructor, so every field is null until set.
     */
    public static class DataBean {
        private String address;
        private String buildUnit;
        private String contactName;
        /**
         * Kept as a string, so sums or comparisons need parsing first, and an unset cost is null
         * rather than 0.
         */
        private String estimateCost;
        private String implementUnit;
        private String projectName;
        private String remark;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuildUnit() {
            return buildUnit;
        }

        public void setBuildUnit(String buildUnit) {
            this.buildUnit = buildUnit;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getEstimateCost() {
            return estimateCost;
        }

        public void setEstimateCost(String estimateCost) {
            this.estimateCost = estimateCost;
        }

        public String getImplementUnit() {
            return implementUnit;
        }

        public void setImplementUnit(String implementUnit) {
            this.implementUnit = implementUnit;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
