/*
 * Mutable pair of strings: the constructor sets both, setters may replace them later, and no check
 * is made for null or duplicate ids.
 */
package com.midanor.jadewrench.model;

/**
 * One line of a single-choice list: the text shown and the id it stands for.
 */
public class SingleTextModel {
    private String text;
    private String id;

    public SingleTextModel(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
