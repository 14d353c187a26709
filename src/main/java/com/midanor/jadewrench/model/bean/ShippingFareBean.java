/*
 * Reads data as a list of entries, each pairing a storeId with its express freight. There are no
 * setters, so the values come from parsing only. express is an int, so it cannot hold a fractional
 * amount.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Freight of an order, one entry per shop in the order the shops were sent.
 */
public class ShippingFareBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String storeId;
        /**
         * Express freight in yuan.
         */
        private int express;

        public String getStoreId() {
            return storeId;
        }

        public int getExpress() {
            return express;
        }
    }
}
