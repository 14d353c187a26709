/*
 * Holds one row of a refund record list as six Strings.
 */
package com.midanor.jadewrench.model.bean;

public class RefundRecordListBean {
    /**
     * Fields are public and also have accessors, so writes through either path change the same
     * value and no setter logic can be relied on.
     */
    public  String    orderNum;//订单号
    public  String    topic;//主题
    /**
     * Start time kept as text with no parsing.
     */
    public  String  goTime;//开始时间
    public  String   goRoute;//取货地址
    public  String  contactNumber;//联系电话
    /**
     * A text flag, so tests against it are string comparisons.
     */
    public  String  isEntered;//是否已录入

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getGoTime() {
        return goTime;
    }

    public void setGoTime(String goTime) {
        this.goTime = goTime;
    }

    public String getGoRoute() {
        return goRoute;
    }

    public void setGoRoute(String goRoute) {
        this.goRoute = goRoute;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getIsEntered() {
        return isEntered;
    }

    public void setIsEntered(String isEntered) {
        this.isEntered = isEntered;
    }
}
