/*
 * Carries the recommendation list (我的推荐列表). RespondBean supplies the shared reply fields, and data
 * is a bare list of rows whose fields are all text.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 我的推荐列表
 */
public class MyRecommendListBean extends RespondBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mobilePhone;
        private String recommendDate;
        private String totalCreateCommission;
        private String userRecommendPeople;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getRecommendDate() {
            return recommendDate;
        }

        /**
         * The commission total is text, so parse it before adding.
         */
        public String getTotalCreateCommission() {
            return totalCreateCommission;
        }

        public String getUserRecommendPeople() {
            return userRecommendPeople;
        }
    }
}
