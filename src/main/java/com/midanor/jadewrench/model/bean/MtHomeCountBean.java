/*
 * Wraps a single count, read as getData().getMailCount(), a string that is null if either level is
 * missing.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of mt/base/myDataCount: the MT mine page's unread mail count.
 */
public class MtHomeCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mailCount;

        public String getMailCount() {
            return mailCount;
        }
    }
}
