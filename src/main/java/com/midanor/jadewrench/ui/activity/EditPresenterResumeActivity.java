/*
 * Activity for editing a resume in one of two modes: personal (title "个人简历" or type "0") or team,
 * chosen from intent extras. The mode decides which input rows are shown and which presenter save
 * call runs. setTitle fills the form from a "bean" extra, or asks the presenter for the resume by
 * id when no bean was passed, which answers through showResumentData. Address fields, certificate
 * image paths, the work type and the experience list are collected from dialogs, gallery uploads
 * and child activities into fields. saveResumentData sends those fields, and a successful save
 * finishes with RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.EditResumePresenter;
import com.midanor.jadewrench.presenter.impl.EditResumePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IEditResumeView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑简历
 */
public class EditPresenterResumeActivity extends BaseActivity implements IEditResumeView {

    /**
     * Request code for WorkExperienceActivityTwo; onActivityResult matches it before reading the
     * "workExperience" extra.
     */
    private static final int ADD_WORK_EXCEPERIENCE2 = 1;
    /**
     * Tags passed with each presenter.uploadImg call to mark certificate slot one, two or three.
     */
    public static final int TYPE1 = 100;
    public static final int TYPE2 = 200;
    public static final int TYPE3 = 300;
    /**
     * Request code for the work type picker (AddCategoryActivityTwo), matched in onActivityResult.
     */
    private static final int WORK_TYPE_CODE = 0;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_resument_name)
    EditText mEdtResumentName;
    @BindView(R.id.tv_work_type)
    TextView mTvWorkType;
    @BindView(R.id.edt_contact_name)
    EditText mEdtContactName;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.tv_work_address)
    TextView mTvWorkAddress;

    @BindView(R.id.edt_credentials_name1)
    EditText mEdtCredentialsName1;
    @BindView(R.id.edt_credentials_name2)
    EditText mEdtCredentialsName2;
    @BindView(R.id.edt_credentials_name3)
    EditText mEdtCredentialsName3;
    @BindView(R.id.img_add_photo1)
    ImageView mImgAddPhoto1;
    @BindView(R.id.img_add_photo2)
    ImageView mImgAddPhoto2;
    @BindView(R.id.img_add_photo3)
    ImageView mImgAddPhoto3;
    @BindView(R.id.edt_team_num)
    EditText mEdtTeamNum;
    @BindView(R.id.edt_come_from)
    EditText mEdtComeFrom;
    @BindView(R.id.ll_team_num)
    LinearLayout mLlTeamNum;
    @BindView(R.id.ll_come_from)
    LinearLayout mLlComeFrom;
    @BindView(R.id.edt_use_own_device)
    EditText mEdtUseOwnDevice;
    @BindView(R.id.tv_expectAddress)
    TextView mTvExpectAddress;
    @BindView(R.id.tv_select_work_experience)
    TextView mSelectWorkExperience;
    @BindView(R.id.ll_use_own)
    LinearLayout mLlUseOwn;
    /**
     * Category list last returned by the picker and handed back to it on each later open; null
     * until the first result, so the first open sends a null extra.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    /**
     * Experience list returned by WorkExperienceActivityTwo and turned into JSON on save; while it
     * is still null, Gson writes the text "null".
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> mWorkExperienceBean;
    private ProgressDialog mProgressDialog;
    /**
     * Starts as an empty string so the mode checks have a value to compare when the "Title" extra
     * is absent.
     */
    private String mPreciewTitle = "";
    /**
     * Province, city and area are what the save call sends, not the address text views; they
     * change only through the bean, showResumentData or setAddressText.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String mHopeProvince;
    private String mHopeCity;
    /**
     * Resume id read from the "id" extra in setTitle; it is passed to every save and to the
     * experience screen.
     */
    private String id = "";
    /**
     * Relative certificate image paths, kept as "" when absent; the display URL is built by
     * prefixing them, but only the bare path is saved.
     */
    private String mImg1 = "";
    private String mImg2 = "";
    private String mImg3 = "";
    private String type = "";
    private EditResumePresenter presenter;
    /**
     * Copy of the latest non-empty experience list returned by the experience screen.
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> mExperienceData;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be bound before setTitle touches them.
        ButterKnife.bind(this);
        mTvTitleRelease.setText("修改简历");
        mTvRight.setText("保存");
        // The presenter must exist before setTitle, which may call getResumentDetail on it.
        presenter = new EditResumePresenterImpl(this, this);
        mExperienceData = new ArrayList<>();
        setTitle();
    }

    private void setTitle() {
        if (getIntent().hasExtra("Title")) {

            mPreciewTitle = getIntent().getStringExtra("Title");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // Copying the bean's addresses into fields lets a save that never opens the address
        // dialogs still send the stored province and city.
        PreviewResumeBean.DataBean bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            provinceName = bean.getProvince();
            cityName = bean.getCity();
            mHopeProvince = bean.getProvinceHope();
            mHopeCity = bean.getCityHope();
        }
        // Either test selects personal mode. For example, Title "" with type "1", or no extras at
        // all, falls through to team mode.
        if (mPreciewTitle.equals("个人简历") || type.equals("0")) {
            //个人简历
            mLlTeamNum.setVisibility(View.GONE);
            mLlComeFrom.setVisibility(View.VISIBLE);
            mLlUseOwn.setVisibility(View.GONE);
            if (bean != null) {
                mEdtResumentName.setText(bean.getName());
                mEdtContactName.setText(bean.getContactName());
                mEdtContactNumber.setText(bean.getContactPhone());
                mEdtComeFrom.setText(bean.getRegister());
                mTvWorkType.setText(bean.getConversantWorkType());
                // Shows province, city and region; only province and city are kept in fields for
                // saving.
                mTvWorkAddress.setText(bean.getProvince() + "," + bean.getCity() + "," + bean.getRegion());
                setPhoto(bean);
            }
        } else {
            //团队简历
            mLlTeamNum.setVisibility(View.VISIBLE);
            mLlComeFrom.setVisibility(View.GONE);
            mLlUseOwn.setVisibility(View.VISIBLE);
            if (bean != null) {
                mEdtResumentName.setText(bean.getName());
                mEdtContactName.setText(bean.getContactName());
                mEdtContactNumber.setText(bean.getContactPhone());
                mEdtTeamNum.setText(bean.getTeamNumber());
                mTvWorkType.setText(bean.getConversantWorkType());
                mTvWorkAddress.setText(bean.getProvince() + "," + bean.getCity() + "," + bean.getRegion());
                mEdtUseOwnDevice.setText(bean.getMachine());
                setPhoto(bean);
            }
        }


        // Assigns id while testing it. With a bean present, no detail request is made and the form
        // relies on the bean alone; setTitle never fills the expected-address text.
        if (TextUtils.isEmpty(id = getIntent().getStringExtra("id"))) {
            ToastUtils.show(this, "id为空");
        } else {
            if (bean == null) {
                presenter.getResumentDetail(id);
            }
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_edit_resume;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_select_work_type, R.id.iv_left, R.id.tv_select_work_address, R.id.tv_right,
            R.id.tv_select_expectAddress, R.id.img_add_photo1, R.id.img_add_photo2,
            R.id.img_add_photo3, R.id.tv_select_work_experience})
    public void onClick(View v) {
        // Dispatches every bound click by view id.
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_select_work_type:
                Intent intent = new Intent(this, AddCategoryActivityTwo.class);
                intent.putExtra("categoryData", mCategoryData);
                intent.putExtra("module", "2");
                // The picked categories come back in onActivityResult under WORK_TYPE_CODE.
                startActivityForResult(intent, WORK_TYPE_CODE);
                break;
            case R.id.tv_select_work_address:
                // Only the province and city names from the dialog are used; the codes are
                // ignored.
                DialogUtils.showAddressDialog(this, null,
                        false, new AddressDialog.OnSelectedListener() {
                            @Override
                            public void onGetCity(String provinceCode, String provice, String cityCode, String city) {
                                setAddressText(provice, city);
                            }
                        });
                break;
            case R.id.tv_select_expectAddress:
                // Same dialog, but the choice updates the hoped-for province and city instead.
                DialogUtils.showAddressDialog(this, null,
                        false, new AddressDialog.OnSelectedListener() {
                            @Override
                            public void onGetCity(String provinceCode, String provice, String cityCode, String city) {
                                setExpectAddressText(provice, city);
                            }
                        });
                break;
            case R.id.tv_right:
                saveResumentData();
                break;
            case R.id.img_add_photo1:
                showPhoto1();
                break;
            case R.id.img_add_photo2:
                showPhoto2();
                break;
            case R.id.img_add_photo3:
                showPhoto3();
                break;
            case R.id.tv_select_work_experience:
                Intent intent2 = new Intent(this, WorkExperienceActivityTwo.class);
                // Passes the current resume id so the experience screen works on this resume.
                intent2.putExtra("id", id);
                startActivityForResult(intent2, ADD_WORK_EXCEPERIENCE2);
                break;
        }
    }

    /**
     * Reads the shared form values, then sends a personal save (type code "0", with origin) or a
     * team save (type code "1", with team size and own-device text). The mode uses the same test
     * as setTitle.
     */
    private void saveResumentData() {

        String conversantName = mEdtContactName.getText().toString().trim();
        String conversantWork = mEdtContactNumber.getText().toString().trim();
        String selectWorkType = mTvWorkType.getText().toString().trim();
        String workAddress = mTvWorkAddress.getText().toString().trim();

        // Serialised once before branching, since both save calls take the same experience JSON.
        String experenceJson = new Gson().toJson(mWorkExperienceBean);

        if (mPreciewTitle.equals("个人简历") || type.equals("0")) {
            String resumeName = mEdtResumentName.getText().toString().trim();
            String comeFrom = mEdtComeFrom.getText().toString().trim();
            String certificateName1 = mEdtCredentialsName1.getText().toString().trim();
            String certificateName2 = mEdtCredentialsName2.getText().toString().trim();
            String certificateName3 = mEdtCredentialsName3.getText().toString().trim();
            presenter.savePresenterResument(this.id, resumeName, "0", conversantName,
                    conversantWork, comeFrom, selectWorkType,
                    provinceName, cityName, areaName, mHopeProvince,
                    mHopeCity, experenceJson, certificateName1,
                    certificateName2, certificateName3,
                    mImg1, mImg2, mImg3);
        } else {
            String resumeName = mEdtResumentName.getText().toString().trim();
            String teamNum = mEdtTeamNum.getText().toString().trim();
            String selfDevice = mEdtUseOwnDevice.getText().toString().trim();
            String certificateName1 = mEdtCredentialsName1.getText().toString().trim();
            String certificateName2 = mEdtCredentialsName2.getText().toString().trim();
            String certificateName3 = mEdtCredentialsName3.getText().toString().trim();
            presenter.saveTeamResument(this.id, resumeName, "1", conversantName, conversantWork,
                    teamNum, selectWorkType, selfDevice,
                    provinceName, cityName, areaName, mHopeProvince,
                    mHopeCity, experenceJson, certificateName1,
                    certificateName2, certificateName3, mImg1, mImg2, mImg3);
        }
    }

    private void showPhoto1() {
        // Opens the single-photo gallery; the first picked file's local path is uploaded under
        // TYPE1, and the stored path changes only when the upload result arrives.
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                // An empty or null pick uploads nothing and leaves the old image.
                if (list != null && list.size() > 0) {
                    String imgUrl = list.get(0).getPhotoPath();
                    presenter.uploadImg(TYPE1, imgUrl);
                }
            }

            @Override
            public void onHanlderFailure(int i, String s) {
                ToastUtils.show(EditPresenterResumeActivity.this, s);
            }
        });
    }

    private void showPhoto2() {
        // Same flow as showPhoto1, but the upload is tagged TYPE2.
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                if (list != null && list.size() > 0) {
                    String imgUrl = list.get(0).getPhotoPath();
                    presenter.uploadImg(TYPE2, imgUrl);
                }
            }

            @Override
            public void onHanlderFailure(int i, String s) {
                ToastUtils.show(EditPresenterResumeActivity.this, s);
            }
        });
    }

    private void showPhoto3() {
        // Same flow as showPhoto1, but the upload is tagged TYPE3.
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {

                if (list != null && list.size() > 0) {
                    String imgUrl = list.get(0).getPhotoPath();
                    presenter.uploadImg(TYPE3, imgUrl);
                }
            }

            @Override
            public void onHanlderFailure(int i, String s) {
                ToastUtils.show(EditPresenterResumeActivity.this, s);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions are needed; a cancelled picker or a missing intent leaves the work
        // type unchanged.
        if (requestCode == WORK_TYPE_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
            // A result without a category list returns early and keeps both the old list and the
            // old text.
            if (categoryData == null) return;
            mCategoryData = categoryData;
            Serializable checkData = data.getSerializableExtra("checkData");
            List<String> checkData1 = (List<String>) checkData;
            // Joins the chosen names with commas, then cuts the last one. For example, ["A","B"]
            // builds "A,B," and substring gives "A,B". An empty or missing selection clears the
            // text.
            StringBuffer buffer = new StringBuffer();
            if (checkData1 != null && checkData1.size() > 0) {
                for (int i = 0; i < checkData1.size(); i++) {
                    buffer.append(checkData1.get(i) + ",");
                }
                String substring = buffer.substring(0, buffer.length() - 1);
                mTvWorkType.setText(substring);
            } else {
                mTvWorkType.setText(null);
            }
        }

        // The returned list is stored even when empty, so an empty list becomes what save sends.
        // Only a non-empty list updates the label and mExperienceData.
        if (requestCode == ADD_WORK_EXCEPERIENCE2 && resultCode == RESULT_OK) {
            if (data != null) {
                mWorkExperienceBean = (List<WorkExperienceBean.DataBean.ResultListBean>) data.getSerializableExtra("workExperience");
                if (mWorkExperienceBean.size() > 0) {
                    mSelectWorkExperience.setText("已添加/修改");
                    mExperienceData.clear();
                    mExperienceData.addAll(mWorkExperienceBean);
                }
            }
        }
    }

    @Override
    public void showSaveSuccess() {
        ToastUtils.show(this, "保存成功");
        // Tells the starting activity the save went through before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showResumentData(PreviewResumeBean.DataBean bean, PreviewResumeBean upEngineerBean) {

        // These fields are what saveResumentData sends, not the text views. When the form is
        // filled only from an intent bean, setTitle sets them from that bean.
        // areaName is never assigned in this class.
        provinceName = bean.getProvince();
        cityName = bean.getCity();
        mHopeProvince = bean.getProvinceHope();
        mHopeCity = bean.getCityHope();

        if (mPreciewTitle.equals("个人简历") || type.equals("0")) {
            //个人简历
            mEdtResumentName.setText(bean.getName());
            mEdtContactName.setText(bean.getContactName());
            mEdtContactNumber.setText(bean.getContactPhone());
            mEdtComeFrom.setText(bean.getRegister());
            mTvWorkType.setText(bean.getConversantWorkType());
            mTvWorkAddress.setText(bean.getProvince() + "," + bean.getCity());
            mTvExpectAddress.setText(bean.getProvinceHope() + "," + bean.getCityHope());
            setPhoto(bean);

            // Only personal mode marks existing experience; mWorkExperienceBean stays null until
            // the experience screen returns a list.
            List<PreviewResumeBean.DataBean.UserResumeExperienceBean> userResumeExperience = bean.getUserResumeExperience();
            if (userResumeExperience != null && userResumeExperience.size() > 0) {
                mSelectWorkExperience.setText("已添加/修改");
            }
        } else {
            //团队简历
            mEdtResumentName.setText(bean.getName());
            mEdtContactName.setText(bean.getContactName());
            mEdtContactNumber.setText(bean.getContactPhone());
            mEdtTeamNum.setText(bean.getTeamNumber());
            mTvWorkType.setText(bean.getConversantWorkType());
            mTvWorkAddress.setText(bean.getProvince() + "," + bean.getCity());
            mEdtUseOwnDevice.setText(bean.getMachine());
            mTvExpectAddress.setText(bean.getProvinceHope() + "," + bean.getCityHope());
            setPhoto(bean);
        }

    }

    /**
     * Fills the three certificate names and images. A null or empty path becomes "" so save never
     * sends null, and only non-empty paths are loaded into their image views.
     */
    private void setPhoto(PreviewResumeBean.DataBean bean) {
        mEdtCredentialsName1.setText(bean.getCertificatesName1());
        mEdtCredentialsName2.setText(bean.getCertificatesName2());
        mEdtCredentialsName3.setText(bean.getCertificatesName3());
        mImg1 = bean.getCertificatesImage1();
        mImg2 = bean.getCertificatesImage2();
        mImg3 = bean.getCertificatesImage3();
        if (TextUtils.isEmpty(mImg1)) {
            mImg1 = "";
        } else {
            Glide.with(this).load("https://images.example/static-web/" + mImg1).into(mImgAddPhoto1);
        }
        if (TextUtils.isEmpty(mImg2)) {
            mImg2 = "";
        } else {
            Glide.with(this).load("https://images.example/static-web/" + mImg2).into(mImgAddPhoto2);
        }
        if (TextUtils.isEmpty(mImg3)) {
            mImg3 = "";
        } else {
            Glide.with(this).load("https://images.example/static-web/" + mImg3).into(mImgAddPhoto3);
        }
    }

    /**
     * Created on first use and reused by later uploads.
     */
    @Override
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在上传");
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * Upload result for slot one; stores the returned path for saving and shows the image from the
     * prefixed URL.
     */
    @Override
    public void setPhotoPath(String imgUrl) {
        GlideImageLoader.loadImage(this, mImgAddPhoto1, "https://images.example/static-web/" + imgUrl);
        mImg1 = imgUrl;
    }

    /**
     * Same as setPhotoPath, for slot two.
     */
    @Override
    public void setPhotoPath2(String imgUrl) {
        GlideImageLoader.loadImage(this, mImgAddPhoto2, "https://images.example/static-web/" + imgUrl);
        mImg2 = imgUrl;
    }

    /**
     * Same as setPhotoPath, for slot three.
     */
    @Override
    public void setPhotoPath3(String imgUrl) {
        GlideImageLoader.loadImage(this, mImgAddPhoto3, "https://images.example/static-web/" + imgUrl);
        mImg3 = imgUrl;
    }

    /**
     * Updates the fields that save sends and the visible work address together.
     */
    private void setAddressText(String provice, String city) {
        provinceName = provice;
        cityName = city;
        mTvWorkAddress.setText(provice + "," + city);
    }

    /**
     * Updates the hoped-for province and city that save sends, along with their text.
     */
    private void setExpectAddressText(String provice, String city) {
        mHopeProvince = provice;
        mHopeCity = city;
        mTvExpectAddress.setText(provice + "," + city);
    }

}
