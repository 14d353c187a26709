/*
 * Holds a list of machine rental entries as plain fields with getters and setters, and adds no
 * logic of its own. The outer class carries only the list. Each DataBean row keeps every value as
 * a String, including the quantity and the dates, so any parsing or formatting is left to the code
 * that reads it.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MachineRentListBean {
    /**
     * Null until setData is called or the field is filled some other way, so readers should check
     * it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One rental entry. Every field starts as null and keeps whatever text it is given, with no
     * check on its format.
     */
    public static class DataBean {
        private String id;
        private String createTime;
        private String cityName;
        private String provinceName;
        private String rentDate;
        private String unit;
        /**
         * Kept as text, so a value such as "3" must be parsed before any arithmetic, and a value
         * that is not a number is not rejected here.
         */
        private String qty;
        private String categoryName;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRentDate() {
            return rentDate;
        }

        public void setRentDate(String rentDate) {
            this.rentDate = rentDate;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
