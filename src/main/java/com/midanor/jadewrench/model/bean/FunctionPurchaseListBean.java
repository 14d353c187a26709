/*
 * Models the purchase screen data: functionList holds the packages on offer, each with id, name,
 * icon, introduce text, price string and a show flag, and discountList pairs a package count qty
 * with a discount. It does not extend RespondBean, and every level has getters and setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Function packages on sale and the discount for buying several.
 */
public class FunctionPurchaseListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<FunctionListBean> functionList;
        private List<DiscountListBean> discountList;

        public List<FunctionListBean> getFunctionList() {
            return functionList;
        }

        public void setFunctionList(List<FunctionListBean> functionList) {
            this.functionList = functionList;
        }

        public List<DiscountListBean> getDiscountList() {
            return discountList;
        }

        public void setDiscountList(List<DiscountListBean> discountList) {
            this.discountList = discountList;
        }

        public static class FunctionListBean {
            private String id;
            private String functionName;
            private String icon;
            private String introduce;
            /**
             * priceStr is text, so combining it with a discount needs it parsed first; for example
             * priceStr 50 with discount 8 gives 50 times 8 divided by 10, which is 40.
             */
            private String priceStr;
            /**
             * ticked by the user
             */
            private boolean show;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPriceStr() {
                return priceStr;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }

            public boolean isShow() {
                return show;
            }

            /**
             * setShow is how the tick state changes; since show is a primitive it starts false for
             * every package until set.
             */
            public void setShow(boolean show) {
                this.show = show;
            }
        }

        public static class DiscountListBean {
            /**
             * qty is the package count that one discount entry goes with; an entry without it
             * reads as 0.
             */
            private int qty;
            /**
             * in tenths: 8 means 80 % of the price
             */
            private double discount;

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            /**
             * getDiscount returns the tenths value unchanged, so a caller wanting a factor divides
             * by 10; for example 8.5 becomes 0.85.
             */
            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }
        }
    }
}
