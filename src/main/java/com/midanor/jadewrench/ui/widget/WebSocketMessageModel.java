/*
 * Plain holder for one web socket chat message: every field is a String with a getter and setter,
 * nothing is checked, and unset fields stay null. Numeric-looking values such as msgType and
 * timestamp are text too, so they must be compared as strings, e.g. "1".equals(model.getMsgType())
 * for a text message.
 */
package com.midanor.jadewrench.ui.widget;

/**
 * A chat message as sent over and received from the web socket (JSON).
 */
public class WebSocketMessageModel {
    private String id;
    private String appkey;
    private String secretkey;
    /**
     * Kept as text; ordering messages by time needs it parsed first, since "9" sorts after "10" as
     * a string.
     */
    private String timestamp;
    private String version;
    private String token;
    /**
     * 1 text, 2 picture, 3 signed in on another device, 4 link
     */
    private String msgType;
    private String fromUserId;
    private String toUserId;
    /**
     * targetId and targetType are separate from fromUserId and toUserId; nothing here keeps them
     * consistent.
     */
    private String targetId;
    private String targetType;
    private String senderType;
    private String content;
    /**
     * stored path of a picture message
     */
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMsgType() {
        return msgType;
    }

    /**
     * Any string is stored; values outside the listed codes are not rejected here.
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Stored as given; the content is not trimmed or checked.
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        // Stored as given; passing null clears it.
        this.path = path;
    }
}
