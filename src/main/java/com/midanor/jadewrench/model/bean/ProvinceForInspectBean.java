/*
 * Carries a list of province entries as the data payload on top of RespondBean. Each entry holds a
 * code, a full name, an isLastPage flag and a list value.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class ProvinceForInspectBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String provinceCode;
        private String provinceFullName;
        private boolean isLastPage;
        /**
         * Unlike the page wrappers in the other beans, list here is a single String. It is held as
         * raw text and never turned into elements by this class.
         */
        private String list;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceFullName() {
            return provinceFullName;
        }

        public void setProvinceFullName(String provinceFullName) {
            this.provinceFullName = provinceFullName;
        }

        /**
         * The field is isLastPage, so the JavaBeans property read through this getter is still
         * named isLastPage.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
