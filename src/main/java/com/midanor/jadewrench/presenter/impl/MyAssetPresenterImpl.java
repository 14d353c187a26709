/*
 * Fetches the user's asset summary with an RxJava pipeline and hands its data part to
 * IMyAssetView. The request runs on the io scheduler and is observed on the Android main thread,
 * so the success callback can update the view directly. NetworkSubscriber wraps that callback and
 * takes the context from getContext.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.MyAssetModel;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.presenter.MyAssetPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyAssetView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAssetPresenterImpl extends BasePresenter2<IMyAssetView> implements MyAssetPresenter{

    private final MyAssetModel model;

    public MyAssetPresenterImpl(Context context, IMyAssetView view) {
        super(context, view);

        model = new MyAssetModel(context);
    }

    public void getAssetData() {
        // subscribeOn moves the network call off the main thread; observeOn brings the result back
        // to it before onSuccess touches the view.
        model.getUerData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MyAssetBean>(getContext(), new NetworkSubscriber.Callback<MyAssetBean>() {
                    @Override
                    public void onSuccess(MyAssetBean result) {
                        // Both the view and the payload are checked, so a reply without data
                        // leaves the screen unchanged.
                        if (getView()!=null&&result.getData()!=null){
                            getView().showAssetData(result.getData());
                        }
                    }
                }));
    }
}
