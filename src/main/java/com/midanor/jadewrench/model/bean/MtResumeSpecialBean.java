/*
 * Holds one resume that has team fields such as workteamName and workers, stored as strings plus
 * one list of DeviceListBean and one of PerformanceListBean entries. It is set through one of two
 * constructors and then read or changed through plain accessors. The full constructor takes every
 * field, while the shorter one omits id and resumeName, leaving them null until setId and
 * setResumeName run. Working and willing locations are each split into province, Pname, city and
 * Cname fields that are stored independently.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MtResumeSpecialBean {

    private String id;
    private String resumeName;
    private String workteamName;
    /**
     * workers is a String, so readers must parse any number it holds, and nothing here checks that
     * it is numeric.
     */
    private String workers;
    private String name;
    private String telephone;
    private String workingProvince;
    private String workingPname;
    private String workingCity;
    private String workingCname;
    private String willingProvince;
    private String willingPname;
    private String willingCity;
    private String willingCname;
    private String kindWork;
    /**
     * professionalContent and resumeRemark are free text with no length or format check here.
     */
    private String professionalContent;
    private String resumeRemark;
    private String tradeStatus;
    /**
     * Neither list has a default; both remain null unless a caller supplies them, so readers
     * should check before iterating.
     */
    private List<DeviceListBean> deviceList;
    private List<PerformanceListBean> performanceList;

    /**
     * Assigns all 20 parameters to their matching fields with no validation. Both lists are kept
     * by reference, so later edits to the caller's lists are visible through the getters.
     */
    public MtResumeSpecialBean(String id, String resumeName, String workteamName, String workers, String name, String telephone, String workingProvince, String workingPname, String workingCity, String workingCname, String willingProvince, String willingPname, String willingCity, String willingCname, String kindWork, String professionalContent, String resumeRemark, String tradeStatus, List<DeviceListBean> deviceList, List<PerformanceListBean> performanceList) {
        this.id = id;
        this.resumeName = resumeName;
        this.workteamName = workteamName;
        this.workers = workers;
        this.name = name;
        this.telephone = telephone;
        this.workingProvince = workingProvince;
        this.workingPname = workingPname;
        this.workingCity = workingCity;
        this.workingCname = workingCname;
        this.willingProvince = willingProvince;
        this.willingPname = willingPname;
        this.willingCity = willingCity;
        this.willingCname = willingCname;
        this.kindWork = kindWork;
        this.professionalContent = professionalContent;
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        this.deviceList = deviceList;
        this.performanceList = performanceList;
    }

    /**
     * Takes the same 18 parameters as the full constructor minus id and resumeName. With so many
     * adjacent String parameters a swapped pair still compiles, so keep the argument order in line
     * with the field list.
     */
    public MtResumeSpecialBean(String workteamName, String workers, String name, String telephone, String workingProvince, String workingPname, String workingCity, String workingCname, String willingProvince, String willingPname, String willingCity, String willingCname, String kindWork, String professionalContent, String resumeRemark, String tradeStatus, List<DeviceListBean> deviceList, List<PerformanceListBean> performanceList) {
        this.workteamName = workteamName;
        this.workers = workers;
        this.name = name;
        this.telephone = telephone;
        this.workingProvince = workingProvince;
        this.workingPname = workingPname;
        this.workingCity = workingCity;
        this.workingCname = workingCname;
        this.willingProvince = willingProvince;
        this.willingPname = willingPname;
        this.willingCity = willingCity;
        this.willingCname = willingCname;
        this.kindWork = kindWork;
        this.professionalContent = professionalContent;
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        this.deviceList = deviceList;
        this.performanceList = performanceList;
    }


    public String getId() {
        return id;
    }

    /**
     * Fills in the id that the shorter constructor leaves null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getWorkteamName() {
        return workteamName;
    }

    public void setWorkteamName(String workteamName) {
        this.workteamName = workteamName;
    }

    public String getWorkers() {
        return workers;
    }

    public void setWorkers(String workers) {
        this.workers = workers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public String getWorkingPname() {
        return workingPname;
    }

    public void setWorkingPname(String workingPname) {
        this.workingPname = workingPname;
    }

    public String getWorkingCname() {
        return workingCname;
    }

    public void setWorkingCname(String workingCname) {
        this.workingCname = workingCname;
    }

    public String getWillingPname() {
        return willingPname;
    }

    public void setWillingPname(String willingPname) {
        this.willingPname = willingPname;
    }

    public String getWillingCname() {
        return willingCname;
    }

    public void setWillingCname(String willingCname) {
        this.willingCname = willingCname;
    }

    public String getWorkingProvince() {
        return workingProvince;
    }

    public void setWorkingProvince(String workingProvince) {
        this.workingProvince = workingProvince;
    }

    public String getWorkingCity() {
        return workingCity;
    }

    public void setWorkingCity(String workingCity) {
        this.workingCity = workingCity;
    }

    public String getWillingProvince() {
        return willingProvince;
    }

    public void setWillingProvince(String willingProvince) {
        this.willingProvince = willingProvince;
    }

    public String getWillingCity() {
        return willingCity;
    }

    public void setWillingCity(String willingCity) {
        this.willingCity = willingCity;
    }

    public String getKindWork() {
        return kindWork;
    }

    public void setKindWork(String kindWork) {
        this.kindWork = kindWork;
    }

    public String getProfessionalContent() {
        return professionalContent;
    }

    public void setProfessionalContent(String professionalContent) {
        this.professionalContent = professionalContent;
    }

    public String getResumeRemark() {
        return resumeRemark;
    }

    public void setResumeRemark(String resumeRemark) {
        this.resumeRemark = resumeRemark;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Replaces the device list reference outright, with no copy or merge. Null is accepted and
     * makes getDeviceList return null.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<PerformanceListBean> getPerformanceList() {
        return performanceList;
    }

    /**
     * Works like setDeviceList for the performance entries: the reference is stored as given, and
     * null is accepted.
     */
    public void setPerformanceList(List<PerformanceListBean> performanceList) {
        this.performanceList = performanceList;
    }

}
