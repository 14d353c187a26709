/*
 * Keeps one location string. Nothing here checks whether it is a web address or a local path.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A picture shown or picked on a page: a web address or a local file path.
 */
public class NetworkImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
