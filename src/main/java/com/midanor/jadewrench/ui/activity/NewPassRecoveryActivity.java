/*
 * Forgot-password screen that passes user input to a PhoneRecoveryPresenter and reacts to its view
 * callbacks. initViews binds the fields, and initData sets the title and creates the presenter. A
 * click on the code button passes the trimmed phone to getValidCode, and a click on confirm passes
 * the phone and code to commit. The presenter then drives startCountDown, finishMotify and
 * toNewPasswordPage, which opens NewPasswordActivity with the phone and code.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.PhoneRecoveryPresenter;
import com.midanor.jadewrench.presenter.impl.PhoneRecoveryPresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.IPhoneRecoveryView;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.pts80.framework.utils.ToastUtils;

public class NewPassRecoveryActivity extends BaseActivity implements IPhoneRecoveryView
{

	@BindView(R.id.et_phone_phoneRecovery)
	EditText mEtPhone;
	@BindView(R.id.txt_code_phoneRecovery)
	CountDownButton mTxtCode;
	@BindView(R.id.et_vCode_phoneRecovery)
	EditText mEtVCode;
	private PhoneRecoveryPresenter mPresenter;
	private String mPhone;

	@Override
	public void initViews(Bundle savedInstanceState)
	{
		ButterKnife.bind(this);
	}

	@OnClick({R.id.txt_code_phoneRecovery, R.id.btn_confirm})
	public void onClick(View view)
	{
		switch(view.getId())
		{
			case R.id.txt_code_phoneRecovery:
				// The phone used for the code request is kept in mPhone, but confirm reads the
				// field again, so any edit made after requesting the code is what gets committed.
				mPhone = mEtPhone.getText().toString().trim();
				mPresenter.getValidCode(mPhone);
				break;
			case R.id.btn_confirm:
				String phone = mEtPhone.getText().toString().trim();
				String vCode = mEtVCode.getText().toString().trim();
				mPresenter.commit(phone, vCode);
				break;
		}
	}

	@Override
	public void initData()
	{
		setTitle("忘记密码");
		mPresenter = new PhoneRecoveryPresenterImpl(this, this);
	}

	@Override
	public void initEvent()
	{

	}

	@Override
	public int setLayoutResID()
	{
		return R.layout.activity_phone_recovery;
	}

	@Override
	public void startCountDown()
	{
		mTxtCode.startTimer();
	}

	@Override
	public void finishMotify()
	{
		ToastUtils.show(getApplicationContext(), "修改成功");
	}

	@Override
	public void toNewPasswordPage(String phone, String vCode)
	{
		Intent intent = new Intent(this, NewPasswordActivity.class);
		// The phone travels under the key userId and the code under validCodeKeyResetPwd, so
		// NewPasswordActivity must read these exact keys.
		intent.putExtra("userId", phone);
		intent.putExtra("validCodeKeyResetPwd", vCode);
		startActivity(intent);
	}
}
