/*
 * Holds the fields of a resume posted from the foreman side, filled through one of two
 * constructors or field by field through setters, with no logic beyond storing and returning
 * values. The longer constructor sets every field. The shorter one leaves id and resumeName null,
 * so a new resume can use the short form, while an existing one uses the long form or calls setId
 * and setResumeName afterwards. Every value except performanceList is a String, so counts and
 * codes pass through as text and any parsing is left to the caller.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Description：工头端发布人才简历接口入参bean
 */

public class MtResumeTaskBean {
    /**
     * Null after the shorter constructor; only the longer constructor or setId gives it a value.
     */
    private String id;//ID
    private String resumeName;//简历名称
    private String workteamName;//工队名称
    /**
     * Kept as text, so a value such as "12" must be parsed before any arithmetic, and nothing here
     * rejects non-numeric input.
     */
    private String workers;//工人数量
    private String name;//联系人
    private String telephone;//联系电话
    /**
     * Each region code travels with a separate name field, and setting a code does not change its
     * name, so callers must update both, e.g. setWorkingCity together with setWorkingCname.
     */
    private String workingProvince;//施工省份区域编号
    private String workingPname;//省名
    private String workingCity;//施工城市区域编号
    private String workingCname;//城市名
    private String willingProvince;//意向省份区域编号
    private String willingPname;//意向省份名
    private String willingCity;//意向城市区域编号
    private String willingCname;//意向城市名
    private String kindWork;//工种
    private String resumeRemark;//简历描述
    /**
     * Stored as any string; the bean enforces no set of allowed statuses.
     */
    private String tradeStatus;//成交状态
    /**
     * Holds the list reference it is given rather than a copy, so later changes to that list show
     * through this bean; null is accepted.
     */
    private List<PerformanceListBean> performanceList;//施工业绩列表

    /**
     * Copies all eighteen arguments straight into the fields, in the same order as the
     * declarations, with no checks for null or empty values.
     */
    public MtResumeTaskBean(String id, String resumeName, String workteamName, String workers, String name, String telephone, String workingProvince, String workingPname, String workingCity, String workingCname, String willingProvince, String willingPname, String willingCity, String willingCname, String kindWork, String resumeRemark, String tradeStatus, List<PerformanceListBean> performanceList) {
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
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        this.performanceList = performanceList;
    }

    /**
     * Same as the full constructor minus its first two arguments, leaving id and resumeName null.
     */
    public MtResumeTaskBean(String workteamName, String workers, String name, String telephone, String workingProvince, String workingPname, String workingCity, String workingCname, String willingProvince, String willingPname, String willingCity, String willingCname, String kindWork, String resumeRemark, String tradeStatus, List<PerformanceListBean> performanceList) {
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
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        this.performanceList = performanceList;
    }

    public String getId() {
        return id;
    }

    /**
     * The only way to set id on an object built with the shorter constructor.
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

    public List<PerformanceListBean> getPerformanceList() {
        return performanceList;
    }

    /**
     * Replaces the stored reference; passing null clears it.
     */
    public void setPerformanceList(List<PerformanceListBean> performanceList) {
        this.performanceList = performanceList;
    }
}
