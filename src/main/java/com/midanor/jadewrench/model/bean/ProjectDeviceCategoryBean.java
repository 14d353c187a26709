/*
 * Holds a named category entry with a selected flag. The outer class has no fields of its own and
 * serves only to scope DataBean.
 */
package com.midanor.jadewrench.model.bean;

public class ProjectDeviceCategoryBean {

    public static class DataBean {
        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
