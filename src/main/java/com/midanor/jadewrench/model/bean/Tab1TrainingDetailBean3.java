/*
 * Extends RespondBean with a mutable list of entries, each holding an activity description and a
 * reminder text.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class Tab1TrainingDetailBean3 extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both Strings are null until set, and neither is checked for content.
         */
        private String activityDescription;
        /**
         * The reminder is plain text with no time attached, so nothing here schedules it.
         */
        private String reminder;

        public String getActivityDescription() {
            return activityDescription;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }
    }
}
