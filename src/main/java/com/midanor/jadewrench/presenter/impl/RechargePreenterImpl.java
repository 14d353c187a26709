/*
 * Checks a recharge amount typed by the user. It opens the payment dialog only for a positive
 * number.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.RechargeModel;
import com.midanor.jadewrench.presenter.RechargePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRechargeView;
import com.pts80.framework.utils.ToastUtils;

public class RechargePreenterImpl extends BasePresenter<IRechargeView> implements RechargePresenter, RechargeModel.Callback
{
	private final RechargeModel model;

	public RechargePreenterImpl(Context context,IRechargeView view)
	{
		super(context,view);
		model=new RechargeModel(context,this);
	}
	
	@Override
	public void recharge(String amount)
	{
		// Empty input is rejected before parsing; text that is not a number is rejected like a
		// non-positive amount.
		if(TextUtils.isEmpty(amount))
		{
			ToastUtils.show(getContext(),"充值金额不能为空!");
			return;
		}
		double value;
		try
		{
			value=Double.parseDouble(amount);
		}
		catch(NumberFormatException e)
		{
			value=0;
		}
		// This rejects zero, negative numbers and unparseable text, which was turned into 0 above.
		// For example, "-5" and "abc" both get the must-be-positive toast, while "0.01" passes.
		if(value<=0)
		{
			ToastUtils.show(getContext(),"充值金额必须大于0!");
			return;
		}
		// The dialog gets the raw string, not the parsed double, so input such as "10.50" keeps
		// its exact form.
		getmView().showPayDialog(amount);
	}
}
