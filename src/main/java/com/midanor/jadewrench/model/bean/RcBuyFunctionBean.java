/*
 * Holds one item as a single DataBean of six Strings; like RcBondDetailBean it does not extend
 * RespondBean.
 */
package com.midanor.jadewrench.model.bean;

public class RcBuyFunctionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String functionId;
        private String functionName;
        /**
         * Kept as a plain String; this class neither loads nor checks it.
         */
        private String icon;
        private String introduce;
        /**
         * price and validityTerm are Strings, so arithmetic or comparison on them needs the caller
         * to parse them and handle null. Compared as text, "9" sorts after "10".
         */
        private String price;
        private String validityTerm;

        public String getFunctionId() {
            return functionId;
        }

        public void setFunctionId(String functionId) {
            this.functionId = functionId;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getValidityTerm() {
            return validityTerm;
        }

        public void setValidityTerm(String validityTerm) {
            this.validityTerm = validityTerm;
        }
    }
}
