/*
 * Both calls return nothing; submitOrder takes the model's ParamBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.ConfirmOrderModel;

/**
 * Contract for confirming an order: the freight for an address and the cart, then the submit.
 */
public interface ConfirmOrderPresenter {
    /**
     * The cart ids come joined into one string, not a list.
     */
    public void getShippingTypeData(String addressId, String shopCartIdListStr);

    public void submitOrder(ConfirmOrderModel.ParamBean paramBean);
}
