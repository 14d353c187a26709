/*
 * Holds the text fields of a project release, with no response envelope, identifiers, counters or
 * status. A bean can be made empty, leaving every field at its empty-string default and filling it
 * later through the setters, or made in one step with the 26-argument constructor. All fields are
 * String and no method validates or links them, so each getter returns whatever was last stored.
 * The same 26 fields, with identical names and types, also appear in
 * MtEngineerDetailBean.DataBean.
 */
package com.midanor.jadewrench.model.bean;

/**
 * 工程发布 实体类
 */
public class MtEngineerReleaseBean {

    /**
     * Every field starts as an empty string, so a bean built with the no-argument constructor
     * returns "" from each getter until a setter runs.
     */
    private String projectName = "";//项目名称
    private String projectType = "";//项目类型
    private String projectTypeCode = "";
    /**
     * Kept as text, so the limit must be parsed before it is compared with any price; an unset
     * value is empty text, not a number.
     */
    private String priceLimit = "";//最高限价
    private String packageForm = "";//分包形式
    private String packageContent = "";//分包内容
    private String paymentMethod = "";//付款方式
    private String accommodation = "";//是否提供住宿
    private String timeRequirement = "";//工期要求
    private String qualificationRequirements = "";//资质要求
    private String performanceRequirements = "";//业绩要求
    private String creditRequirements = "";//企业信用等级
    private String marginRequirements = "";//保证金要求
    private String invoiceRequirements = "";//发票要求
    private String engineeringPirture = "";//工程图片
    private String projectPiture = "";//项目图片
    private String engineeringDetails = "";//工程详情
    private String contactMan = "";//联系人
    private String contactPhone = "";//联系电话
    private String contactProvince = "";//省
    /**
     * Each location name is followed by a separately stored code: this one goes with the province,
     * contactCcode with the city and contactAcode with the area. Nothing here keeps a name and its
     * code consistent.
     */
    private String contactPcode = "";
    private String contactCity = "";//市
    private String contactCcode = "";
    private String contactArea = "";//联系地区
    private String contactAcode = "";
    private String contactAddress = "";//联系地址

    /**
     * Leaves the field initializers in force, so every value is an empty string until the setters
     * fill the fields one at a time.
     */
    public MtEngineerReleaseBean() {

    }

