/*
 * Holds one list entry as six Strings: order number, topic, time, route, contact number and an
 * entered flag. The fields are public and also have getters and setters, so direct access and the
 * accessors read and write the same storage.
 */
package com.midanor.jadewrench.model.bean;

public class InspectionTrainingListBean {
    public String orderNum;
    public String topic;
    public String goTime;
    public String goRoute;
    public String contactNumber;
    /**
     * isEntered is a String rather than a boolean. Compare its text, and allow for null when it
     * was never set.
     */
    public String isEntered;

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
