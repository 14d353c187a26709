/*
 * Clicks go through onViewClicked, which checks the inputs and posts a request tagged with one of
 * four identification codes; onResponse switches on that code, so each reply is handled by its own
 * case. The SMS and password forms share the phone field, and isCodeLogin decides both which field
 * is checked and which endpoint getLoginData posts to. A WeChat or QQ sign-in keeps openId and
 * type in fields between the sign-in callback and the server reply. A reply that carries a user
 * drops into the same success path as the other two log-ins.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.receiver.LoginMessageListener;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.InterfaceValue;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Log-in screen, by SMS code (IMEI/newLogin), by password (IMEI/login) or by a WeChat or QQ
 * sign-in (its openId checked at third/checkOpenId; one no account is bound to opens
 * BindOtherLoginActivity). The reply's token and user are stored in the preferences the app reads,
 * push and the chat are connected, and the screen closes with RESULT_OK so a caller that waits for
 * it reloads. Register and the password recovery screens start from here.
 */
public class NewLoginActivity extends BaseCommonActivity {

	/**
	 * Identification codes passed with each JsonRequest.doPost and handed back to onResponse,
	 * which routes the reply by them. They must stay distinct within this class.
	 */
	public static final int GET_NEW_LOGIN_CODE = 1;

	public static final int LOGIN_NEW = 2;

	public static final int LOGIN_PWD = 3;

	public static final int LOGIN_THIRD = 4;

	@BindView(R.id.btn_login_code)
	CountDownButton mBtnLoginCode;
	@BindView(R.id.edit_login_phone)
	EditText mEditLoginPhone;
	@BindView(R.id.edit_login_code)
	EditText mEditLoginCode;
	@BindView(R.id.edit_login_pwd)
	EditText mEditLoginPwd;
	@BindView(R.id.ll_login_code)
	View mLlLoginCode;
	@BindView(R.id.txt_login_type)
	TextView mTxtLoginType;

	/**
	 * Sent as the "IMEI" parameter, as AccDelectActivity does; nothing reads the device.
	 */
	private String IMEI = "ybs123456";

	/**
	 * true: log in with the SMS code; false: with the password.
	 */
	private boolean isCodeLogin = true;

	/**
	 * The last WeChat or QQ sign-in: its openId and its type ("1" WeChat, "2" QQ).
	 */
	private String openId;
	private String type;

	@Override
	public int setLayoutResID() {
		return R.layout.activity_new_login;
	}

	@Override
	public void initData() {
		setTitle("登录");
		mBtnLoginCode.setBtnText("获取验证码");
		showLoginType();
	}

