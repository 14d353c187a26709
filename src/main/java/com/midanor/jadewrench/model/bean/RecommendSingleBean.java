/*
 * Holds a list of detail rows, each a source type, an event name, a time string and an amount.
 * With no setters, only this class or reflection can fill the fields.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 推荐奖励明细
 */
public class RecommendSingleBean extends RespondBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a primitive int, so a row without it reads as 0, never null.
         */
        private int sourceType;
        private String eventName;
        private String getTimeD;
        /**
         * The amount is kept as text, so callers must parse it before doing any arithmetic.
         */
        private String commissionAmount;

        public int getSourceType() {
            return sourceType;
        }

        public String getEventName() {
            return eventName;
        }

        public String getGetTimeD() {
            return getTimeD;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }
    }
}
