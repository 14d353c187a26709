/*
 * Holds one named choice with an id and whether it is selected. It has no empty constructor, so
 * every instance is built with all three values and afterwards toggled through setSelect.
 */
package com.midanor.jadewrench.model.bean;

public class ScreenModel {
    private String name;
    private String id;
    private boolean select;

    public ScreenModel(String name, String id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
