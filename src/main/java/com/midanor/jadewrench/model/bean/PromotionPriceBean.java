/*
 * Adds one double data value to RespondBean; it reads 0.0 until set.
 */
package com.midanor.jadewrench.model.bean;

public class PromotionPriceBean extends RespondBean {
    private double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
