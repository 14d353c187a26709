/*
 * Runs a form for publishing, or editing, a request to buy used material, and posts the entered
 * fields to the server. setIntentData must be called before initDatas runs: a non-empty id makes
 * initDatas load the saved record, and setDetailData then fills the form from the reply. Otherwise
 * the contact fields are prefilled from preferences. Clicks open dialogs for region, condition and
 * deadline, and start the category screen, which answers through onActivityResult. The shared
 * fields mProvinceId, checkId and newType collect those choices. The next button runs isTrueData,
 * then getPageData. onResponse tells the replies apart by their task type constant.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.RecoveryMyBuyDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class RecoveryReleaseFragment2 extends BaseCommonFragment {
	@BindView(R.id.txt_recovery2_address)
	TextView                                                     mTxtRecovery2Address;
	@BindView(R.id.edit_recovery2_detail_address)
	EditText                                                     mEditRecovery2DetailAddress;
	@BindView(R.id.edit_recovery2_contact_style)
	EditText                                                     mEditRecovery2ContactStyle;
	@BindView(R.id.edit_recovery2_contact)
	EditText                                                     mEditRecovery2Contact;
	@BindView(R.id.edit_recovery2_title)
	EditText                                                     mEditRecovery2Title;
	@BindView(R.id.edit_recovery2_pay_style)
	EditText                                                     mEditRecovery2PayStyle;
	@BindView(R.id.edit_recovery2_price)
	EditText                                                     mEditRecovery2Price;
	@BindView(R.id.edit_recovery2_num)
	EditText                                                     mEditRecovery2Num;
	@BindView(R.id.edit_recovery2_model)
	EditText                                                     mEditRecovery2Model;
	@BindView(R.id.edit_recovery2_sale_unit)
	EditText                                                     mEditRecovery2SaleUnit;
	@BindView(R.id.txt_engineer_deadline)
	TextView                                                     mTxtEngineerDeadline;
	@BindView(R.id.edit_recovery2_remark)
	EditText                                                     mEditRecovery2Remark;
	@BindView(R.id.edit_recovery2_name)
	EditText                                                     mEditRecovery2Name;
	@BindView(R.id.txt_recovery2_type)
	TextView                                                     mTxtRecovery2Type;
	/**
	 * Province, city and area codes stay null until a region is picked in the address dialog or
	 * loaded by setDetailData; getPageData sends them as they are.
	 */
	private String                                               mProvinceId;
	private String                                               mCityId;
	private String                                               mAreaId;
	private List<AddressBean>                                    mAddressData           = new ArrayList<>();
	/**
	 * Replaced by the list returned from the category screen in onActivityResult; nothing else in
	 * this class reads it.
	 */
	private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData          = new ArrayList<>();
	/**
	 * Id of the chosen category, sent as categoryId. It is empty until the category screen returns
	 * one or setDetailData restores it, and isTrueData rejects it while empty.
	 */
	private String                                               checkId                = "";
	private String                                               checkData              = "";
	/**
	 * Sent as payMethod on every publish; no code in this class assigns it another value.
	 */
	private int                                                  payMethod              = 3;
	/**
	 * Task types passed to JsonRequest.doPost and matched in onResponse to tell the three replies
	 * apart, so each must stay distinct.
	 */
	public static final int                                      GET_UN_PURCHASE_USED_MATERIAL_PUBLISH  = 1; // 发布
	private static final int GET_UN_PURCHASE_USED_MATERIAL_UPDATE_DETAIL  = 2; // 修改详情

	private static final int                                     GET_PROVINCE_LIST      = 101;    //获取省级地址信息接口
	@BindView(R.id.txt_recovery2_new)
	TextView mTxtRecovery2New;
	/**
	 * Condition id from "1" to "5", set by the condition dialog or by setDetailData, and sent as
	 * howOld.
	 */
	private String newType = "";
	/**
	 * Record id from setIntentData; when it is non-empty, initDatas loads that record and
	 * getPageData includes it so the server updates it.
	 */
	private String id = "";
	private int isRepublish = 0;   //2表示修改

	@Override
	public int setLayoutResID() {
		return R.layout.fragment_recovery_release2;
	}

	@Override
	public void initViews(View view) {

	}

	@Override
	public void initDatas() {
		// Fills the deadline with whatever CommonUtils.getOldDate returns for 30; the user can
		// replace it through the date dialog.
		mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));
		if (!TextUtils.isEmpty(id)) {
			getBuyData();
		}else {
			mEditRecovery2Contact.setText(PreferencesUtils.getString(getContext(),"realName",""));
			mEditRecovery2ContactStyle.setText(PreferencesUtils.getString(getContext(),"mobilePhone"));
		}
		// Keeps the price text a well-formed decimal. Each setText here fires this watcher again,
		// so every branch must leave text that the later checks accept.
		mEditRecovery2Price.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 最多保留两位小数
				if (s.toString().contains(".")) {
					// Cuts the text to two decimals, e.g. "12.345": the dot is at index 2, and
					// 6-1-2=3>2, so subSequence(0,5) gives "12.34" and the cursor moves to the
					// end.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						mEditRecovery2Price.setText(s);
						mEditRecovery2Price.setSelection(s.length());
					}
				}
				// substring(0) is the whole trimmed text, so this fires only when the entire entry
				// is ".", turning it into "0." with the cursor after the dot.
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					mEditRecovery2Price.setText(s);
					mEditRecovery2Price.setSelection(2);
				}

				// A leading zero must be followed by a dot, so "05" is cut back to "0" and the
				// cursor is set to 1.
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						mEditRecovery2Price.setText(s.subSequence(0, 1));
						mEditRecovery2Price.setSelection(1);
						return;
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Must run before initDatas, since initDatas reads id to choose between loading a record and
	 * prefilling the contact.
	 */
	public void setIntentData(String id,int isRepublish) {
		this.id = id;
		this.isRepublish = isRepublish;
	}

	@OnClick({R.id.txt_engineer_deadline,R.id.txt_recovery2_type,R.id.txt_recovery2_new, R.id.txt_recovery2_address, R.id.btn_recovery2_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.txt_recovery2_address:
				showAddressDialog();
				break;
			case R.id.txt_recovery2_type:
				// Request code 1 is what onActivityResult checks to read the chosen category.
				startActivityForResult(new Intent(getActivity(), SelectClassifyActivity.class).putExtra("598", 598), 1);
				break;
			case R.id.txt_recovery2_new:
				// The ids "1" to "5" and their labels must match the switch in setDetailData, or
				// restored records show no condition label.
				List<SelectBean> datas = new ArrayList<>();
				datas.add(new SelectBean("1","全新"));
				datas.add(new SelectBean("2","八成新以上"));
				datas.add(new SelectBean("3","六成新以上"));
				datas.add(new SelectBean("4","四成新以上"));
				datas.add(new SelectBean("5","废材"));
				DialogUtils.showSingleDialog(RecoveryReleaseFragment2.this, datas, new ListDialog.OnItemClickCallback() {
					@Override
					public void onClick(View view, SelectBean selectBean) {
						newType = selectBean.getId();
						mTxtRecovery2New.setText(selectBean.getDec());
					}
				});
				break;
			case R.id.txt_engineer_deadline:
				DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
					@Override
					public void onDatePicked(String year, String month, String day) {
						// Joins the picked parts with dashes into the text that getPageData sends
						// as auctionDate and isTrueData checks.
						mTxtEngineerDeadline.setText(year + "-" + month + "-" + day);
					}
				});
				break;
			case R.id.btn_recovery2_next:
				// The login check comes first, then validation. When isRepublish is 2 a confirm
				// dialog stands between validation and the request; cancelling sends nothing.
				if (CommonUtils.checkLogin(getContext())) {
					if (isTrueData()) {
						if (isRepublish == 2) {
							DialogUtils.showTipDialog("您确定要修改？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
								@Override
								public void onConfirm(View view) {
									getPageData();
								}
								@Override
								public void onCancel(View view) {
								}
							});
						}else {
							getPageData();
						}
					}

				}
				break;
			default:
		}
	}

	/**
	 * Asks for the saved record; the reply arrives in onResponse under
	 * GET_UN_PURCHASE_USED_MATERIAL_UPDATE_DETAIL and fills the form.
	 */
	private void getBuyData() {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		JsonRequest.doPost(getClass(), "https://www.recycle-app.example/app-web/um/purchaseUsedMaterial/getPurchaseUsedUpdateDetail", GET_UN_PURCHASE_USED_MATERIAL_UPDATE_DETAIL, params, this, true);
	}

	/**
	 * Builds the publish request from the current form state. With an empty id the record is new;
	 * with an id set and isRepublish passed along, the same endpoint receives the edit.
	 */
	private void getPageData() {
		Map<String, String> params = new HashMap<>();
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		params.put("title", mEditRecovery2Title.getText().toString().trim());
		params.put("productName", mEditRecovery2Name.getText().toString().trim());
		params.put("categoryId", checkId);
		params.put("model", mEditRecovery2Model.getText().toString().trim());
		params.put("qty", mEditRecovery2Num.getText().toString().trim());
		params.put("unit", mEditRecovery2SaleUnit.getText().toString().trim());
		params.put("howOld", newType);
		params.put("limitPrice", mEditRecovery2Price.getText().toString().trim());
		params.put("payMethod", payMethod + "");
		params.put("paymentRemark", mEditRecovery2PayStyle.getText().toString().trim());
		params.put("province", mProvinceId);
		params.put("city", mCityId);
		params.put("area", mAreaId);
		params.put("address", mEditRecovery2DetailAddress.getText().toString().trim());
		params.put("contactMan", mEditRecovery2Contact.getText().toString().trim());
		params.put("contactPhone", mEditRecovery2ContactStyle.getText().toString().trim());
		params.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());
		params.put("remark", mEditRecovery2Remark.getText().toString().trim());
		params.put("isRepublish", isRepublish + "");
		JsonRequest.doPost(getClass(), "https://www.recycle-app.example/app-web/um/purchaseUsedMaterial/publish", GET_UN_PURCHASE_USED_MATERIAL_PUBLISH, params, this, true);
	}

	/**
	 * Checks fields in form order and stops at the first failure, showing its toast and returning
	 * false, so only one message appears per click.
	 */
	public boolean isTrueData() {
		if (TextUtils.isEmpty(mEditRecovery2Title.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入标题");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2Name.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入物品名称");
			return false;
		}
		if (TextUtils.isEmpty(checkId)) {
			ToastUtils.show(getContext(), "请选择物品类别");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2Model.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入型号规格");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2SaleUnit.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入单位");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2Num.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入所需数量");
			return false;
		}
		if (TextUtils.isEmpty(newType)) {
			ToastUtils.show(getContext(), "请选择新旧程度");
			return false;
		}

		if (TextUtils.isEmpty(mEditRecovery2PayStyle.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入付款方式");
			return false;
		}

		// The region fails only when both province and city codes are empty; the area may stay
		// empty, as onGetCity sets it.
		if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId)) {
			ToastUtils.show(getContext(), "请选择到货地区");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2DetailAddress.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入详细地址");
			return false;
		}

		if (TextUtils.isEmpty(mEditRecovery2Contact.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入联系人");
			return false;
		}
		if (TextUtils.isEmpty(mEditRecovery2ContactStyle.getText().toString().trim())) {
			ToastUtils.show(getContext(), "请输入联系方式");
			return false;
		}

		// The deadline is rejected when DateUtils.isAfterToday returns true for its text. If the
		// text cannot be parsed, the exception is only printed and validation still passes.
		try {
			if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
				ToastUtils.show(getContext(), "截止时间需大于今天");
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return true;
	}

	/**
	 * Loads the province list with no parameters; onResponse turns the reply into AddressBean
	 * objects and hands them to setAddressData, which opens the dialog.
	 */
	public void getAddressData() {
		HashMap<String, String> params = new HashMap<>();
		JsonRequest.doPost(getClass(), "https://www.recycle-app.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, true);
	}

	/**
	 * Every branch first checks httpCode 200; any other code shows the server's msg and leaves the
	 * form unchanged.
	 */
	@Override
	public void onResponse(JSONObject response, int taskType) {
		switch (taskType) {
			case GET_UN_PURCHASE_USED_MATERIAL_PUBLISH:
				if (response.optInt("httpCode") == 200) {
					MobclickAgent.onEvent(getActivity(), "um_buy_publish", "底栏首页_发布变废为宝求购_填写资料");
					MobclickAgent.onEvent(getActivity(), "um_buy_success", "底栏首页_发布变废为宝求购_发布按钮");
					response.optString("data");
					// The host activity is finished before the success screen starts, so pressing
					// back from that screen does not return to this form.
					getActivity().finish();
					startActivity(new Intent(getActivity(), RecoveryReleaseSuccessActivity.class).putExtra("intentType",2));
					ToastUtils.show(getContext(), "成功");
				} else {
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
			case GET_UN_PURCHASE_USED_MATERIAL_UPDATE_DETAIL:
				if (response.optInt("httpCode") == 200) {
					// Parses the whole response, not just data, because the bean holds the data
					// wrapper that setDetailData receives.
					RecoveryMyBuyDetailBean bean = new Gson().fromJson(response.toString(), RecoveryMyBuyDetailBean.class);
					setDetailData(bean.getData());
				} else {
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
			case GET_PROVINCE_LIST:
				if (response.optInt("httpCode") == 200) {
					JSONArray data = response.optJSONArray("data");
					List<AddressBean> addressBeans = new ArrayList<>();
					// Each province keeps only its full name and code. A 200 reply without data
					// gives an empty list.
					for (int i = 0; data != null && i < data.length(); i++) {
						JSONObject item = data.optJSONObject(i);
						AddressBean bean = new AddressBean();
						bean.setProvinceFullName(item.optString("provinceFullName"));
						bean.setProvinceCode(item.optString("provinceCode"));
						addressBeans.add(bean);
					}
					setAddressData(addressBeans);
				} else {
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
			default:
		}
	}

	/**
	 * Copies the saved record into the form. Setting the price text runs the price watcher, so a
	 * stored price with more than two decimals is cut.
	 */
	private void setDetailData(RecoveryMyBuyDetailBean.DataBean dataBean) {
		mEditRecovery2Title.setText(dataBean.getTitle());
		mEditRecovery2Name.setText(dataBean.getProductName());
		checkId = dataBean.getCategoryId();
		mTxtRecovery2Type.setText(dataBean.getCategoryName());
		mEditRecovery2Model.setText(dataBean.getModel());
		mEditRecovery2Num.setText(dataBean.getQty());
		mEditRecovery2SaleUnit.setText(dataBean.getUnit());
		// getHowOld is turned into a string so it can match the dialog ids; a value outside "1" to
		// "5" leaves the condition label unchanged but still sets newType.
		newType = dataBean.getHowOld()+"";
		switch (newType) {
			case "1":
				mTxtRecovery2New.setText("全新");
				break;
			case "2":
				mTxtRecovery2New.setText("八成新以上");
				break;
			case "3":
				mTxtRecovery2New.setText("六成新以上");
				break;
			case "4":
				mTxtRecovery2New.setText("四成新以上");
				break;
			case "5":
				mTxtRecovery2New.setText("废材");
				break;
		}
		mEditRecovery2Price.setText(dataBean.getLimitPrice());
		mEditRecovery2PayStyle.setText(dataBean.getPaymentRemark());
		mProvinceId = dataBean.getProvince();
		mCityId = dataBean.getCity();
		mAreaId = dataBean.getArea();
		// Province, city and area names are joined with no separator, as the address dialog
		// callbacks also do.
		mTxtRecovery2Address.setText(dataBean.getProvinceName()+dataBean.getCityName()+dataBean.getAreaName());
		mEditRecovery2DetailAddress.setText(dataBean.getAddress());

		mEditRecovery2Contact.setText(dataBean.getContactMan());
		mEditRecovery2ContactStyle.setText(dataBean.getContactPhone());
		mEditRecovery2Remark.setText(dataBean.getRemark());
	}

	/**
	 * The province list is fetched only when mAddressData is null; otherwise the dialog opens with
	 * the list that is held now.
	 */
	private void showAddressDialog() {
		if (mAddressData == null) {
			getAddressData();
		} else {
			DialogUtils.showAddressDialog(RecoveryReleaseFragment2.this, mAddressData, true, new AddressDialog.OnSelectedListener() {
				@Override
				public void onGetCity(String objectID, String objectName, String objectID_city, String objectName_city) {
					// Choosing only a city clears the area code, so an area from an earlier pick
					// is not sent with the new city.
					mProvinceId = objectID;
					mCityId = objectID_city;
					mAreaId = "";
					mTxtRecovery2Address.setText(objectName + objectName_city);
				}

				@Override
				public void onGetArea(String objectID, String objectName, String objectID_city, String objectName_city, String objectID_area, String objectName_area) {
					mProvinceId = objectID;
					mCityId = objectID_city;
					mAreaId = objectID_area;
					String second = objectName + objectName_city;
					// A null area name is left out of the label instead of being appended as text.
					if (objectName_area != null) {
						second += objectName_area;
					}
					mTxtRecovery2Address.setText(second);
				}
			});
		}
	}

	/**
	 * Stores the fetched list and calls showAddressDialog again; with a non-null list that call
	 * opens the dialog instead of fetching again.
	 */
	public void setAddressData(List<AddressBean> bean) {
		this.mAddressData = bean;
		showAddressDialog();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Matches the request code used to start the category screen. A result without
			// categoryData is ignored and keeps the earlier choice.
			if (requestCode == 1) {
				ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
				if (categoryData == null) {
					return;
				}
				mCategoryData = categoryData;
				checkData = data.getStringExtra("checkData");
				checkId = data.getStringExtra("checkId");
				mTxtRecovery2Type.setText(checkData);
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Logs the fill-in event when the user leaves with a title typed, whether or not the form
		// was published.
		if (!TextUtils.isEmpty(mEditRecovery2Title.getText().toString().trim())) {
			MobclickAgent.onEvent(getActivity(), "um_buy_publish", "底栏首页_发布变废为宝求购_填写资料");
		}
		super.onDestroyView();
	}
}
