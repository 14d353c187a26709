/*
 * An answer whose data is a single int, which reads 0 when absent, alongside the inherited
 * httpCode and msg.
 */
package com.midanor.jadewrench.model.bean;

public class RespondBeanTwo extends RespondBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
