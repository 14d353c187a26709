/*
 * Forwards bank-data requests to a model that the presenter registers itself with as the callback,
 * so the model's results come back through the Callback methods.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.PullBalanceRechargeModel;
import com.midanor.jadewrench.presenter.PullBalanceRechargePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceRechargeView;

import java.util.List;

public class PullBalanceRechargePresenterImpl extends BasePresenter<IPullBalanceRechargeView> implements PullBalanceRechargePresenter, PullBalanceRechargeModel.Callback
{

	private final PullBalanceRechargeModel model;
	
	public PullBalanceRechargePresenterImpl(Context context, IPullBalanceRechargeView view) 
	{
		super(context, view);
		// Passing this to the model makes the presenter the model's reply target. The model exists
		// from construction on, so getBankData can be called at once.
		model=new PullBalanceRechargeModel(context,this);
	}

	@Override
	public void getBankData()
	{
		this.model.getBankData();
	}

	@Override
	public void showBankData(List<String> data)
	{
	}

}
