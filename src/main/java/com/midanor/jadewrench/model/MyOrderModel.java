/*
 * Pages through the user's orders filtered by status and issues per-order actions: cancel, confirm
 * receipt, remind shipment and get a payment id. getListData stores the requested page in
 * mCurrentPage, and its observer reads it when the reply arrives on the main thread to clear
 * mListData, append to it, or roll the page back after a failure. List results and cancellation go
 * through the Callback given to the constructor; the other actions take a per-call Model3
 * Callback. Two subscriber styles are used: plain Observer or Subscriber with inline httpCode
 * checks, and NetworkSubscriber, which decides success itself.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MemberUpgradeBean;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderModel extends Model3 {
    /**
     * Receives list results and cancellation success for the model's whole life.
     */
    private final Callback mCallback;
    /**
     * Rows from every page loaded since the last page-1 load, handed whole to onListData.
     */
    private List<MyOrderBean.DataBean.ListBean> mListData;
    /**
     * Page of the latest list request; the observer reads it and decrements it on some failures.
     */
    private int mCurrentPage;

    public MyOrderModel(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        mListData = new ArrayList<>();
    }

    /**
     * pageNum 1 refreshes the list and larger values append; the page size is fixed at 20,
     * matching the short-page check in onNext.
     */
    public void getListData(int pageNum, int orderStatus) {
        mCurrentPage = pageNum;
        NetworkUtils.getPersonCenterServiceApi()
                .getOrderList(orderStatus, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error from the stream lands here: e.g. with mCurrentPage 3 it
                        // becomes 2 and onListDataFail(2) is called, while page 1 stays 1. The
                        // same fixed timeout toast is shown whatever the cause.
                        throwable.printStackTrace();
                        if (mCurrentPage != 1) {
                            mCurrentPage--;
                        }
                        mCallback.onListDataFail(mCurrentPage);
                        ToastUtils.show(getContext(), "服务器访问超时");
                    }

                    @Override
                    public void onNext(MyOrderBean myOrderBean) {
                        if (myOrderBean.getHttpCode() == 200) {
                            if (myOrderBean.getData() != null) {
                                List<MyOrderBean.DataBean.ListBean> list = myOrderBean.getData().getList();
                                if (list != null) {
                                    if (mCurrentPage == 1) {
                                        mListData.clear();
                                    }
                                    // End of data is inferred from a short page, not a server
                                    // flag: 13 rows trigger onNoMoreData, while a last page of
                                    // exactly 20 rows does not, so only the next, empty page
                                    // triggers it.
                                    if (list.size() < 20) {
                                        mCallback.onNoMoreData();
                                    }
                                    if (list.size() > 0) {
                                        mListData.addAll(list);
                                    }
                                } else {
                                    // A null list counts as a failure: the page rolls back and the
                                    // server msg is shown, but onListData below still runs with
                                    // the unchanged accumulated list.
                                    if (mCurrentPage != 1) {
                                        mCurrentPage--;
                                    }
                                    mCallback.onListDataFail(mCurrentPage);
                                    ToastUtils.show(context, myOrderBean.getMsg());
                                }
                                mCallback.onListData(mListData);
                            } else {
                                // With null data, mCurrentPage is reported as it is, not
                                // decremented, and onListData is not called.
                                mCallback.onListDataFail(mCurrentPage);
                            }

                        } else {
                            // A non-200 reply reports the page without decrementing it and shows
                            // the server msg; onListData is not called.
                            mCallback.onListDataFail(mCurrentPage);
                            ToastUtils.show(getContext(), myOrderBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Only success is reported, through mCallback; both error and non-200 replies end in a toast
     * with no callback.
     */
    public void cancelOrder(String orderId) {
        NetworkUtils.getPersonCenterServiceApi()
                .cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespondBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show(getContext(), "服务器访问超时");
                    }

                    @Override
                    public void onNext(RespondBean respondBean) {
                        if (respondBean.getHttpCode() == 200) {
                            mCallback.onCancelOrderSuccess();
                        } else {
                            ToastUtils.show(getContext(), respondBean.getMsg());
                        }
                    }
                });
    }

    public void confirmReceiveGood(String orderId, Model3.Callback<Object> callback) {
        // The progress dialog is shown before subscribing and dismissed in onCompleted or onError,
        // whichever ends the stream.
        showProgressDialog();
        NetworkUtils.getPersonCenterServiceApi()
                .confirmReceiveGood(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespondBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The failure callback gets a fixed message; a non-200 reply in onNext
                        // only toasts and calls neither onSuccess nor onFailure.
                        callback.onFailure("访问服务器超时");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespondBean respondBean) {
                        if (respondBean.getHttpCode() == 200) {
                            callback.onSuccess(respondBean);
                        } else {
                            ToastUtils.show(getContext(), respondBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Forwards NetworkSubscriber's success and failure straight to the per-call callback.
     */
    public void remindShipment(String orderId, Model3.Callback<RespondBean> callback) {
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
     * Fills the payment id into the given row and returns that same row through the callback.
     */
    public void getPayId(final MyOrderBean.DataBean.ListBean myOrderBean, int payType, Model3.Callback<MyOrderBean.DataBean.ListBean> callback) {
        NetworkUtils.getPersonCenterServiceApi()
                .getOrderListPayId(myOrderBean.getOrderId(), payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MemberUpgradeBean>(getContext(), new NetworkSubscriber.Callback<MemberUpgradeBean>() {
                    @Override
                    public void onSuccess(MemberUpgradeBean memberUpgradeBean) {
                        // Sets the id on the caller's object in place, so rows already in
                        // mListData are updated too.
                        myOrderBean.setPayId(memberUpgradeBean.getData());
                        callback.onSuccess(myOrderBean);
                    }

                    @Override
                    public void onFailure(String data) {
                        callback.onFailure(data);
                    }
                }));
    }

    /**
     * 接口回调
     */
    public interface Callback {
        /**
         * Always receives mListData itself, not a copy or only the latest page.
         */
        void onListData(List<MyOrderBean.DataBean.ListBean> listData);

        /**
         * Receives the page number after any rollback.
         */
        void onListDataFail(int currentPage);

        /**
         * Sent before onListData whenever a page has fewer than 20 rows.
         */
        void onNoMoreData();

        void onCancelOrderSuccess();
    }
}
