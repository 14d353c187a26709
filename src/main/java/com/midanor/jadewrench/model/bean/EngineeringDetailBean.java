/*
 * Models a detail response: a status code, a message, a timestamp and one DataBean payload. Only
 * the payload is Parcelable, so it can travel through an Android Parcel, for example inside a
 * Bundle. The parcel constructor and writeToParcel must stay in lockstep. Nearly every value is a
 * String, and two, enoughCorn and needCorn, are a boolean and an int.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outer object does not implement Parcelable. To move data between components, parcel
 * getData() rather than this wrapper.
 */
public class EngineeringDetailBean {

    private DataBean data;
    /**
     * httpCode and timestamp read 0 when unset, so 0 and "missing" look alike.
     */
    private int httpCode;
    private String msg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Most fields are Strings held exactly as stored, so any numeric use needs a null check and
     * parsing first. The exceptions are enoughCorn (boolean) and needCorn (int).
     */
    public static class DataBean implements Parcelable {
        /**
         * Android finds this public static CREATOR field by name when rebuilding a DataBean from a
         * Parcel. Renaming or removing it makes unparceling fail at runtime.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, which reads values back in
                // writeToParcel's sequence.
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null.
                return new DataBean[size];
            }
        };


        /**
         * Written to the parcel as a single byte and turned back into a boolean on read.
         */
        private boolean enoughCorn;
        /**
         * A primitive, so it is 0 rather than null when never set, both after the no-arg
         * constructor and before any setter call.
         */
        private int needCorn;
        private String city;
        private String province;
        private String regionCounty;
        private String address;
        private String buildUnit;
        private String contactName;
        private String contactPhone;
        private String contractMethod;
        private String corn;
        private String description;
        private String estimateCost;
        private String id;
        private String implementUnit;
        private String messageId;
        private String ownerCompany;
        private String payMethod;
        private String peroid;
        private String point;
        private String projectName;
        private String pushTime;
        private String quantity;
        private String remark;
        private String roomAndBoard;
        private String startDate;
        private String title;
        private String unitPrice;
        private String viewCount;
        private String workDemand;
        private String workDemandTotal;
        private String cash;
        private String isCollected;
        /**
         * Here isRequest is a String, unlike the boolean isRequest in the category beans. Compare
         * it as text.
         */
        private String isRequest;
        private String yingPingStatus;
        private String projectId;
        private String shouCangStatus;
        private String juBaoStatus;
        private String status;

        /**
         * Leaves every String null, enoughCorn false and needCorn 0, to be filled through the
         * setters.
         */
        public DataBean() {
        }
        public int getNeedCorn() {
            return needCorn;
        }

        public void setNeedCorn(int needCorn) {
            this.needCorn = needCorn;
        }
        /**
         * A Parcel stores bare values without names, so reads must follow exactly the order of the
         * writes. A single missing or extra read shifts every later field. enoughCorn and needCorn
         * are read after juBaoStatus, not where they are declared, because that is where
         * writeToParcel puts them.
         */
        protected DataBean(Parcel in) {
            city = in.readString();
            province = in.readString();
            regionCounty = in.readString();
            address = in.readString();
            buildUnit = in.readString();
            contactName = in.readString();
            contactPhone = in.readString();
            contractMethod = in.readString();
            corn = in.readString();
            description = in.readString();
            estimateCost = in.readString();
            id = in.readString();
            implementUnit = in.readString();
            messageId = in.readString();
            ownerCompany = in.readString();
            payMethod = in.readString();
            peroid = in.readString();
            point = in.readString();
            projectName = in.readString();
            pushTime = in.readString();
            quantity = in.readString();
            remark = in.readString();
            roomAndBoard = in.readString();
            startDate = in.readString();
            title = in.readString();
            unitPrice = in.readString();
            viewCount = in.readString();
            workDemand = in.readString();
            workDemandTotal = in.readString();
            cash = in.readString();
            isCollected = in.readString();
            isRequest = in.readString();
            yingPingStatus = in.readString();
            projectId = in.readString();
            shouCangStatus = in.readString();
            juBaoStatus = in.readString();
            // Any non-zero byte counts as true. The writer emits 1 for true and 0 for false, so
            // true writes 1 and reads back as 1 != 0, which is true.
            enoughCorn = in.readByte() != 0;
            needCorn = in.readInt();
            // status comes last in both methods. A new field has to be added at the same position
            // in this constructor and in writeToParcel.
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeString(province);
            dest.writeString(regionCounty);
            dest.writeString(address);
            dest.writeString(buildUnit);
            dest.writeString(contactName);
            dest.writeString(contactPhone);
            dest.writeString(contractMethod);
            dest.writeString(corn);
            dest.writeString(description);
            dest.writeString(estimateCost);
            dest.writeString(id);
            dest.writeString(implementUnit);
            dest.writeString(messageId);
            dest.writeString(ownerCompany);
            dest.writeString(payMethod);
            dest.writeString(peroid);
            dest.writeString(point);
            dest.writeString(projectName);
            dest.writeString(pushTime);
            dest.writeString(quantity);
            dest.writeString(remark);
            dest.writeString(roomAndBoard);
            dest.writeString(startDate);
            dest.writeString(title);
            dest.writeString(unitPrice);
            dest.writeString(viewCount);
            dest.writeString(workDemand);
            dest.writeString(workDemandTotal);
            dest.writeString(cash);
            dest.writeString(isCollected);
            dest.writeString(isRequest);
            dest.writeString(yingPingStatus);
            dest.writeString(projectId);
            dest.writeString(shouCangStatus);
            dest.writeString(juBaoStatus);
            // The boolean is encoded as a byte, 1 for true and 0 for false, and decoded by the !=
            // 0 test in the parcel constructor.
            dest.writeByte((byte) (enoughCorn ? 1 : 0));
            // needCorn is an int written with writeInt, so it must be read with readInt at the
            // same position.
            dest.writeInt(needCorn);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            // Zero states that the parcel holds no file descriptors or other special objects.
            return 0;
        }

