/*
 * Builds a request body and has setters only. A caller fills storeId and adds one CartListBean per
 * cart id, then serialises the object. The field names are what a field-based mapper writes as
 * keys, so renaming a field changes the request.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * One shop and its cart ids, as sent (in JSON) to ask for the freight.
 */
public class ShippingModelBean {
    private String storeId;
    private List<CartListBean> cartList;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    public static class CartListBean {
        private String carId;

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }
}
