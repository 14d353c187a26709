/*
 * Read-only paging reply: data gives isLastPage and a list of resume summaries. Only selected has
 * a setter, so it is the one value callers change after the reply is read.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One page of the user's old-style resumes offered when applying to a job.
 */
public class ChooseResumeBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False when never set, so a reply without it reads as not being the last page.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String conversantWorkType;
            private String updateTime;
            /**
             * Starts false for every entry; a choice is recorded by calling setSelected on the
             * chosen item.
             */
            private boolean selected;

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
