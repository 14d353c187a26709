/*
 * Holds one old-style resume for preview and editing, and lets its text part move between screens
 * as a Parcelable. RespondBean supplies the shared reply fields, and data holds eighteen strings
 * plus the experience list, whose rows carry UploadImageBean images. writeToParcel and the Parcel
 * constructor pass those eighteen strings in the same fixed order. A DataBean rebuilt from a
 * Parcel therefore has userResumeExperience null.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * An old-style resume with its work experience (preview and edit). Only the text fields of DataBean
 * go into a Parcel; the experience list does not.
 */
public class PreviewResumeBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * There is no no-argument constructor. The only constructor takes a Parcel and is protected.
     */
    public static class DataBean implements Parcelable {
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
        private String machine;
        /**
         * There are three fixed certificate name slots and three image slots, with no list, so a
         * fourth would need new fields and new entries in both parcel methods.
         */
        private String certificatesName1;
        private String certificatesName2;
        private String certificatesName3;
        private String certificatesImage1;
        private String certificatesImage2;
        private String certificatesImage3;
        /**
         * Not parcelled, so after a Parcel round trip it is null even if it was set before.
         */
        private List<UserResumeExperienceBean> userResumeExperience;

        /**
         * Reads the eighteen strings in the same order writeToParcel writes them, name first and
         * certificatesImage3 last. Because all are strings, a swapped pair such as province and
         * provinceHope would not fail but would silently exchange values.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            contactName = in.readString();
            contactPhone = in.readString();
            register = in.readString();
            teamNumber = in.readString();
            conversantWorkType = in.readString();
            province = in.readString();
            city = in.readString();
            region = in.readString();
            provinceHope = in.readString();
            cityHope = in.readString();
            machine = in.readString();
            certificatesName1 = in.readString();
            certificatesName2 = in.readString();
            certificatesName3 = in.readString();
            certificatesImage1 = in.readString();
            certificatesImage2 = in.readString();
            certificatesImage3 = in.readString();
        }

        /**
         * Android looks up this public static field by name to rebuild a DataBean from a Parcel.
         * newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Returns 0 because only strings are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eighteen strings in the order the constructor reads them. flags is not
         * consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(contactName);
            dest.writeString(contactPhone);
            dest.writeString(register);
            dest.writeString(teamNumber);
            dest.writeString(conversantWorkType);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(region);
            dest.writeString(provinceHope);
            dest.writeString(cityHope);
            dest.writeString(machine);
            dest.writeString(certificatesName1);
            dest.writeString(certificatesName2);
            dest.writeString(certificatesName3);
            dest.writeString(certificatesImage1);
            dest.writeString(certificatesImage2);
            dest.writeString(certificatesImage3);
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

        public String getMachine() {
            return machine;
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

        /**
         * Returns the field's own list, so changes made through it affect this bean. It is null
         * after a Parcel round trip.
         */
        public List<UserResumeExperienceBean> getUserResumeExperience() {
            return userResumeExperience;
        }

        /**
         * One work-experience entry. It has plain text fields with only getters, except images,
         * which also has a setter so the list can be replaced.
         */
        public static class UserResumeExperienceBean {
            private String projectName;
            /**
             * All work type ids come in one string rather than a list.
             */
            private String workTypeIds;
            private String startDate;
            private String endDate;
            private String experience;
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

            /**
             * Replaces the whole list reference and leaves the old list unchanged.
             */
            public void setImages(List<UploadImageBean> images) {
                this.images = images;
            }
        }
    }
}
