/*
 * Holds one page of won purchase and machine rows, each with a bidType, a title, a province, a
 * city and a win date, all strings. It has the shape of the engineer win list but fewer fields,
 * with title in place of the project fields.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/base/winList: one page of won purchases and machine requests (bidType 1 to 4).
 */
public class MtMaterialBidSuccessListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bidType;
        private String title;
        private String provinceName;
        private String cityName;
        private String winDate;

        public String getBidType() {
            return bidType;
        }

        public String getTitle() {
            return title;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getWinDate() {
            return winDate;
        }
    }
}
