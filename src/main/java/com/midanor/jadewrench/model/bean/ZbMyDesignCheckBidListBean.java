/*
 * Maps one reply as three nested levels: the outer object holds a DataBean, which holds a list of
 * DataMapBean rows, one per bid on the tender. No class here has a setter or constructor, so
 * nothing in them assigns a field. The values are only ever set from outside, and each getter
 * returns null for a value that was never filled.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the bids on the user's design tender.
 */
public class ZbMyDesignCheckBidListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataMapBean> dataMap;

        public List<DataMapBean> getDataMap() {
            return dataMap;
        }

        /**
         * Static, so a row can be created without an outer DataBean; every value, prices included,
         * is kept as text.
         */
        public static class DataMapBean {
            private String bidId;
            private String bondPrice;
            private String creTime;
            private String designUnit;
            private String statusName;
            private String timeRequirements;
            private String totalBidPrice;

            public String getBidId() {
                return bidId;
            }

            public String getBondPrice() {
                return bondPrice;
            }

            public String getCreTime() {
                return creTime;
            }

            public String getDesignUnit() {
                return designUnit;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getTimeRequirements() {
                return timeRequirements;
            }

            public String getTotalBidPrice() {
                return totalBidPrice;
            }
        }
    }
}
