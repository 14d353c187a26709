/*
 * Carries a status code and two counts, allRead and noRead, as ints. All three default to 0, so an
 * unset count cannot be told apart from a real zero.
 */
package com.midanor.jadewrench.model.bean;

public class InfoFragmentBean {
    private int httpCode;
    private int allRead;
    private int noRead;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getAllRead() {
        return allRead;
    }

    public void setAllRead(int allRead) {
        this.allRead = allRead;
    }

    public int getNoRead() {
        return noRead;
    }

    public void setNoRead(int noRead) {
        this.noRead = noRead;
    }
}
