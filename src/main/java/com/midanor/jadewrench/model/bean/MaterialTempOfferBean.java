/*
 * Describes an offer against a temp purchase: the id of that purchase plus a list of DetailList
 * entries, each pairing a detail id with an image path and a double price. The constructor fills
 * in the purchase id and the list, while bidId stays "" until setBidId is called.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialTempOfferBean {

    private String bidId = "";
    private String tempPurchaseId = "";
    private List<DetailList> detailList;

    public MaterialTempOfferBean(String tempPurchaseId, List<DetailList> detailList) {
        this.tempPurchaseId = tempPurchaseId;
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through getDetailList.
        this.detailList = detailList;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getTempPurchaseId() {
        return tempPurchaseId;
    }

    public void setTempPurchaseId(String tempPurchaseId) {
        this.tempPurchaseId = tempPurchaseId;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailList> detailList) {
        this.detailList = detailList;
    }

    public static class DetailList {
        private String tempDetailId = "";
        private String imagePath = "";
        private double price = 0;

        /**
         * This is the only constructor, so every entry is built with all three values, and the
         * field initializers are always overwritten.
         */
        public DetailList(String tempDetailId, String imagePath, double price) {
            this.tempDetailId = tempDetailId;
            this.imagePath = imagePath;
            this.price = price;
        }

        public String getTempDetailId() {
            return tempDetailId;
        }

        public void setTempDetailId(String tempDetailId) {
            this.tempDetailId = tempDetailId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
