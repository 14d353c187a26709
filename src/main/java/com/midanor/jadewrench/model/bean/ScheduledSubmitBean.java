/*
 * Carries a trip booking: start date, head counts, price, insurance and invoice data, travel
 * options, a main and a minor contact, the participant list and the protocol agreement. It is
 * Parcelable, so an instance can be written to an Android Parcel and rebuilt from one.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * the same order. The nested Participant does the same for each traveller, and the outer class
 * hands the list to Participant.CREATOR. Everything but the agreement flag and the list is a
 * String, so counts and prices are never parsed here.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScheduledSubmitBean implements Parcelable {
    private String type;//出行方式
    private String startDate;
    private String orderNum;
    private String adultNum;
    private String childrenNum;
    private String hasInsurance;
    private String discount;
    private String totalPrice;
    private String hasInvoice;
    private String invoiceTitle;
    private String invoiceDec;
    private String acceptPeople;
    private String phone;
    private String address;

    private String travelMode;	//出行方式
    private String startCity;	//出发城市
    private String startAddress;//出发地点
    private String grade;	//运力等级  经济型/舒适型/高端型
    private String require;	//特殊要求

    private String mainName;//主要联系人
    private String mainGender;	//性别
    private String mainPhone;	//手机号
    private String mainTelephone;	//固定电话
    private String mainEmail;	//常用邮箱

    private String minorName;//次要联系人
    private String minorGender;	//性别
    private String minorPhone;	//手机号
    private String minorTelephone;	//固定电话
    private String minorEmail;	//常用邮箱

    private boolean isAgreeProtocol;	//同意协议
    /**
     * participants may be null. writeTypedList writes a negative length for null and
     * createTypedArrayList then returns null, so null comes back as null and an empty list comes
     * back as empty.
     */
    private List<Participant> participants;

    /**
     * The codes are Strings to match the type field, so compare them with equals, not ==.
     */
    public final static String TYPE_GROUP = "11";//散客拼团
    public final static String TYPE_PERSONAL = "10";//个人出行

    /**
     * Leaves every String null, isAgreeProtocol false and participants null. writeString accepts
     * null, so an object with nothing set still parcels.
     */
    public ScheduledSubmitBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, which is not declaration order: type is
     * read 19th, after require. Adding, removing or moving a field in one method but not the other
     * shifts every later value into the wrong field.
     */
    protected ScheduledSubmitBean(Parcel in) {
        startDate = in.readString();
        orderNum = in.readString();
        adultNum = in.readString();
        childrenNum = in.readString();
        hasInsurance = in.readString();
        discount = in.readString();
        totalPrice = in.readString();
        hasInvoice = in.readString();
        invoiceTitle = in.readString();
        invoiceDec = in.readString();
        acceptPeople = in.readString();
        phone = in.readString();
        address = in.readString();
        travelMode = in.readString();
        startCity = in.readString();
        startAddress = in.readString();
        grade = in.readString();
        require = in.readString();
        type = in.readString();
        mainName = in.readString();
        mainGender = in.readString();
        mainPhone = in.readString();
        mainTelephone = in.readString();
        mainEmail = in.readString();
        minorName = in.readString();
        minorGender = in.readString();
        minorPhone = in.readString();
        minorTelephone = in.readString();
        minorEmail = in.readString();
        // The list sits between minorEmail and the flag in both methods. Its elements are rebuilt
        // through Participant's own Parcel constructor.
        participants = in.createTypedArrayList(Participant.CREATOR);
        // The flag travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isAgreeProtocol = in.readByte() != 0;
    }

    /**
     * Parcel looks up this static CREATOR to rebuild instances, so it must keep this name and stay
     * public static final.
     */
    public static final Creator<ScheduledSubmitBean> CREATOR = new Creator<ScheduledSubmitBean>() {
        @Override
        public ScheduledSubmitBean createFromParcel(Parcel in) {
            return new ScheduledSubmitBean(in);
        }

        @Override
        public ScheduledSubmitBean[] newArray(int size) {
            return new ScheduledSubmitBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public boolean isAgreeProtocol() {
        return isAgreeProtocol;
    }

    public void setAgreeProtocol(boolean agreeProtocol) {
        isAgreeProtocol = agreeProtocol;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getMainGender() {
        return mainGender;
    }

    public void setMainGender(String mainGender) {
        this.mainGender = mainGender;
    }

    public String getMainPhone() {
        return mainPhone;
    }

    public void setMainPhone(String mainPhone) {
        this.mainPhone = mainPhone;
    }

    public String getMainTelephone() {
        return mainTelephone;
    }

    public void setMainTelephone(String mainTelephone) {
        this.mainTelephone = mainTelephone;
    }

    public String getMainEmail() {
        return mainEmail;
    }

    public void setMainEmail(String mainEmail) {
        this.mainEmail = mainEmail;
    }

    public String getMinorName() {
        return minorName;
    }

    public void setMinorName(String minorName) {
        this.minorName = minorName;
    }

    public String getMinorGender() {
        return minorGender;
    }

    public void setMinorGender(String minorGender) {
        this.minorGender = minorGender;
    }

    public String getMinorPhone() {
        return minorPhone;
    }

    public void setMinorPhone(String minorPhone) {
        this.minorPhone = minorPhone;
    }

    public String getMinorTelephone() {
        return minorTelephone;
    }

    public void setMinorTelephone(String minorTelephone) {
        this.minorTelephone = minorTelephone;
    }

    public String getMinorEmail() {
        return minorEmail;
    }

    public void setMinorEmail(String minorEmail) {
        this.minorEmail = minorEmail;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(String adultNum) {
        this.adultNum = adultNum;
    }

    public String getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(String childrenNum) {
        this.childrenNum = childrenNum;
    }

    public String getHasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(String hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(String hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceDec() {
        return invoiceDec;
    }

    public void setInvoiceDec(String invoiceDec) {
        this.invoiceDec = invoiceDec;
    }

    public String getAcceptPeople() {
        return acceptPeople;
    }

    public void setAcceptPeople(String acceptPeople) {
        this.acceptPeople = acceptPeople;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every field is written the same way regardless of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(orderNum);
        dest.writeString(adultNum);
        dest.writeString(childrenNum);
        dest.writeString(hasInsurance);
        dest.writeString(discount);
        dest.writeString(totalPrice);
        dest.writeString(hasInvoice);
        dest.writeString(invoiceTitle);
        dest.writeString(invoiceDec);
        dest.writeString(acceptPeople);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(travelMode);
        dest.writeString(startCity);
        dest.writeString(startAddress);
        dest.writeString(grade);
        dest.writeString(require);
        dest.writeString(type);
        dest.writeString(mainName);
        dest.writeString(mainGender);
        dest.writeString(mainPhone);
        dest.writeString(mainTelephone);
        dest.writeString(mainEmail);
        dest.writeString(minorName);
        dest.writeString(minorGender);
        dest.writeString(minorPhone);
        dest.writeString(minorTelephone);
        dest.writeString(minorEmail);
        // Calls writeToParcel on each Participant in turn, so the read side must use
        // Participant.CREATOR in the same slot.
        dest.writeTypedList(participants);
        dest.writeByte((byte) (isAgreeProtocol ? 1 : 0));
    }

    /**
     * One traveller: a numeric id plus name, gender, contact and identity-document Strings. It is
     * parcelled independently with its own field order.
     */
    public static class Participant implements Parcelable {
        private String name;
        private String gender;
        private String contactWay;
        private String certificateType;
        private String certificateNum;

        /**
         * id is an int, so the no-argument constructor leaves it 0, while the String fields stay
         * null.
         */
        private int id;

        public Participant() {
        }

        public Participant(int id, String name, String gender, String contactWay, String certificateType, String certificateNum) {
            this.id = id;
            this.name = name;
            this.gender = gender;
            this.contactWay = contactWay;
            this.certificateType = certificateType;
            this.certificateNum = certificateNum;
        }

        /**
         * Reads the int id first and then the five Strings, mirroring writeToParcel below.
         */
        protected Participant(Parcel in) {
            id = in.readInt();
            name = in.readString();
            gender = in.readString();
            contactWay = in.readString();
            certificateType = in.readString();
            certificateNum = in.readString();
        }

        public static final Creator<Participant> CREATOR = new Creator<Participant>() {
            @Override
            public Participant createFromParcel(Parcel in) {
                return new Participant(in);
            }

            @Override
            public Participant[] newArray(int size) {
                return new Participant[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        public String getCertificateNum() {
            return certificateNum;
        }

        public void setCertificateNum(String certificateNum) {
            this.certificateNum = certificateNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(gender);
            dest.writeString(contactWay);
            dest.writeString(certificateType);
            dest.writeString(certificateNum);
        }
    }
}
