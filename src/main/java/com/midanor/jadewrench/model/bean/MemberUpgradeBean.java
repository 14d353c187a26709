/*
 * Extends RespondBean with a single String data field that can be read and written.
 */
package com.midanor.jadewrench.model.bean;

/**
 * data is the payment id to pass on to the Alipay or WeChat order request.
 */
public class MemberUpgradeBean extends RespondBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
