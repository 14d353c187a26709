/*
 * Asks the model for the refund record list. The model replies through showListData, which hands
 * the list straight to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.RefundRecordModel;
import com.midanor.jadewrench.model.bean.RefundRecordListBean;
import com.midanor.jadewrench.presenter.RefundRecordPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRefundRecordView;

import java.util.List;

public class RefundRecordPresenterImpl extends BasePresenter<IRefundRecordView> implements RefundRecordPresenter, RefundRecordModel.Callback
{

	private final RefundRecordModel model;

	public RefundRecordPresenterImpl(Context context, IRefundRecordView view)
	{
		super(context, view);
		// Registering this as the model's callback is what routes the model's result into
		// showListData.
		model = new RefundRecordModel(context, this);
	}

	@Override
	public void getListData()
	{
		this.model.getListData();
	}

	@Override
	public void showListData(List<RefundRecordListBean> data)
	{
		// The list is passed on unchanged, through the mView field directly.
		mView.showListData(data);
	}

}
