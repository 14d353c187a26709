/*
 * Holds one notice line as two strings, article_id and article_title, and implements IndexBase so
 * it can be passed to code typed against that interface.
 */
package com.midanor.jadewrench.model.bean;

import com.midanor.jadewrench.ui.widget.IndexBase;

/**
 * 公告: one notice line of the home page's rolling switcher (article id and title).
 */
public class GonGaoBean implements IndexBase {
    private String article_id;
    private String article_title;

    /**
     * The empty constructor leaves both fields null for filling through setters; the two-argument
     * one sets both at once.
     */
    public GonGaoBean() {
    }

    public GonGaoBean(String article_id, String article_title) {
        this.article_id = article_id;
        this.article_title = article_title;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }
}
