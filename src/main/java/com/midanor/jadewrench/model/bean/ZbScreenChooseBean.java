/*
 * Immutable holder: the constructor sets all three fields once and only getters follow, so a
 * different choice means a new instance. Nothing here checks that type is 1, 2 or 3.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A chosen filter chip of the tender lists: its name, its code and the kind of filter (type 1
 * engineering type, 2 package form, 3 package content).
 */
public class ZbScreenChooseBean {
    private String name;
    private String code;
    private int type;

    public ZbScreenChooseBean(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
