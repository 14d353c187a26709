/*
 * Outgoing per-shop part of an order, built through setters. Only storeId and cartList have
 * getters, so shipMethod, postage and buyerMessage are write-only from Java code and reach the
 * output only through serialisation.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One shop's part of an order as the confirm page sends it (serialised to JSON in orderInfo).
 */
public class ConfirmOrderModelBean {
    private String storeId;
    private int shipMethod;
    /**
     * An int, so it holds whole numbers only.
     */
    private int postage;
    private String buyerMessage;
    private List<CartListBean> cartList;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setShipMethod(int shipMethod) {
        this.shipMethod = shipMethod;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    /**
     * Each cart entry holds only its carId.
     */
    public static class CartListBean {
        private String carId;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }
}
