/*
 * Reply listing banks as data. Each DataBean carries name and bankCode from the reply, plus
 * sortLetters, which is set separately through setSortLetters and then carried along when the
 * entry is parcelled. The parcel order is name, bankCode, sortLetters in both writeToParcel and
 * the Parcel constructor.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Banks a card can be opened at; sortLetters is filled in locally for the index bar.
 */
public class ChooseOpenBankBean extends RespondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String name;
        private String bankCode;
        /**
         * Stays null until setSortLetters is called; a parcel written before that carries a null
         * string, and readString returns null for it.
         */
        private String sortLetters;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            name = in.readString();
            bankCode = in.readString();
            sortLetters = in.readString();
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

        /**
         * Writes three strings and nothing that depends on flags, so flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(bankCode);
            dest.writeString(sortLetters);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
