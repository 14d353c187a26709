package com.midanor.jadewrench.model.bean;

/**
 * data is the number of the order made.
 */
public class ConfirmOrderSubmitBean extends RespondBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
