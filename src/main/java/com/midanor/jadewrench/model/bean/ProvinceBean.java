/*
 * Groups ProModel, which holds one provinceName String; the outer class has no members of its own.
 */
package com.midanor.jadewrench.model.bean;

public class ProvinceBean {

    public static class ProModel {
        private String provinceName;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
