/*
 * Confirmation screen for closing an account: it takes the phone number passed as the mobilePhone
 * extra, asks the user to confirm in a tip dialog, and posts a shutDownAccount request with that
 * number. A reply whose data.result is 1 posts MSG_SET_ALIAS to the static mHandler. That handler
 * shows the success title, records an analytics event, blanks the stored session and profile keys,
 * and hides the content area. The request identifier LOGIN_NEW is sent with the request and comes
 * back as identification to select the response branch. initData must install mHandler before that
 * reply arrives.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AccDelectDeitalActivity extends BaseCommonActivity {

	public static final int GET_NEW_LOGIN_CODE = 1;

	public static final int LOGIN_NEW = 2;


	public static final int USER_PROTOCOL = 1;

	public static final int MALL_PROTOCAL = 2;

	public static final int INTIMATE_PROTOCAL = 3;

	@BindView(R.id.tv_title)
	TextView mTvTitle;

	@BindView(R.id.contetn_acc_del)
	LinearLayout mContetnaccDel;
	@BindView(R.id.relsut_title)
	TextView mRelsutTitle;

	//登录设置别名
	private static final int MSG_SET_ALIAS = 1001;


	//极光推送设置别名
	private final static TagAliasCallback mAliasCallback = new TagAliasCallback() {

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

	/**
	 * Set from the intent in setLayoutResID. It becomes null if the extra is missing, and
	 * getLoginData allows for that.
	 */
	private String mMobilePhone = "";

	@Override
	public int setLayoutResID() {
		// Reads the phone extra as a side effect of supplying the layout id.
		mMobilePhone = getIntent().getStringExtra("mobilePhone");
		return R.layout.activity_acc_del_detail;
	}

	@Override
	public void initData() {
		mTvTitle.setText("注销账号");

		if (ActivityCompat.checkSelfPermission(BaseApplication.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			// 检查该权限是否已经获取
			// 如果没有授予该权限，就去提示用户请求
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
		}

		// Replaces the shared static handler. Here MSG_SET_ALIAS means the account was closed:
		// token, userId, userType, engineerJson, mobilePhone and realName are overwritten with
		// empty strings, while other keys stored at login, such as id and account, are left as
		// they are.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case MSG_SET_ALIAS:
						mRelsutTitle.setText("账号注销成功");
						MobclickAgent.onEvent(
								AccDelectDeitalActivity.this, "myHome_logout_btnClick", "底栏首页_我的_个人设置_退出登录");
						PreferencesUtils.putString(AccDelectDeitalActivity.this, "token", "");
						PreferencesUtils.putString(AccDelectDeitalActivity.this, "userId", "");
						PreferencesUtils.putString(AccDelectDeitalActivity.this, "userType", "");
						PreferencesUtils.putString(AccDelectDeitalActivity.this.getApplicationContext(), "engineerJson", "");
						PreferencesUtils.putString(AccDelectDeitalActivity.this, "mobilePhone", "");
						PreferencesUtils.putString(AccDelectDeitalActivity.this, "realName", "");
						mContetnaccDel.setVisibility(View.GONE);
						break;
					default:
						break;
				}
			}
		};


	}


	@OnClick({R.id.img_login_exit, R.id.img_del_next})
	@Optional
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_login_exit:
				// Stores isReplaceFragmentToMy as true before finishing.
				PreferencesUtils.putBoolean(this, "isReplaceFragmentToMy", true);
				finish();
				break;

			case R.id.img_del_next:
				// Nothing is sent until the user confirms. On confirm, the request also needs
				// CommonUtils.checkLogin to pass; cancel does nothing.
				DialogUtils.showTipDialog(
						"是否确认销户",
						getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
							@Override
							public void onConfirm(View view) {
								if (CommonUtils.checkLogin(BaseApplication.getContext())) {
									getLoginData();

								}
							}

							@Override
							public void onCancel(View view) {

							}
						});


				break;
			default:
				break;
		}
	}

	private void getLoginData() {
		Map<String, String> params = new HashMap<>();
		// A null or empty phone number sends nothing and shows no message.
		if (mMobilePhone != null && !mMobilePhone.equals("")){
			params.put("mobilePhone", mMobilePhone);
			JsonRequest.doPost(getClass(), "https://www.service.example/app-web/my/person/shutDownAccount",
					LOGIN_NEW, params, this, true);
		}
	}


	@Override
	public void onResponse(JSONObject response, int identification) {
		switch (identification) {
			case LOGIN_NEW:
				// Success needs httpCode 200 and data.result exactly 1. A 200 reply with any other
				// result does nothing visible, and a non-200 reply shows the server msg.
				if (response.optInt("httpCode") == 200) {
					JSONObject data = response.optJSONObject("data");
					if (data != null) {
						String result = data.optString("result");
						if (result != null && result.equals("1")){
							mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, null));
							// sendMessage only queues the message, so this flag is written before
							// the handler clears the preferences.
							PreferencesUtils.putBoolean(AccDelectDeitalActivity.this, "isReplaceFragment", true);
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
		// Only the base error handling runs; a failed request leaves the screen as it was.
		super.onErrorResponse(error, identification);
	}


	private static Handler mHandler;

	@Override
	protected void onDestroy() {
		// Broadcasts the same activeDialog action as the entry screen when this screen is
		// destroyed.
		super.onDestroy();
		Intent intent = new Intent();
		intent.setAction("activeDialog");
		MyApplication.getContext().sendBroadcast(intent);
	}


	@Override
	public void onResume() {
		super.onResume();
		// Page timing uses the same page name as the entry screen, so both screens are counted
		// under one name.
		MobclickAgent.onPageStart("登录页面"); //统计页面（仅有页面的title）
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("登录页面");

	}


}
