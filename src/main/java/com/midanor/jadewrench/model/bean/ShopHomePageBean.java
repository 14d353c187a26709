/*
 * Mutable holder of a product's display name, price text and paid count, all kept as Strings so
 * they are stored exactly as given.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One product on a shop's home page: its name, price and how many have paid.
 */
public class ShopHomePageBean {
    private String shopName;
    /**
     * The price is text, so any formatting in the supplied value is kept as is.
     */
    private String money;
    private String payNum;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }
}
