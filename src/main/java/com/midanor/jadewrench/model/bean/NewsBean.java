/*
 * Keeps a notice as an untyped map, so each value must be looked up by key and cast. A missing key
 * returns null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.Map;

/**
 * A notice: its fields as the page reads them by name.
 */
public class NewsBean extends RespondBean {
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
