/*
 * Loads the progress records for one unusual id through a model callback. It passes only the data
 * part of the response to the view, or shows the model's error message as a toast.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.RefundRecordDetailModel;
import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.presenter.RefundRecordDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRefundRecordDetailView;
import com.pts80.framework.utils.ToastUtils;

public class RefundRecordDetailPresenterImpl extends BasePresenter<IRefundRecordDetailView> implements RefundRecordDetailPresenter
{

	private final RefundRecordDetailModel model;
	
	public RefundRecordDetailPresenterImpl(Context context, IRefundRecordDetailView view) 
	{
		super(context, view);
		model=new RefundRecordDetailModel(context);
	}

	@Override
	public void loadData(String unusualId)
	{
		// The model reports through Model3.Callback and not an Observable, so any thread switching
		// before these methods run is up to the model.
		model.getListData(unusualId, new Model3.Callback<ReportProgressBean>()
		{
			@Override
			public void onSuccess(ReportProgressBean data)
			{
				getmView().showListData(data.getData());
			}

			@Override
			public void onFailure(String errMsg)
			{
				ToastUtils.show(getContext(),errMsg);
			}
		});
	}
}
