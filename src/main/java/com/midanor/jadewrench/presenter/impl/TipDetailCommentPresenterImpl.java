/*
 * Loads a tip's comments page by page with RxJava and keeps the loaded comments in one list that
 * the view is given after every successful load. loadData restarts at page 1 and replaces the
 * list. loadMoreData asks for the next page and appends to it. Each request runs on the io
 * scheduler, and its result is handled on the Android main thread. Results are dropped if getView
 * returns null by then.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.TipDetailCommentModel;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;
import com.midanor.jadewrench.ui.fragment.interfaces.ITipDetailCommentView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TipDetailCommentPresenterImpl extends BasePresenter2<ITipDetailCommentView> {

    private TipDetailCommentModel mModel;
    /**
     * The page last requested, not the page last received. loadMoreData raises it before its
     * request and lowers it again on failure. It starts at 0, so calling loadMoreData before
     * loadData requests page 1.
     */
    private int mCurrentPage;
    /**
     * The one list shared by both load paths and passed to the view on each success, so the view
     * always gets the same list object.
     */
    private List<TipDetailCommentBean.DataBean.ListBean> mListData;

    public TipDetailCommentPresenterImpl(Context context, ITipDetailCommentView iTipDetailCommentView) {
        super(context, iTipDetailCommentView);
        mModel = new TipDetailCommentModel(context);
        mListData = new ArrayList<>();
    }

    /**
     * The page is reset to 1 before the request is sent, so a loadMoreData call made while this
     * request is in flight will ask for page 2.
     */
    public void loadData(String tipId) {
        mCurrentPage = 1;
        mModel.getPageData(tipId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), false, new NetworkSubscriber.Callback<TipDetailCommentBean>() {
                    @Override
                    public void onSuccess(TipDetailCommentBean tipDetailCommentBean) {
                        if (getView() != null) {
                            getView().finishRefresh();
                            //解析并显示数据
                            TipDetailCommentBean.DataBean data = tipDetailCommentBean.getData();
                            if (data != null) {
                                List<TipDetailCommentBean.DataBean.ListBean> listData = data.getList();
                                if (listData != null) {
                                    // The list is cleared only when the response has a list. If
                                    // data or its list is null, the earlier comments are kept and
                                    // shown again.
                                    mListData.clear();
                                    if (listData.size() > 0) {
                                        mListData.addAll(listData);
                                    }
                                    // Fewer than 20 comments means this was the last page: 13
                                    // items ends paging, while exactly 20 leaves loading more
                                    // enabled.
                                    if (listData.size() < 20) {
                                        getView().setNoMoreData();
                                    }
                                }
                            }
                            getView().loadData(mListData);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() != null){
                            getView().finishRefresh();
                        }
                    }
                }));
    }

    /**
     * The page number is raised before the request. If the view is gone when the response arrives,
     * the number stays raised even though nothing is shown.
     */
    public void loadMoreData(String tipId) {
        mCurrentPage++;
        mModel.getPageData(tipId, mCurrentPage).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<TipDetailCommentBean>() {
                    @Override
                    public void onSuccess(TipDetailCommentBean tipDetailCommentBean) {
                        if (getView() != null) {
                            getView().finishRefresh();
                            TipDetailCommentBean.DataBean data = tipDetailCommentBean.getData();
                            if (data != null) {
                                List<TipDetailCommentBean.DataBean.ListBean> listData = data.getList();
                                if (listData != null) {
                                    // New comments are appended, not swapped in. Page 2's items
                                    // follow page 1's in the list.
                                    if (listData.size() > 0) {
                                        mListData.addAll(listData);
                                    }
                                    if (listData.size() < 20) {
                                        getView().setNoMoreData();
                                    }
                                }
                            }
                            getView().loadData(mListData);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() != null){
                            getView().finishRefresh();
                        }
                        //失败之后页面--
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                }));
    }


}
