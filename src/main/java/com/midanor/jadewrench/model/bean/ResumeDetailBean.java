/*
 * Describes one resume as others see it, inheriting httpCode and msg from RespondBean and adding a
 * single DataBean. DataBean holds the resume's contact details, its current and hoped-for
 * location, certificate slots and a cost in text with a boolean beside it. It also holds a list of
 * UserResumeExperienceBean entries, each with its own images. Every class here has private fields
 * and only getters, so values can arrive only by reflection. No method changes a field, though the
 * lists handed out are the stored instances.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * An old-style resume as others see it, with what unlocking its contact costs in corn.
 */
public class ResumeDetailBean extends RespondBean {
    /**
     * With no setter, this stays null unless filled reflectively, so check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every getter simply returns its field; unset Strings read null.
     */
    public static class DataBean {
        private String id;
        private String userId;
        private String resumeType;
        private String name;
        private String contactName;
        private String contactPhone;
        private String register;
        private String teamNumber;
        private String conversantWorkType;
        private String province;
        private String city;
        private String region;
        private String provinceHope;
        private String cityHope;
        /**
         * Three fixed numbered slots each for certificate names and images rather than a list; an
         * unused slot reads null.
         */
        private String certificatesName1;
        private String certificatesName2;
        private String certificatesName3;
        private String certificatesImage1;
        private String certificatesImage2;
        private String certificatesImage3;
        /**
         * needCorn is text that must be parsed for arithmetic, while enoughCorn is a boolean that
         * reads false when absent, the same as an explicit false.
         */
        private String needCorn;
        private boolean enoughCorn;
        /**
         * These three are ints that read 0 when absent, so callers test them against numbers
         * rather than treating them as booleans.
         */
        private int isCollection;
        private int isInvite;
        private int isWorkInvitation;
        /**
         * Null rather than empty when absent.
         */
        private List<UserResumeExperienceBean> userResumeExperience;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getResumeType() {
            return resumeType;
        }

        public String getName() {
            return name;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getRegister() {
            return register;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public String getConversantWorkType() {
            return conversantWorkType;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getProvinceHope() {
            return provinceHope;
        }

        public String getCityHope() {
            return cityHope;
        }

        public String getCertificatesName1() {
            return certificatesName1;
        }

        public String getCertificatesName2() {
            return certificatesName2;
        }

        public String getCertificatesName3() {
            return certificatesName3;
        }

        public String getCertificatesImage1() {
            return certificatesImage1;
        }

        public String getCertificatesImage2() {
            return certificatesImage2;
        }

        public String getCertificatesImage3() {
            return certificatesImage3;
        }

        public String getNeedCorn() {
            return needCorn;
        }

        public boolean isEnoughCorn() {
            return enoughCorn;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getIsInvite() {
            return isInvite;
        }

        public int getIsWorkInvitation() {
            return isWorkInvitation;
        }

        public List<UserResumeExperienceBean> getUserResumeExperience() {
            return userResumeExperience;
        }

        /**
         * One project entry. workTypeIds is a single String, so any separate ids inside it must be
         * split by the caller, and both dates stay text.
         */
        public static class UserResumeExperienceBean {
            private String projectName;
            private String workTypeIds;
            private String startDate;
            private String endDate;
            private String experience;
            /**
             * UploadImageBean is declared elsewhere in this package; the list is null when absent
             * and is returned as the stored instance.
             */
            private List<UploadImageBean> images;

            public String getProjectName() {
                return projectName;
            }

            public String getWorkTypeIds() {
                return workTypeIds;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getExperience() {
                return experience;
            }

            public List<UploadImageBean> getImages() {
                return images;
            }
        }
    }
}