        public boolean isEnoughCorn() {
            return enoughCorn;
        }

        public void setEnoughCorn(boolean enoughCorn) {
            this.enoughCorn = enoughCorn;
        }

        public String getShouCangStatus() {
            return shouCangStatus;
        }

        public void setShouCangStatus(String shouCangStatus) {
            this.shouCangStatus = shouCangStatus;
        }

        public String getJuBaoStatus() {
            return juBaoStatus;
        }

        public void setJuBaoStatus(String juBaoStatus) {
            this.juBaoStatus = juBaoStatus;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getYingPingStatus() {
            return yingPingStatus;
        }

        public void setYingPingStatus(String yingPingStatus) {
            this.yingPingStatus = yingPingStatus;
        }

        public String getIsRequest() {
            return isRequest;
        }

        public void setIsRequest(String isRequest) {
            this.isRequest = isRequest;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRegionCounty() {
            return regionCounty;
        }

        public void setRegionCounty(String regionCounty) {
            this.regionCounty = regionCounty;
        }

        /**
         * isCollected is a String, so a check on it must compare text rather than test a boolean.
         */
        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        /**
         * cash, like unitPrice and estimateCost, is returned as a String. Parse it before any
         * arithmetic and handle null.
         */
        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getWorkDemand() {
            return workDemand;
        }

        public void setWorkDemand(String workDemand) {
            this.workDemand = workDemand;
        }

        public String getWorkDemandTotal() {
            return workDemandTotal;
        }

        public void setWorkDemandTotal(String workDemandTotal) {
            this.workDemandTotal = workDemandTotal;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuildUnit() {
            return buildUnit;
        }

        public void setBuildUnit(String buildUnit) {
            this.buildUnit = buildUnit;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContractMethod() {
            return contractMethod;
        }

        public void setContractMethod(String contractMethod) {
            this.contractMethod = contractMethod;
        }

        public String getCorn() {
            return corn;
        }

        public void setCorn(String corn) {
            this.corn = corn;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEstimateCost() {
            return estimateCost;
        }

        public void setEstimateCost(String estimateCost) {
            this.estimateCost = estimateCost;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImplementUnit() {
            return implementUnit;
        }

        public void setImplementUnit(String implementUnit) {
            this.implementUnit = implementUnit;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getOwnerCompany() {
            return ownerCompany;
        }

        public void setOwnerCompany(String ownerCompany) {
            this.ownerCompany = ownerCompany;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPeroid() {
            return peroid;
        }

        public void setPeroid(String peroid) {
            this.peroid = peroid;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoomAndBoard() {
            return roomAndBoard;
        }

        public void setRoomAndBoard(String roomAndBoard) {
            this.roomAndBoard = roomAndBoard;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * viewCount is a String. Incrementing it means parsing, adding and storing the text back
         * through setViewCount.
         */
        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }


    }
}
