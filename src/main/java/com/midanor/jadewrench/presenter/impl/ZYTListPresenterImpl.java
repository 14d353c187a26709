/*
 * Loads a paged list for the view through ZYTListModel, 20 rows per page, running each request on
 * the IO scheduler and handling the result on the Android main thread. loadData starts again at
 * page 1 and replaces the cached rows, while loadMoreData moves to the next page and appends to
 * the same cache. Both stop the view's refresh indicator and pass it the whole cached list, not
 * just the new page. A page shorter than 20 rows tells the view there is no more data. The flag is
 * handed to NetworkSubscriber unchanged.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ZYTListModel;
import com.midanor.jadewrench.model.bean.ZYTListBean;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTListView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZYTListPresenterImpl extends BasePresenter2<IZYTListView> {
    /**
     * Sent to the model as a string, and also the threshold for deciding that a page was the last
     * one.
     */
    private static final int mPageSize = 20;
    /**
     * One-based page index shared by both loads; loadMoreData moves it forward before the request
     * and back again if the request fails.
     */
    private int mPage;
    /**
     * Rows from every page loaded so far; the view receives this same list instance after each
     * load.
     */
    private List<ZYTListBean.DataBean.ListBean> mListData = new ArrayList<>();
    private ZYTListModel mModel;

    public ZYTListPresenterImpl(Context context, IZYTListView view) {
        super(context, view);
        mModel = new ZYTListModel(context);
    }

    public void loadData(boolean flag) {
        // Reset before the request so a refresh always asks for the first page, even after several
        // pages were appended.
        mPage = 1;
        mModel.getData(mPage + "", mPageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<ZYTListBean>(getContext(), flag,
                        new NetworkSubscriber.Callback<ZYTListBean>() {
                            @Override
                            public void onSuccess(ZYTListBean data) {
                                // The view may be gone when the response arrives; then nothing is
                                // touched and the cached rows stay as they were.
                                if (getView() != null) {
                                    getView().finishRefresh();
                                    List<ZYTListBean.DataBean.ListBean> list = data.getData().getList();
                                    if (list != null) {
                                        // Cleared only when the server sent a list, so a null list
                                        // leaves the earlier rows on screen.
                                        mListData.clear();
                                        // For example, 13 rows is fewer than 20, so this is the
                                        // last page; exactly 20 rows keeps loading enabled even if
                                        // the next page turns out empty.
                                        if (list.size() < mPageSize) {
                                            getView().setNoMoreData();
                                        }
                                        mListData.addAll(list);
                                    }
                                    getView().loadData(mListData);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                if (getView() != null) {
                                    getView().finishRefresh();
                                }
                            }
                        })
                );
    }

    public void loadMoreData(boolean flag) {
        // Incremented before the request; after loadData the page is 1, so the first loadMoreData
        // asks for page 2.
        mPage++;
        mModel.getData(mPage + "", mPageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<ZYTListBean>(getContext(), flag,
                        new NetworkSubscriber.Callback<ZYTListBean>() {
                            @Override
                            public void onSuccess(ZYTListBean data) {
                                if (getView() != null) {
                                    getView().finishRefresh();
                                    List<ZYTListBean.DataBean.ListBean> list = data.getData().getList();
                                    if (list != null) {
                                        if (list.size() < mPageSize) {
                                            getView().setNoMoreData();
                                        }
                                        // Appended without any duplicate check, so a page fetched
                                        // twice shows its rows twice.
                                        mListData.addAll(list);
                                    }
                                    getView().loadData(mListData);
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                // Undoes the increment so the next attempt asks for the same page
                                // again; the guard keeps the index at 1 or above.
                                if (mPage > 1) {
                                    mPage--;
                                }
                                if (getView() != null) {
                                    getView().finishRefresh();
                                }
                            }
                        })
                );
    }
}
