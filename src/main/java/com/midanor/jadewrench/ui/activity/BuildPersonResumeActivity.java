/*
 * Builds a new resume, either personal or team, and hands it to the presenter to save. The "title"
 * extra read in initData picks the form: "presenter" gives the personal layout, and any other
 * value gives the team layout. Text fields are typed directly. Work type and work experience come
 * back from child activities through onActivityResult. Addresses come from dialog callbacks. Each
 * of up to three credential photos is picked after a camera-permission grant and uploaded through
 * the presenter. The presenter calls back into setPhotoPath, setPhotoPath2 and setPhotoPath3, the
 * progress-dialog methods and showSaveSuccess, and saveNewResument sends the gathered fields in
 * one call.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.BuildMyPersonResumePresenter;
import com.midanor.jadewrench.presenter.impl.BuildMyPersonResumePresenterImpl1;
import com.midanor.jadewrench.ui.activity.interfaces.ISetUpNewMyPersonResumeView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ExpectAddressDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置新的简历
 */
public class BuildPersonResumeActivity extends BaseActivity implements ISetUpNewMyPersonResumeView {

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.img_add_photo1)
    ImageView mImgAddPhoto1;
    @BindView(R.id.iv_delete1)
    ImageView mIvDelete1;
    @BindView(R.id.img_add_photo2)
    ImageView mImgAddPhoto2;
    @BindView(R.id.iv_delete2)
    ImageView mIvDelete2;
    @BindView(R.id.img_add_photo3)
    ImageView mImgAddPhoto3;
    @BindView(R.id.iv_delete3)
    ImageView mIvDelete3;
    @BindView(R.id.tv_work_type)
    TextView mTvWorkType;
    @BindView(R.id.tv_expectAddress)
    TextView mTvExpectAddress;
    @BindView(R.id.tv_work_address)
    TextView mTvWorkAddress;
    @BindView(R.id.tv_right)
    TextView mIvRight;
    @BindView(R.id.tv_select_work_experience)
    TextView mSelectWorkExperience;
    @BindView(R.id.edt_come_from)
    EditText mEdtComeFrom;
    @BindView(R.id.edt_resument_name)
    EditText mEdtResumentName;
    @BindView(R.id.edt_contact_name)
    EditText mEdtContactName;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.edt_credentials_name1)
    EditText mEdtCredentialsName1;
    @BindView(R.id.edt_credentials_name2)
    EditText mEdtCredentialsName2;
    @BindView(R.id.edt_credentials_name3)
    EditText mEdtCredentialsName3;
    @BindView(R.id.edt_team_num)
    EditText mEdtTeamNum;
    @BindView(R.id.ll_come_from)
    LinearLayout mLlComeFrom;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.edt_own)
    EditText mEdtUseOwn;
    @BindView(R.id.ll_team_num)
    LinearLayout mLlTeamNum;
    /**
     * Created in initViews before any click can reach it. It uploads photos, saves resumes and
     * reports back through the ISetUpNewMyPersonResumeView methods below.
     */
    private BuildMyPersonResumePresenter presenter;
    /**
     * 上传图片相关
     */
    private ProgressDialog mProgressDialog;
    private static final int REQUEST_PHOTO1 = 100;
    private static final int REQUEST_PHOTO2 = 101;
    private static final int REQUEST_PHOTO3 = 102;
    /**
     * Slot tags passed with each presenter.uploadImg call so every upload is marked as slot 1, 2
     * or 3.
     */
    private static final int TYPE1 = 100;
    private static final int TYPE2 = 200;
    private static final int TYPE3 = 300;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int WORK_TYPE_CODE = 0;
    private static final int ADD_WORK_EXCEPERIENCE = 1;
    /**
     * Server path of each slot's uploaded photo. An empty string means no photo. Only the
     * setPhotoPath methods assign these, and save sends them as they are.
     */
    private String mImg1 = "";
    private String mImg2 = "";
    private String mImg3 = "";
    /**
     * The last category list returned by AddCategoryActivityTwo. It is passed back on the next
     * open and is null before the first result.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    private List<AddressBean> mAddressData;
    /**
     * Expected province and city. They stay null until the expect-address dialog reports a choice,
     * and are then sent unchanged on save.
     */
    private String mHopeProvince;
    private String mHopeCity;
    /**
     * Read in initData and saveNewResument: "presenter" means a personal resume, and anything else
     * means a team resume.
     */
    private String titleTag;
    /**
     * Copy of the latest experience list, handed to WorkExperienceActivity so it opens with the
     * current entries.
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> mExperienceData;
    /**
     * Work address from the address dialog. It is null until chosen, and areaName is always reset
     * to "" on selection.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * The raw list last returned by WorkExperienceActivity. It is serialized to JSON in
     * saveNewResument.
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> workExperienceBean;
    /**
     * Stays "" until an experience list has been returned. After that it keeps the JSON of the
     * latest list.
     */
    String projects="";//工作经验

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new BuildMyPersonResumePresenterImpl1(this, this);
        mExperienceData = new ArrayList<>();
        mTvTitle.setText("新建简历");
        mIvRight.setText("保存");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must supply a "title" extra. Without it getStringExtra returns null and the
        // equals call below throws.
        titleTag = intent.getStringExtra("title");
        // The personal form shows the "come from" row and hides device and team size. The team
        // form does the reverse.
        if (titleTag.equals("presenter")) {
            mLlDevice.setVisibility(View.GONE);
            mLlTeamNum.setVisibility(View.GONE);
            mLlComeFrom.setVisibility(View.VISIBLE);
        } else {
            mLlDevice.setVisibility(View.VISIBLE);
            mLlTeamNum.setVisibility(View.VISIBLE);
            mLlComeFrom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        // Clamps the team size to the range 1 to 500 while the user types.
        mEdtTeamNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The listener is removed before setText, because setText would fire
                    // afterTextChanged again and recurse. Each branch re-adds it before leaving.
                    mEdtTeamNum.removeTextChangedListener(this);
                    int number = CommonUtils.str2Int(s.toString());
                    // Worked case: typing 0 gives a number below 1, so the field becomes "1".
                    // Typing 750 exceeds 500, so it becomes "500".
                    if (number < 1) {
                        mEdtTeamNum.setText("1");
                        mEdtTeamNum.setSelection(mEdtTeamNum.length());
                        mEdtTeamNum.addTextChangedListener(this);
                        return;
                    } else if (number > 500) {
                        mEdtTeamNum.setText("500");
                        mEdtTeamNum.setSelection(mEdtTeamNum.length());
                        mEdtTeamNum.addTextChangedListener(this);
                        return;
                    }
                    // Even an in-range value is written back as the integer's text. This
                    // normalizes input such as leading zeros to the parsed number's plain form.
                    mEdtTeamNum.setText(number + "");
                    // Replacing the text resets the cursor, so it is moved back to the end.
                    mEdtTeamNum.setSelection(mEdtTeamNum.length());
                    mEdtTeamNum.addTextChangedListener(this);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.img_add_photo1, R.id.iv_delete1, R.id.img_add_photo2, R.id.iv_delete2, R.id.img_add_photo3, R.id.iv_delete3, R.id.tv_select_work_type, R.id.tv_select_expectAddress, R.id.tv_select_work_address, R.id.tv_right, R.id.tv_select_work_experience})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.img_add_photo1:
                // 拍照添加工作证照片
                showPhoto1();
                break;
            case R.id.iv_delete1:
                // A delete button passes an empty path. This restores the placeholder, hides the
                // button and clears the stored path for that slot.
                setPhotoPath("");
                break;
            case R.id.img_add_photo2:
                showPhoto2();
                break;
            case R.id.iv_delete2:
                setPhotoPath2("");
                break;
            case R.id.img_add_photo3:
                showPhoto3();
                break;
            case R.id.iv_delete3:
                setPhotoPath3("");
                break;
            case R.id.tv_select_work_type:
                // 选择工作类型(工种)
                Intent intent = new Intent(BuildPersonResumeActivity.this, AddCategoryActivityTwo.class);
                // Passes the previous selection (null on first open) so the picker starts from it.
                // The result returns under WORK_TYPE_CODE.
                intent.putExtra("categoryData", mCategoryData);
                intent.putExtra("module", "2");
                startActivityForResult(intent, WORK_TYPE_CODE);
                break;
            case R.id.tv_select_expectAddress:
                // 选择期望工作地址
                ExpectAddressDialog addressDialog1 = new ExpectAddressDialog();
                addressDialog1.setGetArea(false);
                addressDialog1.show(getSupportFragmentManager(), "addressDialog");
                // The listener only stores and displays the chosen province and city through
                // setExpectAddressText.
                addressDialog1.setOnSelectedListener(new ExpectAddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String ProvinceId, String provinceName, String cityId, String cityName) {
                        setExpectAddressText(provinceName, cityName);
                    }
                });
                break;
            case R.id.tv_select_work_address:
                // 选择工作地址
                DialogUtils.showAddressDialog(BuildPersonResumeActivity.this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                        setAddressText(provinceName, cityName);
                    }
                });
                break;
            case R.id.tv_select_work_experience:
                // 选择工作经历
                Intent intent2 = new Intent(BuildPersonResumeActivity.this, WorkExperienceActivity.class);
                // mExperienceData is the ArrayList created in initViews, so the Serializable cast
                // holds.
                intent2.putExtra("ExperienceData", (Serializable) mExperienceData);
                startActivityForResult(intent2, ADD_WORK_EXCEPERIENCE);
                break;
            case R.id.tv_right:
                // 保存
                if (CommonUtils.avoidRapidAction(2000)) {
                    saveNewResument();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存新简历
     */
    private void saveNewResument() {
        // No field is checked here. Empty strings and unset null addresses are passed to the
        // presenter as they are, so any validation happens there.
        String name = mEdtContactName.getText().toString().trim();//姓名
        String phone = mEdtContactNumber.getText().toString().trim();//联系电话
        String typeOfWork = mTvWorkType.getText().toString().trim();//个人工种
        // When no experience list has come back, projects keeps its earlier value: "" or the JSON
        // of a prior list.
        if (workExperienceBean != null) {
            projects = new Gson().toJson(workExperienceBean);
        }
        if (titleTag.equals("presenter")) {
            //个人简历
            String resumeName = mEdtResumentName.getText().toString().trim();//简历名称
            String formOfWork = mEdtComeFrom.getText().toString().trim();//来自该企业
            String licenseCard1 = mEdtCredentialsName1.getText().toString().trim();//证件名称1
            String licenseCard2 = mEdtCredentialsName2.getText().toString().trim();//证件名称2
            String licenseCard3 = mEdtCredentialsName3.getText().toString().trim();//证件名称3
            // The leading "0" marks a personal resume. The team call below uses "1" and adds team
            // size and device.
            presenter.saveNewPresenterResument("0", resumeName, typeOfWork, name, phone, formOfWork, provinceName, cityName, areaName,  mHopeProvince, mHopeCity, projects, licenseCard1, licenseCard2, licenseCard3, mImg1, mImg2, mImg3);
        } else {
            //团队简历
            String resumeName = mEdtResumentName.getText().toString().trim();//简历名称
            String teamSize = mEdtTeamNum.getText().toString().trim();//团队人数
            // Unlike the other fields, the device text is sent without trimming.
            String device = mEdtUseOwn.getText().toString();//使用设备
            String licenseCard1 = mEdtCredentialsName1.getText().toString().trim();//证件名称1
            String licenseCard2 = mEdtCredentialsName2.getText().toString().trim();//证件名称2
            String licenseCard3 = mEdtCredentialsName3.getText().toString().trim();//证件名称3
            presenter.saveNewTeamResument("1", resumeName, typeOfWork, teamSize, name, phone, provinceName, cityName, areaName, mHopeProvince, mHopeCity, device, projects, licenseCard1, licenseCard2, licenseCard3, mImg1, mImg2, mImg3);
        }
    }

    private void toggleEnableSaveBtn() {
        mIvRight.setEnabled(false);
    }


    /**
     * 第三个添加证件照
     */
    private void showPhoto3() {
        // The grant arrives at showPhotoPage3 and a denial at showPhotoNo3, both matched by
        // REQUEST_PHOTO3.
        requestPermission(REQUEST_PHOTO3, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO3)
    private void showPhotoPage3(List<String> grantedPermission) {
        // Opens the GalleryFinal single-picture picker. Each path it returns is uploaded and
        // tagged TYPE3.
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (int i = 0; i < resultList.size(); i++) {
                    // This local is only handed to the upload. The field mImg3 changes only
                    // through setPhotoPath3.
                    String mImg3 = resultList.get(i).getPhotoPath();
                    presenter.uploadImg(TYPE3, mImg3);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // A picker failure only shows the library's error message, and the slot stays as
                // it was.
                ToastUtils.show(BuildPersonResumeActivity.this, errorMsg);
            }
        });
    }

    @PermissionNo(REQUEST_PHOTO1)
    private void showPhotoNo1(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(BuildPersonResumeActivity.this, TYPE3)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @PermissionNo(REQUEST_PHOTO2)
    private void showPhotoNo2(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(BuildPersonResumeActivity.this, TYPE3)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @PermissionNo(REQUEST_PHOTO3)
    private void showPhotoNo3(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(BuildPersonResumeActivity.this, TYPE3)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }


    /**
     * 第二个添加证件照
     */
    private void showPhoto2() {
        // The result is routed to showPhotoPage2 or showPhotoNo2 by REQUEST_PHOTO2.
        requestPermission(REQUEST_PHOTO2, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO2)
    private void showPhotoPage2(List<String> grantedPermission) {
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (int i = 0; i < resultList.size(); i++) {
                    String mImg2 = resultList.get(i).getPhotoPath();
                    presenter.uploadImg(TYPE2, mImg2);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(BuildPersonResumeActivity.this, errorMsg);
            }
        });
    }


    /**
     * 第一个添加证件照
     */
    private void showPhoto1() {
        // The result is routed to showPhotoPage1 or showPhotoNo1 by REQUEST_PHOTO1.
        requestPermission(REQUEST_PHOTO1, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO1)
    private void showPhotoPage1(List<String> grantedPermission) {
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (int i = 0; i < resultList.size(); i++) {
                    String mImg1 = resultList.get(i).getPhotoPath();
                    presenter.uploadImg(TYPE1, mImg1);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(BuildPersonResumeActivity.this, errorMsg);
            }
        });
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_setup_new_person_resume;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WORK_TYPE_CODE && resultCode == RESULT_OK && data != null) {
            //工种
            ArrayList<CategoryListBean> listBeanList = data.getParcelableArrayListExtra("categoryData");
            // A result without "categoryData" is ignored, which leaves the previous selection and
            // text untouched.
            if (listBeanList == null) {
                return;
            }
            mCategoryData = listBeanList;

            List<String> checkData = (List<String>) data.getSerializableExtra("checkData");
            StringBuffer mSelectWorkType = new StringBuffer();
            if (checkData != null && checkData.size() > 0) {
                for (int i = 0; i < checkData.size(); i++) {
                    // Each name is appended with a comma and the last comma is then cut off. For
                    // example, ["A","B"] builds "A,B," and is shown as "A,B".
                    mSelectWorkType.append(checkData.get(i) + ",");
                }
                String workType = mSelectWorkType.substring(0, mSelectWorkType.length() - 1);
                mTvWorkType.setText(workType);
            } else {
                // An empty or missing checked list clears the work-type text.
                mTvWorkType.setText(null);
            }
        }
        if (requestCode == ADD_WORK_EXCEPERIENCE && resultCode == RESULT_OK && data != null) {
            // WorkExperienceActivity must return the "workExperience" extra on RESULT_OK, because
            // size() is called on it without a null check.
            workExperienceBean = (List<WorkExperienceBean.DataBean.ResultListBean>) data.getSerializableExtra("workExperience");
            if (workExperienceBean.size() > 0) {
                mSelectWorkExperience.setText("已添加/修改");
                // The elements are copied into mExperienceData, so the next open of
                // WorkExperienceActivity starts from this result.
                mExperienceData.clear();
                mExperienceData.addAll(workExperienceBean);
            } else {
                mExperienceData.clear();
                mSelectWorkExperience.setText("请添加");
            }
        }
        // The superclass still gets every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes with RESULT_OK even when nothing was saved. The key event
        // is consumed here and does not reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showSaveSuccess() {
        ToastUtils.show(this, "保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built once and reused on later uploads.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在上传");
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses only a dialog that exists and is showing, so a dismiss without a prior show
        // does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps a still-open dialog from outliving the activity's window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setPhotoPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            GlideImageLoader.loadImage(this, mImgAddPhoto1, "https://www.static-host.example/static-web/" +  path);
            mIvDelete1.setVisibility(View.VISIBLE);
        } else {
            // Glide.clear cancels any pending load, so a late download cannot overwrite the
            // placeholder.
            Glide.clear(mImgAddPhoto1);
            mImgAddPhoto1.setImageResource(R.drawable.ic_photo_show_add);
            mIvDelete1.setVisibility(View.GONE);
        }
        mImg1 = path;
    }

    @Override
    public void setPhotoPath2(String path) {
        if (!TextUtils.isEmpty(path)) {
            GlideImageLoader.loadImage(this, mImgAddPhoto2, "https://www.static-host.example/static-web/" + path);
            mIvDelete2.setVisibility(View.VISIBLE);
        } else {
            Glide.clear(mImgAddPhoto2);
            mImgAddPhoto2.setImageResource(R.drawable.ic_photo_show_add);
            mIvDelete2.setVisibility(View.GONE);
        }
        mImg2 = path;
    }

    @Override
    public void setPhotoPath3(String path) {
        if (!TextUtils.isEmpty(path)) {
            GlideImageLoader.loadImage(this, mImgAddPhoto3, "https://www.static-host.example/static-web/" + path);
            mIvDelete3.setVisibility(View.VISIBLE);
        } else {
            Glide.clear(mImgAddPhoto3);
            mImgAddPhoto3.setImageResource(R.drawable.ic_photo_show_add);
            mIvDelete3.setVisibility(View.GONE);
        }
        mImg3 = path;
    }

    @Override
    public void showAddressDialog(List<AddressBean> addressData) {
        mAddressData = addressData;
        AddressBean addressBean = new AddressBean();
        addressBean.setName("不限");
        mAddressData.add(0, addressBean);
    }

    /**
     * Shown as "province,city". For example, A and B display as "A,B".
     */
    private void setAddressText(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        areaName = "";
        mTvWorkAddress.setText(provinceName + "," + cityName);
    }

    private void setExpectAddressText(String province, String city) {
        mHopeProvince = province;
        mHopeCity = city;
        // If either part is "不限", only the province is shown. For example, ("不限","不限") shows "不限",
        // while A and B show "AB" with no separator.
        if (province.equals("不限") || city.equals("不限")) {
            mTvExpectAddress.setText(province);
        } else {
            mTvExpectAddress.setText(province + city);
        }
    }

}
