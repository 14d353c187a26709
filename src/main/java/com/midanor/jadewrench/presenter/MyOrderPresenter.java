/*
 * Declares six void calls: two page calls keyed by an int type, one taking an order list bean plus
 * an int order type, and three keyed by an order id string.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.MyOrderBean;

public interface MyOrderPresenter {
    public void showFirstPage(int type);

    public void showNextPage(int type);

    public void getPayId(MyOrderBean.DataBean.ListBean orderInfoBean, int orderType);

    public void confirmReceiveGood(String orderId);

    public void remindShipment(String orderId);

    public void cancelOrder(String orderId);
}
