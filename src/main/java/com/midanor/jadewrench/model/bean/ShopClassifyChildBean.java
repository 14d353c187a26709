/*
 * Reads data as a list of DataBean entries. There is no setter, so the list is filled by parsing
 * alone.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The second-level categories under one first-level category, each with its children.
 */
public class ShopClassifyChildBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
