/*
 * Carries the personal verification reply as two strings under data; with no setters anywhere,
 * data and both strings stay null unless the object is populated from outside.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The submitted personal verification (au/authentication/personInfo).
 */
public class VerifyPersonBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realName;
        private String idCardNum;

        public String getRealName() {
            return realName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }
    }
}
