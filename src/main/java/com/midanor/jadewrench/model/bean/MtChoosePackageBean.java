/*
 * Holds the package content options as DataBean chips, each with a code, a name, a check flag
 * toggled through setCheck, and a fixed type.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mt/public/designPackageContentType and mt/public/selfbuildingPackageContentType: the
 * package contents to filter by.
 */
public class MtChoosePackageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String typeCode;
        private String typeName;
        private boolean check;
        /**
         * Starts at 3 on every instance and has no setter, so every package chip reports type 3.
         * This sets them apart from the education chips, which carry 4.
         */
        private int type = 3;

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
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
