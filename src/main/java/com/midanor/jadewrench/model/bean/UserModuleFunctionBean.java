/*
 * Mutable record of one function package: its id, name, icon, introduction text, three double
 * prices and a bought flag, each with plain getters and setters.
 */
package com.midanor.jadewrench.model.bean;

/**
 * The function package a bid screen needs, and whether the user has bought it.
 */
public class UserModuleFunctionBean {
    private String functionId;
    private String functionName;
    private String icon;
    private String introduce;
    /**
     * The three prices are stored independently. Nothing here derives one from another, so each
     * must be set on its own.
     */
    private double price;
    /**
     * As doubles, these prices hold binary approximations, so comparing them to an exact decimal
     * with == can fail; for example, 0.1 + 0.2 is not equal to 0.3.
     */
    private double publishPrice;
    private double bidPrice;
    /**
     * Defaults to false, so a record built without setBuy reads as not bought.
     */
    private boolean buy;

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPublishPrice() {
        return publishPrice;
    }

    public void setPublishPrice(double publishPrice) {
        this.publishPrice = publishPrice;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }
}
