/*
 * Collects a company's verification details (name, code, legal representative's name and ID
 * number, region, street address, business scope and four images) and posts them to the server.
 * initData reads the "status" extra, requests any existing record and locks or relabels the form
 * to match. onResponse routes each JSON reply by request code: the saved record fills the form, a
 * successful submit returns RESULT_OK and finishes, and a province list opens the region picker.
 * Tapping an image asks for camera permission; the AndPermission callbacks open a single-image
 * gallery, and uploadImage stores the returned server path in the matching url field, which
 * getPageData later submits.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.VerifyCompanyBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyCompanyActivity extends BaseCommonActivity {

	/**
	 * Request codes passed to JsonRequest.doPost and handed back to onResponse to tell the replies
	 * apart.
	 */
	public final static int GET_AU_ENTERPRISE_INFO = 1;
	public final static int GET_AU_ENTERPRISE_SUBMIT = 2;
	private static final int GET_PROVINCE_LIST = 3;

	private static final int REQUEST_PHOTO = 10;
	private static final int REQUEST_PHOTO2 = 11;
	private static final int REQUEST_PHOTO3 = 12;
	private static final int REQUEST_PHOTO4 = 13;

	@BindView(R.id.edit_company_name)
	EditText mEditCompanyName;
	@BindView(R.id.edit_company_code)
	EditText mEditCompanyCode;
	@BindView(R.id.edit_company_corporate_name)
	EditText mEditCompanyCorporateName;
	@BindView(R.id.edit_company_corporate_cardNo)
	EditText mEditCompanyCorporateCardNo;
	@BindView(R.id.txt_company_area)
	TextView mTxtCompanyArea;
	@BindView(R.id.edit_company_address)
	EditText mEditCompanyAddress;
	@BindView(R.id.edit_company_manage)
	EditText mEditCompanyManage;
	@BindView(R.id.img_company_card_face)
	ImageView mImgCompanyCardFace;
	@BindView(R.id.img_company_card_back)
	ImageView mImgCompanyCardBack;
	@BindView(R.id.img_company_card_business)
	ImageView mImgCompanyCardBusiness;
	@BindView(R.id.img_company_card_other)
	ImageView mImgCompanyCardOther;
	@BindView(R.id.btn_verify_commit)
	Button mBtnVerifyCommit;
	private ProgressDialog mProgressDialog;
	/**
	 * Server-relative image paths: empty until an upload succeeds or setDetailData loads a saved
	 * record, and sent as-is on submit; the static host prefix is added only for display.
	 */
	private String urlCardFace = "";
	private String urlCardBack = "";
	private String urlCardBusiness = "";
	private String urlCardOther = "";
	/**
	 * Province list for the region dialog; it starts as an empty list, and a successful province
	 * response replaces it.
	 */
	private List<AddressBean> mAddressData = new ArrayList<>();
	/**
	 * The names drive validation and the region label, while the ids are what getPageData submits.
	 */
	private String mProvinceName = "";
	private String mCityName = "";
	private String mAreaName = "";
	private String mProvinceId = "";
	private String mCityId = "";
	private String mAreaId = "";
	private String status = "";

	@Override
	public int setLayoutResID() {
		return R.layout.activity_verify_company;
	}

	@Override
	public void initData() {
		// Status values handled: "0" locks the form with a disabled grey "审核中" button, "1" locks
		// it and hides the button, "2" leaves it editable and relabels the button "重新提交", and "3"
		// locks it with a disabled grey "拒绝" button. Any other value requests nothing and leaves
		// an empty, editable form.
		status = getIntent().getStringExtra("status");
		setTitle("企业认证");
		switch (status) {
			case "0":
				getDetailData();
				mEditCompanyName.setEnabled(false);
				mEditCompanyCode.setEnabled(false);
				mEditCompanyCorporateName.setEnabled(false);
				mEditCompanyCorporateCardNo.setEnabled(false);
				mTxtCompanyArea.setEnabled(false);
				mEditCompanyAddress.setEnabled(false);
				mEditCompanyManage.setEnabled(false);
				mImgCompanyCardFace.setClickable(false);
				mImgCompanyCardBack.setClickable(false);
				mImgCompanyCardBusiness.setClickable(false);
				mImgCompanyCardOther.setClickable(false);
				mBtnVerifyCommit.setText("审核中");
				mBtnVerifyCommit.setBackgroundResource(R.drawable.bg_radio_dedede);
				mBtnVerifyCommit.setEnabled(false);
				break;
			case "1":
				getDetailData();
				mEditCompanyName.setEnabled(false);
				mEditCompanyCode.setEnabled(false);
				mEditCompanyCorporateName.setEnabled(false);
				mEditCompanyCorporateCardNo.setEnabled(false);
				mTxtCompanyArea.setEnabled(false);
				mEditCompanyAddress.setEnabled(false);
				mEditCompanyManage.setEnabled(false);
				mImgCompanyCardFace.setClickable(false);
				mImgCompanyCardBack.setClickable(false);
				mImgCompanyCardBusiness.setClickable(false);
				mImgCompanyCardOther.setClickable(false);
				mBtnVerifyCommit.setVisibility(View.GONE);
				break;
			case "2":
				getDetailData();
				mBtnVerifyCommit.setText("重新提交");
				break;
			case "3":
				getDetailData();
				mEditCompanyName.setEnabled(false);
				mEditCompanyCode.setEnabled(false);
				mEditCompanyCorporateName.setEnabled(false);
				mEditCompanyCorporateCardNo.setEnabled(false);
				mTxtCompanyArea.setEnabled(false);
				mEditCompanyAddress.setEnabled(false);
				mEditCompanyManage.setEnabled(false);
				mImgCompanyCardFace.setClickable(false);
				mImgCompanyCardBack.setClickable(false);
				mImgCompanyCardBusiness.setClickable(false);
				mImgCompanyCardOther.setClickable(false);
				mBtnVerifyCommit.setText("拒绝");
				mBtnVerifyCommit.setBackgroundResource(R.drawable.bg_radio_dedede);
				mBtnVerifyCommit.setEnabled(false);
				break;
		}
	}

	@OnClick({R.id.btn_verify_commit, R.id.txt_company_area, R.id.img_company_card_face, R.id.img_company_card_back, R.id.img_company_card_business, R.id.img_company_card_other})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_verify_commit:
				// Submission goes ahead only when isTrueData passes; each failed check has already
				// shown its own toast.
				if (isTrueData()) {
					getPageData();
				}
				break;
			case R.id.txt_company_area:
				showAddressDialog();
				break;
			case R.id.img_company_card_face:
				// requestPermission belongs to the base class; the matching @PermissionYes or
				// @PermissionNo method below runs with the same request code.
				requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
				break;
			case R.id.img_company_card_back:
				requestPermission(REQUEST_PHOTO2, Manifest.permission.CAMERA);
				break;
			case R.id.img_company_card_business:
				requestPermission(REQUEST_PHOTO3, Manifest.permission.CAMERA);
				break;
			case R.id.img_company_card_other:
				requestPermission(REQUEST_PHOTO4, Manifest.permission.CAMERA);
				break;
		}
	}

	/**
	 * 请求详细数据
	 */
	private void getDetailData() {
		// The request sends no parameters; the reply arrives in onResponse under
		// GET_AU_ENTERPRISE_INFO.
		HashMap<String, String> map = new HashMap<>();
		JsonRequest.doPost(this.getClass(),
				"https://www.app.example/app-web/au/authentication/enterpriseInfo",
				GET_AU_ENTERPRISE_INFO,
				map,
				this,
				true);
	}

	/**
	 * 显示详细数据
	 */
	private void setDetailData(VerifyCompanyBean.DataBean data) {
		mEditCompanyName.setText(data.getEnterpriseName());
		mEditCompanyCode.setText(data.getEnterpriseCode());
		mEditCompanyCorporateName.setText(data.getRealName());
		mEditCompanyCorporateCardNo.setText(data.getIdCardNum());
		// Both ids and names are copied, so a form resubmitted under status "2" still sends the
		// saved region without the user picking it again.
		mProvinceId = data.getProvince();
		mCityId = data.getCity();
		mAreaId = data.getRegion();
		mProvinceName = data.getProvinceName();
		mCityName = data.getCityName();
		mAreaName = data.getRegionName();
		// The three names are joined with no separator, unlike the comma onGetCity uses.
		mTxtCompanyArea.setText(data.getProvinceName() + data.getCityName() + data.getRegionName());
		mEditCompanyAddress.setText(data.getAddress());
		mEditCompanyManage.setText(data.getBusinessScope());

		// Each stored relative path is also kept in its url field, so a resubmission that skips
		// re-uploading still sends the saved image.
		urlCardFace = data.getIdCardPositive();
		GlideImageLoader.loadImage(BaseApplication.getContext(),
				mImgCompanyCardFace,
				"https://www.app.example/static-web/" + data.getIdCardPositive());
		urlCardBack = data.getIdCardRebellion();
		GlideImageLoader.loadImage(BaseApplication.getContext(),
				mImgCompanyCardBack,
				"https://www.app.example/static-web/" + data.getIdCardRebellion());
		urlCardBusiness = data.getBusinessLicence();
		GlideImageLoader.loadImage(BaseApplication.getContext(),
				mImgCompanyCardBusiness,
				"https://www.app.example/static-web/" + data.getBusinessLicence());
		urlCardOther = data.getAptitude();
		GlideImageLoader.loadImage(BaseApplication.getContext(),
				mImgCompanyCardOther,
				"https://www.app.example/static-web/" + data.getAptitude());
	}

	/**
	 * 提交认证信息
	 */
	private void getPageData() {
		Map<String, String> map = new HashMap<>();
		map.put("enterpriseName", mEditCompanyName.getText().toString().trim());
		map.put("enterpriseCode", mEditCompanyCode.getText().toString().trim());
		map.put("realName", mEditCompanyCorporateName.getText().toString().trim());
		map.put("idCardNum", mEditCompanyCorporateCardNo.getText().toString().trim());
		// mAreaId can be empty here when only a city was picked, because onGetCity clears it.
		map.put("province", mProvinceId);
		map.put("city", mCityId);
		map.put("region", mAreaId);
		map.put("address", mEditCompanyAddress.getText().toString().trim());
		map.put("businessScope", mEditCompanyManage.getText().toString().trim());
		// urlCardOther may still be empty, since isTrueData does not require the fourth image;
		// business scope is likewise sent even when blank.
		map.put("idCardPositive", urlCardFace);
		map.put("idCardRebellion", urlCardBack);
		map.put("businessLicence", urlCardBusiness);
		map.put("aptitude", urlCardOther);
		JsonRequest.doPost(this.getClass(),
				"https://www.app.example/app-web/au/authentication/enterpriseSubmit",
				GET_AU_ENTERPRISE_SUBMIT,
				map,
				this,
				true);
	}

	/**
	 * 验证数据的正确性
	 */
	private boolean isTrueData() {
		// Checks run in order and stop at the first failure, so only one toast appears per tap.
		if (TextUtils.isEmpty(mEditCompanyName.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写企业名称");
			return false;
		} else if (TextUtils.isEmpty(mEditCompanyCode.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写机构代码");
			return false;
		} else if (TextUtils.isEmpty(mEditCompanyCorporateName.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写真实姓名");
			return false;
		} else if (TextUtils.isEmpty(mEditCompanyCorporateCardNo.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写身份证号码");
			return false;
		} else if (TextUtils.isEmpty(mProvinceName) && TextUtils.isEmpty(mCityName)) {
			ToastUtils.show(getApplicationContext(), "请选择注册地址");
			return false;
		} else if (TextUtils.isEmpty(mEditCompanyAddress.getText().toString().trim())) {
			ToastUtils.show(getApplicationContext(), "请填写详细地址");
			return false;
		} else if (TextUtils.isEmpty(urlCardFace)) {
			ToastUtils.show(getApplicationContext(), "请上传法人身份证正面");
			return false;
		} else if (TextUtils.isEmpty(urlCardBack)) {
			ToastUtils.show(getApplicationContext(), "请上传法人身份证反面");
			return false;
		} else if (TextUtils.isEmpty(urlCardBusiness)) {
			ToastUtils.show(getApplicationContext(), "请上传营业执照");
			return false;
		}
		// Business scope and the fourth image are not required.
		return true;
	}

	/**
	 * 显示地址
	 */
	private void showAddressDialog() {
		// When the list is null it fetches provinces first; onResponse then stores the list and
		// calls this method again to open the dialog.
		if (mAddressData == null) {
			getAddressData();
		} else {
			DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
				@Override
				public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
					mProvinceName = provinceName;
					mCityName = cityName;
					// Clearing the area keeps a district from an earlier selection from being
					// submitted with the new city.
					mAreaName = "";
					mProvinceId = provinceId;
					mCityId = cityId;
					mAreaId = "";
					mTxtCompanyArea.setText(provinceName + "," + cityName);
				}

				@Override
				public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
					mProvinceName = provinceName;
					mCityName = cityName;
					mProvinceId = provinceId;
					mCityId = cityId;
					mAreaId = areaId;
					String name = provinceName + cityName;
					// With a null areaName the label shows only province and city, and mAreaName
					// keeps whatever value it had before, although mAreaId is still replaced.
					if (areaName != null) {
						mAreaName = areaName;
						name += areaName;
					}
					mTxtCompanyArea.setText(name);
				}
			});
		}
	}

	/**
	 * 请求地址数据
	 */
	public void getAddressData() {
		HashMap<String, String> map = new HashMap<String, String>();
		JsonRequest.doPost(this.getClass(),
				"https://www.app.example/app-web/common/address/Province/list",
				GET_PROVINCE_LIST,
				map,
				this,
				true);
	}

	@Override
	public void onResponse(JSONObject object, int requestCode) {
		switch (requestCode) {
			case GET_AU_ENTERPRISE_INFO:
				// Success is read from the "httpCode" field in the JSON body, not from the HTTP
				// status; any other value shows the server's "msg".
				if (object.optInt("httpCode") == 200) {
					VerifyCompanyBean mBean = new Gson().fromJson(object.toString(),
							VerifyCompanyBean.class);
					setDetailData(mBean.getData());
				} else {
					ToastUtils.show(getApplicationContext(), object.optString("msg"));
				}
				break;
			case GET_AU_ENTERPRISE_SUBMIT:
				if (object.optInt("httpCode") == 200) {
					// RESULT_OK tells the launching screen that the submission was accepted before
					// this screen closes.
					setResult(RESULT_OK);
					finish();
				} else {
					ToastUtils.show(getApplicationContext(), object.optString("msg"));
				}
				break;
			case GET_PROVINCE_LIST:
				if (object.optInt("httpCode") == 200) {
					JSONArray mArrData = object.optJSONArray("data");
					List<AddressBean> mListData = new ArrayList<AddressBean>();
					// Only provinceFullName and provinceCode are copied into each AddressBean;
					// other fields of each entry are ignored.
					for (int i = 0; i < mArrData.length(); i++) {
						JSONObject mJsonBean = mArrData.optJSONObject(i);
						AddressBean mBean = new AddressBean();
						mBean.setProvinceFullName(mJsonBean.optString("provinceFullName"));
						mBean.setProvinceCode(mJsonBean.optString("provinceCode"));
						mListData.add(mBean);
					}
					mAddressData = mListData;
					// Reopening the dialog now that the list is filled continues the tap that
					// triggered the fetch.
					showAddressDialog();
				} else {
					ToastUtils.show(getApplicationContext(), object.optString("msg"));
				}
				break;
		}
	}

	@PermissionYes(REQUEST_PHOTO)
	private void showPhotoPage(List<String> permissions) {
		// The 0 passed here comes back as requestCode in the callback, which ignores it and uses
		// the captured REQUEST_PHOTO constant instead.
		GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
			@Override
			public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
				// Only the first picked photo is used; an empty or null result does nothing and
				// shows no dialog.
				if (list != null && list.size() > 0) {
					String path = list.get(0).getPhotoPath();
					// The progress dialog opens before the upload starts, and every branch of
					// uploadImage's callbacks closes it.
					showProgressDialog();
					uploadImage(REQUEST_PHOTO, path);
				}
			}

			@Override
			public void onHanlderFailure(int requestCode, String errorMsg) {
				ToastUtils.show(getApplicationContext(), errorMsg);
			}
		});
	}

	@PermissionYes(REQUEST_PHOTO2)
	private void showPhotoPage2(List<String> permissions) {
		// Same flow as showPhotoPage, but the result fills the back ID-card image.
		GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
			@Override
			public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
				if (list != null && list.size() > 0) {
					String path = list.get(0).getPhotoPath();
					showProgressDialog();
					uploadImage(REQUEST_PHOTO2, path);
				}
			}

			@Override
			public void onHanlderFailure(int requestCode, String errorMsg) {
				ToastUtils.show(getApplicationContext(), errorMsg);
			}
		});
	}

	@PermissionYes(REQUEST_PHOTO3)
	private void showPhotoPage3(List<String> permissions) {
		// Same flow as showPhotoPage, but the result fills the business-licence image.
		GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
			@Override
			public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
				if (list != null && list.size() > 0) {
					String path = list.get(0).getPhotoPath();
					showProgressDialog();
					uploadImage(REQUEST_PHOTO3, path);
				}
			}

			@Override
			public void onHanlderFailure(int requestCode, String errorMsg) {
				ToastUtils.show(getApplicationContext(), errorMsg);
			}
		});
	}

	@PermissionYes(REQUEST_PHOTO4)
	private void showPhotoPage4(List<String> permissions) {
		// Same flow as showPhotoPage, but the result fills the fourth image, which submission does
		// not require.
		GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
			@Override
			public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
				if (list != null && list.size() > 0) {
					String path = list.get(0).getPhotoPath();
					showProgressDialog();
					uploadImage(REQUEST_PHOTO4, path);
				}
			}

			@Override
			public void onHanlderFailure(int requestCode, String errorMsg) {
				ToastUtils.show(getApplicationContext(), errorMsg);
			}
		});
	}

	/**
	 * Uploads the file at path as multipart, tagged with uploadType "enterpriseAuthentication",
	 * and places the first returned path into the slot chosen by type. enqueue runs the call
	 * asynchronously, and on Android Retrofit delivers the callback on the main thread, so the
	 * views can be updated there directly.
	 */
	public void uploadImage(final int type, String path) {
		Map<String, String> params = new ArrayMap<>();
		params.put("uploadType", "enterpriseAuthentication");
		List<MultipartBody.Part> files = NetworkUtils.fileToMultipartBody(new File(path), params);
		Call<ImageBean> upload = NetworkUtils.getUploadFileApi().upload(files);
		upload.enqueue(new retrofit2.Callback<ImageBean>() {
			@Override
			public void onResponse(Call<ImageBean> call,
								   Response<ImageBean> response) {
				ImageBean body = response.body();
				// The body is null when the response is not successful, so that case and an empty
				// image list both end in the "上传失败" toast.
				List<String> mListImage = body == null ? null : body.getImage();
				if (mListImage == null || mListImage.isEmpty()) {
					dismissProgressDialog();
					ToastUtils.show(BaseApplication.getContext(), "上传失败");
					return;
				}
				// Only the first returned path is kept; an unknown type changes no field but still
				// closes the dialog below.
				switch (type) {
					case REQUEST_PHOTO:
						urlCardFace = mListImage.get(0);
						GlideImageLoader.loadImage(BaseApplication.getContext(),
								mImgCompanyCardFace,
								"https://www.app.example/static-web/" + urlCardFace);
						break;
					case REQUEST_PHOTO2:
						urlCardBack = mListImage.get(0);
						GlideImageLoader.loadImage(BaseApplication.getContext(),
								mImgCompanyCardBack,
								"https://www.app.example/static-web/" + urlCardBack);
						break;
					case REQUEST_PHOTO3:
						urlCardBusiness = mListImage.get(0);
						GlideImageLoader.loadImage(BaseApplication.getContext(),
								mImgCompanyCardBusiness,
								"https://www.app.example/static-web/" + urlCardBusiness);
						break;
					case REQUEST_PHOTO4:
						urlCardOther = mListImage.get(0);
						GlideImageLoader.loadImage(BaseApplication.getContext(),
								mImgCompanyCardOther,
								"https://www.app.example/static-web/" + urlCardOther);
						break;
				}
				dismissProgressDialog();
			}

			@Override
			public void onFailure(Call<ImageBean> call, Throwable t) {
				dismissProgressDialog();
				ToastUtils.show(BaseApplication.getContext(), "网络请求超时");
			}
		});
	}

	@PermissionNo(REQUEST_PHOTO)
	private void showPhotoNo(List<String> permissions) {
		// A plain denial does nothing. Only when the camera is permanently denied does a dialog
		// offer to open the app's permission settings, using request code 300.
		if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
			AndPermission.defaultSettingDialog(this, 300)
					.setMessage("没有拍照权限，请开启拍照权限")
					.show();
		}
	}

	@PermissionNo(REQUEST_PHOTO2)
	private void showPhotoNo2(List<String> permissions) {
		// Same handling as showPhotoNo, for the back ID-card image.
		if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
			AndPermission.defaultSettingDialog(this, 300)
					.setMessage("没有拍照权限，请开启拍照权限")
					.show();
		}
	}

	@PermissionNo(REQUEST_PHOTO3)
	private void showPhotoNo3(List<String> permissions) {
		// Same handling as showPhotoNo, for the business-licence image.
		if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
			AndPermission.defaultSettingDialog(this, 300)
					.setMessage("没有拍照权限，请开启拍照权限")
					.show();
		}
	}

	@PermissionNo(REQUEST_PHOTO4)
	private void showPhotoNo4(List<String> permissions) {
		// Same handling as showPhotoNo, for the fourth image.
		if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
			AndPermission.defaultSettingDialog(this, 300)
					.setMessage("没有拍照权限，请开启拍照权限")
					.show();
		}
	}

	/**
	 * Safe to call when no dialog exists or it is already hidden; it acts only on the most
	 * recently created dialog.
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void showProgressDialog() {
		// A new dialog is built on every call and replaces the field's reference, so
		// dismissProgressDialog reaches only the latest one.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("正在上传");
		mProgressDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closing the dialog when the screen is destroyed, for example mid-upload, stops the
		// dialog window from outliving its activity.
		dismissProgressDialog();
	}

}
