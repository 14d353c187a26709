/*
 * Holds one page of the chat contact list as a reply: the fields inherited from RespondBean plus
 * data, which wraps list. Each list entry describes one conversation partner with the last message
 * and its unread count. Nothing here computes anything; every value is read and written as is. A
 * missing data or list therefore stays null, and callers must check before iterating.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of chat contacts.
 */
public class ChatListBean extends RespondBean {
    /**
     * Null until it is set; getData returns this same object, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One conversation row; the time stays as preformatted text in updateTimeStr, so no date
         * parsing happens here.
         */
        public static class ListBean {
            private String toUserId;
            private String toUserName;
            private String toUserAvatar;
            private String targetType;
            private String lastContent;
            /**
             * 1 text, 2 picture
             */
            private int lastMsgType;
            private String updateTimeStr;
            private int unreadCount;

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public String getToUserAvatar() {
                return toUserAvatar;
            }

            public void setToUserAvatar(String toUserAvatar) {
                this.toUserAvatar = toUserAvatar;
            }

            public String getTargetType() {
                return targetType;
            }

            public void setTargetType(String targetType) {
                this.targetType = targetType;
            }

            public String getLastContent() {
                return lastContent;
            }

            public void setLastContent(String lastContent) {
                this.lastContent = lastContent;
            }

            /**
             * If the value is never set it stays 0, which matches neither of the two listed
             * message types, so a caller branching on it reaches neither case.
             */
            public int getLastMsgType() {
                return lastMsgType;
            }

            public void setLastMsgType(int lastMsgType) {
                this.lastMsgType = lastMsgType;
            }

            public String getUpdateTimeStr() {
                return updateTimeStr;
            }

            public void setUpdateTimeStr(String updateTimeStr) {
                this.updateTimeStr = updateTimeStr;
            }

            /**
             * An int that defaults to 0 when never set, so a missing count reads the same as no
             * unread messages.
             */
            public int getUnreadCount() {
                return unreadCount;
            }

            public void setUnreadCount(int unreadCount) {
                this.unreadCount = unreadCount;
            }
        }
    }
}
