/*
 * Requests one page of messages of a given type from the message service, with the caller's page
 * number and a fixed page size of 20. The request runs on the IO scheduler and is observed on the
 * main thread through a NetworkSubscriber.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MessageListBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListModel extends Model3{

    public MessageListModel(Context context) {
        super(context);
    }

    /**
     * type and page are passed to the service unchanged. Each call creates a new subscription, so
     * calls that overlap run at the same time.
     */
    public void loadData(String type, int page, Callback<Object> callback) {
        NetworkUtils.getMessageServiceApi()
                .getMessageList(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MessageListBean>(getContext(), new NetworkSubscriber.Callback<MessageListBean>() {
                    @Override
                    public void onSuccess(MessageListBean data) {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                }));
    }
}
