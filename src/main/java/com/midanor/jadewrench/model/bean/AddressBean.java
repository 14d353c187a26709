/*
 * Mutable row used by the address pickers; AddressListBean groups these rows into a list.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One province or city row of the address pickers; type tells the level (1 province, 2 city).
 */
public class AddressBean {
    /**
     * Code and full name are stored apart from name, and nothing here keeps them consistent.
     */
    private String provinceCode;
    private String provinceFullName;
    private String name;
    /**
     * An int, so an unset type reads 0, which matches neither level 1 nor level 2.
     */
    private int type;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceFullName() {
        return provinceFullName;
    }

    public void setProvinceFullName(String provinceFullName) {
        this.provinceFullName = provinceFullName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
