/*
 * Holds one news or notice item as a plain mutable record. outId is a nullable Long kept alongside
 * the string id, and every other field is text. The all-fields constructor sets everything at
 * once, while the setters change single fields, such as the read flag.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One news/notice item: parsed from the pushed information list and stored by NewItemBeanDao.
 */
public class NewItemBean {

    /**
     * Boxed Long, so unlike the primitive it can be null. It is kept apart from the string id.
     */
    private Long outId;
    private String id;
    private String title;
    private String summary;
    private String content;
    private String mainInformationPicture;
    /**
     * pushTime and pushDate are both plain text. Nothing here parses or checks them, so their
     * format is whatever the caller supplies.
     */
    private String pushTime;
    private String pushDate;
    /** "0" unread, "1" read. */
    private String isRead;

    /**
     * Assigns all nine fields in parameter order with no checks, and passing null for any of them
     * is allowed.
     */
    public NewItemBean(Long outId, String id, String title, String summary, String content,
            String mainInformationPicture, String pushTime, String pushDate, String isRead) {
        this.outId = outId;
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.content = content;
        this.mainInformationPicture = mainInformationPicture;
        this.pushTime = pushTime;
        this.pushDate = pushDate;
        this.isRead = isRead;
    }

    public Long getOutId() {
        return this.outId;
    }

    public void setOutId(Long outId) {
        this.outId = outId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMainInformationPicture() {
        return this.mainInformationPicture;
    }

    public void setMainInformationPicture(String mainInformationPicture) {
        this.mainInformationPicture = mainInformationPicture;
    }

    public String getPushTime() {
        return this.pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushDate() {
        return this.pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public String getIsRead() {
        return this.isRead;
    }

    /**
     * Accepts any string. Only "0" and "1" have the meanings noted on the field.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
