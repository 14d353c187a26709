/*
 * Drives two background checks for a settings screen. A version-update lookup is delegated to
 * SettingModel and its result is passed to the view. An unread-message count is fetched through
 * the message service API, keyed by a timestamp string read from the model. That request runs on
 * an io thread and is observed on the Android main thread, where the returned items are stored in
 * the local greenDAO database before the count reaches the view. Both paths check getView() for
 * null first, so results that arrive after the screen is gone are dropped.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.SettingModel;
import com.midanor.jadewrench.model.bean.NewItemBean;
import com.midanor.jadewrench.model.bean.NoReadMessage;
import com.midanor.jadewrench.model.bean.UpdateBean;
import com.midanor.jadewrench.ui.activity.interfaces.ISettingView;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePresenterImpl extends BasePresenter2<ISettingView> {

    private SettingModel model;

    public UpdatePresenterImpl(Context context, ISettingView view) {
        super(context, view);
        model = new SettingModel(context);
        // Wraps the view in a weak reference so that pending network callbacks do not hold the
        // screen strongly.
        mView = new WeakReference<>(view);
    }

    public void checkUpdate() {
        model.checkUpdate(new Model2.Callback<UpdateBean>() {
            @Override
            public void onCallback(UpdateBean updateBean) {
                if (getView() != null) {
                    getView().getVersionUpdate(updateBean);
                }
            }
        });
    }

    public void getNoReadMessageCount() {
        // The model supplies the time of the last check, and an empty string marks a first fetch,
        // which is handled below.
        String lastTime = model.getNoReadMessageCount();
        NetworkUtils.getMessageServiceApi().getNoReadMessageCount(lastTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<NoReadMessage>() {
                    @Override
                    public void onSuccess(NoReadMessage data) {
                        if (getView() != null) {
                            NoReadMessage.DataBean dataBean = data.getData();
                            // On a first fetch, where lastTime is empty, every returned item is
                            // flagged read with "1" before storage, so the first batch is stored
                            // already marked as read.
                            if ("".equals(lastTime)) {
                                for (NewItemBean bean : dataBean.getInformationListBean()) {
                                    bean.setIsRead("1");
                                }
                            }

                            for (int j = 0; j < data.getData().getInformationListBean().size(); j++) {
                                // Each item is inserted in its own call, so one failing insert is
                                // logged as a duplicate and does not stop the rest of the list
                                // from being stored.
                                try {
                                    MyApplication.getDaoInstant().getNewItemBeanDao().insertInTx(data.getData().getInformationListBean().get(j));
                                } catch (Exception e) {
                                    Log.e("greenDao", "重复数据插入");
                                }
                            }

                            if (dataBean != null) {
                                getView().showMessageCount(dataBean.getNoRead());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (getView() != null) {
                            getView().showMessageCount(0L);
                        }
                    }
                }));
    }
}
