/*
 * Collects the fields of an engineering post as seventeen String properties with matching getters
 * and setters. It does not extend RespondBean and has no nested data object; every value sits
 * directly on the instance.
 */
package com.midanor.jadewrench.model.bean;

public class EngineeringSubmitBean {
    /**
     * Every field, including totalPrice, date and startTime, is a String, so no number or date is
     * parsed or checked here; a field never set stays null.
     */
    private String introduction;
    private String phone;
    /**
     * id is stored and set like every other field; the bean itself never generates or checks it.
     */
    private String id;
    private String accommodation;
    private String address;
    private String contactPeople;
    private String contractingWay;
    private String date;
    private String demand;
    private String projectName;
    private String province;
    private String settlement;
    private String startTime;
    private String title;
    /**
     * totalPrice keeps the text exactly as given, so 1500.00 stays that string with its trailing
     * zeros, since no numeric conversion happens.
     */
    private String totalPrice;
    private String area;
    private String city;

    /**
     * The getters and setters below follow the field order above, each pair reading or replacing
     * one field with no side effects, so a new field needs its own pair to be reached from
     * outside.
     */
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPeople() {
        return contactPeople;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public String getContractingWay() {
        return contractingWay;
    }

    public void setContractingWay(String contractingWay) {
        this.contractingWay = contractingWay;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
