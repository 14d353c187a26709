/*
 * Runs a four-step form for publishing or editing an engineering design tender. Each step's fields
 * are validated, copied into the shared params map and, for a new tender, saved as a JSON draft in
 * preferences; the last step then posts the whole map. The status field decides which panel and
 * step indicator upViewStatus shows. The Next button goes through putStatusData, which advances
 * status only after the matching isTrueData check passes, while taps on the step headers can only
 * move back. On start, initData restores any saved draft and, when the intent carries an id,
 * requests the stored tender so that onResponse can refill the form from the server's copy.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.MtChoosePackageDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Dialog callbacks write the chosen project type, area, package content, deadline and invoice
 * option into the private String fields. The step checks and putStatusData read those fields
 * instead of the view text, so a value shown in a TextView counts only if its callback also set
 * the field.
 */
public class ZbDesignReleaseActivity extends BaseCommonActivity {

	/**
	 * Current wizard step, from 1 to 4; upViewStatus has a case only for these values. It rises by
	 * one only in putStatusData after validation, and falls only through the step-header taps in
	 * onViewClicked.
	 */
	int status = 1;

	@BindView(R.id.txt_engineer_area) TextView mTxtEngineerArea;
	@BindView(R.id.edit_engineer_address) EditText mEditEngineerAddress;
	@BindView(R.id.txt_engineer_content) TextView mTxtEngineerContent;
	@BindView(R.id.edit_engineer_board) EditText mEditEngineerBoard;
	@BindView(R.id.edit_engineer_pay_method) EditText mEditEngineerPayMethod;
	@BindView(R.id.txt_engineer_deadline) TextView mTxtEngineerDeadline;//截至时间
	@BindView(R.id.txt_release_content2) TextView mTxtReleaseContent2;
	@BindView(R.id.view_release21) View mViewRelease21;
	@BindView(R.id.view_release22) View mViewRelease22;
	@BindView(R.id.txt_release2) TextView mTxtRelease2;
	@BindView(R.id.txt_release_content3) TextView mTxtReleaseContent3;
	@BindView(R.id.view_release31) View mViewRelease31;
	@BindView(R.id.view_release32) View mViewRelease32;
	@BindView(R.id.txt_release3) TextView mTxtRelease3;
	@BindView(R.id.txt_release_content4) TextView mTxtReleaseContent4;
	@BindView(R.id.view_release41) View mViewRelease41;
	@BindView(R.id.view_release42) View mViewRelease42;
	@BindView(R.id.txt_release4) TextView mTxtRelease4;
	@BindView(R.id.edit_engineer_time_require) EditText mEditEngineerTimeRequire;
	@BindView(R.id.edit_engineer_sincerity) EditText mEditEngineerSincerity;
	@BindView(R.id.edit_engineer_qualifications) EditText mEditEngineerQualifications;
	@BindView(R.id.txt_engineer_invoice) TextView mTxtEngineerInvoice;
	@BindView(R.id.rv_engineer_order) UploadImageRecycleViewNew mRvEngineerOrder;//上传现场图片
	@BindView(R.id.edit_engineer_detail) EditText mEditEngineerDetail;
	@BindView(R.id.edit_engineer_contact) EditText mEditEngineerContact;
	@BindView(R.id.edit_engineer_contact_style) EditText mEditEngineerContactStyle;
	@BindView(R.id.btn_release_next) Button mBtnReleaseNext;
	@BindView(R.id.txt_release1) TextView mTxtRelease1;
	@BindView(R.id.txt_release_content1) TextView mTxtReleaseContent1;

	@BindView(R.id.edit_engineer_name) EditText mEditEngineerName;
	@BindView(R.id.txt_engineer_type) TextView mTxtEngineerType;

	@BindView(R.id.ll_release_show1) LinearLayout mLlReleaseShow1;
	@BindView(R.id.ll_release_show2) LinearLayout mLlReleaseShow2;
	@BindView(R.id.ll_release_show3) LinearLayout mLlReleaseShow3;
	@BindView(R.id.ll_release_show4) LinearLayout mLlReleaseShow4;


