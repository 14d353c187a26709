/*
 * Read-only goods card fields, all Strings, with no setters and no constructor, so their values
 * come only from outside this class.
 */
package com.midanor.jadewrench.model.bean;

/**
 * A goods card sent in a chat: the message content is this bean's JSON.
 */
public class SmGoodsOrderinfoBean {
    private String goodsName;
    private String goodsIntroduction;
    private String unit;
    private String mainGoodsPicture;
    /**
     * The minimum price is text, so it must be parsed before comparing or summing.
     */
    private String minimumPrice;
    /**
     * This is returned as given; nothing here checks that it is a well-formed URL.
     */
    private String goodsURL;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsIntroduction() {
        return goodsIntroduction;
    }

    public String getUnit() {
        return unit;
    }

    public String getMainGoodsPicture() {
        return mainGoodsPicture;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public String getGoodsURL() {
        return goodsURL;
    }
}
