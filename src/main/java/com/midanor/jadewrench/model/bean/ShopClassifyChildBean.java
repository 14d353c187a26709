package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Second-level mall categories, each with its children.
 */
public class ShopClassifyChildBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
