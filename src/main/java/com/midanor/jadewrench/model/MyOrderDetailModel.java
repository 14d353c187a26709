/*
 * Wraps the order-detail network calls: loading one order, cancelling it, confirming receipt,
 * reminding shipment and getting a payment id. Each method builds an Rx call from the
 * person-center service API, runs it on the IO scheduler and delivers on the Android main thread
 * through a NetworkSubscriber, which decides success or failure and calls one of two callbacks.
 * Those are forwarded to the caller's Model3 Callback, captured per request, so the instance keeps
 * no state between calls. getPageData alone handles failure itself with a toast instead of
 * forwarding it.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MemberUpgradeBean;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderDetailModel extends Model3 {

    public MyOrderDetailModel(Context context) {
        super(context);
    }

    /**
     * Passes only the data part of the detail bean to the callback; callback.onFailure is never
     * called from here, so a caller waiting on it will not be notified.
     */
    public void getPageData(String orderId, Callback<MyOrderDetailBean.DataBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .getOrderDetailData(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MyOrderDetailBean>(getContext(), new NetworkSubscriber.Callback<MyOrderDetailBean>() {
                    @Override
                    public void onSuccess(MyOrderDetailBean myOrderDetailBean) {
                        callback.onSuccess(myOrderDetailBean.getData());
                    }

                    @Override
                    public void onFailure(String data) {
                        // The failure text from NetworkSubscriber is shown as a toast and nothing
                        // reaches the caller.
                        ToastUtils.show(getContext(), data);
                    }
                }));
    }

    /**
     * Hands the whole RespondBean to the caller on success; what counts as success is decided
     * inside NetworkSubscriber, not here.
     */
    public void cancelOrder(String orderId, Callback<RespondBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<RespondBean>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean respondBean) {
                        callback.onSuccess(respondBean);
                    }

                    @Override
                    public void onFailure(String data) {
                        callback.onFailure(data);
                    }
                }));
    }

    /**
     * Same flow as cancelOrder, against the confirm-receipt call.
     */
    public void confirmReceiveGood(String orderId, Callback<RespondBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .confirmReceiveGood(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<RespondBean>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean respondBean) {
                        callback.onSuccess(respondBean);
                    }

                    @Override
                    public void onFailure(String data) {
                        callback.onFailure(data);
                    }
                }));
    }

    /**
     * Same flow as cancelOrder, against the shipment-reminder call.
     */
    public void remindShipment(String orderId, Callback<RespondBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .remindShipment(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<RespondBean>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean respondBean) {
                        callback.onSuccess(respondBean);
                    }

                    @Override
                    public void onFailure(String data) {
                        callback.onFailure(data);
                    }
                }));
    }
    /**
     * Requests a payment id for the order and pay type, then returns the same list-row object it
     * was given with the id filled in, rather than a new one.
     */
    public void getPayId(final MyOrderBean.DataBean.ListBean myOrderBean, int payType, Callback<MyOrderBean.DataBean.ListBean> callback){
        NetworkUtils.getPersonCenterServiceApi()
                .getOrderListPayId(myOrderBean.getOrderId(), payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MemberUpgradeBean>(getContext(), new NetworkSubscriber.Callback<MemberUpgradeBean>() {
                    @Override
                    public void onSuccess(MemberUpgradeBean memberUpgradeBean) {
                        // Mutates the passed row in place, so any list holding that row now
                        // carries the payment id.
                        myOrderBean.setPayId(memberUpgradeBean.getData());
                        callback.onSuccess(myOrderBean);
                    }

                    @Override
                    public void onFailure(String data) {
                        callback.onFailure(data);
                    }
                }));
    }
}
