/*
 * Mutable holder for an order's logistics, filled and read through its setters and getters. Unlike
 * most beans beside it, it has no data wrapper and does not extend RespondBean.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Logistics of an order: carrier, state, waybill number and the steps so far (newest first).
 */
public class ViewLogisticsBean {
    private String logisticsOrigin;
    private String logisticsStatus;
    private String orderNum;
    /**
     * The getter returns this same list and the setter stores the caller's list without copying,
     * so a change on either side shows on the other; the field is null until set.
     */
    private List<logisticsProcess> processList;

    public String getLogisticsOrigin() {
        return logisticsOrigin;
    }

    public void setLogisticsOrigin(String logisticsOrigin) {
        this.logisticsOrigin = logisticsOrigin;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public List<logisticsProcess> getProcessList() {
        return processList;
    }

    public void setProcessList(List<logisticsProcess> processList) {
        this.processList = processList;
    }

    /**
     * One step of the trail; date is kept as text, so any ordering or formatting of steps is left
     * to the caller.
     */
    public static class logisticsProcess {
        private String date;
        private String name;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
