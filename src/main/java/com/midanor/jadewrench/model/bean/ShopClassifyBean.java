/*
 * Reads data as the list of first-level categories, each an id and a name. Only selected has a
 * setter, and it is false for every entry after parsing. A page must mark the first pick itself
 * and clear the previous one, since nothing here keeps a single entry selected.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The mall's first-level product categories.
 */
public class ShopClassifyBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String categoryName;
        /**
         * Set on the device only: the category picked in the left column.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
