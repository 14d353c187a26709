/*
 * Extends RespondBean with sign-in data: a day count, a corn total and a list of per-entry corn
 * values, each mutable through setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class SignInDayBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These are plain int counters, so absent values read as 0, which cannot be told apart
         * from a real zero.
         */
        private int signInDay;
        private int totalCorn;
        /**
         * Each entry holds only its corn amount, and the list keeps whatever order it was given.
         * This class neither sorts nor sums it, so totalCorn is not derived from it here.
         */
        private List<QuerySignListBean> querySignList;

        public int getSignInDay() {
            return signInDay;
        }

        public void setSignInDay(int signInDay) {
            this.signInDay = signInDay;
        }

        public int getTotalCorn() {
            return totalCorn;
        }

        public void setTotalCorn(int totalCorn) {
            this.totalCorn = totalCorn;
        }

        public List<QuerySignListBean> getQuerySignList() {
            return querySignList;
        }

        public void setQuerySignList(List<QuerySignListBean> querySignList) {
            this.querySignList = querySignList;
        }

        /**
         * Wraps a single int, so a missing corn value reads as 0.
         */
        public static class QuerySignListBean {
            private int corn;

            public int getCorn() {
                return corn;
            }

            public void setCorn(int corn) {
                this.corn = corn;
            }
        }
    }
}
