/*
 * Carries an appeal's content under data, with no httpCode, msg or RespondBean parent. reason,
 * content and imagePaths are plain strings.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of the appeal content requests (complaintInfo): the reason, the description and the images.
 */
public class NewAppealCheckBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The image paths arrive as a single string rather than a list.
         */
        private String imagePaths;
        private String content;
        private String reason;

        public String getImagePaths() {
            return imagePaths;
        }

        public String getContent() {
            return content;
        }

        public String getReason() {
            return reason;
        }
    }
}