	/**
	 * Accumulates the form across steps under the server's key names. It is both the draft that is
	 * saved to preferences and the body of the publish request, so a step that is never passed
	 * adds nothing to it.
	 */
	Map<String,String> params = new HashMap<>();
	MtEngineerTypeBean bean = new MtEngineerTypeBean();
	/**
	 * The code is what step one validates, while the name is what is shown and sent alongside it;
	 * both are set together by the type dialog or by setReleaseData.
	 */
	private String projectTypeCode = "";
	private String projectType = "";
	/**
	 * JSON array of the uploaded image entries, or empty when there are none; step three refuses
	 * to advance while it is empty.
	 */
	private String engineeringPirture = "";
	private String contactProvince = "";
	private String contactPcode = "";
	private String contactCity = "";
	private String contactCcode = "";
	private String contactArea = "";
	private String contactAcode = "";
	/**
	 * Holds the description text of the chosen invoice option, not its numeric code, and starts as
	 * the text of the first option in the invoice list.
	 */
	private String taxRequirements = "无";
	private String packageContent = "";

	/**
	 * Request codes passed to JsonRequest.doPost and handed back as whichRequest, which is how
	 * onResponse tells the two replies apart.
	 */
	public static final int GET_MT_PROJECT_DESIGN_PUBLISH=1;//发布工程设计
	public static final int GET_DESIGN_UPDATE_DETAIL = 2;//获取设计更新信息
	/**
	 * Empty or null means a new tender: drafts are saved only in that case, and no id is sent. A
	 * non-empty value switches the screen to editing that tender.
	 */
	private String id = "";
	/**
	 * Read from the intent with a default of 0 and sent as a string with the publish request; the
	 * value 2 adds a confirmation dialog before publishing.
	 */
	private int isRepublish = 0;

	@Override
	public int setLayoutResID() {
		// Keeps the soft keyboard hidden when the screen opens, and pans the window instead of
		// resizing it when the keyboard appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		return R.layout.activity_zb_design_release;
	}

