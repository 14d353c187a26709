/*
 * Pages a recommendation list filtered by an optional time range and user code. Both entry points
 * turn empty filters into null and require start and end times together before they send a
 * request. showFirstPage resets to page 1, replaces the cached rows and shows the user's recommend
 * code. showNextPage advances the page and appends rows. The presenter keeps no copy of the
 * filters, so each call sends whatever the caller passes together with the shared page counter.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.RecommendModel;
import com.midanor.jadewrench.model.bean.RecommendBean;
import com.midanor.jadewrench.presenter.RecommendPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRecommendView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendPresenterImpl extends BasePresenter<IRecommendView> implements RecommendPresenter
{

	/**
	 * The counter starts at 1, so a showNextPage made before any showFirstPage asks for page 2.
	 */
	private int mCurrentPage=1;
	private final RecommendModel model;
	/**
	 * Holds the rows collected across pages; the whole list goes to the view on each success.
	 */
	private List<RecommendBean.DataBean.ListBeanX.ListBean>mListData;
	
	public RecommendPresenterImpl(Context context, IRecommendView mView)
	{
		super(context, mView);
		model=new RecommendModel(context);
		mListData=new ArrayList<RecommendBean.DataBean.ListBeanX.ListBean>();
	}

	@Override
	public void showFirstPage(String startTime, String endTime, String userCode)
	{
		// Empty strings become null so the model gets null for an absent filter; TextUtils.isEmpty
		// below treats both the same.
		if("".equals(startTime))
			startTime=null;
		if("".equals(endTime))
			endTime=null;
		if("".equals(userCode))
			userCode=null;
		// A time range needs both ends. A missing start with a set end, or the reverse, stops here
		// with a prompt and sends no request. Both missing means no time filter.
		if(TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime))
		{
			ToastUtils.show(getContext(),"请选择开始时间");
			return;
		}
		if(TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime))
		{
			ToastUtils.show(getContext(),"请选择结束时间");
			return;
		}
		// The page is reset before the request, so a refresh always asks for page 1 whatever was
		// loaded before.
		mCurrentPage=1;
		this.model.getPageData(mCurrentPage,startTime,endTime,userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<RecommendBean>(getContext(), false, new NetworkSubscriber.Callback<RecommendBean>()
		{

			@Override
			public void onSuccess(RecommendBean data)
			{
				if(getmView()!=null)
				{
					getmView().finishRefresh();
					RecommendBean.DataBean dataBean=data.getData();
					if (dataBean != null)
					{
						// The recommend code is shown before the list checks, so it appears even
						// when the response has no list.
						getmView().showRecommendCode(dataBean.getUserCode());
						RecommendBean.DataBean.ListBeanX listBeanX=dataBean.getList();
						if(listBeanX!=null)
						{
							List<RecommendBean.DataBean.ListBeanX.ListBean> listBeen = listBeanX.getList();
							// Clearing happens inside this check, so a response without a list
							// keeps the old rows and the view gets no new list.
							if (listBeen != null)
							{
								mListData.clear();
								if (listBeen.size() > 0)
								{
									mListData.addAll(listBeen);
								}
								// Fewer than 20 rows, for example 7, ends paging in the view.
								if (listBeen.size() < 20)
								{
									getmView().setNoMoreData();
								}
								getmView().showListData(mListData);
							}
						}
					}
				}
			}
			
			@Override
			public void onFailure(String errMsg)
			{
				if (getmView() != null)
				{
					getmView().finishRefresh();
				}
				// The error toast goes through the context, so it shows whether or not the view is
				// still attached.
				ToastUtils.show(getContext(),errMsg);
			}
		}));
	}

	@Override
	public void showNextPage(String startTime, String endTime, String userCode)
	{
		if("".equals(startTime))
			startTime=null;
		if("".equals(endTime))
			endTime=null;
		if("".equals(userCode))
			userCode=null;
		if(TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime))
		{
			ToastUtils.show(getContext(),"请选择开始时间");
			return;
		}
		if(TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime))
		{
			ToastUtils.show(getContext(),"请选择结束时间");
			return;
		}
		// The page is raised before the request; from page 1 this asks for page 2.
		mCurrentPage++;
		this.model.getPageData(mCurrentPage,startTime,endTime,userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<RecommendBean>(getContext(), false, new NetworkSubscriber.Callback<RecommendBean>()
		{

			@Override
			public void onSuccess(RecommendBean data)
			{
				if(getmView()!=null)
				{
					getmView().finishRefresh();
					RecommendBean.DataBean dataBean=data.getData();
					if(dataBean!=null)
					{
						RecommendBean.DataBean.ListBeanX listBeanX=dataBean.getList();
						if(listBeanX!=null)
						{
							List<RecommendBean.DataBean.ListBeanX.ListBean> listBeen = listBeanX.getList();
							if (listBeen != null)
							{
								// New rows are added after the earlier pages; the cached list is
								// not cleared on this path.
								if (listBeen.size() > 0)
								{
									mListData.addAll(listBeen);
								}
								if (listBeen.size() < 20)
								{
									getmView().setNoMoreData();
								}
								getmView().showListData(mListData);

							}
						}
					}
				}
			}
			
			@Override
			public void onFailure(String errMsg)
			{
				if (getmView() != null)
				{
					getmView().finishRefresh();
				}
				// This rolls back the advance so the next call asks for the same page again; for
				// example, a failed page 2 puts the counter back to 1.
				if (mCurrentPage != 1)
				{
					mCurrentPage--;
				}
				ToastUtils.show(getContext(),errMsg);
			}
		}));
	}

}
