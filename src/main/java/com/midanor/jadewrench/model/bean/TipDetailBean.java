/*
 * Extends RespondBean with a forum post whose detail can travel through an Android Parcel. Only
 * the inner DataBean and its nested types implement Parcelable. DataBean writes one
 * ThreadDetailInfoBean, which in turn writes ten Strings, two int flags and a typed list of
 * ImageListBean entries. Each constructor that takes a Parcel must read fields in exactly the
 * order its writeToParcel writes them, and the CREATOR constants are what Parcel uses to rebuild
 * each level.
 */
package com.midanor.jadewrench.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A forum post; handed to its fragments as a Parcelable.
 */
public class TipDetailBean extends RespondBean {
    /**
     * The outer bean is not Parcelable itself, so only this data object can be put in a Parcel or
     * Bundle.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private ThreadDetailInfoBean threadDetailInfo;

        /**
         * This no-arg constructor builds instances directly; the Parcel constructor below is the
         * only other way to make one.
         */
        public DataBean() {
        }

        /**
         * readParcelable needs the class loader of ThreadDetailInfoBean to find its CREATOR. A
         * null nested object written by writeParcelable reads back as null.
         */
        protected DataBean(Parcel in) {
            threadDetailInfo = in.readParcelable(ThreadDetailInfoBean.class.getClassLoader());
        }

        /**
         * Parcel finds this public static CREATOR field by name to rebuild DataBean, so renaming
         * or removing it breaks unparcelling.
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
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is passed on so the nested object is written with the same flags.
            dest.writeParcelable(threadDetailInfo, flags);
        }

        public ThreadDetailInfoBean getThreadDetailInfo() {
            return threadDetailInfo;
        }

        public void setThreadDetailInfo(ThreadDetailInfoBean threadDetailInfo) {
            this.threadDetailInfo = threadDetailInfo;
        }

        /**
         * Post detail with its images. Its Parcel layout is id through likesCount as Strings, then
         * followIdentify and likesIdentify, then the image list.
         */
        public static class ThreadDetailInfoBean implements Parcelable {
            private String id;
            private String subject;
            private String content;
            private String account;
            private String avatar;
            private String publishTime;
            /**
             * Counts such as views and likesCount are Strings, so they pass through unchanged and
             * need parsing before any arithmetic.
             */
            private String views;
            private String typeName;
            private String tags;
            private String likesCount;
            /**
             * 1 when the user follows the post
             */
            private int followIdentify;
            /**
             * 1 when the user likes the post
             */
            private int likesIdentify;
            /**
             * Written with writeTypedList, which accepts a null list, and read with
             * createTypedArrayList, which returns null for it, so null survives the round trip.
             */
            private List<ImageListBean> imageList;

            public ThreadDetailInfoBean() {
            }

            /**
             * Reads in the same order that writeToParcel writes. Swapping any two reads would
             * shift every later field, for example putting content into subject.
             */
            protected ThreadDetailInfoBean(Parcel in) {
                id = in.readString();
                subject = in.readString();
                content = in.readString();
                account = in.readString();
                avatar = in.readString();
                publishTime = in.readString();
                views = in.readString();
                typeName = in.readString();
                tags = in.readString();
                likesCount = in.readString();
                followIdentify = in.readInt();
                likesIdentify = in.readInt();
                // Rebuilds each entry through ImageListBean.CREATOR into a new list instance.
                imageList = in.createTypedArrayList(ImageListBean.CREATOR);
            }

            /**
             * Parcel uses this CREATOR both directly and through DataBean's readParcelable call.
             */
            public static final Creator<ThreadDetailInfoBean> CREATOR = new Creator<ThreadDetailInfoBean>() {
                @Override
                public ThreadDetailInfoBean createFromParcel(Parcel in) {
                    return new ThreadDetailInfoBean(in);
                }

                @Override
                public ThreadDetailInfoBean[] newArray(int size) {
                    // Only allocates the array; its entries stay null until they are filled.
                    return new ThreadDetailInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the Parcel format, so any added field must be written and read at
                // the same position in both methods.
                dest.writeString(id);
                dest.writeString(subject);
                dest.writeString(content);
                dest.writeString(account);
                dest.writeString(avatar);
                dest.writeString(publishTime);
                dest.writeString(views);
                dest.writeString(typeName);
                dest.writeString(tags);
                dest.writeString(likesCount);
                // The flags are written as ints, so any value, such as 0 or 1, round-trips
                // exactly.
                dest.writeInt(followIdentify);
                dest.writeInt(likesIdentify);
                // Writes each entry through its own writeToParcel, not the list object itself, so
                // the reader gets a fresh list.
                dest.writeTypedList(imageList);
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getLikesCount() {
                return likesCount;
            }

            public void setLikesCount(String likesCount) {
                this.likesCount = likesCount;
            }

            public int getFollowIdentify() {
                return followIdentify;
            }

            /**
             * Nothing limits the value to 0 or 1; any int is stored and parcelled as is.
             */
            public void setFollowIdentify(int followIdentify) {
                this.followIdentify = followIdentify;
            }

            public int getLikesIdentify() {
                return likesIdentify;
            }

            /**
             * Like the follow flag, this accepts any int without a check.
             */
            public void setLikesIdentify(int likesIdentify) {
                this.likesIdentify = likesIdentify;
            }

            public List<ImageListBean> getImageList() {
                return imageList;
            }

            public void setImageList(List<ImageListBean> imageList) {
                this.imageList = imageList;
            }

            /**
             * A single image path whose Parcel form is one String.
             */
            public static class ImageListBean implements Parcelable {
                private String image;

                public ImageListBean() {
                }

                /**
                 * Reads the one String that writeToParcel writes; a null image round-trips as
                 * null.
                 */
                protected ImageListBean(Parcel in) {
                    image = in.readString();
                }

                /**
                 * createTypedArrayList in ThreadDetailInfoBean uses this CREATOR to rebuild every
                 * list entry.
                 */
                public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
                    @Override
                    public ImageListBean createFromParcel(Parcel in) {
                        return new ImageListBean(in);
                    }

                    @Override
                    public ImageListBean[] newArray(int size) {
                        return new ImageListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(image);
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
