/*
 * Holds one page of favourites in a single flat row type that has the fields of every kind of
 * favourite, so most fields of a given row are null. DataBean implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose multi-type adapter asks each row for getItemType to pick
 * its layout. itemType is the only field with a setter, so it can be set on each row after parsing
 * and before the rows reach the adapter.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of mt/collection/getCollectionList: one page of the user's MT favourites of every kind
 * (conllectionType), each shown as a resume row or a posting row.
 */
public class MtMyCollectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {
        private String id;
        /**
         * The kind of favourite as a raw string; it is the only field that tells which of the
         * other fields apply to a row.
         */
        private String conllectionType;
        private String status;
        private String pushDate;
        private String name;
        private String workteamName;
        private String kindWork;
        private String deviceName;
        private String imagepath;
        private String isAuthentication;
        private String projectName;
        private String projectType;
        private String packageForm;
        private String packageContent;
        private String priceLimit;
        private String jobPosition;
        private String positionNumber;
        private String salary;
        private String accommodation;
        private String provinceName;
        private String cityName;
        /**
         * Defaults to 0, so rows whose itemType is never set all report 0 to the adapter.
         */
        private int itemType;

        public String getId() {
            return id;
        }

        public String getConllectionType() {
            return conllectionType;
        }

        public String getStatus() {
            return status;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getName() {
            return name;
        }

        public String getWorkteamName() {
            return workteamName;
        }

        public String getKindWork() {
            return kindWork;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getImagepath() {
            return imagepath;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public String getProjectName() {
            return projectName;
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

        public String getJobPosition() {
            return jobPosition;
        }

        public String getPositionNumber() {
            return positionNumber;
        }

        public String getSalary() {
            return salary;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        /**
         * Required by MultiItemEntity; it returns the stored int unchanged and is not derived from
         * conllectionType.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
