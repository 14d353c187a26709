/*
 * Collects a team resume form and hands it to the presenter for saving. Work type and work
 * experience come back from child activities through onActivityResult. The address comes from a
 * dialog callback, and each photo slot gets its path when the presenter calls one of the
 * setPhotoPath methods after an upload. These fields hold the chosen values until the save click
 * reads them, along with the edit fields' trimmed text, into one saveNewTeamResument call. A
 * successful save sets RESULT_OK and closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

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
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * New team resume: the team-only form of BuildPersonResumeActivity ("title" "team"), on the same
 * layout. It saves through BuildMyPersonResumePresenter.saveNewTeamResument.
 */
public class BuildTeamResumeActivity extends BaseActivity implements ISetUpNewMyPersonResumeView {

    TextView mTvTitle;
    TextView mIvRight;
    TextView mTvWorkType;
    EditText mEdtTeamNum;
    EditText mEdtContactName;
    EditText mEdtContactNumber;
    EditText mEdtOwn;
    TextView mTvWorkAddress;
    EditText mEdtCredentialsName1;
    EditText mEdtCredentialsName2;
    EditText mEdtCredentialsName3;
    ImageView mImgAddPhoto1;
    ImageView mImgAddPhoto2;
    ImageView mImgAddPhoto3;
    TextView mSelectWorkExperience;

    /**
     * Request codes that onActivityResult uses to tell the work-type picker's result from the
     * work-experience result, so the two values must stay distinct.
     */
    private static final int WORK_TYPE_CODE = 0;
    private static final int ADD_WORK_EXCEPERIENCE = 1;
    /**
     * Slot tags passed to presenter.uploadImg, as in BuildPersonResumeActivity.
     */
    private static final int TYPE1 = 100;
    private static final int TYPE2 = 200;
    private static final int TYPE3 = 300;

    /**
     * Created in initViews, so every click and callback that calls it relies on initViews having
     * run first.
     */
    private BuildMyPersonResumePresenter presenter;
    private ProgressDialog mProgressDialog;
    /**
     * Last selection returned by AddCategoryActivityTwo; it is null until the first pick and is
     * sent back as "categoryData" so the picker reopens with the previous state.
     */
    private ArrayList<CategoryListBean> mCategoryData;
    private List<WorkExperienceBean.DataBean.ResultListBean> mExperienceData = new ArrayList<>();
    /**
     * Paths reported back after upload for the three photo slots; each stays an empty string until
     * its upload succeeds, and save sends them as they are.
     */
    private String mImg1 = "";
    private String mImg2 = "";
    private String mImg3 = "";
    /**
     * Filled only by the address dialog callback; save sends empty strings if no address was
     * chosen.
     */
    private String provinceName = "";
    private String cityName = "";
    /**
     * JSON of mExperienceData, built once in onActivityResult so save can send it as a string; it
     * is empty until the experience screen returns.
     */
    private String projects = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_setup_new_person_resume;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The activity is passed as the view, so the presenter reports back through setPhotoPath,
        // showSaveSuccess and the progress methods below.
        presenter = new BuildMyPersonResumePresenterImpl1(this, this);
        mTvTitle.setText("新建团队简历");
        mIvRight.setText("保存");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.img_add_photo1:
                pickPhoto(TYPE1);
                break;
            case R.id.img_add_photo2:
                pickPhoto(TYPE2);
                break;
            case R.id.img_add_photo3:
                pickPhoto(TYPE3);
                break;
            case R.id.tv_select_work_type:
                startActivityForResult(new Intent(this, AddCategoryActivityTwo.class)
                        .putExtra("categoryData", mCategoryData)
                        .putExtra("module", "2"), WORK_TYPE_CODE);
                break;
            case R.id.tv_select_work_address:
                // The dialog writes the chosen names into the fields, not the ids; the label shows
                // them joined by a comma, e.g. "P,C".
                DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                        BuildTeamResumeActivity.this.provinceName = provinceName;
                        BuildTeamResumeActivity.this.cityName = cityName;
                        mTvWorkAddress.setText(provinceName + "," + cityName);
                    }
                });
                break;
            case R.id.tv_select_work_experience:
                startActivityForResult(new Intent(this, WorkExperienceActivity.class)
                        .putExtra("ExperienceData", (Serializable) mExperienceData), ADD_WORK_EXCEPERIENCE);
                break;
            case R.id.tv_right:
                // The fixed "1" and the empty strings fill presenter parameters that this form
                // does not collect. Unlike the other fields, the own field's text is sent
                // untrimmed.
                presenter.saveNewTeamResument("1", "", mTvWorkType.getText().toString().trim(),
                        mEdtTeamNum.getText().toString().trim(), mEdtContactName.getText().toString().trim(),
                        mEdtContactNumber.getText().toString().trim(), provinceName, cityName, "", "", "",
                        mEdtOwn.getText().toString(), projects,
                        mEdtCredentialsName1.getText().toString().trim(), mEdtCredentialsName2.getText().toString().trim(),
                        mEdtCredentialsName3.getText().toString().trim(), mImg1, mImg2, mImg3);
                break;
        }
    }

    /**
     * Opens a single-choice gallery and uploads every returned photo under the given slot tag, so
     * the presenter can tell which slot it is for. On failure, the library's message is shown as a
     * toast.
     */
    private void pickPhoto(final int type) {
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (PhotoInfo info : resultList) {
                    presenter.uploadImg(type, info.getPhotoPath());
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(BuildTeamResumeActivity.this, errorMsg);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns early and leaves the earlier selections and labels
        // as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == WORK_TYPE_CODE) {
            // The whole category list is kept for the next launch, while only the checked names
            // are shown, joined by commas. For example, ["A","B"] shows "A,B", and a missing list
            // clears the label.
            mCategoryData = data.getParcelableArrayListExtra("categoryData");
            List<String> checkData = (List<String>) data.getSerializableExtra("checkData");
            mTvWorkType.setText(checkData != null ? TextUtils.join(",", checkData) : null);
        } else if (requestCode == ADD_WORK_EXCEPERIENCE) {
            mExperienceData = (List<WorkExperienceBean.DataBean.ResultListBean>) data.getSerializableExtra("workExperience");
            // The label switches between the added and the please-add text by list size, so an
            // emptied list shows the prompt again.
            projects = new Gson().toJson(mExperienceData);
            mSelectWorkExperience.setText(mExperienceData.size() > 0 ? "已添加/修改" : "请添加");
        }
    }

    @Override
    public void setPhotoPath(String path) {
        // The bare path is what save sends; only the image view gets it under the fixed base
        // address.
        mImg1 = path;
        GlideImageLoader.loadImage(this, mImgAddPhoto1, "https://www.static-host.example/static-web/" + path);
    }

    @Override
    public void setPhotoPath2(String path) {
        mImg2 = path;
        GlideImageLoader.loadImage(this, mImgAddPhoto2, "https://www.static-host.example/static-web/" + path);
    }

    @Override
    public void setPhotoPath3(String path) {
        mImg3 = path;
        GlideImageLoader.loadImage(this, mImgAddPhoto3, "https://www.static-host.example/static-web/" + path);
    }

    @Override
    public void showAddressDialog(List<AddressBean> beanList) {
    }

    @Override
    public void showSaveSuccess() {
        ToastUtils.show(this, "保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Created once on first use and reused for later uploads.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在上传");
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // The isShowing check makes a call with no dialog, or with one already closed, do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