	@OnClick({R.id.img_login_exit, R.id.btn_login_code, R.id.img_login_next, R.id.txt_login_type,
			R.id.txt_login_register, R.id.txt_login_forget, R.id.txt_login_recovery, R.id.txt_login_protocol,
			R.id.txt_login_wechat, R.id.txt_login_qq})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_login_exit:
				finish();
				break;
			case R.id.btn_login_code:
				// The countdown starts as soon as the number passes isCodeData, without waiting
				// for the reply; the reply's outcome is shown as a toast in onResponse.
				if (isCodeData()) {
					mBtnLoginCode.startTimer();
					Map<String, String> params = new HashMap<>();
					params.put("account", mEditLoginPhone.getText().toString().trim());
					JsonRequest.doPost(getClass(), "https://www.service.example/app-web/user/getNewLoginCode",
							GET_NEW_LOGIN_CODE, params, this, false);
				}
				break;
			case R.id.img_login_next:
				// isTrueData checks only the field of the current mode, so a filled password is
				// ignored in code mode, and a filled code is ignored in password mode.
				if (isTrueData()) {
					getLoginData();
				}
				break;
			case R.id.txt_login_type:
				// Flipping the mode only swaps which field shows and is checked; text already
				// typed in the hidden field stays.
				isCodeLogin = !isCodeLogin;
				showLoginType();
				break;
			case R.id.txt_login_register:
				startActivity(new Intent(this, RegisterActivity.class));
				break;
			case R.id.txt_login_forget:
				startActivity(new Intent(this, NewPassRecoveryActivity.class));
				break;
			case R.id.txt_login_recovery:
				startActivity(new Intent(this, PassRecoveryActivity.class));
				break;
			case R.id.txt_login_protocol:
				startActivity(new Intent(this, ProtocolActivity.class).putExtra("protocolType", ProtocolActivity.USER_PROTOCOL));
				break;
			case R.id.txt_login_wechat:
				// getPlatformInfo runs the platform's sign-in and reports to authListener, which
				// posts the openId; the reply comes back to onResponse as LOGIN_THIRD.
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
				break;
			case R.id.txt_login_qq:
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
				break;
			default:
				break;
		}
	}

	/**
	 * A WeChat or QQ sign-in's openId is checked with the server, with its type.
	 */
	private final UMAuthListener authListener = new UMAuthListener() {
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			// openId and type are kept in fields because the LOGIN_THIRD reply, which arrives
			// later, hands them to BindOtherLoginActivity.
			openId = data.get("openid");
			// Only WeChat and QQ reach this listener, so any platform other than WEIXIN is taken
			// as QQ.
			type = platform == SHARE_MEDIA.WEIXIN ? "1" : "2";
			Map<String, String> params = new HashMap<>();
			params.put("openId", openId);
			params.put("type", type);
			JsonRequest.doPost(NewLoginActivity.class, InterfaceValue.LOGIN_THREE, LOGIN_THIRD, params, NewLoginActivity.this, true);
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			ToastUtils.show(getApplicationContext(), "授权失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			ToastUtils.show(getApplicationContext(), "授权已取消");
		}
	};

	/**
	 * The code row and the password field are always shown one at a time, and the switch text
	 * names the other mode, the one a tap changes to.
	 */
	private void showLoginType() {
		mLlLoginCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
		mEditLoginPwd.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
		mTxtLoginType.setText(isCodeLogin ? "密码登录" : "验证码登录");
	}

	/**
	 * Checks the phone before a code request: it must be non-empty after trimming and exactly 11
	 * characters. For example, " 12345678901 " passes as 11 characters, while "1234567890" fails
	 * with 10. Only the length is checked, not that the characters are digits.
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
	 * Checks the inputs before a log-in: the phone must be non-empty, and so must the code or the
	 * password, whichever isCodeLogin selects. Unlike isCodeData, this does not check the phone's
	 * length.
	 */
	private boolean isTrueData() {
		if (TextUtils.isEmpty(mEditLoginPhone.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入您的手机号码");
			return false;
		}
		if (isCodeLogin && TextUtils.isEmpty(mEditLoginCode.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入验证码");
			return false;
		}
		if (!isCodeLogin && TextUtils.isEmpty(mEditLoginPwd.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请输入密码");
			return false;
		}
		return true;
	}

	private void getLoginData() {
		Map<String, String> params = new HashMap<>();
		params.put("account", mEditLoginPhone.getText().toString().trim());
		params.put("IMEI", IMEI);
		// Province, city and area are read from preferences under CommonUtils' current-location
		// keys; an empty string is sent for any that was never stored.
		params.put("province", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_PROVINCE, ""));
		params.put("city", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_CITY, ""));
		params.put("region", PreferencesUtils.getString(getApplicationContext(), CommonUtils.CURRENT_AREA, ""));
		// The mode picks both the extra field and the identification code, so onResponse knows
		// which log-in replied; both end in the same success case.
		if (isCodeLogin) {
			params.put("code", mEditLoginCode.getText().toString().trim());
			JsonRequest.doPost(getClass(), "https://www.service.example/app-web/IMEI/newLogin",
					LOGIN_NEW, params, this, true);
		} else {
			params.put("password", mEditLoginPwd.getText().toString().trim());
			JsonRequest.doPost(getClass(), "https://www.service.example/app-web/IMEI/login",
					LOGIN_PWD, params, this, true);
		}
	}

	@Override
	public void onResponse(JSONObject response, int identification) {
		switch (identification) {
			case GET_NEW_LOGIN_CODE:
				// httpCode is read from the JSON body, and optInt gives 0 when it is missing,
				// which counts as a failure and shows the reply's msg.
				if (response.optInt("httpCode") == 200) {
					ToastUtils.show(BaseApplication.getContext(), " 验证码已发送至您的手机。10分钟以内有效。请在10分钟以内完成注册或登录，过时请重新获取验证码");
				} else {
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
			case LOGIN_THIRD:
				// A third-party reply with no data object, or with no data.user, opens the binding
				// screen; its httpCode is not looked at first.
				JSONObject account = response.optJSONObject("data");
				if (account == null || account.optJSONObject("user") == null) {
					// No account has this openId yet: it is bound to a phone account there.
					startActivity(new Intent(this, BindOtherLoginActivity.class)
							.putExtra("openId", openId).putExtra("type", type).putExtra("IMEI", IMEI));
					break;
				}
				// A bound openId's reply is a login's.
			case LOGIN_NEW:
			case LOGIN_PWD:
				JSONObject data = response.optJSONObject("data");
				// Success needs all three: httpCode 200, a data object and data.user.
				// saveLoginData reads user without a null check of its own.
				if (response.optInt("httpCode") == 200 && data != null && data.optJSONObject("user") != null) {
					saveLoginData(data);
					// A login elsewhere then comes over the chat socket and logs this one out.
					WebSocketUtil.getInstance().setupListener(new LoginMessageListener());
					CommonUtils.connectYongYunIM();
					CommonUtils.getCountMessage();
					ToastUtils.show(getApplicationContext(), "登录成功");
					// RESULT_OK tells a caller that started this screen for a result that the
					// log-in succeeded; a caller that used plain startActivity gets nothing.
					setResult(RESULT_OK);
					finish();
				} else {
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
		}
	}

	/**
	 * Stores the login reply under the keys the app reads, as AccDelectActivity and
	 * BindOtherLoginPresenterImpl do, and turns push on unless this phone chose no push.
	 */
	private void saveLoginData(JSONObject data) {
		// user is not null here, because onResponse calls this only after checking data.user.
		JSONObject user = data.optJSONObject("user");
		String mobilePhone = user.optString("mobilePhone");
		// optString gives an empty string for any key the reply lacks, so an older stored value is
		// overwritten rather than kept.
		PreferencesUtils.putString(getApplicationContext(), "token", data.optString("token"));
		PreferencesUtils.putString(getApplicationContext(), "ryToken", data.optString("ryToken"));
		PreferencesUtils.putString(getApplicationContext(), "userId", user.optString("userId"));
		PreferencesUtils.putString(getApplicationContext(), "id", user.optString("id"));
		PreferencesUtils.putString(getApplicationContext(), "account", user.optString("account"));
		PreferencesUtils.putString(getApplicationContext(), "userType", user.optString("userType"));
		PreferencesUtils.putString(getApplicationContext(), "ispay", user.optString("ispay"));
		PreferencesUtils.putString(getApplicationContext(), "mobilePhone", mobilePhone);
		PreferencesUtils.putString(getApplicationContext(), "realName", user.optString("realName"));
		PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", user.optString("personVeriFlg"));
		PreferencesUtils.putString(getApplicationContext(), "recommendCode", user.optString("recommendCode"));
		PreferencesUtils.putString(getApplicationContext(), "corn", user.optString("corn"));
		PreferencesUtils.putString(getApplicationContext(), "avatar", user.optString("avatar"));
		PreferencesUtils.putString(getApplicationContext(), "sincerityPoint", user.optString("sincerityPoint"));
		PreferencesUtils.putString(getApplicationContext(), "cash", CommonUtils.str4Two(user.optString("cash")));
		// Stored as a boolean that is true only for the string "1"; NewSettingActivity reads it to
		// tell PayPwdActivity that a payment password already exists.
		PreferencesUtils.putBoolean(getApplicationContext(), "setPaymentPasswordStatus",
				"1".equals(user.optString("setPaymentPasswordStatus")));
		// The no-push choice is kept per phone number, under CommonUtils.IS_NO_PUSH_MODE followed
		// by the number. Each account on one device therefore has its own choice, and the default
		// is push on.
		if (PreferencesUtils.getBoolean(getApplicationContext(), CommonUtils.IS_NO_PUSH_MODE + mobilePhone, false)) {
			JPushInterface.stopPush(BaseApplication.getContext());
		} else {
			JPushInterface.resumePush(BaseApplication.getContext());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start and page end use the same name so the analytics pair them into one visit;
		// onPause must stay in step with onResume.
		MobclickAgent.onPageStart("登录页面");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("登录页面");
	}
}
