/*
 * Holds one page of priced rows for a single province: data names the province by code and full
 * name, carries a last-page flag and the row list, and each row has an id, an ad image, a name and
 * a price. Every member is a getter or setter, so the class adds no checks of its own.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class InspectCountryBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * provinceCode is text, so it must be compared with equals and keeps any leading zeros.
         */
        private String provinceCode;
        private String provinceFullName;
        /**
         * A missing key leaves false, so an absent flag reads as more pages to come.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceFullName() {
            return provinceFullName;
        }

        public void setProvinceFullName(String provinceFullName) {
            this.provinceFullName = provinceFullName;
        }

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

        public static class ListBean {
            private String id;
            private String adImage;
            private String name;
            /**
             * price is text; summing or sorting rows by it requires parsing each value first.
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAdImage() {
                return adImage;
            }

            public void setAdImage(String adImage) {
                this.adImage = adImage;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
