/*
 * Holds one project record as plain Strings: id, picture, name, package content, province, city,
 * price limit, an intent type, project type, package form and push date. Every field starts from a
 * non-null default, and either constructor then overwrites some or all of those defaults. After
 * construction the setters replace values one at a time with no checks.
 */
package com.midanor.jadewrench.model.bean;

public class ChatZbDetailBean {

    /**
     * These defaults last only for fields a constructor does not assign. Passing null to a
     * constructor stores null, not "".
     */
    private String id = "";
    private String projectPiture = "";
    private String projectName = "";
    private String packageContent = "";
    private String contactProvince = "";
    private String contactCity = "";
    private String priceLimit = "";

    /**
     * Both constructors assign this from their argument, so the "1" default is replaced whenever
     * an instance is built through either of them.
     */
    private String intentZbType = "1";
    private String projectType = "";
    private String packageForm = "";
    private String pushDate = "";

    /**
     * Short form assigns eight fields. projectType, packageForm and pushDate keep their
     * empty-string defaults, for example getPushDate() returns "".
     */
    public ChatZbDetailBean(String id, String projectPiture, String projectName, String packageContent, String contactProvince, String contactCity, String priceLimit, String intentZbType) {
        this.id = id;
        this.projectPiture = projectPiture;
        this.projectName = projectName;
        this.packageContent = packageContent;
        this.contactProvince = contactProvince;
        this.contactCity = contactCity;
        this.priceLimit = priceLimit;
        this.intentZbType = intentZbType;
    }

    /**
     * Full form assigns all eleven fields, so none of the declared defaults remain after it runs.
     */
    public ChatZbDetailBean(String id, String projectPiture, String projectName, String packageContent, String contactProvince, String contactCity, String priceLimit, String intentZbType, String projectType, String packageForm, String pushDate) {
        this.id = id;
        this.projectPiture = projectPiture;
        this.projectName = projectName;
        this.packageContent = packageContent;
        this.contactProvince = contactProvince;
        this.contactCity = contactCity;
        this.priceLimit = priceLimit;
        this.intentZbType = intentZbType;
        this.projectType = projectType;
        this.packageForm = packageForm;
        this.pushDate = pushDate;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters store the value as given, null included, so a field that began as "" can become null
     * afterwards.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getProjectPiture() {
        return projectPiture;
    }

    public void setProjectPiture(String projectPiture) {
        this.projectPiture = projectPiture;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPackageContent() {
        return packageContent;
    }

    public void setPackageContent(String packageContent) {
        this.packageContent = packageContent;
    }

    public String getContactProvince() {
        return contactProvince;
    }

    public void setContactProvince(String contactProvince) {
        this.contactProvince = contactProvince;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getIntentZbType() {
        return intentZbType;
    }

    public void setIntentZbType(String intentZbType) {
        this.intentZbType = intentZbType;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getPackageForm() {
        return packageForm;
    }

    public void setPackageForm(String packageForm) {
        this.packageForm = packageForm;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }
}