	@Override
	public void initData() {
		// getStringExtra returns null when the extra is absent, which TextUtils.isEmpty treats the
		// same as an empty id.
		id = getIntent().getStringExtra("id");
		isRepublish = getIntent().getIntExtra("isRepublish",0);
		setTitle("工程设计招标-发布");
		upViewStatus();
		// Draft written by putStatusData and requestData for new tenders, and cleared after a
		// successful new publish.
		String designJson = PreferencesUtils.getString(getApplicationContext(), "designJson");
		// Default deadline text, set before the draft is read; setReleaseData keeps this value
		// when the draft has no auctionDate.
		mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));

		if (!TextUtils.isEmpty(designJson)){
			// The draft replaces the params map itself, so fields from steps already passed are
			// still in it when later steps add theirs.
			params = new Gson().fromJson(designJson, new TypeToken<Map<String, String>>() {}.getType());
			setReleaseData(params);
		}else {
			mRvEngineerOrder.setImgData("", "");
		}
		// Server data is requested after the draft has been applied, so when editing, the reply in
		// onResponse overwrites the restored fields. Contact name and phone are prefilled from
		// stored profile values only for a new tender, and this also overrides any contact saved
		// in the draft.
		if (!TextUtils.isEmpty(id)){
			getUpdateData(id);
		}else {
			mEditEngineerContact.setText(PreferencesUtils.getString(BaseApplication.getContext(),"realName", ""));
			mEditEngineerContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(),"mobilePhone"));
		}
		// The image widget reports its current list after each change. An empty list resets the
		// field to empty rather than to an empty JSON array, so step three's check still fails.
		mRvEngineerOrder.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
			@Override
			public void saveImgData(List<String> data, ArrayList<String> imgList) {
				if (data.size() > 0) {
					engineeringPirture = new Gson().toJson(data);
				}else {
					engineeringPirture = "";
				}
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Limits the design-fee input to a decimal with at most two fractional digits and no
		// leading zero before another digit. Each setText re-enters this watcher with the
		// corrected text, which then passes unchanged.
		mEditEngineerBoard.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// at most two decimal places
				if (s.toString().contains(".")) {
					// Example: for "12.345", the dot sits at index 2 and 6 - 1 - 2 = 3 digits
					// follow it, so the text is cut to subSequence(0, 5), giving "12.34", and the
					// cursor moves to the end.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,s.toString().indexOf(".") + 3);
						mEditEngineerBoard.setText(s);
						mEditEngineerBoard.setSelection(s.length());
					}
				}
				// A lone dot becomes "0." with the cursor after it, so the value never starts with
				// the separator.
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					mEditEngineerBoard.setText(s);
					mEditEngineerBoard.setSelection(2);
				}

				// Example: "05" starts with 0, is longer than one character and has no dot at
				// index 1, so it is cut back to "0". "0.5" is left alone because its second
				// character is the dot.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						mEditEngineerBoard.setText(s.subSequence(0, 1));
						mEditEngineerBoard.setSelection(1);
						return;
					}
				}
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}
	/**
	 * Asks the server for the stored tender; the reply arrives in onResponse under
	 * GET_DESIGN_UPDATE_DETAIL.
	 */
	private void getUpdateData(String id){
		Map<String,String> map = new HashMap<>();
		map.put("id",id);
		JsonRequest.doPost(getClass(), "https://www.api-host.example/app-web/mt/projectDesign/getDesignUpdateDetail", GET_DESIGN_UPDATE_DETAIL, map, this, true);
	}

	/**
	 * Fills every step's views and the backing fields from a key map, whether it comes from the
	 * local draft or from server data. A missing key yields null, which the empty checks treat as
	 * unset, so those selectors show the placeholder text.
	 */
	private void setReleaseData(Map<String,String> params){
		mEditEngineerName.setText(params.get("projectName"));
		projectType = params.get("projectType");
		mTxtEngineerType.setText(projectType);
		projectTypeCode = params.get("projectTypeCode");
		contactProvince = params.get("contactProvince");
		contactPcode = params.get("contactPcode");
		contactCity = params.get("contactCity");
		contactCcode = params.get("contactCcode");
		contactArea = params.get("contactArea");
		contactAcode = params.get("contactAcode");
		// The area label is built only when a province is present; a city-level choice has an
		// empty area, so only province and city appear.
		mTxtEngineerArea.setText(TextUtils.isEmpty(contactProvince) ? "请选择" : contactProvince + contactCity + contactArea);
		mEditEngineerAddress.setText(params.get("contactAddress"));
		packageContent = params.get("packageContent");
		mTxtEngineerContent.setText(TextUtils.isEmpty(params.get("packageContent")) ? "请选择" :params.get("packageContent"));
		mEditEngineerBoard.setText(params.get("priceLimit"));
		mEditEngineerPayMethod.setText(params.get("paymentMethod"));
		// The deadline is only replaced when a date is present, so the default set in initData
		// survives drafts saved before step one was completed.
		if (!TextUtils.isEmpty(params.get("auctionDate"))) {
			mTxtEngineerDeadline.setText(params.get("auctionDate"));
		}
		mEditEngineerTimeRequire.setText(params.get("timeRequirements"));
		mEditEngineerSincerity.setText(params.get("qualificationRequirements"));
		mEditEngineerQualifications.setText(params.get("practiceRequirements"));
		// Can become null when the key is absent; the label then shows the placeholder and the
		// null value is what step two later puts back into params.
		taxRequirements = params.get("taxRequirements");
		mTxtEngineerInvoice.setText(!TextUtils.isEmpty(taxRequirements) ? taxRequirements : "请选择");
		engineeringPirture = params.get("imagePicture");
		// The same string is passed as both arguments to the image widget, and an empty one resets
		// it to no images.
		if (!TextUtils.isEmpty(engineeringPirture)) {
			mRvEngineerOrder.setImgData(engineeringPirture, engineeringPirture);
		} else {
			mRvEngineerOrder.setImgData("", "");
		}
		mEditEngineerDetail.setText(params.get("engineeringDetails"));
		mEditEngineerContact.setText(params.get("contactMan"));
		mEditEngineerContactStyle.setText(params.get("contactPhone"));
	}

	/**
	 * Both requests report success as httpCode 200; any other code only shows the server's msg and
	 * leaves the screen and the draft as they are.
	 */
	@Override
	public void onResponse(JSONObject response, int whichRequest) {
		switch (whichRequest) {
			case GET_MT_PROJECT_DESIGN_PUBLISH:
				if (response.optInt("httpCode") == 200) {
					MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_publish", "底栏首页_发布工程设计_填写资料");
					// Only a new tender clears its draft, so a later visit starts empty; editing
					// never wrote a draft.
					if (TextUtils.isEmpty(id)){
						PreferencesUtils.putString(getApplicationContext(), "designJson", "");
					}
					finish();

					// The success screen is opened after finish() is called on this one, which
					// means back from it does not return to this form.
					startActivity(new Intent(this, MtReleaseSuccessActivity.class).putExtra("intentType", 4).putExtra("tabNum", 1));
				} else {
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
			case GET_DESIGN_UPDATE_DETAIL:
				if (response.optInt("httpCode") == 200) {
					// The data object is read as a flat String map with the same keys as the
					// draft, so setReleaseData can fill the form from either source.
					Map<String, String> params = new Gson().fromJson(response.optJSONObject("data").toString(), new TypeToken<Map<String, String>>() {}.getType());
					setReleaseData(params);
				}else {
					ToastUtils.show(getApplicationContext(), response.optString("msg"));
				}
				break;
		}

	}

	/**
	 * The four step headers only move backward: a header acts only when status is past its step.
	 * Example: at status 3, tapping header 2 sets status to 2, while tapping header 4 does
	 * nothing.
	 */
	@OnClick({R.id.btn_release_next, R.id.txt_engineer_type,R.id.txt_engineer_area, R.id.txt_engineer_content, R.id.txt_engineer_deadline, R.id.txt_engineer_invoice, R.id.rl_release_choose1, R.id.rl_release_choose2, R.id.rl_release_choose3, R.id.rl_release_choose4})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_release_next:
				putStatusData();
				break;
			// The selected entry's code and name are both stored, because step one checks the code
			// while the label shows the name.
			case R.id.txt_engineer_type://工程类型
				MtEngineerTypeDialogFragment engineerTypeDialogFragment = new MtEngineerTypeDialogFragment();
				engineerTypeDialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
					@Override
					public void onClick(View view, MtEngineerTypeBean.DataBean dataBean) {
						projectTypeCode = dataBean.getEngineeringTypeCode();
						projectType = dataBean.getEngineeringTypeName();
						mTxtEngineerType.setText(dataBean.getEngineeringTypeName());
					}
				});
				engineerTypeDialogFragment.show(getSupportFragmentManager(), "engineerType");
				break;
			case R.id.txt_engineer_area://所在区域
				chooseArea();
				break;
			case R.id.txt_engineer_content://发包内容
				MtChoosePackageDialogFragment packageDialogFragment = new MtChoosePackageDialogFragment();
				packageDialogFragment.setChooseResumeListener(new MtChoosePackageDialogFragment.OnItemClickCallback() {
					@Override
					public void onClick(String content) {
						packageContent = content;
						mTxtEngineerContent.setText(packageContent);
					}

				});
				packageDialogFragment.show(getSupportFragmentManager(), "showPackage");
				break;
			case R.id.txt_engineer_deadline://截至时间
				DialogUtils.showDateDialog(ZbDesignReleaseActivity.this, new DatePicker.OnYearMonthDayPickListener() {
					@Override
					public void onDatePicked(String year, String month, String day) {
						// The date is written as year-month-day from the picker's strings;
						// isTrueData1 later parses this text.
						mTxtEngineerDeadline.setText(year + "-" + month + "-" + day);
					}
				});

				break;
			case R.id.txt_engineer_invoice://开发票
				// The five options pair a code with a description, but only the description is
				// kept and sent as taxRequirements.
				List<SelectBean> typeList = new ArrayList<>();
				typeList.add(new SelectBean("0", "无"));
				typeList.add(new SelectBean("1", "普通发票"));
				typeList.add(new SelectBean("2", "增值税普通发票"));
				typeList.add(new SelectBean("3", "增值税专用发票"));
				typeList.add(new SelectBean("4", "收款收据"));
				DialogUtils.showSingleDialog(ZbDesignReleaseActivity.this, typeList, new ListDialog.OnItemClickCallback() {
					@Override
					public void onClick(View view, SelectBean selectBean) {
						taxRequirements = selectBean.getDec();
						mTxtEngineerInvoice.setText(selectBean.getDec());
					}
				});
				break;
			case R.id.rl_release_choose1:
				if (status > 1) {
					status = 1;
					upViewStatus();
				}
				break;
			case R.id.rl_release_choose2:
				if (status > 2) {
					status = 2;
					upViewStatus();
				}
				break;
			case R.id.rl_release_choose3:
				if (status > 3) {
					status = 3;
					upViewStatus();
				}
				break;
			case R.id.rl_release_choose4:
				if (status > 4) {
					status = 4;
					upViewStatus();
				}
				break;
		}
	}


	/**
	 * Each case validates only the current step's fields, then advances the indicator and copies
	 * that step's values into params. The saved draft therefore always covers every step passed so
	 * far, and a failed check leaves status and params unchanged.
	 */
	private void putStatusData(){
		switch (status){
			case 1:
				if (isTrueData1()){
					MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_publish_success", "底栏首页_发布工程设计_发布按钮");
					// status is raised and the view switched before params is filled. This is safe
					// because the values are read from the views, which still hold the user's
					// input after the panel is hidden.
					status++;
					upViewStatus();
					params.put("projectName", mEditEngineerName.getText().toString().trim());
					params.put("projectType", projectType);
					params.put("projectTypeCode", projectTypeCode);
					params.put("contactProvince", contactProvince);
					params.put("contactPcode", contactPcode);
					params.put("contactCity", contactCity);
					params.put("contactCcode", contactCcode);
					params.put("contactArea", contactArea);
					params.put("contactAcode", contactAcode);
					params.put("contactAddress", mEditEngineerAddress.getText().toString().trim());
					params.put("packageContent", packageContent);
					params.put("priceLimit", mEditEngineerBoard.getText().toString().trim());
					params.put("paymentMethod", mEditEngineerPayMethod.getText().toString().trim());
					params.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());
					// Drafts are saved only for new tenders, so an edited tender's data never
					// overwrites the draft.
					if (TextUtils.isEmpty(id)){
						PreferencesUtils.putString(getApplicationContext(), "designJson", new Gson().toJson(params));
					}
				}
				break;
			case 2:
				if (isTrueData2()){
					status++;
					upViewStatus();
					// The time requirement is the only field here stored without trimming, though
					// the check above tests the trimmed text.
					params.put("timeRequirements", mEditEngineerTimeRequire.getText().toString());
					params.put("practiceRequirements", mEditEngineerQualifications.getText().toString().trim());
					params.put("qualificationRequirements", mEditEngineerSincerity.getText().toString().trim());
					params.put("taxRequirements", taxRequirements);
					if (TextUtils.isEmpty(id)){
						PreferencesUtils.putString(getApplicationContext(), "designJson", new Gson().toJson(params));
					}
				}
				break;
			case 3:
				if (isTrueData3()){
					status++;
					upViewStatus();
					params.put("imagePicture", engineeringPirture);
					params.put("engineeringDetails", mEditEngineerDetail.getText().toString().trim());
					if (TextUtils.isEmpty(id)){
						PreferencesUtils.putString(getApplicationContext(), "designJson", new Gson().toJson(params));
					}
				}
				break;
			case 4:
				if (isTrueData4()){
					// For the value 2 the request is sent only after the user confirms; cancelling
					// leaves the form on step four with nothing sent.
					if (isRepublish == 2){//重新发布再次修改
						DialogUtils.showTipDialog("您确定要修改？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
							@Override
							public void onConfirm(View view) {
								requestData();
							}

							@Override
							public void onCancel(View view) {
							}
						});
					}else {
						requestData();
					}

				}
				break;
		}
	}

	/**
	 * Completes params with the step-four contact fields, plus the id when editing, then posts it.
	 * The reply is handled in onResponse under GET_MT_PROJECT_DESIGN_PUBLISH.
	 */
	private void requestData(){
		params.put("contactMan", mEditEngineerContact.getText().toString().trim());
		params.put("contactPhone", mEditEngineerContactStyle.getText().toString().trim());
		if (!TextUtils.isEmpty(id)){
			params.put("id", id);
		}
		// Always sent as a decimal string, "0" when the intent gave no value.
		params.put("isRepublish", "" + isRepublish);
		JsonRequest.doPost(getClass(), "https://www.api-host.example/app-web/mt/projectDesign/publish", GET_MT_PROJECT_DESIGN_PUBLISH, params, this, true);
		// Saved after the post is started. Because the draft is cleared only on a successful
		// reply, a failed publish keeps the complete form for the next visit.
		if (TextUtils.isEmpty(id)){
			PreferencesUtils.putString(getApplicationContext(), "designJson", new Gson().toJson(params));
		}
	}

	/**
	 * The dialog can end at city or at district level. Both callbacks replace all six location
	 * fields, so the level that was not picked never keeps stale values.
	 */
	private void chooseArea() {
		DialogUtils.showAddressDialog(ZbDesignReleaseActivity.this, new ArrayList(), true, new AddressDialog.OnSelectedListener() {
			@Override
			public void onGetCity(String pcode, String province,
								  String ccode, String city) {
				contactProvince = province;
				contactCity = city;
				// The district is cleared so that a district from an earlier choice does not stay
				// paired with the new city.
				contactArea = "";
				contactPcode = pcode;
				contactCcode = ccode;
				contactAcode = "";
				mTxtEngineerArea.setText(province + city);
			}

			@Override
			public void onGetArea(String pcode, String province,
								  String ccode, String city, String acode,
								  String area) {
				contactProvince = province;
				contactCity = city;
				contactArea = area;
				contactPcode = pcode;
				contactCcode = ccode;
				contactAcode = acode;
				mTxtEngineerArea.setText(province + city + area);
			}
		});
	}

	/**
	 * Each case marks every step up to status as active: a filled circle, white number,
	 * accent-coloured label and coloured connectors. Later steps are greyed, only the current
	 * step's panel is shown, and the button reads next on steps 1 to 3 and publish on step 4. A
	 * status outside 1 to 4 changes nothing.
	 */
	private void upViewStatus() {
		switch (status) {
			case 1:
				mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease21.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease22.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease2.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease32.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mLlReleaseShow1.setVisibility(View.VISIBLE);
				mLlReleaseShow2.setVisibility(View.GONE);
				mLlReleaseShow3.setVisibility(View.GONE);
				mLlReleaseShow4.setVisibility(View.GONE);
				mBtnReleaseNext.setText("下一步");
				break;
			case 2:
				mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease21.setBackgroundResource(R.color.color_7c0000);
				mViewRelease22.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease32.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease3.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mLlReleaseShow1.setVisibility(View.GONE);
				mLlReleaseShow2.setVisibility(View.VISIBLE);
				mLlReleaseShow3.setVisibility(View.GONE);
				mLlReleaseShow4.setVisibility(View.GONE);
				mBtnReleaseNext.setText("下一步");
				break;
			case 3:
				mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease21.setBackgroundResource(R.color.color_7c0000);
				mViewRelease22.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease31.setBackgroundResource(R.color.color_7c0000);
				mViewRelease32.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease3.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease41.setBackgroundResource(R.color.color_b6b6b6);
				mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
				mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
				mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
				mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));

				mLlReleaseShow1.setVisibility(View.GONE);
				mLlReleaseShow2.setVisibility(View.GONE);
				mLlReleaseShow3.setVisibility(View.VISIBLE);
				mLlReleaseShow4.setVisibility(View.GONE);
				mBtnReleaseNext.setText("下一步");
				break;
			case 4:
				mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease21.setBackgroundResource(R.color.color_7c0000);
				mViewRelease22.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease31.setBackgroundResource(R.color.color_7c0000);
				mViewRelease32.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease3.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease3.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent3.setTextColor(getResources().getColor(R.color.color_7c0000));

				mViewRelease41.setBackgroundResource(R.color.color_7c0000);
				mViewRelease42.setBackgroundResource(R.color.color_7c0000);
				mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_7c0000);
				mTxtRelease4.setTextColor(getResources().getColor(R.color.white));
				mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_7c0000));

				mLlReleaseShow1.setVisibility(View.GONE);
				mLlReleaseShow2.setVisibility(View.GONE);
				mLlReleaseShow3.setVisibility(View.GONE);
				mLlReleaseShow4.setVisibility(View.VISIBLE);
				mBtnReleaseNext.setText("发布");
				break;

		}
	}

	/**
	 * Stops at the first empty field and shows a toast naming it; only name and phone are
	 * required, and the phone's format is not checked.
	 */
	private boolean isTrueData4() {
		if (TextUtils.isEmpty(mEditEngineerContact.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写联系人姓名 ");
			return false;
		} else if (TextUtils.isEmpty(mEditEngineerContactStyle.getText().toString().trim())){
			ToastUtils.show(getApplicationContext(), "请输入联系人手机号码 ");
			return false;
		}
		return true;
	}

	/**
	 * Relies on the image listener having set the field; the widget itself is not queried here.
	 */
	private boolean isTrueData3() {
		if (TextUtils.isEmpty(engineeringPirture)) {
			ToastUtils.show(getApplicationContext(), "请上传现场图片");
			return false;
		}
		return true;
	}

	/**
	 * The error messages follow the field order on the form. mEditEngineerSincerity is sent as
	 * qualificationRequirements and mEditEngineerQualifications as practiceRequirements.
	 */
	private boolean isTrueData2() {
		if (TextUtils.isEmpty(mEditEngineerTimeRequire.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写设计周期时长");
			return false;
		}else if (TextUtils.isEmpty(mEditEngineerSincerity.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写设计公司资质");
			return false;
		}else if (TextUtils.isEmpty(mEditEngineerQualifications.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写负责人执业资格");
			return false;
		}
		return true;
	}

	/**
	 * Selected values are checked through their backing fields, not their labels. Location is
	 * judged by the province code alone, so a city-level choice with no district passes.
	 */
	private boolean isTrueData1() {
		if (TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写工程名称");
			return false;
		} else if (TextUtils.isEmpty(projectTypeCode)) {
			ToastUtils.show(getApplicationContext(), "请选择工程类型");
			return false;
		} else if (TextUtils.isEmpty(contactPcode)) {
			ToastUtils.show(getApplicationContext(), "请选择工程所在地区 ");
			return false;
		} else if (TextUtils.isEmpty(mEditEngineerAddress.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写工程详细地址 ");
			return false;
		} else if (TextUtils.isEmpty(packageContent)) {
			ToastUtils.show(getApplicationContext(), "请选择发包内容");
			return false;
		} else if (TextUtils.isEmpty(mEditEngineerBoard.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写设计费限价价格");
			return false;
		} else if (TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写付款方式");
			return false;
		} else {
			// When DateUtils.isAfterToday returns true for the deadline text, the step is refused.
			// A ParseException is only printed, so deadline text it cannot parse lets step one
			// pass.
			try {
				if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())){
					ToastUtils.show(getApplicationContext(), "截止时间需大于今天");
					return false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * The page start here and the page end in onPause are logged under the same page name as a
	 * pair.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("满堂-发布工程设计页面");

	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("满堂-发布工程设计页面");
	}

	/**
	 * The form-filling event is logged only when a project name has been entered. The default back
	 * handling then runs and leaves any saved draft in place.
	 */
	@Override
	public void onBackPressed() {
		if (!TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())){
			MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_publish", "底栏首页_发布工程设计_填写资料");
		}
		super.onBackPressed();
	}
}
