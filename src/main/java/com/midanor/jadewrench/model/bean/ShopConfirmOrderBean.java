/*
 * Carries the order built from the settled cart under data: cart lines per shop, the payment
 * totals and one receiving address. Every level implements Parcelable. Nested writeToParcel calls
 * write the whole tree into a Parcel, and the protected Parcel constructors rebuild it through
 * each CREATOR. Each writer and its reader must list the same fields in the same order and with
 * the same types, or every later read shifts and the rest of the object is corrupted. Only data is
 * written by this class, so nothing held by RespondBean goes through the Parcel.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The order to confirm after settling the cart; handed to the confirm page as a Parcelable.
 */
public class ShopConfirmOrderBean extends RespondBean implements Parcelable {
    private DataBean data;

    public ShopConfirmOrderBean() {
    }

    protected ShopConfirmOrderBean(Parcel in) {
        // DataBean's class loader lets the Parcel find that app class. A null data written by
        // writeParcelable reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The framework looks this field up by name when the bean is read from an Intent or Bundle, so
     * it must stay public static final and named CREATOR.
     */
    public static final Creator<ShopConfirmOrderBean> CREATOR = new Creator<ShopConfirmOrderBean>() {
        @Override
        public ShopConfirmOrderBean createFromParcel(Parcel in) {
            return new ShopConfirmOrderBean(in);
        }

        @Override
        public ShopConfirmOrderBean[] newArray(int size) {
            return new ShopConfirmOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because none of the parcelled fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, which lets readParcelable
        // find DataBean's CREATOR on the other side.
        dest.writeParcelable(data, flags);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private List<CartListBean> cartList;
        /**
         * May be null; writeParcelable then writes a null marker and readParcelable returns null
         * for it.
         */
        private PayCountBean payCount;
        /**
         * Holds a single address object, not a list. Like payCount, it may be null and comes back
         * null.
         */
        private ReceiveAddressListBean receiveAddressList;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The read order is cart lines, then payCount, then the address, mirroring
            // writeToParcel. A null cartList comes back null.
            cartList = in.createTypedArrayList(CartListBean.CREATOR);
            payCount = in.readParcelable(PayCountBean.class.getClassLoader());
            receiveAddressList = in.readParcelable(ReceiveAddressListBean.class.getClassLoader());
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
            // Writes the count, or -1 for a null list, and then each CartListBean, so
            // createTypedArrayList in the constructor rebuilds the same shape.
            dest.writeTypedList(cartList);
            // Writes PayCountBean's class name and then calls its writeToParcel; the address is
            // written the same way on the next line.
            dest.writeParcelable(payCount, flags);
            dest.writeParcelable(receiveAddressList, flags);
        }

        public List<CartListBean> getCartList() {
            return cartList;
        }

        public void setCartList(List<CartListBean> cartList) {
            this.cartList = cartList;
        }

        public PayCountBean getPayCount() {
            return payCount;
        }

        public void setPayCount(PayCountBean payCount) {
            this.payCount = payCount;
        }

        public ReceiveAddressListBean getReceiveAddressList() {
            return receiveAddressList;
        }

        public void setReceiveAddressList(ReceiveAddressListBean receiveAddressList) {
            this.receiveAddressList = receiveAddressList;
        }

        /**
         * One shop in the order with its lines. Unlike ShopCarBean's shop entry, it has no
         * selection flag.
         */
        public static class CartListBean implements Parcelable {
            private String storeId;
            private String shopName;
            private List<CartsBean> carts;

            public CartListBean() {
            }

            /**
             * Reads storeId, shopName, then the carts list, the order writeToParcel uses.
             */
            protected CartListBean(Parcel in) {
                storeId = in.readString();
                shopName = in.readString();
                carts = in.createTypedArrayList(CartsBean.CREATOR);
            }

            /**
             * Also passed directly to createTypedArrayList in DataBean's Parcel constructor.
             */
            public static final Creator<CartListBean> CREATOR = new Creator<CartListBean>() {
                @Override
                public CartListBean createFromParcel(Parcel in) {
                    return new CartListBean(in);
                }

                @Override
                public CartListBean[] newArray(int size) {
                    return new CartListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(storeId);
                dest.writeString(shopName);
                // Each CartsBean is written through its own writeToParcel after the list length.
                dest.writeTypedList(carts);
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public List<CartsBean> getCarts() {
                return carts;
            }

            public void setCarts(List<CartsBean> carts) {
                this.carts = carts;
            }

            /**
             * One line of the order. It has a single quantity field and no currentQuantity or
             * selection flag, so whatever count the sender sets is the one that arrives.
             */
            public static class CartsBean implements Parcelable {
                private String carId;
                private String productName;
                private String attrStr;
                /**
                 * The line's price travels as text only; no numeric price is parcelled per line.
                 */
                private String priceStr;
                private int quantity;
                private String appImage;

                public CartsBean() {
                }

                /**
                 * Six reads in writeToParcel's order: carId, productName, attrStr, priceStr, the
                 * int quantity, then appImage. Reading appImage before quantity would take the
                 * image string's data as the int.
                 */
                protected CartsBean(Parcel in) {
                    carId = in.readString();
                    productName = in.readString();
                    attrStr = in.readString();
                    priceStr = in.readString();
                    // quantity is the only non-string field here, so this readInt must line up
                    // with the writeInt in writeToParcel.
                    quantity = in.readInt();
                    appImage = in.readString();
                }

                /**
                 * Passed to createTypedArrayList in CartListBean's Parcel constructor to rebuild
                 * each line.
                 */
                public static final Creator<CartsBean> CREATOR = new Creator<CartsBean>() {
                    @Override
                    public CartsBean createFromParcel(Parcel in) {
                        return new CartsBean(in);
                    }

                    @Override
                    public CartsBean[] newArray(int size) {
                        return new CartsBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(carId);
                    dest.writeString(productName);
                    dest.writeString(attrStr);
                    dest.writeString(priceStr);
                    // Written between priceStr and appImage, the same place the constructor reads
                    // it.
                    dest.writeInt(quantity);
                    dest.writeString(appImage);
                }

                public String getCarId() {
                    return carId;
                }

                public void setCarId(String carId) {
                    this.carId = carId;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getAttrStr() {
                    return attrStr;
                }

                public void setAttrStr(String attrStr) {
                    this.attrStr = attrStr;
                }

                public String getPriceStr() {
                    return priceStr;
                }

                public void setPriceStr(String priceStr) {
                    this.priceStr = priceStr;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getAppImage() {
                    return appImage;
                }

                public void setAppImage(String appImage) {
                    this.appImage = appImage;
                }
            }
        }

        public static class PayCountBean implements Parcelable {
            /**
             * The total to pay. writeDouble and readDouble carry it unchanged, with no rounding on
             * the way.
             */
            private double countPrice;
            /**
             * how many corn coins may be spent on the order
             */
            private int cornPrice;

            public PayCountBean() {
            }

            protected PayCountBean(Parcel in) {
                // countPrice first, then cornPrice, as writeToParcel writes them. Swapping the
                // double and int reads would misread both.
                countPrice = in.readDouble();
                cornPrice = in.readInt();
            }

            /**
             * Looked up by reflection when readParcelable meets PayCountBean's class name in
             * DataBean's Parcel.
             */
            public static final Creator<PayCountBean> CREATOR = new Creator<PayCountBean>() {
                @Override
                public PayCountBean createFromParcel(Parcel in) {
                    return new PayCountBean(in);
                }

                @Override
                public PayCountBean[] newArray(int size) {
                    return new PayCountBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(countPrice);
                dest.writeInt(cornPrice);
            }

            public double getCountPrice() {
                return countPrice;
            }

            public void setCountPrice(double countPrice) {
                this.countPrice = countPrice;
            }

            public int getCornPrice() {
                return cornPrice;
            }

            public void setCornPrice(int cornPrice) {
                this.cornPrice = cornPrice;
            }
        }

        /**
         * Holds a single address, parcelled as four strings in a fixed order: receiveId, receiver,
         * phone, detailAddress.
         */
        public static class ReceiveAddressListBean implements Parcelable {
            private String receiveId;
            private String receiver;
            private String phone;
            private String detailAddress;

            public ReceiveAddressListBean() {
            }

            protected ReceiveAddressListBean(Parcel in) {
                // The four strings are read in the order writeToParcel writes them. All are
                // strings, so a swap would not fail but would put values in the wrong fields.
                receiveId = in.readString();
                receiver = in.readString();
                phone = in.readString();
                detailAddress = in.readString();
            }

            /**
             * Looked up by reflection when readParcelable meets this class name in DataBean's
             * Parcel.
             */
            public static final Creator<ReceiveAddressListBean> CREATOR = new Creator<ReceiveAddressListBean>() {
                @Override
                public ReceiveAddressListBean createFromParcel(Parcel in) {
                    return new ReceiveAddressListBean(in);
                }

                @Override
                public ReceiveAddressListBean[] newArray(int size) {
                    return new ReceiveAddressListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the same order the Parcel constructor reads: receiveId, receiver,
                // phone, detailAddress.
                dest.writeString(receiveId);
                dest.writeString(receiver);
                dest.writeString(phone);
                dest.writeString(detailAddress);
            }

            public String getReceiveId() {
                return receiveId;
            }

            public void setReceiveId(String receiveId) {
                this.receiveId = receiveId;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }
        }
    }
}
