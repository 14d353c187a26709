/*
 * Shows the user's phone from preferences and the personal and company verification states.
 * onResume fetches the states each time the screen comes back, and onResponse turns them into
 * labels with statusName. The fetched states are kept in fields and handed to the verification
 * screens when their rows are tapped, so a tap before the first reply passes "-1". Log-out writes
 * blank values into the stored login keys, disconnects push and the chat, refreshes the message
 * count and closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 设置: the verification states (my/person/setting) and the account and security screens; log
 * out clears the stored login.
 */
public class NewSettingActivity extends BaseCommonActivity {

	/**
	 * Identification code handed back to onResponse for the setting request.
	 */
	private static final int GET_SETTING = 1;

	@BindView(R.id.txt_setting_phone)
	TextView mTxtSettingPhone;
	@BindView(R.id.txt_setting_person)
	TextView mTxtSettingPerson;
	@BindView(R.id.txt_setting_company)
	TextView mTxtSettingCompany;

	/**
	 * Verification states passed on as the "status" extra; "-1" = not submitted yet.
	 */
	private String personStatus = "-1";
	private String companyStatus = "-1";

	@Override
	public int setLayoutResID() {
		return R.layout.activity_new_setting;
	}

	@Override
	public void initData() {
		setTitle("设置");
		// The phone is read once in initData, not again on resume.
		mTxtSettingPhone.setText(PreferencesUtils.getString(this, "mobilePhone", ""));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Again after a verification screen, whose submission changes the states.
		JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/my/person/setting",
				GET_SETTING, new HashMap<String, String>(), this, false);
	}

	@OnClick({R.id.rl_setting_person, R.id.rl_setting_company, R.id.rl_setting_login_pwd, R.id.rl_setting_pay_pwd,
			R.id.rl_setting_question, R.id.rl_setting_bind, R.id.btn_setting_logout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_setting_person:
				startActivity(new Intent(this, VerifyPersonActivity.class).putExtra("status", personStatus));
				break;
			case R.id.rl_setting_company:
				startActivity(new Intent(this, VerifyCompanyActivity.class).putExtra("status", companyStatus));
				break;
			case R.id.rl_setting_login_pwd:
				startActivity(new Intent(this, LoginPwdActivity.class));
				break;
			case R.id.rl_setting_pay_pwd:
				Intent intent = new Intent(this, PayPwdActivity.class);
				// PayPwdActivity only looks whether "status" is there: a password is set already.
				if (PreferencesUtils.getBoolean(this, "setPaymentPasswordStatus", false)) {
					intent.putExtra("status", true);
				}
				startActivity(intent);
				break;
			case R.id.rl_setting_question:
				startActivity(new Intent(this, SecretQuestionActivity.class));
				break;
			case R.id.rl_setting_bind:
				startActivity(new Intent(this, BindAccountActivity.class));
				break;
			case R.id.btn_setting_logout:
				logout();
				break;
		}
	}

	/**
	 * Clears the stored login as AccDelectDeitalActivity does, and disconnects push and the chat as
	 * LoginReceiver does.
	 */
	private void logout() {
		// Blanks five login keys; other keys that NewLoginActivity stored, such as ryToken and
		// recommendCode, are left as they are.
		PreferencesUtils.putString(this, "token", "");
		PreferencesUtils.putString(this, "userId", "");
		PreferencesUtils.putString(this, "userType", "");
		PreferencesUtils.putString(this, "mobilePhone", "");
		PreferencesUtils.putString(this, "realName", "");
		CommonUtils.disconnectJPush();
		CommonUtils.disconnectYongYunIm();
		CommonUtils.getCountMessage();
		ToastUtils.show(getApplicationContext(), "已退出登录");
		finish();
	}

	@Override
	public void onResponse(JSONObject response, int which) {
		switch (which) {
			case GET_SETTING:
				JSONObject data = response.optJSONObject("data");
				if (response.optInt("httpCode") == 200 && data != null) {
					// A missing state falls back to "-1", which statusName shows as 未认证.
					personStatus = data.optString("personStatus", "-1");
					companyStatus = data.optString("companyStatus", "-1");
					mTxtSettingPerson.setText(statusName(personStatus));
					mTxtSettingCompany.setText(statusName(companyStatus));
				} else {
					// On failure, the fields and labels keep what they had before.
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
		}
	}

	/**
	 * The states VerifyCompanyActivity knows: 0 审核中, 1 认证成功, 2 and 3 refused.
	 */
	private static String statusName(String status) {
		// Any other value, including the "-1" default, shows as 未认证. For example, "3" gets the
		// same label as "2".
		switch (status) {
			case "0":
				return "审核中";
			case "1":
				return "已认证";
			case "2":
			case "3":
				return "未通过";
			default:
				return "未认证";
		}
	}
}
