/*
 * Pairs an id with display text dec and a selection flag, and optionally carries a
 * forumCategoryId. No constructor sets forumCategoryId; only its setter does. The two-argument
 * constructor leaves isSelected false, so new items start unselected unless the three-argument
 * form is used.
 */
package com.midanor.jadewrench.model.bean;

public class SelectBean {
    private String id, dec,forumCategoryId;
    private boolean isSelected;

    public SelectBean() {
    }

    public String getForumCategoryId() {
        return forumCategoryId;
    }

    public void setForumCategoryId(String forumCategoryId) {
        this.forumCategoryId = forumCategoryId;
    }

    public SelectBean(String id, String dec) {
        this.dec = dec;
        this.id = id;
    }

    public SelectBean(String id, String dec, boolean isSelected) {
        this.isSelected = isSelected;
        this.dec = dec;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
