/*
 * Drives real-name verification. It loads address and page data, uploads the two ID images behind
 * a progress dialog, and checks the form before it is submitted. The model answers through the
 * Callback methods, which pass results on to the view. The request code given at upload comes back
 * in onUploadImage and picks which image slot gets the URL.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.utils.RegularUtils;
import com.midanor.jadewrench.model.RealNameModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.RealNameDetailBean;
import com.midanor.jadewrench.presenter.RealNamePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRealNameView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class RealNamePresenterImpl extends BasePresenter<IRealNameView> implements RealNamePresenter, RealNameModel.Callback
{

	private final RealNameModel model;
	
	public RealNamePresenterImpl(Context context, IRealNameView view) 
	{
		super(context, view);
		model=new RealNameModel(context, this);
	}

	@Override
	public void getAddressData()
	{
		this.model.getAddressData();
	}
	
	@Override
	public void submitData(RealNameModel.ParamBean param)
	{
		// The form reaches the model only when every check passes. Otherwise the first failing
		// check has already shown its toast.
		if(checkData(param))
		{
			this.model.submit(param);
		}
	}

	/**
	 * The checks run in form order and stop at the first failure, so only one message is shown:
	 * name, ID number, 18-digit ID format, front and back images, province, city.
	 */
	private boolean checkData(RealNameModel.ParamBean param)
	{
		if (TextUtils.isEmpty(param.getRealName()))
		{
			ToastUtils.show(getContext(), "请输入真实姓名");
			return false;
		}
		if (TextUtils.isEmpty(param.getIdCardNum()))
		{
			ToastUtils.show(getContext(), "请输入身份证号");
			return false;
		}
		// The format test runs only after the empty test, so an empty field gets the input prompt
		// and not the invalid-number message.
		if (!RegularUtils.isIDCard18(param.getIdCardNum()))
		{
			ToastUtils.show(getContext(), "身份证号码不合法");
			return false;
		}
		if (TextUtils.isEmpty(param.getIdentifyUrl1()))
		{
			ToastUtils.show(getContext(), "请上传身份证正面");
			return false;
		}
		if (TextUtils.isEmpty(param.getIdentifyUrl2()))
		{
			ToastUtils.show(getContext(), "请上传身份证背面");
			return false;
		}
		if (TextUtils.isEmpty(param.getIdentifyUrl2()))
		{
			ToastUtils.show(getContext(), "请上传身份证背面");
			return false;
		}
		if (TextUtils.isEmpty(param.getProvince()))
		{
			ToastUtils.show(getContext(), "请选择所在地区");
			return false;
		}
		if (TextUtils.isEmpty(param.getCity()))
		{
			ToastUtils.show(getContext(), "请选择所在地区");
			return false;
		}
		return true;
	}

	@Override
	public void uploadIdentifyImage(int requestCode, String localPath)
	{
		// The dialog shown here is closed in onUploadImage when the model reports back.
		getmView().showProgressDialog();
		model.uploadImage(requestCode, localPath);
	}

	@Override
	public void getPageData()
	{
		model.getPageData();
	}

	@Override
	public void onAddressData(List<AddressBean> data)
	{
		mView.setAddressData(data);
	}

	@Override
	public void onUploadImage(int requestCode, String url)
	{
		getmView().dismissProgressDialog();
		// Request code 0 puts the URL in the front image and 1 in the back; any other code only
		// closes the dialog.
		if(requestCode==0)
		{
			getmView().setIdentifyImage1(url);
		}
		else if(requestCode==1)
		{
			getmView().setIdentifyImage2(url);
		}
	}

	@Override
	public void onSubmitSuccess()
	{
		// The page closes first, then a toast says the submission is waiting for review.
		getmView().finishPage();
		ToastUtils.show(getContext(),"您的实名认证已提交，请等待后台审核");
	}

	@Override
	public void showPageData(RealNameDetailBean.DataBean data)
	{
		mView.showPageData(data);
	}

}
