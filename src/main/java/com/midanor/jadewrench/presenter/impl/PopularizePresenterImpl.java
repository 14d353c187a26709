/*
 * Drives a paged list screen and two side loads: the type options and a balance figure. Each
 * request comes from PopularizeModel, runs on the io scheduler and is delivered on the Android
 * main thread. Every callback checks that the view is still attached before touching it.
 * showFirstPage and showNextPage share mCurrentPage and mListData: the first resets both, the next
 * appends, and each success hands the whole accumulated list to the view. A page with fewer than
 * 20 rows tells the view there is no more data.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.PopularizeModel;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.PopularizeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.PopularizePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IPopularizeView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PopularizePresenterImpl extends BasePresenter<IPopularizeView> implements PopularizePresenter {

    /**
     * Page index sent to the model, starting at 1; showFirstPage resets it and showNextPage
     * pre-increments it before each request.
     */
    private int mCurrentPage = 1;
    private final PopularizeModel model;
    /**
     * Rows gathered across pages; the same list instance goes to the view on every success, so the
     * view sees both later appends and the clear on refresh.
     */
    private List<PopularizeBean.ListBean> mListData;

    public PopularizePresenterImpl(Context context, IPopularizeView popularizeView) {
        super(context, popularizeView);
        model = new PopularizeModel(context);
        mListData = new ArrayList<>();
    }

    @Override
    public void getPullType() {
        // Loads the type options off the main thread and hands them to the view on the main
        // thread; skipped when the view is gone.
        model.getPullType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SelectBean>>() {
                    @Override
                    public void call(List<SelectBean> selectBeen) {
                        if (getmView() != null) {
                            getmView().saveTypeData( selectBeen );
                        }
                    }
                });
    }

    @Override
    public void getPullBalance() {
        // Only a success callback is given to NetworkSubscriber; only the promotion cash field of
        // the response data reaches the view, and a response with null data is skipped.
        model.getPullBalance().subscribeOn( Schedulers.io( ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new NetworkSubscriber< MyAssetBean >( getContext( ) , new NetworkSubscriber.Callback< MyAssetBean >( ) {
                    @Override
                    public void onSuccess(MyAssetBean bean) {
                        if (getmView() != null && bean.getData() != null) {
                            getmView().showBalanceData( bean.getData().getPromotionCash() );
                        }
                    }
                } ) );
    }

    @Override
    public void showFirstPage(PopularizeModel.ParamBean paramBean) {
        // Reset before the request, so the next showNextPage after a refresh asks for page 2
        // again.
        mCurrentPage = 1;
        model.getListData(mCurrentPage,paramBean).subscribeOn( Schedulers.io( ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new NetworkSubscriber< PopularizeBean >( getContext() , false , new NetworkSubscriber.Callback< PopularizeBean >( ) {
                    @Override
                    public void onSuccess(PopularizeBean bean) {
                        if (getmView() != null) {
                            getmView().finishRefresh();
                            // The list is cleared only when the response arrives, so the old rows
                            // stay until then; a response with null data or a null list still
                            // leaves the view with an empty list.
                            mListData.clear();
                            PopularizeBean.DataBean data = bean.getData();
                            if (data != null) {
                                List<PopularizeBean.ListBean> list = data.getList();
                                if (list != null) {
                                    if (list.size() > 0) {
                                        mListData.addAll( list );
                                    }
                                    // A page shorter than 20 rows is taken as the last one. For
                                    // example, 13 rows ends loading; exactly 20 rows keeps it
                                    // open, and if the next call then returns 0 rows, that call
                                    // marks no more data.
                                    if (list.size() < 20) {
                                        getmView().setNoMoreData();
                                    }
                                }
                            }
                            getmView().showListData( mListData );
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Keeps the callback's default failure handling, then tells the view to
                        // finish its refresh.
                        super.onFailure( message );
                        if (getmView() != null) {
                            getmView().finishRefresh();
                        }
                    }
                } ) );
    }

    @Override
    public void showNextPage(PopularizeModel.ParamBean paramBean) {
        // Pre-increment: after a first page this asks for page 2. The counter moves before the
        // result is known, and onFailure rolls it back.
        model.getListData(++mCurrentPage,paramBean).subscribeOn( Schedulers.io( ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new NetworkSubscriber< PopularizeBean >( getContext(), false , new NetworkSubscriber.Callback< PopularizeBean >( ) {
                    @Override
                    public void onSuccess(PopularizeBean bean) {
                        if (getmView() != null) {
                            getmView().finishRefresh();
                            PopularizeBean.DataBean data = bean.getData();
                            if (data != null) {
                                List<PopularizeBean.ListBean> list = data.getList();
                                if (list != null) {
                                    if ( list.size( ) > 0 ) {
                                        // Appended, not replaced, so the view receives page 1 rows
                                        // followed by page 2 rows in one list.
                                        mListData.addAll(list);
                                    }
                                    if (list.size() < 20) {
                                        getmView().setNoMoreData();
                                    }
                                }
                            }
                            getmView().showListData( mListData );
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure( message );
                        if (getmView() != null) {
                            getmView().finishRefresh();
                        }
                        // Undoes the pre-increment, so the next attempt asks for the same page
                        // again; the guard keeps the counter from going below 1.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                } ) );
    }
}
