package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Freight of each shop of an order, in the order the shops were sent.
 */
public class ShippingFareBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int express;

        public int getExpress() {
            return express;
        }

        public void setExpress(int express) {
            this.express = express;
        }
    }
}
