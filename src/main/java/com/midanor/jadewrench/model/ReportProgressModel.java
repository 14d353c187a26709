/*
 * Fetches the progress records of one report order and hands them to the caller's callback as list
 * items. A progress dialog is shown before the request and dismissed on completion or error. Each
 * record's status picks its item type so a multi-type list can render it. The reply is copied into
 * mListData, which is reused across calls.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportProgressModel extends Model3 {
    /**
     * Reused list; it is cleared only when a non-empty result arrives, so an empty or null result
     * re-delivers the previous call's records.
     */
    private List<ReportProgressBean.DataBean> mListData = new ArrayList<>();

    public ReportProgressModel(Context context) {
        super(context);
    }

    public void getPageData(String orderId,Callback<List<ReportProgressBean.DataBean>> callback) {
        // The dialog is dismissed in onCompleted or onError, whichever ends the stream.
        showProgressDialog();
        NetworkUtils.getPersonCenterServiceApi().getReportProgress(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportProgressBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, is reported to the caller and the user
                        // with the same fixed message.
                        e.printStackTrace();
                        dismissProgressDialog();
                        callback.onFailure("服务器访问超时");
                        ToastUtils.show(getContext(), "服务器访问超时");
                    }

                    @Override
                    public void onNext(ReportProgressBean reportProgressBean) {
                        // A non-200 reply only shows the server message; the caller's callback is
                        // not invoked at all.
                        if (reportProgressBean.getHttpCode() == 200) {
                            List<ReportProgressBean.DataBean> result = reportProgressBean.getData();
                            if (result != null && result.size() > 0) {
                                mListData.clear();
                                for (int i = 0; i < result.size(); i++) {
                                    ReportProgressBean.DataBean dataBean = result.get(i);
                                    int reportStatus = dataBean.getStatus();
                                    /*按状态设置列表条目类型*/
                                    switch (reportStatus) {
                                        case -1:
                                            dataBean.setItemType(0);
                                            break;
                                        case 0:
                                        case 1:
                                            dataBean.setItemType(1);
                                            break;
                                        case 2:
                                            dataBean.setItemType(2);
                                            break;
                                    }
                                    mListData.add(dataBean);
                                }
                            }
                            // Called for every 200 reply, even when the result list was null or
                            // empty.
                            callback.onSuccess(mListData);
                        } else {
                            ToastUtils.show(getContext(), reportProgressBean.getMsg());
                        }
                    }
                });
    }
}
