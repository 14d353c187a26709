/*
 * Carries the message list page. The ordinary-message header fields sit directly in DataBean, and
 * each conversation row is a ChatListBean in chatList. Everything is read-only and held as
 * Strings, so types are compared as text, for example msgType.equals("1"). An unread badge needs
 * its count parsed first.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of mail/getChatMessageList: the ordinary-message preview for the header and one page of
 * chat conversations. Counts arrive as strings.
 */
public class MessageChatListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * ordinaryContent, ordinaryMsgType and unReadOrdinaryCount describe one header item. Only
         * the conversations come as a list.
         */
        private String ordinaryContent;
        private String ordinaryMsgType;
        private String unReadOrdinaryCount;
        private List<ChatListBean> chatList;

        public String getOrdinaryContent() {
            return ordinaryContent;
        }

        public String getOrdinaryMsgType() {
            return ordinaryMsgType;
        }

        public String getUnReadOrdinaryCount() {
            return unReadOrdinaryCount;
        }

        public List<ChatListBean> getChatList() {
            return chatList;
        }

        /**
         * One conversation; trade is the module the chat came from, msgType "1" is text.
         */
        public static class ChatListBean {
            private String title;
            private String content;
            private String msgType;
            /**
             * date is a String and is not parsed here, so sorting rows by it compares characters.
             */
            private String date;
            private String unReadCount;
            private String toUserId;
            private String targetId;
            private String trade;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getMsgType() {
                return msgType;
            }

            public String getDate() {
                return date;
            }

            public String getUnReadCount() {
                return unReadCount;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTrade() {
                return trade;
            }
        }
    }
}
