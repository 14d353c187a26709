/*
 * Account-closing entry screen: the user enters a phone number, requests an SMS code, and submits
 * both in a login request. A successful reply is saved to shared preferences, and then a message
 * on the static mHandler opens AccDelectDeitalActivity with the phone number and finishes this
 * screen. Both requests go through JsonRequest.doPost with this activity as the listener. The
 * integer sent with each request (GET_NEW_LOGIN_CODE or LOGIN_NEW) comes back as identification in
 * onResponse or onErrorResponse and picks the branch. initData must run before a login reply
 * arrives, because it installs the handler that the login branch posts to.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AccDelectActivity extends BaseCommonActivity {


	public static final int GET_NEW_LOGIN_CODE = 1;

	public static final int LOGIN_NEW = 2;


	public static final int USER_PROTOCOL = 1;

	public static final int MALL_PROTOCAL = 2;

	public static final int INTIMATE_PROTOCAL = 3;



	@BindView(R.id.btn_login_code)
	CountDownButton mBtnLoginCode;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.edit_login_phone)
	EditText mEditLoginPhone;
	@BindView(R.id.edit_login_code)
	EditText mEditLoginCode;

	/**
	 * Sent unchanged as the IMEI parameter of every login request; nothing in this class replaces
	 * it with a value read from the device.
	 */
	private String IMEI = "ybs123456";

	/**
	 * Controls automatic submission from the code field. It starts true, and only onErrorResponse
	 * for LOGIN_NEW turns it off; after that the user must tap the next button.
	 */
	private boolean isFirst = true; // 是首次登录

	//登录设置别名
	private static final int MSG_SET_ALIAS = 1001;


	//极光推送设置别名
	private final static TagAliasCallback mAliasCallback = new TagAliasCallback() {

		// Only result code 6002 is handled: the alias is queued again on mHandler after 1000 * 60
		// = 60000 ms, one minute, and every other code is ignored. Because the callback and
		// mHandler are static, this uses whichever handler the latest initData installed, and that
		// handler treats the message as the navigation trigger.
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
				case 6002:
					//设置别名超时
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
					break;

			}

		}
	};


	@Override
	public void initData() {
		mTvTitle.setText("销户");
		// Requests READ_PHONE_STATE with request code 100 when it is not yet granted; setup
		// continues straight away because nothing below waits for the result.
		if (ActivityCompat.checkSelfPermission(BaseApplication.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			// 检查该权限是否已经获取
			// 如果没有授予该权限，就去提示用户请求
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
		}

		// Replaces the shared static handler with one tied to this instance. A MSG_SET_ALIAS
		// message opens the detail screen with the current trimmed phone text and finishes this
		// one; the message object is not read.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case MSG_SET_ALIAS:
						// 跳转到销户详情页
						startActivity(new Intent(AccDelectActivity.this, AccDelectDeitalActivity.class)
								.putExtra("mobilePhone", mEditLoginPhone.getText().toString().trim()));
						finish();
						break;
					default:
						break;
				}
			}
		};

		mEditLoginCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Fires once the code field holds exactly four characters, for example when the
				// fourth digit is typed. isTrueData still shows a toast and stops the request if
				// the phone field is empty.
				if (charSequence.length() == 4) {
					if (isFirst && isTrueData()) {
						getLoginData();
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	@OnClick({R.id.btn_login_code, R.id.img_login_exit, R.id.img_login_next})
	@Optional
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_login_exit:
				finish();
				break;
			case R.id.btn_login_code:
				// The countdown starts as soon as the phone number passes isCodeData, but the code
				// request itself is sent only when CommonUtils.avoidRapidAction(1000) returns
				// true.
				if (isCodeData()) {
					mBtnLoginCode.startTimer();
					if (CommonUtils.avoidRapidAction(1000)) {
						Map<String, String> params = new HashMap<>();
						params.put("account", mEditLoginPhone.getText().toString().trim());
						JsonRequest.doPost(getClass(), "https://www.service.example/app-web/user/getNewLoginCode",
								GET_NEW_LOGIN_CODE, params, this, false);
					}
				}
				break;
			case R.id.img_login_next:
				// Manual path to the same login request the text watcher sends; it still works
				// after isFirst has been cleared.
				if (isTrueData()) {
					getLoginData();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Checks the phone field only. An entry that is empty after trimming, or has any length other
	 * than 11 characters (a 10-digit entry, say), shows a toast and returns false; the characters
	 * are not checked to be digits.
	 */
	private boolean isCodeData() {
		if (TextUtils.isEmpty(mEditLoginPhone.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入您的手机号码");
			return false;
		}
		if (mEditLoginPhone.getText().toString().trim().length() != 11) {
			ToastUtils.show(getApplicationContext(), "请输入正确的手机号码");
			return false;
		}
		return true;
	}

	/**
	 * Requires only that both fields are non-empty after trimming. The code length is not checked
	 * here, so the next button can submit a code shorter than four characters.
	 */
	private boolean isTrueData() {
		if (TextUtils.isEmpty(mEditLoginPhone.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入您的手机号码");
			return false;
		}
		if (TextUtils.isEmpty(mEditLoginCode.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入验证码");
			return false;
		}
		return true;
	}


	/**
	 * Builds the login body from the trimmed inputs, the fixed IMEI value and the stored province,
	 * city and area; each stored value defaults to an empty string when nothing has been saved.
	 */
	private void getLoginData() {
		Map<String, String> params = new HashMap<>();
		params.put("account", mEditLoginPhone.getText().toString().trim());
		params.put("code", mEditLoginCode.getText().toString().trim());
		params.put("IMEI", IMEI);
		params.put("province", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_PROVINCE, ""));
		params.put("city", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_CITY, ""));
		params.put("region", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_AREA, ""));
		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/IMEI/newLogin",
				LOGIN_NEW, params, this, true);
	}


	@Override
	public void onResponse(JSONObject response, int identification) {
		switch (identification) {
			case GET_NEW_LOGIN_CODE:
				// httpCode is read from the JSON body. If it is missing, optInt gives 0 and the
				// else branch shows the server msg, which is empty when absent.
				if (response.optInt("httpCode") == 200) {
					ToastUtils.show(BaseApplication.getContext(), " 验证码已发送至您的手机。10分钟以内有效。请在10分钟以内完成注册或登录，过时请重新获取验证码");
				} else {
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
			case LOGIN_NEW:
				if (response.optInt("httpCode") == 200) {
					JSONObject data = response.optJSONObject("data");
					// If the data field is missing or is not an object, nothing is stored, no
					// navigation happens and no toast is shown.
					if (data != null) {
						String token = data.optString("token");
						String ryToken = data.optString("ryToken");
						// optJSONObject gives null when "user" is missing, and the reply is then
						// ignored.
						JSONObject user = data.optJSONObject("user");
						if (user == null) {
							break;
						}
						//App类型
						String userType = user.optString("userType");
						String ispay = user.optString("ispay");
						String mobilePhone = user.optString("mobilePhone");
						String corn = user.optString("corn");
						String avatar = user.optString("avatar");
						String userId = user.optString("userId");
						String paymentPasswordStatus = user.optString("setPaymentPasswordStatus");

						String account = user.optString("account");
						String cash = user.optString("cash");
						String sincerityPoint = user.optString("sincerityPoint");
						String id = user.optString("id");
						String realName = user.optString("realName");
						String personVeriFlg = user.optString("personVeriFlg");

						// Every profile value is written even when empty, because optString yields
						// an empty string for missing keys. Only cash is reformatted, by
						// CommonUtils.str4Two, before it is stored.
						PreferencesUtils.putString(getApplicationContext(), "token", token);
						PreferencesUtils.putString(getApplicationContext(), "ryToken", ryToken);
						PreferencesUtils.putString(getApplicationContext(), "userId", userId);
						PreferencesUtils.putString(getApplicationContext(), "id", id);
						PreferencesUtils.putString(getApplicationContext(), "account", account);
						PreferencesUtils.putString(getApplicationContext(), "userType", userType);
						PreferencesUtils.putString(getApplicationContext(), "ispay", ispay);
						PreferencesUtils.putString(getApplicationContext(), "mobilePhone", mobilePhone);
						PreferencesUtils.putString(getApplicationContext(), "realName", realName);
						PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", personVeriFlg);
						PreferencesUtils.putString(getApplicationContext(), "corn", corn);
						PreferencesUtils.putString(getApplicationContext(), "avatar", avatar);
						PreferencesUtils.putString(getApplicationContext(), "sincerityPoint", sincerityPoint);
						PreferencesUtils.putString(getApplicationContext(), "cash", CommonUtils.str4Two(cash));

						// Only the exact string 1 stores true; any other value, including a
						// missing field, stores false.
						if ("1".equals(paymentPasswordStatus)) {
							PreferencesUtils.putBoolean(getApplicationContext(), "setPaymentPasswordStatus", true);
						} else {
							PreferencesUtils.putBoolean(getApplicationContext(), "setPaymentPasswordStatus", false);
						}
						// The no-push choice is stored per phone number under IS_NO_PUSH_MODE plus
						// the number and defaults to false. Push is therefore resumed unless that
						// number has opted out.
						if (PreferencesUtils.getBoolean(getApplicationContext(), CommonUtils.IS_NO_PUSH_MODE + mobilePhone, false)) {
							JPushInterface.stopPush(BaseApplication.getContext());
						} else {
							JPushInterface.resumePush(BaseApplication.getContext());
						}
						// optString returns an empty string rather than null, so both checks pass.
						// The detail screen is therefore opened for every successful reply that
						// reaches this point.
						if (data.optString("validCodeKeyResetPwd") != null && userId != null) {
							// 登录成功后跳转到销户详情页
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, null));

						}

					}

				} else {
					ToastUtils.show(MyApplication.getContext(), response.optString("msg"));
				}


				break;
		}
	}

	@Override
	public void onErrorResponse(VolleyError error, int identification) {
		// A failed login request clears isFirst after the base handling runs, so later edits to
		// the code field no longer submit automatically. A failed code request changes nothing
		// here.
		super.onErrorResponse(error, identification);
		switch (identification) {
			case LOGIN_NEW:
				isFirst = false;
				break;
		}
	}


	/**
	 * Static so the static alias callback can reach it. It is null until initData runs, and
	 * afterwards it points at the handler of the most recent instance.
	 */
	private static Handler mHandler;

	/**
	 * Posts the same navigation message as a successful login; the handler ignores the phone
	 * passed as the message object.
	 */
	private void setAlias(String phone) {
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, phone));
	}


	@Override
	protected void onDestroy() {
		// After the base teardown, the activeDialog action is broadcast through the application
		// context, so receivers registered for it learn that this screen has closed.
		super.onDestroy();
		Intent intent = new Intent();
		intent.setAction("activeDialog");
		MyApplication.getContext().sendBroadcast(intent);
	}

	@Override
	public int setLayoutResID() {
		return R.layout.activity_acc_del;

	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume starts the page timing and onPause ends it, both under the same page name.
		MobclickAgent.onPageStart("登录页面"); //统计页面（仅有页面的title）
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("登录页面");

	}


}
