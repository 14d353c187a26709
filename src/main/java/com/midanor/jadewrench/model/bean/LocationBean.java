/*
 * Holds one city-list entry: a shown name, a grouping letter and a type flag, stored as given
 * through plain accessors with no checks.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A city of the city picker. sortLetters is the upper-case pinyin initial ("#" for others); type 1
 * marks the located city, 3 a hot city. Saved as JSON in the recent-city preference.
 */
public class LocationBean {
    private String name;
    private String sortLetters;
    /**
     * Unset, it stays 0, which is neither the located-city nor the hot-city mark.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setType(int type) {
        this.type = type;
    }
}
