/*
 * Wraps a list of DataBean entries under data; DataBean declares no fields, so entries carry
 * nothing.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ScrapSaleCategoryBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
