/*
 * Holds one editable model and quantity pair, both kept as Strings so that partial or empty input
 * can be stored without checks.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One model and quantity line of a material release.
 */
public class MaterialInputBean {
    private String model;
    private String qty;

    /**
     * Sets both values, and either one can later be replaced through its setter.
     */
    public MaterialInputBean(String model, String qty) {
        this.model = model;
        this.qty = qty;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
