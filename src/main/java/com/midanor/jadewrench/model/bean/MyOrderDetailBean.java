/*
 * Carries the product lines of one order's detail, each ready to pass to another screen as a
 * Parcelable. RespondBean supplies the shared reply fields, and data.plist holds the lines. Each
 * line adds order-product and refund ids, the order number, the receiver and the store id to the
 * product fields. Writing happens in writeToParcel and reading in the Parcel constructor that
 * CREATOR calls, and the two must list the fields in the same order.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MyOrderDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when never filled, so check it before iterating.
         */
        private List<PlistBean> plist;

        public List<PlistBean> getPlist() {
            return plist;
        }

        public void setPlist(List<PlistBean> plist) {
            this.plist = plist;
        }

        public static class PlistBean implements Parcelable {
            private String productId;
            private String orderProductId;
            private String orderRefundId;
            private String productName;
            private String skuStr;
            /**
             * Unlike in the order list, price here is a double, parcelled with writeDouble and
             * readDouble, so it can be used in arithmetic directly. For example, 19.9 times
             * quantity 3 gives about 59.7, subject to double rounding.
             */
            private double price;
            private int quantity;
            private String appPath;
            private String orderNo;
            private String receiver;
            private String storeId;

            /**
             * Kept alongside the Parcel constructor so a line can still be created empty and
             * filled through setters.
             */
            public PlistBean() {
            }

            /**
             * Reads nine strings, one double and one int in the exact order writeToParcel writes
             * them. Parcel values carry no names, so a reordered read silently mixes ids such as
             * productId and orderProductId.
             */
            protected PlistBean(Parcel in) {
                productId = in.readString();
                orderProductId = in.readString();
                orderRefundId = in.readString();
                productName = in.readString();
                skuStr = in.readString();
                price = in.readDouble();
                quantity = in.readInt();
                appPath = in.readString();
                orderNo = in.readString();
                receiver = in.readString();
                storeId = in.readString();
            }

            /**
             * Android reads this public static field by name to rebuild lines, for example from an
             * Intent extra or a typed list.
             */
            public static final Creator<PlistBean> CREATOR = new Creator<PlistBean>() {
                @Override
                public PlistBean createFromParcel(Parcel in) {
                    return new PlistBean(in);
                }

                @Override
                public PlistBean[] newArray(int size) {
                    return new PlistBean[size];
                }
            };

            /**
             * Returns 0 because the line holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the order the Parcel constructor reads them. price goes as a
             * double, so changing its type means changing both writeDouble and readDouble.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(productId);
                dest.writeString(orderProductId);
                dest.writeString(orderRefundId);
                dest.writeString(productName);
                dest.writeString(skuStr);
                dest.writeDouble(price);
                dest.writeInt(quantity);
                dest.writeString(appPath);
                dest.writeString(orderNo);
                dest.writeString(receiver);
                dest.writeString(storeId);
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getOrderProductId() {
                return orderProductId;
            }

            public void setOrderProductId(String orderProductId) {
                this.orderProductId = orderProductId;
            }

            /**
             * null when unset; writeString and readString carry a null through unchanged.
             */
            public String getOrderRefundId() {
                return orderRefundId;
            }

            public void setOrderRefundId(String orderRefundId) {
                this.orderRefundId = orderRefundId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSkuStr() {
                return skuStr;
            }

            public void setSkuStr(String skuStr) {
                this.skuStr = skuStr;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getAppPath() {
                return appPath;
            }

            public void setAppPath(String appPath) {
                this.appPath = appPath;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
