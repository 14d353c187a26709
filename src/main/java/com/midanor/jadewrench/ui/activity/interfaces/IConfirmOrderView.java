/*
 * Callbacks for order confirmation: a successful submit passes the record id, and the
 * shipping-fare options arrive as a list.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ShippingFareBean;

import java.util.List;

public interface IConfirmOrderView {
    void submitSuccess(String recordId);

    void showShippingData(List<ShippingFareBean.DataBean> shippingList);
}
