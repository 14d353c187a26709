/*
 * Reply listing bank cards as data, where each DataBean is also a Parcelable so one card can be
 * handed to another component. The parcel layout is id, holderName, cardNumber and issueCompany,
 * then isDefault as one byte. writeToParcel and the Parcel constructor must keep that exact order.
 * The isDefault accessors follow the field name, which gives isIsDefault and setIsDefault.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The user's bound bank cards.
 */
public class ChooseBankBean extends RespondBean {
    /**
     * Null when never set; otherwise there is one entry per card, in reply order.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String id;
        private String holderName;
        private String cardNumber;
        private String issueCompany;
        private boolean isDefault;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            id = in.readString();
            holderName = in.readString();
            cardNumber = in.readString();
            issueCompany = in.readString();
            // A nonzero byte means true; writeToParcel stores true as 1 and false as 0.
            isDefault = in.readByte() != 0;
        }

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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(holderName);
            dest.writeString(cardNumber);
            dest.writeString(issueCompany);
            dest.writeByte((byte) (isDefault ? 1 : 0));
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getIssueCompany() {
            return issueCompany;
        }

        public void setIssueCompany(String issueCompany) {
            this.issueCompany = issueCompany;
        }

        /**
         * Returns false when the value was never set or was parcelled as 0.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
