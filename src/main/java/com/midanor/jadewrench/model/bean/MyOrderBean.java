/*
 * Holds one page of mall orders and lets each order, with its product lines, move between Android
 * components as a Parcelable. data.list holds the orders, and each ListBean owns its plist of
 * PlistBean lines. Writing goes through writeToParcel, and reading back goes through CREATOR,
 * which calls the Parcel constructor, so both sides must list the same fields in the same order.
 * Public no-arg constructors and setters let rows be built or edited in code, such as attaching
 * review text to a line.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of the user's mall orders.
 */
public class MyOrderBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the order list so the page arrives as data.list. A missing list stays null, not empty.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {
            private String orderId;
            private String orderNo;
            private String shopName;
            /**
             * 0 waiting for payment, 1 paid, 2 sent, 3 done, 4 closed
             */
            private int orderStatus;
            /**
             * orderCount is an int, while countPrice and postage stay as the text that was sent,
             * so money sums must be parsed first.
             */
            private int orderCount;
            private String countPrice;
            private String postage;
            /**
             * 0 not reviewed yet
             */
            private int isReview;
            private String payId;
            /**
             * Parcelled as a typed list, so every element must be a PlistBean. A null list comes
             * back from the Parcel as null, not as an empty list.
             */
            private List<PlistBean> plist;

            /**
             * Needed because declaring the Parcel constructor removes the implicit no-argument
             * one. It leaves every field at its default, null for strings and 0 for ints.
             */
            public ListBean() {
            }

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them: six strings and
             * three ints interleaved, then the product list. Parcel values carry no names, so
             * swapping two reads of the same type, such as orderId and orderNo, silently swaps the
             * values, and a type mismatch misreads everything after it.
             */
            protected ListBean(Parcel in) {
                orderId = in.readString();
                orderNo = in.readString();
                shopName = in.readString();
                orderStatus = in.readInt();
                orderCount = in.readInt();
                countPrice = in.readString();
                postage = in.readString();
                isReview = in.readInt();
                payId = in.readString();
                // Rebuilds each line through PlistBean.CREATOR. It pairs with the writeTypedList
                // call in writeToParcel.
                plist = in.createTypedArrayList(PlistBean.CREATOR);
            }

            /**
             * Android looks up this public static field by name to rebuild a ListBean from a
             * Parcel, for example from an Intent extra. newArray only allocates an array of nulls
             * of the given size.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * Returns 0 because no file descriptors are written into the Parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the fixed order the Parcel constructor reads them, so a new
             * field must be added at the same position in both. flags is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(orderId);
                dest.writeString(orderNo);
                dest.writeString(shopName);
                dest.writeInt(orderStatus);
                dest.writeInt(orderCount);
                dest.writeString(countPrice);
                dest.writeString(postage);
                dest.writeInt(isReview);
                dest.writeString(payId);
                // Each line is written by its own writeToParcel, so PlistBean's field order is
                // part of this format too.
                dest.writeTypedList(plist);
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public String getCountPrice() {
                return countPrice;
            }

            public void setCountPrice(String countPrice) {
                this.countPrice = countPrice;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public int getIsReview() {
                return isReview;
            }

            public void setIsReview(int isReview) {
                this.isReview = isReview;
            }

            public String getPayId() {
                return payId;
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public List<PlistBean> getPlist() {
                return plist;
            }

            public void setPlist(List<PlistBean> plist) {
                this.plist = plist;
            }

            /**
             * One product line of an order. Besides the reply fields, it holds content and grade,
             * and these are parcelled as well, so an edited line keeps its review when passed to
             * another screen.
             */
            public static class PlistBean implements Parcelable {
                private String productId;
                private String skuId;
                private String productName;
                private String skuStr;
                private String price;
                /**
                 * quantity is an int and price is text, so a line total needs price parsed first.
                 * For example, price "12.50" with quantity 2 gives 25.00.
                 */
                private int quantity;
                private String appPath;
                /**
                 * the user's review text and stars, filled in before the review is sent
                 */
                private String content;
                /**
                 * Star rating as a float, 0 until setGrade is called. It is written with
                 * writeFloat, so a value such as 4.5 survives the Parcel.
                 */
                private float grade;

                public PlistBean() {
                }

                /**
                 * Reads seven strings, one int and one float in the order writeToParcel writes
                 * them: five strings, then quantity, then appPath and content, then grade. Any
                 * mismatch shifts every later value.
                 */
                protected PlistBean(Parcel in) {
                    productId = in.readString();
                    skuId = in.readString();
                    productName = in.readString();
                    skuStr = in.readString();
                    price = in.readString();
                    quantity = in.readInt();
                    appPath = in.readString();
                    content = in.readString();
                    grade = in.readFloat();
                }

                /**
                 * Used by ListBean's createTypedArrayList to rebuild each line.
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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Must stay in step with the Parcel constructor above. grade is the last value
                 * written on both sides.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(productId);
                    dest.writeString(skuId);
                    dest.writeString(productName);
                    dest.writeString(skuStr);
                    dest.writeString(price);
                    dest.writeInt(quantity);
                    dest.writeString(appPath);
                    dest.writeString(content);
                    dest.writeFloat(grade);
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public float getGrade() {
                    return grade;
                }

                public void setGrade(float grade) {
                    this.grade = grade;
                }
            }
        }
    }
}
