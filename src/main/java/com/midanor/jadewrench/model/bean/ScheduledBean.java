/*
 * Keeps one order id with three choice lists: start dates as strings, and grade and travel way as
 * SelectBean lists. It only stores what the setters are given. Nothing checks the lists for null
 * or for matching lengths, so each getter returns null until its setter has run.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 档期: 订单号, 出发日期, 运力等级, 出行方式
 */
public class ScheduledBean {

    private String orderId;
    private List<String> startDate;
    private List<SelectBean> grade;
    private List<SelectBean> travelWay;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<String> getStartDate() {
        return startDate;
    }

    public void setStartDate(List<String> startDate) {
        this.startDate = startDate;
    }

    public List<SelectBean> getGrade() {
        return grade;
    }

    public void setGrade(List<SelectBean> grade) {
        this.grade = grade;
    }

    public List<SelectBean> getTravelWay() {
        return travelWay;
    }

    public void setTravelWay(List<SelectBean> travelWay) {
        this.travelWay = travelWay;
    }
}
