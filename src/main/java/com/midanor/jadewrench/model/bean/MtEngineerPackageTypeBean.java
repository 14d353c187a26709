/*
 * Lists package forms, each with a code, a name and a type code, plus a selection flag that the
 * screen toggles through setCheck and a fixed kind marker.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/public/projectPackageFormType: the package forms a tender can take.
 */
public class MtEngineerPackageTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String projectPackageCode;
        private String projectPackageName;
        private String typeCode;
        private boolean check;
        /**
         * Starts at 2, while engineering types start at 1, so both can share one chip list and be
         * told apart by getType; no setter changes it.
         */
        private int type = 2;

        public String getProjectPackageCode() {
            return projectPackageCode;
        }

        public String getProjectPackageName() {
            return projectPackageName;
        }

        public String getTypeCode() {
            return typeCode;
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
