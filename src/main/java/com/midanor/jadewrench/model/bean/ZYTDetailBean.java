/*
 * Holds one loan application under data and makes the inner DataBean Parcelable so it can cross
 * screens. writeToParcel writes the sixteen fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both must change together. The
 * outer bean is not Parcelable; only DataBean can be passed this way.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loan application; handed to the edit page as a Parcelable.
 */
public class ZYTDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean also serves as a mutable form: every field has a setter, and the public no-argument
     * constructor builds an empty one with null strings, zero ints and pledge false.
     */
    public static class DataBean implements Parcelable {
        private String id;
        /**
         * 1 applying, 2 withdrawn
         */
        private int status;
        private String remark;
        /**
         * type and loansType are plain ints with no range check, so any value round-trips through
         * the parcel unchanged.
         */
        private int type;
        private int loansType;
        private String loansName;
        private String contactPhone;
        private String province;
        private String city;
        private String area;
        private String address;
        private String projectName;
        private String loansAmount;
        private String loansPurpose;
        /**
         * pledge and pledgeGoods are independent; nothing here clears pledgeGoods when pledge is
         * false.
         */
        private boolean pledge;
        private String pledgeGoods;

        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: id, status, remark, type, loansType,
         * the strings up to loansPurpose, a byte for pledge, then pledgeGoods. If a read is moved
         * or a field is added on one side only, every later read takes the bytes written for
         * another field, so values land in the wrong fields.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            status = in.readInt();
            remark = in.readString();
            type = in.readInt();
            loansType = in.readInt();
            loansName = in.readString();
            contactPhone = in.readString();
            province = in.readString();
            city = in.readString();
            area = in.readString();
            address = in.readString();
            projectName = in.readString();
            loansAmount = in.readString();
            loansPurpose = in.readString();
            // pledge travels as a byte: true is written as 1 and read back as 1 != 0, which gives
            // true; any non-zero byte would also read as true.
            pledge = in.readByte() != 0;
            pledgeGoods = in.readString();
        }

        /**
         * Android finds this through the public static CREATOR field when unparceling, so it must
         * keep that name; newArray only sizes an array of nulls.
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

        @Override
        public int describeContents() {
            // 0 says the parcel holds no file descriptors; the fields are only strings, ints and a
            // byte.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A string written as null is read back as null, so unset fields survive the round
            // trip as null instead of becoming empty.
            dest.writeString(id);
            dest.writeInt(status);
            dest.writeString(remark);
            dest.writeInt(type);
            dest.writeInt(loansType);
            dest.writeString(loansName);
            dest.writeString(contactPhone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(area);
            dest.writeString(address);
            dest.writeString(projectName);
            dest.writeString(loansAmount);
            dest.writeString(loansPurpose);
            dest.writeByte((byte) (pledge ? 1 : 0));
            dest.writeString(pledgeGoods);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLoansType() {
            return loansType;
        }

        public void setLoansType(int loansType) {
            this.loansType = loansType;
        }

        public String getLoansName() {
            return loansName;
        }

        public void setLoansName(String loansName) {
            this.loansName = loansName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getLoansAmount() {
            return loansAmount;
        }

        public void setLoansAmount(String loansAmount) {
            this.loansAmount = loansAmount;
        }

        public String getLoansPurpose() {
            return loansPurpose;
        }

        public void setLoansPurpose(String loansPurpose) {
            this.loansPurpose = loansPurpose;
        }

        public boolean isPledge() {
            return pledge;
        }

        public void setPledge(boolean pledge) {
            this.pledge = pledge;
        }

        public String getPledgeGoods() {
            return pledgeGoods;
        }

        public void setPledgeGoods(String pledgeGoods) {
            this.pledgeGoods = pledgeGoods;
        }
    }
}
