package com.midanor.jadewrench.model.bean;

/**
 * data is the signed order string handed to the Alipay client.
 */
public class AliPayBean extends RespondBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