    /**
     * Copies each argument straight into the field of the same name without checks, so a null
     * argument replaces that field's empty-string default with null. Because all 26 parameters are
     * String, the compiler cannot catch arguments given in the wrong order; swapping contactCity
     * and contactCcode, for example, compiles and silently stores the code as the city.
     */
    public MtEngineerReleaseBean(String projectName,           //项目名称
                                 String projectType,           //项目类型
                                 String projectTypeCode,
                                 String priceLimit,            //最高限价
                                 String packageForm,           //分包形式
                                 String packageContent,        //分包内容
                                 String paymentMethod,         //付款方式
                                 String accommodation,         //是否提供住宿
                                 String timeRequirement,       //工期要求
                                 String qualificationRequirements,//资质要求
                                 String performanceRequirements,//业绩要求
                                 String creditRequirements,    //企业信用等级
                                 String marginRequirements,    //保证金要求
                                 String invoiceRequirements,   //发票要求
                                 String engineeringPirture,    //工程图片
                                 String projectPiture,         //项目图片
                                 String engineeringDetails,    //工程详情
                                 String contactMan,            //联系人
                                 String contactPhone,          //联系电话
                                 String contactProvince,
                                 String contactPcode,
                                 String contactCity,           //联系市
                                 String contactCcode,
                                 String contactArea,           //联系地区
                                 String contactAcode,
                                 String contactAddress)        //联系地址
    {
        this.projectName = projectName;
        this.projectType = projectType;
        this.projectTypeCode = projectTypeCode;
        this.priceLimit = priceLimit;
        this.packageForm = packageForm;
        this.packageContent = packageContent;
        this.paymentMethod = paymentMethod;
        this.accommodation = accommodation;
        this.timeRequirement = timeRequirement;
        this.qualificationRequirements = qualificationRequirements;
        this.performanceRequirements = performanceRequirements;
        this.creditRequirements = creditRequirements;
        this.marginRequirements = marginRequirements;
        this.invoiceRequirements = invoiceRequirements;
        this.engineeringPirture = engineeringPirture;
        this.projectPiture = projectPiture;
        this.engineeringDetails = engineeringDetails;
        this.contactMan = contactMan;
        this.contactPhone = contactPhone;
        this.contactProvince = contactProvince;
        this.contactPcode = contactPcode;
        this.contactCity = contactCity;
        this.contactCcode = contactCcode;
        this.contactArea = contactArea;
        this.contactAcode = contactAcode;
        this.contactAddress = contactAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    /**
     * projectType and projectTypeCode are separate fields; setting one leaves the other unchanged,
     * so both must be set to stay consistent.
     */
    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getPackageForm() {
        return packageForm;
    }

    public void setPackageForm(String packageForm) {
        this.packageForm = packageForm;
    }

    public String getPackageContent() {
        return packageContent;
    }

    public void setPackageContent(String packageContent) {
        this.packageContent = packageContent;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getTimeRequirement() {
        return timeRequirement;
    }

    public void setTimeRequirement(String timeRequirement) {
        this.timeRequirement = timeRequirement;
    }

    public String getQualificationRequirements() {
        return qualificationRequirements;
    }

    public void setQualificationRequirements(String qualificationRequirements) {
        this.qualificationRequirements = qualificationRequirements;
    }

    public String getPerformanceRequirements() {
        return performanceRequirements;
    }

    public void setPerformanceRequirements(String performanceRequirements) {
        this.performanceRequirements = performanceRequirements;
    }

    public String getCreditRequirements() {
        return creditRequirements;
    }

    public void setCreditRequirements(String creditRequirements) {
        this.creditRequirements = creditRequirements;
    }

    public String getMarginRequirements() {
        return marginRequirements;
    }

    public void setMarginRequirements(String marginRequirements) {
        this.marginRequirements = marginRequirements;
    }

    public String getInvoiceRequirements() {
        return invoiceRequirements;
    }

    public void setInvoiceRequirements(String invoiceRequirements) {
        this.invoiceRequirements = invoiceRequirements;
    }

    /**
     * Returns the stored text unchanged; this class neither parses nor checks the picture value.
     */
    public String getEngineeringPirture() {
        return engineeringPirture;
    }

    public void setEngineeringPirture(String engineeringPirture) {
        this.engineeringPirture = engineeringPirture;
    }

    public String getProjectPiture() {
        return projectPiture;
    }

    /**
     * Stores the value as given; like every setter here it accepts null, after which the getter
     * returns null instead of "".
     */
    public void setProjectPiture(String projectPiture) {
        this.projectPiture = projectPiture;
    }

    public String getEngineeringDetails() {
        return engineeringDetails;
    }

    public void setEngineeringDetails(String engineeringDetails) {
        this.engineeringDetails = engineeringDetails;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * The phone number is kept as text with no format check, which also preserves leading zeros
     * that a numeric type would drop.
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactProvince() {
        return contactProvince;
    }

    public void setContactProvince(String contactProvince) {
        this.contactProvince = contactProvince;
    }

    public String getContactPcode() {
        return contactPcode;
    }

    public void setContactPcode(String contactPcode) {
        this.contactPcode = contactPcode;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactCcode() {
        return contactCcode;
    }

    public void setContactCcode(String contactCcode) {
        this.contactCcode = contactCcode;
    }

    public String getContactArea() {
        return contactArea;
    }

    public void setContactArea(String contactArea) {
        this.contactArea = contactArea;
    }

    public String getContactAcode() {
        return contactAcode;
    }

    /**
     * Updates only the area code; contactArea must be set separately to match it.
     */
    public void setContactAcode(String contactAcode) {
        this.contactAcode = contactAcode;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    /**
     * Only this field holds the free-form address; province, city and area are stored apart and
     * are not joined into it here.
     */
    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
}
