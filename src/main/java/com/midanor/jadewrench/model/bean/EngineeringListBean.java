/*
 * Models one page of engineering listings. data carries isLastPage, the rows and workTypeList, and
 * each row holds the listing's id, title, description, image, place (province and city), point,
 * remark, totalQuanlity and status. Every row field, counts and status included, is a String, so
 * nothing here parses or checks values, and all levels have getters and setters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class EngineeringListBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;
        /**
         * workTypeList is a plain String here, while EngineeringMenuParentBean carries work types
         * as a typed list, so any structure inside this value is left for the caller to parse.
         */
        private String workTypeList;

        /**
         * A response without isLastPage reads as false because the field is a primitive boolean.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getWorkTypeList() {
            return workTypeList;
        }

        public void setWorkTypeList(String workTypeList) {
            this.workTypeList = workTypeList;
        }

        public static class ListBean {
            private String point;
            private String city;
            private String description;
            private String id;
            private String img;
            private String province;
            private String remark;
            private String title;
            /**
             * totalQuanlity is kept as text, so an amount like 120 arrives as the string 120 and
             * any arithmetic needs an explicit parse first.
             */
            private String totalQuanlity;
            /**
             * status is a String here, unlike the int status of CreatCircleBean's rows, so
             * comparing it with a code needs string equality rather than ==.
             */
            private String status;

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotalQuanlity() {
                return totalQuanlity;
            }

            public void setTotalQuanlity(String totalQuanlity) {
                this.totalQuanlity = totalQuanlity;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
