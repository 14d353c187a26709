/*
 * Carries one page of the user's promotions. RespondBean supplies the shared reply fields, data
 * wraps the page, and data.list holds the rows. ListBean is nested directly in PopularizeBean
 * rather than inside DataBean, so it is named PopularizeBean.ListBean. Every row field is text
 * with a setter.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the user's promotions.
 */
public class PopularizeBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {
        private String title;
        private String updateTime;
        private String province;
        private String city;
        /**
         * Promotion days as text, under the name proomtionDay with the getter getProomtionDay.
         */
        private String proomtionDay;
        /**
         * 1 home page, otherwise detail page
         */
        private String promotionType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProomtionDay() {
            return proomtionDay;
        }

        public void setProomtionDay(String proomtionDay) {
            this.proomtionDay = proomtionDay;
        }

        /**
         * The type is text, so test it with "1".equals(type). A null value then falls to the
         * non-home case instead of throwing.
         */
        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }
    }
}
