/*
 * Reads the question choices from data.list, each ListBean pairing an id with its question text.
 * There are only getters, so values can come in only by field access, such as reflective JSON
 * parsing. A missing data or list object reads as null.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The security questions to choose from (SecurityQuestion/querySecurityQuestionList).
 */
public class SecretQuestionBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String question;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }
        }
    }
}
