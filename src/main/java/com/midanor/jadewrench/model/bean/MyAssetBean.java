/*
 * Holds the balances reply. RespondBean supplies the shared reply fields, and data carries three
 * amounts, each kept as the text the reply sent, so no rounding happens here.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The user's balances.
 */
public class MyAssetBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three balances are strings, so a caller must parse them before any arithmetic. Any field
     * that is never set stays null.
     */
    public static class DataBean {
        private String cash;
        private String corn;
        private String promotionCash;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getCorn() {
            return corn;
        }

        public void setCorn(String corn) {
            this.corn = corn;
        }

        public String getPromotionCash() {
            return promotionCash;
        }

        public void setPromotionCash(String promotionCash) {
            this.promotionCash = promotionCash;
        }
    }
}
