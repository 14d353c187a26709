/*
 * Holds the question choices directly as a list under data, each an id with its question text. It
 * does not extend RespondBean, so it has none of that class's members, and its setters allow
 * building entries by hand.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The security questions to choose from.
 */
public class SecurityRecoveryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String question;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
