/*
 * Extends RespondBean with the promotion page payload: DataBean holds a balance and a list of
 * ListBean entries, and each entry is a promotion type with its end. Everything is plain getters
 * and setters, with no checks.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Promotion page data: the promotion balance and the promotions already bought.
 */
public class AddPopularizeBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a double, so it carries binary rounding: 0.1 + 0.2 prints as 0.30000000000000004
         * unless it is formatted before display.
         */
        private double promotionCash;
        private List<ListBean> list;

        public double getPromotionCash() {
            return promotionCash;
        }

        public void setPromotionCash(double promotionCash) {
            this.promotionCash = promotionCash;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String promotionType;
            /**
             * The end is kept as a string and no date parsing is done here, so its format is
             * whatever the reply carries.
             */
            private String promotionEnd;

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionEnd() {
                return promotionEnd;
            }

            public void setPromotionEnd(String promotionEnd) {
                this.promotionEnd = promotionEnd;
            }
        }
    }
}
