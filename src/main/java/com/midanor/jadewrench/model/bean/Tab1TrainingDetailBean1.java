/*
 * Extends RespondBean with a mutable list of entries, each pairing a name with a description; the
 * list is null until set.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Tab1TrainingDetailBean1 extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field and its accessors use the spelling "discription", and renaming the field
         * changes the getter and setter names that callers use.
         */
        private String discription;
        private String name;

        public String getDiscription() {
            return discription;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
