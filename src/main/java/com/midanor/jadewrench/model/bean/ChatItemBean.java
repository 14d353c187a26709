/*
 * Holds one chat message for both display and local storage. getItemType returns the type field,
 * so the adapter picks the row layout from type, while msgType tells what the content is. The full
 * constructor sets every field in declaration order. The no-arg constructor and the setters let a
 * row be built field by field. Both a Long outId and a String id are kept, so the two keys can
 * differ.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat message: parsed from the chat record, shown by ChatAdapter and stored by
 * ChatItemBeanDao.
 */
public class ChatItemBean implements MultiItemEntity {

    /**
     * Boxed Long, so it can hold null, unlike the int fields.
     */
    private Long outId;
    private String id;
    private String content;
    /** Row layout in ChatAdapter (1 to 5). */
    private int type;
    /** 1 text, 2 image, 4 goods card. */
    private int msgType;
    private String fromUserId;
    private String toUserId;
    private String fromUserAvatar;
    private String toUserAvatar;
    /**
     * targetId and userId are kept apart from fromUserId and toUserId, and the class does not
     * check how they relate.
     */
    private String targetId;
    private String userId;
    /**
     * createTime and createTimeStr are stored side by side and neither is derived from the other
     * here, so both must be set.
     */
    private String createTime;
    private String createTimeStr;
    /**
     * Whether the row shows its time; the value is stored, not computed, so the code that fills
     * the list decides it.
     */
    private boolean isShowTime;

    /**
     * Takes all fourteen values in field order. type and msgType are adjacent ints, so swapping
     * them compiles but picks the wrong layout.
     */
    public ChatItemBean(Long outId, String id, String content, int type, int msgType,
            String fromUserId, String toUserId, String fromUserAvatar, String toUserAvatar,
            String targetId, String userId, String createTime, String createTimeStr,
            boolean isShowTime) {
        this.outId = outId;
        this.id = id;
        this.content = content;
        this.type = type;
        this.msgType = msgType;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.fromUserAvatar = fromUserAvatar;
        this.toUserAvatar = toUserAvatar;
        this.targetId = targetId;
        this.userId = userId;
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
        this.isShowTime = isShowTime;
    }

    public ChatItemBean() {
    }

    /**
     * Returns type, not msgType, so a text message (msgType 1) can still use any of the layouts 1
     * to 5.
     */
    @Override
    public int getItemType() {
        return type;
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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getFromUserAvatar() {
        return this.fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getToUserAvatar() {
        return this.toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Named getIsShowTime rather than isShowTime, and other code calls it by this name.
     */
    public boolean getIsShowTime() {
        return this.isShowTime;
    }

    public void setIsShowTime(boolean isShowTime) {
        this.isShowTime = isShowTime;
    }
}
