/*
 * Fetches one page of the chat list from the message service, 20 items per page. The request runs
 * on the IO scheduler and its result arrives on the Android main thread. NetworkSubscriber's
 * success or failure is passed straight on to the caller's Callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ChatListBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactListModel extends Model3 {

    public ContactListModel(Context context) {
        super(context);
    }

    /**
     * The Subscription is not kept, so this model cannot cancel an in-flight load.
     */
    public void loadData(int mCurrentPage, final Callback<ChatListBean> callback) {

        NetworkUtils.getMessageServiceApi()
                .getChatList(mCurrentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), false, new NetworkSubscriber.Callback<ChatListBean>() {

                    @Override
                    public void onSuccess(ChatListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }

                }));
    }
}
