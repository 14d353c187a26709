/*
 * Loads the contact chat list page by page through ContactListModel and pushes it to
 * IContactListView. Both load methods share mListData, which is cleared and refilled from each
 * successful response and then set back into the response bean, so the view always receives a
 * ChatListBean whose data and list are non-null. A page shorter than 20 items tells the view there
 * is no more data. Callbacks check getView() first, so a response after the view is gone is
 * dropped.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ContactListModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.ChatListBean;
import com.midanor.jadewrench.ui.activity.interfaces.IContactListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListPresenterImpl extends BasePresenter2<IContactListView> {

    private ContactListModel mModel;
    private List<ChatListBean.DataBean.ListBean> mListData;
    private int mCurrentPage;

    public ContactListPresenterImpl(Context context, IContactListView view) {
        super(context, view);
        mModel = new ContactListModel(context);
        mListData = new ArrayList<>();
    }

    public void loadData() {
        // The counter is reset and page 1 requested, so a later loadMoreData asks for page 2.
        mCurrentPage = 1;
        mModel.loadData(1, new Model3.Callback<ChatListBean>() {
            @Override
            public void onSuccess(ChatListBean data) {
                if (getView() == null) return;
                getView().finishRefresh();

                ChatListBean.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<ChatListBean.DataBean.ListBean> listData = dataBean.getList();
                    if (listData != null) {
                        mListData.clear();
                        int size = listData.size();
                        if (size > 0) mListData.addAll(listData);
                        // A page size under 20 marks the end; for example 12 items are shown and
                        // further loading is disabled, while exactly 20 leaves loading on.
                        if (size < 20) { // 没有更多数据了就没必要请求网络了
                            getView().setNoMoreData();
                        }
                    }
                    // When listData is null the list is not cleared, so the bean is given whatever
                    // mListData still holds from the previous response.
                    dataBean.setList(mListData);
                } else {
                    // A missing data object is replaced by an empty one carrying mListData, so
                    // showPageData never sees null data.
                    data.setData(new ChatListBean.DataBean());
                    data.getData().setList(mListData);
                }

                getView().showPageData(data);
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) getView().finishRefresh();
                ToastUtils.show(getContext(), message);
            }
        });
    }

    public void loadMoreData() {
        // The counter moves before the request, e.g. from 1 to 2.
        mCurrentPage++;
        mModel.loadData(mCurrentPage, new Model3.Callback<ChatListBean>() {
            @Override
            public void onSuccess(ChatListBean data) {
                if (getView() == null) return;
                getView().finishRefresh();

                ChatListBean.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<ChatListBean.DataBean.ListBean> listData = dataBean.getList();
                    if (listData != null) {
                        mListData.clear();
                        int size = listData.size();
                        if (size > 0) mListData.addAll(listData);
                        if (size < 20) { // 没有更多数据了就没必要请求网络了
                            getView().setNoMoreData();
                        }
                    }
                    dataBean.setList(mListData);
                } else {
                    data.setData(new ChatListBean.DataBean());
                    data.getData().setList(mListData);
                }

                getView().showPageData(data);
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) getView().finishRefresh();
                // On failure the counter steps back, from 2 to 1 for instance, so the next call
                // retries that page; a page of 1 is left as it is.
                if (mCurrentPage != 1) mCurrentPage--;
                ToastUtils.show(getContext(), message);
            }
        });
    }
}
