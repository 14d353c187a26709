/*
 * Models one mall product as the data of a response and lets it pass between Android components as
 * a Parcelable. DataBean holds the flat product fields plus a list of image strings, specification
 * groups (AttrListBean, each with AttrValueListBean options), a review summary (ReviewBaseBean
 * with ListBean entries) and extra property pairs (OtherAttrBean). Each Parcelable type writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in exactly the same order.
 * Nested types are written through their own writeToParcel and rebuilt through their CREATOR, so
 * the selection state in the specification types travels with the rest.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A mall product with its specifications and reviews.
 */
public class ProductDetailBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat product record plus nested lists. Every field survives a parcel round trip, nulls
     * included: writeString, writeStringList, writeTypedList and writeParcelable each record a
     * null, so the matching read on the other side returns null again rather than an empty value.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String productName;
        private String productCode;
        /**
         * price, marketPrice and mallPrice are strings, so any comparison or total must parse them
         * first; compared as text, "9.9" would rank above "10".
         */
        private String price;
        private String marketPrice;
        private String mallPrice;
        /**
         * percentage of the price that corn coins may pay
         */
        private String corn;
        private String deliveryCycle;
        private String postege;
        private String placeOfOrigin;
        private String unit;
        private String weight;
        /**
         * The three package dimensions are separate strings, so working out a volume means parsing
         * all three and handling a null in any of them first.
         */
        private String packingLength;
        private String packingWidth;
        private String packingHigh;
        /**
         * The only int among the scalar fields, so unlike the strings it reads 0, not null, when
         * never set; it is parcelled with writeInt.
         */
        private int inventoryCount;
        /**
         * web address of the picture-and-text description
         */
        private String graphicInformation;
        private String productBaseAttr;
        /**
         * Parcelled as a single byte, 1 for true and 0 for false.
         */
        private boolean collectionStatus;
        private String storeId;
        private String storeName;
        private String storeUserId;
        private String storeUserAvatar;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null list comes
         * back null rather than empty.
         */
        private List<String> imageList;
        /**
         * Parcelled as a typed list, each element through AttrListBean's own writeToParcel and
         * CREATOR, which carries every group's current selection along with it.
         */
        private List<AttrListBean> attrList;
        /**
         * Written with writeParcelable, which stores the object's class name so the reader can
         * find the type again; a null summary is restored as null.
         */
        private ReviewBaseBean reviewBase;
        /**
         * Holds OtherAttrBean, which is declared in the outer class rather than in DataBean; it is
         * parcelled the same way as attrList.
         */
        private List<OtherAttrBean> otherList;

        /**
         * Leaves every field null, false or 0, for callers that fill the bean through its setters.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a DataBean from a parcel produced by writeToParcel. A Parcel stores no field
         * names, so each read must sit at the same position as its write. Moving one read shifts
         * every later value: reading inventoryCount one step early would take packingHigh's string
         * data as the int and leave every following field misaligned.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            productName = in.readString();
            productCode = in.readString();
            price = in.readString();
            marketPrice = in.readString();
            mallPrice = in.readString();
            corn = in.readString();
            deliveryCycle = in.readString();
            postege = in.readString();
            placeOfOrigin = in.readString();
            unit = in.readString();
            weight = in.readString();
            packingLength = in.readString();
            packingWidth = in.readString();
            packingHigh = in.readString();
            inventoryCount = in.readInt();
            graphicInformation = in.readString();
            productBaseAttr = in.readString();
            // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            collectionStatus = in.readByte() != 0;
            storeId = in.readString();
            storeName = in.readString();
            storeUserId = in.readString();
            storeUserAvatar = in.readString();
            // Returns null when the writer stored a null list, so imageList can still be null
            // after unparcelling.
            imageList = in.createStringArrayList();
            attrList = in.createTypedArrayList(AttrListBean.CREATOR);
            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored in front of the summary.
            reviewBase = in.readParcelable(ReviewBaseBean.class.getClassLoader());
            otherList = in.createTypedArrayList(OtherAttrBean.CREATOR);
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling a
         * DataBean, and the typed-list reads in enclosing code depend on it as well; newArray
         * supplies typed arrays of the requested size.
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
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the fixed order that the Parcel constructor reads them. flags is
         * passed on only to reviewBase, the one field written with writeParcelable; the lists go
         * through writeTypedList and writeStringList without it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(productName);
            dest.writeString(productCode);
            dest.writeString(price);
            dest.writeString(marketPrice);
            dest.writeString(mallPrice);
            dest.writeString(corn);
            dest.writeString(deliveryCycle);
            dest.writeString(postege);
            dest.writeString(placeOfOrigin);
            dest.writeString(unit);
            dest.writeString(weight);
            dest.writeString(packingLength);
            dest.writeString(packingWidth);
            dest.writeString(packingHigh);
            dest.writeInt(inventoryCount);
            dest.writeString(graphicInformation);
            dest.writeString(productBaseAttr);
            // true becomes 1 and false becomes 0; the constructor reads it back with != 0.
            dest.writeByte((byte) (collectionStatus ? 1 : 0));
            dest.writeString(storeId);
            dest.writeString(storeName);
            dest.writeString(storeUserId);
            dest.writeString(storeUserAvatar);
            dest.writeStringList(imageList);
            dest.writeTypedList(attrList);
            dest.writeParcelable(reviewBase, flags);
            dest.writeTypedList(otherList);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getMallPrice() {
            return mallPrice;
        }

        public void setMallPrice(String mallPrice) {
            this.mallPrice = mallPrice;
        }

        public String getCorn() {
            return corn;
        }

        public void setCorn(String corn) {
            this.corn = corn;
        }

        public String getDeliveryCycle() {
            return deliveryCycle;
        }

        public void setDeliveryCycle(String deliveryCycle) {
            this.deliveryCycle = deliveryCycle;
        }

        public String getPostege() {
            return postege;
        }

        public void setPostege(String postege) {
            this.postege = postege;
        }

        public String getPlaceOfOrigin() {
            return placeOfOrigin;
        }

        public void setPlaceOfOrigin(String placeOfOrigin) {
            this.placeOfOrigin = placeOfOrigin;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPackingLength() {
            return packingLength;
        }

        public void setPackingLength(String packingLength) {
            this.packingLength = packingLength;
        }

        public String getPackingWidth() {
            return packingWidth;
        }

        public void setPackingWidth(String packingWidth) {
            this.packingWidth = packingWidth;
        }

        public String getPackingHigh() {
            return packingHigh;
        }

        public void setPackingHigh(String packingHigh) {
            this.packingHigh = packingHigh;
        }

        public int getInventoryCount() {
            return inventoryCount;
        }

        /**
         * Accepts any int, negatives included; no stock check is made here.
         */
        public void setInventoryCount(int inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        public String getGraphicInformation() {
            return graphicInformation;
        }

        public void setGraphicInformation(String graphicInformation) {
            this.graphicInformation = graphicInformation;
        }

        public String getProductBaseAttr() {
            return productBaseAttr;
        }

        public void setProductBaseAttr(String productBaseAttr) {
            this.productBaseAttr = productBaseAttr;
        }

        public boolean isCollectionStatus() {
            return collectionStatus;
        }

        /**
         * Changes only this object; a copy already written to a parcel keeps the value it had at
         * write time.
         */
        public void setCollectionStatus(boolean collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(String storeUserId) {
            this.storeUserId = storeUserId;
        }

        public String getStoreUserAvatar() {
            return storeUserAvatar;
        }

        public void setStoreUserAvatar(String storeUserAvatar) {
            this.storeUserAvatar = storeUserAvatar;
        }

        public List<String> getImageList() {
            return imageList;
        }

        /**
         * Keeps the given list itself rather than a copy, so later edits to that list show through
         * getImageList and are included in the next writeToParcel.
         */
        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        public ReviewBaseBean getReviewBase() {
            return reviewBase;
        }

        public void setReviewBase(ReviewBaseBean reviewBase) {
            this.reviewBase = reviewBase;
        }

        public List<OtherAttrBean> getOtherList() {
            return otherList;
        }

        public void setOtherList(List<OtherAttrBean> otherList) {
            this.otherList = otherList;
        }

        /**
         * One specification group: a name, its selectable values, and the current choice held in
         * selectPosition and selectAttrName. Because the selection fields are parcelled too, a
         * choice made before the bean is passed on is still there afterwards.
         */
        public static class AttrListBean implements Parcelable {
            private String attrName;
            private List<AttrValueListBean> attrValueList;
            /**
             * index of the chosen value, -1 while none is chosen
             */
            private int selectPosition = -1;
            /**
             * Set separately from selectPosition; nothing here keeps the two in step, so a caller
             * changing the choice has to update both.
             */
            private String selectAttrName;

            public AttrListBean() {
            }

            /**
             * Reads fields in the order writeToParcel writes them. selectPosition comes back
             * through readInt, so an unchosen -1 stays -1 instead of turning into the field
             * default of 0.
             */
            protected AttrListBean(Parcel in) {
                attrName = in.readString();
                attrValueList = in.createTypedArrayList(AttrValueListBean.CREATOR);
                selectPosition = in.readInt();
                selectAttrName = in.readString();
            }

            public static final Creator<AttrListBean> CREATOR = new Creator<AttrListBean>() {
                @Override
                public AttrListBean createFromParcel(Parcel in) {
                    return new AttrListBean(in);
                }

                @Override
                public AttrListBean[] newArray(int size) {
                    return new AttrListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(attrName);
                dest.writeTypedList(attrValueList);
                dest.writeInt(selectPosition);
                dest.writeString(selectAttrName);
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public List<AttrValueListBean> getAttrValueList() {
                return attrValueList;
            }

            public void setAttrValueList(List<AttrValueListBean> attrValueList) {
                this.attrValueList = attrValueList;
            }

            public int getSelectPosition() {
                return selectPosition;
            }

            /**
             * Stores any int without a range check, so callers must keep it at -1 or within the
             * indices of attrValueList.
             */
            public void setSelectPosition(int selectPosition) {
                this.selectPosition = selectPosition;
            }

            public String getSelectAttrName() {
                return selectAttrName;
            }

            public void setSelectAttrName(String selectAttrName) {
                this.selectAttrName = selectAttrName;
            }

            /**
             * One selectable value in a group. Its select flag is stored per value, independently
             * of the owning group's selectPosition, and it crosses the parcel as a byte.
             */
            public static class AttrValueListBean implements Parcelable {
                private String id;
                private String name;
                private boolean select;

                public AttrValueListBean() {
                }

                /**
                 * Reads id, then name, then the select byte, matching writeToParcel.
                 */
                protected AttrValueListBean(Parcel in) {
                    id = in.readString();
                    name = in.readString();
                    // Nonzero means selected.
                    select = in.readByte() != 0;
                }

                public static final Creator<AttrValueListBean> CREATOR = new Creator<AttrValueListBean>() {
                    @Override
                    public AttrValueListBean createFromParcel(Parcel in) {
                        return new AttrValueListBean(in);
                    }

                    @Override
                    public AttrValueListBean[] newArray(int size) {
                        return new AttrValueListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(name);
                    dest.writeByte((byte) (select ? 1 : 0));
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Review summary for the product. count is a separate int that nothing ties to
         * list.size(), so the two can differ.
         */
        public static class ReviewBaseBean implements Parcelable {
            private int count;
            private List<ListBean> list;

            public ReviewBaseBean() {
            }

            /**
             * Reads count first and then the typed list, mirroring writeToParcel.
             */
            protected ReviewBaseBean(Parcel in) {
                count = in.readInt();
                list = in.createTypedArrayList(ListBean.CREATOR);
            }

            public static final Creator<ReviewBaseBean> CREATOR = new Creator<ReviewBaseBean>() {
                @Override
                public ReviewBaseBean createFromParcel(Parcel in) {
                    return new ReviewBaseBean(in);
                }

                @Override
                public ReviewBaseBean[] newArray(int size) {
                    return new ReviewBaseBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(count);
                dest.writeTypedList(list);
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A review entry inside the product detail, parcelled as two strings followed by the
             * int point. It is distinct from ProductCommentBean's ListBean, which has more fields
             * and no Parcelable support.
             */
            public static class ListBean implements Parcelable {
                private String userName;
                private String content;
                /**
                 * 0 to 10, two points a star
                 */
                private int point;

                public ListBean() {
                }

                /**
                 * Reads userName, then content, then point, the same order writeToParcel uses.
                 */
                protected ListBean(Parcel in) {
                    userName = in.readString();
                    content = in.readString();
                    point = in.readInt();
                }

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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(userName);
                    dest.writeString(content);
                    dest.writeInt(point);
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getPoint() {
                    return point;
                }

                public void setPoint(int point) {
                    this.point = point;
                }
            }
        }
    }

    /**
     * A name/value pair of extra product properties, listed in DataBean.otherList. Because it sits
     * in the outer class, other code refers to it as ProductDetailBean.OtherAttrBean.
     */
    public static class OtherAttrBean implements Parcelable {
        private String propertyName;
        private String propertyValue;

        public OtherAttrBean() {
        }

        /**
         * Reads propertyName and then propertyValue, the same order writeToParcel uses.
         */
        protected OtherAttrBean(Parcel in) {
            propertyName = in.readString();
            propertyValue = in.readString();
        }

        public static final Creator<OtherAttrBean> CREATOR = new Creator<OtherAttrBean>() {
            @Override
            public OtherAttrBean createFromParcel(Parcel in) {
                return new OtherAttrBean(in);
            }

            @Override
            public OtherAttrBean[] newArray(int size) {
                return new OtherAttrBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(propertyName);
            dest.writeString(propertyValue);
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }
    }
}
