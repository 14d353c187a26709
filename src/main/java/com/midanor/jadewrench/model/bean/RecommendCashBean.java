/*
 * Holds a list of transfer records, each an amount, an int status and a time string. With no
 * setters, the fields can only be filled by this class or by reflection.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 推荐奖励转出到余额的记录
 */
public class RecommendCashBean extends RespondBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String applyAmount;
        /**
         * Because status is an int, a record without it reads as 0, which is the first listed
         * code.
         */
        private int status;      //0审核中 1全额通过 2部分通过 3拒绝
        private String applyTimeD;

        public String getApplyAmount() {
            return applyAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getApplyTimeD() {
            return applyTimeD;
        }
    }
}
