/*
 * Extends RespondBean with one nested DataBean of four withdrawal limit values. Each value is kept
 * as text and passed through unchanged by its getter and setter, and no method here compares or
 * parses them.
 */
package com.midanor.jadewrench.model.bean;

public class WithDrawBean extends RespondBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four values are Strings that start null; a caller checking an amount against
         * maxWithdraw or minWithdraw must parse them and handle null first.
         */
        private String maxWithdraw;
        private String poundageWithdraw;
        private String minWithdraw;
        private String maxWithdrawNum;

        public String getMaxWithdraw() {
            return maxWithdraw;
        }

        public void setMaxWithdraw(String maxWithdraw) {
            this.maxWithdraw = maxWithdraw;
        }

        public String getPoundageWithdraw() {
            return poundageWithdraw;
        }

        public void setPoundageWithdraw(String poundageWithdraw) {
            this.poundageWithdraw = poundageWithdraw;
        }

        public String getMinWithdraw() {
            return minWithdraw;
        }

        public void setMinWithdraw(String minWithdraw) {
            this.minWithdraw = minWithdraw;
        }

        public String getMaxWithdrawNum() {
            return maxWithdrawNum;
        }

        public void setMaxWithdrawNum(String maxWithdrawNum) {
            this.maxWithdrawNum = maxWithdrawNum;
        }
    }
}
