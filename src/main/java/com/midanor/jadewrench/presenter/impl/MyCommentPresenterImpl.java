/*
 * Loads comments about one commentee page by page through MyCommentModel and keeps the accumulated
 * list for IMyCommentView. loadData restarts at page 1 and replaces the list, while loadMoreData
 * advances the page and appends to it. Both requests run on the io scheduler and handle the result
 * on the main thread. A page with fewer than 20 entries tells the view there is no more data, and
 * a failed loadMoreData steps the counter back so the next attempt asks for the same page again.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.MyCommentModel;
import com.midanor.jadewrench.model.bean.CommentBean;
import com.midanor.jadewrench.presenter.MyCommentPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyCommentView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommentPresenterImpl extends BasePresenter<IMyCommentView> implements MyCommentPresenter {

    private MyCommentModel model;
    /**
     * A single list owned by the presenter and handed to the view on every update, so the view
     * gets all pages loaded so far, not only the newest one.
     */
    private List<CommentBean.DataBean.ListBean> mListData;
    /**
     * Number of the page last requested; raised before each loadMoreData request and lowered again
     * if that request fails.
     */
    private int mCurrentPage = 1;

    public MyCommentPresenterImpl(Context context, IMyCommentView view) {
        super(context, view);
        model = new MyCommentModel(context);
        mListData = new ArrayList<>();
    }

    @Override
    public void loadData(String commenteeId,String commenteeType) {
        mCurrentPage = 1;
        model.getListData(mCurrentPage,commenteeId,commenteeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        if (getmView() != null) {
                            getmView().finishRefresh();
                            // Cleared only once a reply has arrived, so a failed refresh keeps the
                            // comments already shown.
                            mListData.clear();
                            CommentBean.DataBean data = result.getData();
                            if (data != null ) {
                                List<CommentBean.DataBean.ListBean> list = data.getList();
                                if (list!=null){
                                    if (list.size() > 0) {
                                        mListData.addAll(list);
                                    }
                                    // Fewer than 20 items is taken as the last page, e.g. 7
                                    // comments on page 1 marks the list complete. A full page of
                                    // 20 leaves loading more possible.
                                    if (list.size() < 20) {
                                        getmView().setNoMoreData();
                                    }
                                }
                            }

                            // The view is updated even when data or list was null, which after the
                            // clear above means an empty list.
                            mView.showListData(mListData);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // The refresh indicator is stopped on failure as well as on success.
                        getmView().finishRefresh();
                    }
                }));
    }

    @Override
    public void loadMoreData(String commenteeId,String commenteeType) {
        // Incremented before the request; if loadData left it at 1, this asks for page 2.
        mCurrentPage ++;
        model.getListData(mCurrentPage,commenteeId,commenteeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        if (getmView() != null) {
                            getmView().finishRefresh();
                            CommentBean.DataBean data = result.getData();
                            if (data != null) {
                                List<CommentBean.DataBean.ListBean> list = data.getList();
                                if (list!=null){
                                    if (list.size() > 0) {
                                        // Appends to the list built by loadData and earlier
                                        // loadMoreData calls, without clearing it.
                                        mListData.addAll(list);
                                    }
                                    if (list.size() < 20) {
                                        getmView().setNoMoreData();
                                    }
                                }
                            }

                            mView.showListData(mListData);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        getmView().finishRefresh();
                        // Undoes the increment made before this request, e.g. failing on page 3
                        // leaves the counter at 2 so the next loadMoreData asks for page 3 again;
                        // the check keeps it from going below 1.
                        if (mCurrentPage>1){
                            mCurrentPage--;
                        }
                    }
                }));
    }


}
