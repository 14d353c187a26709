/*
 * Every action takes only the order id, except getPayId, which needs the order's ListBean and an
 * int payWay.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.MyOrderBean;

/**
 * Contract for one order's detail page and its actions.
 */
public interface MyOrderDetailPresenter {
    public void showPageView(String orderId);

    public void cancelOrder(String orderId);

    public void confirmReceiveGood(String orderId);

    public void remindShipment(String orderId);

    public void getPayId(MyOrderBean.DataBean.ListBean data, int payWay);
}
