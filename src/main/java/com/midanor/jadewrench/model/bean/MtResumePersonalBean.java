/*
 * Holds one personal resume as strings plus a list of performance entries. It is built through one
 * of two constructors and then read or changed through plain getters and setters. The first
 * constructor takes every field; the second takes all but id and resumeName, which stay null until
 * setId and setResumeName are called. Location appears twice, as working and willing, each split
 * into province and city with companion Pname and Cname fields stored independently.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MtResumePersonalBean {

    /**
     * id and resumeName are the only fields the shorter constructor leaves unset.
     */
    private String id;
    private String resumeName;
    private String name;
    private String telephone;
    private String birthday;
    /**
     * workingProvince and workingPname have no link in code, so updating one through its setter
     * leaves the other unchanged. The same applies to each city pair and to the willing set.
     */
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
     * Salary, birthday and similar values are plain strings with no format or range check, so
     * parsing them is left to readers.
     */
    private String expectedSalary;
    private String educationa;
    private String positionalTitles;
    private String qualificationCertificate;
    private String qualificationCertificatePicture;
    private String resumeRemark;
    private String tradeStatus;
    /**
     * Stored as given by a constructor or setter. There is no default list, so it is null unless a
     * caller passes one.
     */
    private List<PerformanceListBean> performanceList;

    /**
     * Assigns each of its 22 parameters to the field of the same name, with no validation or
     * copying; null arguments are stored as null.
     */
    public MtResumePersonalBean(String id, String resumeName, String name, String telephone, String birthday,
                                String workingProvince, String workingPname, String workingCity, String workingCname,
                                String willingProvince, String willingPname, String willingCity, String willingCname,
                                String kindWork, String expectedSalary, String educationa, String positionalTitles,
                                String qualificationCertificate, String qualificationCertificatePicture, String resumeRemark,
                                String tradeStatus, List<PerformanceListBean> performanceList) {
        this.id = id;
        this.resumeName = resumeName;
        this.name = name;
        this.telephone = telephone;
        this.birthday = birthday;
        this.workingProvince = workingProvince;
        this.workingPname = workingPname;
        this.workingCity = workingCity;
        this.workingCname = workingCname;
        this.willingProvince = willingProvince;
        this.willingPname = willingPname;
        this.willingCity = willingCity;
        this.willingCname = willingCname;
        this.kindWork = kindWork;
        this.expectedSalary = expectedSalary;
        this.educationa = educationa;
        this.positionalTitles = positionalTitles;
        this.qualificationCertificate = qualificationCertificate;
        this.qualificationCertificatePicture = qualificationCertificatePicture;
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        // The list is kept by reference, so later changes to the caller's list show through
        // getPerformanceList. The shorter constructor does the same.
        this.performanceList = performanceList;
    }

    /**
     * Takes the same 20 trailing parameters as the full constructor and leaves id and resumeName
     * null. With so many adjacent String parameters, swapped arguments still compile, so keep each
     * call site in the declared order.
     */
    public MtResumePersonalBean(String name, String telephone, String birthday, String workingProvince,
                                String workingPname, String workingCity, String workingCname,
                                String willingProvince, String willingPname, String willingCity, String willingCname,
                                String kindWork, String expectedSalary, String educationa, String positionalTitles,
                                String qualificationCertificate, String qualificationCertificatePicture, String resumeRemark,
                                String tradeStatus, List<PerformanceListBean> performanceList) {
        this.name = name;
        this.telephone = telephone;
        this.birthday = birthday;
        this.workingProvince = workingProvince;
        this.workingPname = workingPname;
        this.workingCity = workingCity;
        this.workingCname = workingCname;
        this.willingProvince = willingProvince;
        this.willingPname = willingPname;
        this.willingCity = willingCity;
        this.willingCname = willingCname;
        this.kindWork = kindWork;
        this.expectedSalary = expectedSalary;
        this.educationa = educationa;
        this.positionalTitles = positionalTitles;
        this.qualificationCertificate = qualificationCertificate;
        this.qualificationCertificatePicture = qualificationCertificatePicture;
        this.resumeRemark = resumeRemark;
        this.tradeStatus = tradeStatus;
        this.performanceList = performanceList;
    }

    public String getId() {
        return id;
    }

    /**
     * Sets the id that the shorter constructor leaves null; code that calls getId after that
     * constructor gets null until this runs.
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public void setExpectedSalary(String expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public String getEducationa() {
        return educationa;
    }

    public void setEducationa(String educationa) {
        this.educationa = educationa;
    }

    public String getPositionalTitles() {
        return positionalTitles;
    }

    public void setPositionalTitles(String positionalTitles) {
        this.positionalTitles = positionalTitles;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getQualificationCertificatePicture() {
        return qualificationCertificatePicture;
    }

    public void setQualificationCertificatePicture(String qualificationCertificatePicture) {
        this.qualificationCertificatePicture = qualificationCertificatePicture;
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

    /**
     * tradeStatus is a free string, and no allowed values are enforced here.
     */
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public List<PerformanceListBean> getPerformanceList() {
        return performanceList;
    }

    /**
     * Replaces the list reference outright: entries are not merged with the previous list, and
     * null is accepted.
     */
    public void setPerformanceList(List<PerformanceListBean> performanceList) {
        this.performanceList = performanceList;
    }

}
