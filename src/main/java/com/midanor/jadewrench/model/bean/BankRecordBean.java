/*
 * Extends RespondBean with a list of withdrawal records. Each record is an amount, a status code,
 * a remark and an apply time, readable through getters only.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 提现记录 (userAssets/presentRecord)
 */
public class BankRecordBean extends RespondBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String applyAmount;
        private int status;      //0申请中 1第一审批通过 2第二审批通过 3拒绝 4,5付款通过
        private String remark;
        private String applyTimeD;

        public String getApplyAmount() {
            return applyAmount;
        }

        /**
         * An int that reads 0 when absent, which is the same value as the applying state, so a
         * missing status cannot be told apart from it.
         */
        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getApplyTimeD() {
            return applyTimeD;
        }
    }
}
