/*
 * Shows a balance-detail list one page at a time. loadData fetches page 1 and replaces the cached
 * rows, and loadMoreData fetches the next page and appends to them. Both run the request on the io
 * scheduler and handle the result on the main thread. After either call the view gets the whole
 * cached list. A page of fewer than 20 rows tells the view that no more pages remain. mCurrentPage
 * and mListData are shared by both paths, so loadData is the call that resets paging.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.PullBalanceDetailModel;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.presenter.PullBalanceDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PullBalanceDetailPresenterImpl extends BasePresenter<IPullBalanceDetailView>
	implements PullBalanceDetailPresenter
{

	private final PullBalanceDetailModel model;
	/**
	 * Holds the last page requested. It is set to 1 by loadData, raised by loadMoreData and
	 * lowered again when a later page fails, so it matches the pages held in mListData.
	 */
	private int mCurrentPage;
	/**
	 * Holds the rows of every page loaded since the last refresh. The same list instance is handed
	 * to the view each time.
	 */
	private List<BalanceDetailBean.DataBean.ListBean> mListData;
	
	public PullBalanceDetailPresenterImpl(Context context, IPullBalanceDetailView view) 
	{
		super(context, view);
		model=new PullBalanceDetailModel(context);
		mListData =new ArrayList<>();
	}
	
	@Override
	public void loadData()
	{
		mCurrentPage=1;
		model.getListData(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<BalanceDetailBean>()
		{

			@Override
			public void onSuccess(BalanceDetailBean bean)
			{
				// The view may be detached when the response arrives; in that case nothing
				// changes, including the cached list.
				if (getmView() != null)
				{
					getmView().finishRefresh();
					// The list is cleared before the null checks, so a response without data still
					// empties the list and the view shows an empty page.
					mListData.clear();
					BalanceDetailBean.DataBean dataBean = bean.getData();
					if (dataBean != null)
					{
						List<BalanceDetailBean.DataBean.ListBean> listBeen = dataBean.getList();
						if (listBeen != null)
						{
							if (listBeen.size() > 0)
							{
								mListData.addAll(listBeen);
							}
							// A page shorter than 20 rows, for example 19 or 0, marks the end, and
							// the view stops offering more.
							if (listBeen.size() < 20)
							{
								getmView().setNoMoreData();
							}
						}
					}
					getmView().loadPageData(mListData);
                }
			}

			@Override
			public void onFailure(String errMsg)
			{
				// The parent's error handling runs first. The view then only ends its refresh, and
				// the cached rows stay as they were.
				super.onFailure(errMsg);
				if (getmView() != null)
				{
					getmView().finishRefresh();
				}
			}
		}));
	}

	@Override
	public void loadMoreData()
	{
		// The page number is raised before the request so it goes with it; for example, the first
		// call after loadData asks for page 2.
		mCurrentPage++;
		model.getListData(mCurrentPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<BalanceDetailBean>()
		{

			@Override
			public void onSuccess(BalanceDetailBean bean)
			{
				if (getmView() != null)
				{
					getmView().finishRefresh();
					BalanceDetailBean.DataBean dataBean = bean.getData();
					if (dataBean != null)
					{
						List<BalanceDetailBean.DataBean.ListBean> listBeen = dataBean.getList();
						if (listBeen != null)
						{
							if (listBeen.size() > 0)
							{
								// Rows are appended, not replaced, so after two full pages of 20
								// the view receives 40 rows.
								mListData.addAll(listBeen);
							}
							if (listBeen.size() < 20)
							{
								getmView().setNoMoreData();
							}
						}
					}
					getmView().loadPageData(mListData);
				}
			}

			@Override
			public void onFailure(String errMsg)
			{
				super.onFailure(errMsg);
				if (getmView() != null)
				{
					getmView().finishRefresh();
				}
				// This undoes the increment so the next call retries the same page, and it never
				// lets the counter drop below 1.
				if (mCurrentPage > 1)
				{
					mCurrentPage--;
				}
			}
		}));
	}
}
