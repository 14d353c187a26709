/*
 * Fetches the user's asset data on the io scheduler. It hands only the data part to the balance
 * view on the main thread, and only if the view is still attached.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.PullBalanceModel;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PullBalancePresenterImpl extends BasePresenter2<IPullBalanceView> {

    private PullBalanceModel mModel;

    public PullBalancePresenterImpl(Context context, IPullBalanceView view) {
        super(context, view);
        mModel = new PullBalanceModel(context);
    }

    /**
     * 获取资产信息
     */
    public void getAssetData() {
        // The view call in the callback needs the main thread, which observeOn provides here.
        mModel.getAssetData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MyAssetBean>(getContext(), new NetworkSubscriber.Callback<MyAssetBean>() {
                    @Override
                    public void onSuccess(MyAssetBean myAssetBean) {
                        // This step is skipped when the view is gone or the response has no data;
                        // the view then keeps what it showed before.
                        if (getView() != null) {
                            if (myAssetBean.getData() != null) {
                                getView().showBalanceData(myAssetBean.getData());
                            }
                        }
                    }
                }));
    }
}
