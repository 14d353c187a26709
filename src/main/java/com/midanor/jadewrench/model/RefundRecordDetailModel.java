/*
 * Loads the refund progress steps for an order and tags each step with a view type before handing
 * it on. The request runs on an IO thread, and its result is delivered on the Android main thread
 * through NetworkSubscriber. NetworkSubscriber forwards success to the tagging code below and
 * failure straight to the caller's Callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退款详情页面数据
 */
public class RefundRecordDetailModel extends Model3 {
    private static final int GET_REFUND_DETAIL = 100;

    private String mType;


    public RefundRecordDetailModel(Context context) {
        super(context);
    }

    /**
     * 获取退款进度
     *
     * @param orderId
     * @param callback
     */
    public void getListData(String orderId, final Callback<ReportProgressBean> callback) {
        NetworkUtils.getPersonCenterServiceApi().getOrderRefundProgress(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<ReportProgressBean>() {
                    @Override
                    public void onSuccess(ReportProgressBean reportProgressBean) {
                        List<ReportProgressBean.DataBean> datas = reportProgressBean.getData();
                        // A null or empty step list produces neither onSuccess nor onFailure, so
                        // in that case the caller gets no callback at all.
                        if (datas != null && datas.size() > 0) {
                            for (ReportProgressBean.DataBean bean : datas) {
                                int progressStatus = bean.getStatus();
                                // Statuses map to item types as follows: -2 and -1 become 0; 0 and
                                // 2 become 1; 1 and 3 become 2; anything else becomes 1. For
                                // example, a step with status 3 gets item type 2, and status 7
                                // gets 1.
                                switch (progressStatus) {
                                    case -2:
                                    case -1:
                                        bean.setItemType(0);
                                        break;
                                    case 0:
                                    case 2:
                                        bean.setItemType(1);
                                        break;
                                    case 1:
                                    case 3:
                                        bean.setItemType(2);
                                        break;
                                    default:
                                        bean.setItemType(1);
                                        break;
                                }
                            }
                            // onSuccess receives the same bean whose steps were just tagged in
                            // place, after every step has its item type.
                            callback.onSuccess(reportProgressBean);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onFailure(s);
                    }
                }));
    }


}
