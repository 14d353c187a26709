/*
 * Handles the registration screen. It asks the model to send a verification code to a phone
 * number, and it registers only after the form passes checkRegisterData. The model answers through
 * onGetValidCode, which starts the view's countdown, and onRegister, which closes the page.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.RegisterModel;
import com.midanor.jadewrench.presenter.RegisterPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IRegisterView;
import com.pts80.framework.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenterImpl extends BasePresenter<IRegisterView> implements RegisterPresenter,RegisterModel.Callback
{

	private RegisterModel model;
	
	public RegisterPresenterImpl(Context context,IRegisterView view)
	{
		super(context,view);
		model=new RegisterModel(context,this);
	}
	
	@Override
	public void getValidCode(String phone)
	{
		// Only emptiness is checked before the code is requested; the number's format is not
		// checked here.
		if(TextUtils.isEmpty(phone))
		{
			ToastUtils.show(getContext(),"请输入手机号码");
			return;
		}
		this.model.getValidCode(phone);
	}
	
	@Override
	public void register(String phone, String validCode,String location ,String password, String name,
			String recommendCode, boolean protocol, String regionId,String regionName)
	{
		// checkRegisterData takes protocol before recommendCode, unlike this method, and location,
		// name and regionName are not among the fields it checks.
		if(checkRegisterData(phone, validCode,location, password, name, protocol, recommendCode,regionId))
		{
			this.model.register(phone, validCode, location, password, name, recommendCode, regionId,regionName);
		}
	}

	@Override
	public void onGetValidCode()
	{
		ToastUtils.show(getContext()," 验证码已发送至您的手机。10分钟以内有效。请在10分钟以内完成注册或登录，过时请重新获取验证码");
		// The countdown starts from this model callback and not from getValidCode.
		mView.startCountDown();
	}

	@Override
	public void onRegister()
	{
		mView.finishPager();
	}

	private boolean checkRegisterData(String phone, String validCode,String location , String password, String name,
			boolean protocol, String recommendCode,String regionId)
	{
		if(TextUtils.isEmpty(phone))
		{
			ToastUtils.show(getContext(),"请输入手机号码");
			return false;
		}
		if(TextUtils.isEmpty(validCode))
		{
			ToastUtils.show(getContext(), "请输入验证码");
			return false;
		}
		if(TextUtils.isEmpty(password))
		{
			ToastUtils.show(getContext(),"请输入密码");
			return false;
		}
		// The password must be at least six characters, all ASCII letters or digits. For example,
		// "abc123" passes, "abc12" is too short and "abc 123" fails on the space.
		Pattern pattern=Pattern.compile("^[0-9a-zA-Z]{6,}$");
		Matcher matcher=pattern.matcher(password);
		if(!matcher.matches())
		{
			ToastUtils.show(getContext(), getContext().getString(R.string.hint_4_register));
			return false;
		}
		if(TextUtils.isEmpty(regionId))
		{
			ToastUtils.show(getContext(),"请选择地区");
			return false;
		}
		// The recommend code is optional: length 0 passes, otherwise only 5 or 9 characters pass,
		// so a 6-character code is rejected.
		if(recommendCode.length()!=0&&recommendCode.length()!=5&&recommendCode.length()!=9)
		{
			ToastUtils.show(getContext(), "推荐代码错误,若无可不填");
			return false;
		}
		// The agreement check comes last, so field errors are reported before it.
		if(!protocol)
		{
			ToastUtils.show(getContext(), "请勾选用户协议");
			return false;
		}
		return true;
	}

}
