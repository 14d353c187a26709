/*
 * Holds the education levels as DataBean chips, each with a code, a name, a check flag and a fixed
 * type.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Education levels (mt/public/educationType) for the personal resume filter and form.
 */
public class MtEducationTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * type marks the chip as an education chip (4) when the filter wraps it as a work type tag.
     */
    public static class DataBean {
        private String educationCode;
        private String educationName;
        /**
         * Starts false for each level, and setCheck is the only mutator. Selection state therefore
         * lives on these objects, and a freshly fetched list starts unchecked again.
         */
        private boolean check;
        private int type = 4;

        public String getEducationCode() {
            return educationCode;
        }

        public String getEducationName() {
            return educationName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }
    }
}
