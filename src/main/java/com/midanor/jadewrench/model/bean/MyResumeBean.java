/*
 * Carries the user's old-style resumes in data.list, with RespondBean supplying the shared reply
 * fields. Each row gives the id, name, work type, update time and public flag.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * The user's old-style resumes (personal and team).
 */
public class MyResumeBean extends RespondBean {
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
            private String name;
            private String conversantWorkType;
            private String updateTime;
            /**
             * isPublic is text, not a boolean, so compare it as a string. It stays null if the
             * reply leaves it out.
             */
            private String isPublic;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getConversantWorkType() {
                return conversantWorkType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getIsPublic() {
                return isPublic;
            }
        }
    }
}
