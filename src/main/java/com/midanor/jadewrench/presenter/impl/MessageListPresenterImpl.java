/*
 * Requests pages of messages of one type from MessageListModel while keeping the current page
 * number itself. loadData resets the counter to 1 and loadMoreData advances it by one before
 * asking. The model answers through a Model3.Callback with separate success and failure methods.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.MessageListModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.ui.activity.interfaces.IMessageListView;

/**消息列表
 **/


public class MessageListPresenterImpl extends BasePresenter2<IMessageListView> {

    private MessageListModel mModel;
    /**
     * Page sent with each request. It is 0 until loadData sets it, so a loadMoreData call made
     * first asks for page 1.
     */
    private int mCurrentPage;

    public MessageListPresenterImpl(Context context, IMessageListView view) {
        super(context, view);
        mModel = new MessageListModel(context);
    }

    public void loadData(String messageType) {
        mCurrentPage = 1;
        mModel.loadData(messageType, mCurrentPage, new Model3.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void loadMoreData(String messageType) {
        // Advanced before the request, e.g. from 1 to 2 after a first loadData.
        mCurrentPage ++;
        mModel.loadData(messageType, mCurrentPage, new Model3.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
