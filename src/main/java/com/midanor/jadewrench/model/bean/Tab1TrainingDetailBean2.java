/*
 * Extends RespondBean with a mutable list of entries, each holding a day label, a description and
 * a topic, all Strings.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Tab1TrainingDetailBean2 extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is kept as a String, so any day number must be parsed by the caller, and it may be
         * null.
         */
        private String dailyday;
        /**
         * Spelled "discription" here as well, to match the accessors below.
         */
        private String discription;
        /**
         * The topic is stored independently of the description, and nothing here links the two.
         */
        private String topic;

        public String getDailyday() {
            return dailyday;
        }

        public void setDailyday(String dailyday) {
            this.dailyday = dailyday;
        }

        public String getDiscription() {
            return discription;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }
}
