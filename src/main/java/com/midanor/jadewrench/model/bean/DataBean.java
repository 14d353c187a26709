/*
 * Holds one category with an id, a name and its child entries. Inside the other bean files, a
 * reference to DataBean means that file's own nested DataBean, which shadows this top-level class.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Second-level mall category with its children.
 */
public class DataBean {
    private String id;
    private String categoryName;
    private List<ChildListBean> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }
}
