/*
 * Drives the real-name verification form: it loads saved details through the presenter, lets the
 * user pick an address and photograph both sides of an ID card, then submits the form. The
 * presenter does the work and calls back into the view methods here: showPageData, setAddressData,
 * setIdentifyImage1/2, finishPage and the progress dialog methods. Those callbacks write the
 * shared state (mId, the three address names and the two image paths). Submit reads that state
 * when it builds mParamBean, so whatever the callbacks stored last is what gets sent. The "status"
 * extra decides whether the details are loaded and whether the form is locked.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.RealNameModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.RealNameDetailBean;
import com.midanor.jadewrench.presenter.RealNamePresenter;
import com.midanor.jadewrench.presenter.impl.RealNamePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRealNameView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

public class RealNameActivity extends BaseActivity implements IRealNameView {

    /**
     * Side codes passed to uploadIdentifyImage: 0 for the face slot shown in mCamera1, 1 for the
     * back slot shown in mCamera2.
     */
    public static final int TYPE_IDENTIFY_1 = 0;
    public static final int TYPE_IDENTIFY_2 = 1;

    private static final int REQUEST_PHOTO = 100;
    private static final int REQUEST_PHOTO2 = 101;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_real_name)
    EditText mEdtRealName;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.edt_id_card)
    EditText mEdtIdCard;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.img_id_card_face)
    ImageView mImgIdCardFace;
    @BindView(R.id.img_id_card_back)
    ImageView mImgIdCardBack;
    @BindView(R.id.img_camera1)
    ImageView mCamera1;
    @BindView(R.id.img_camera2)
    ImageView mCamera2;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    /**
     * Created in initViews. initData and onClick both call it, so it has to exist before either
     * one runs.
     */
    private RealNamePresenter presenter;
    /**
     * Relative image paths. The host prefix is added only when an image is displayed, so these
     * stay relative when they are submitted.
     */
    private String identityUrl1;
    private String identityUrl2;
    private RealNameDetailBean.DataBean dataBean;
    private RealNameModel.ParamBean mParamBean;
    /**
     * Address parts sent on submit. areaName is set to "" instead of staying null whenever no area
     * is chosen.
     */
    private String provinceName, cityName, areaName;
    private ProgressDialog mProgressDialog;
    /**
     * Record id sent with the submission. It stays "" unless showPageData supplies one.
     */
    private String mId = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("实名认证");
        presenter = new RealNamePresenterImpl(this, this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is loaded and the form keeps its default state.
        if (intent == null) {
            return;
        }
        // Without a "status" extra nothing is loaded and the form starts empty and editable.
        if (intent.hasExtra("status")) {
            String status = intent.getStringExtra("status");
            // Status "1" locks every input, turns the submit button into a grey disabled label,
            // then loads the saved details. Status "4" neither loads nor locks. Any other value
            // loads the details and leaves the form editable.
            if ("4".equals(status) || "1".equals(status)) {
                if ("1".equals(status)) {
                    mEdtRealName.setEnabled(false);
                    mRbFemale.setEnabled(false);
                    mRbMan.setEnabled(false);
                    mEdtIdCard.setEnabled(false);
                    mTvAddress.setClickable(false);
                    mCamera1.setClickable(false);
                    mCamera2.setClickable(false);
                    mImgIdCardFace.setClickable(false);
                    mImgIdCardBack.setClickable(false);
                    mBtnSubmit.setClickable(false);
                    mBtnSubmit.setText("认证成功");
                    mBtnSubmit.setTextColor(getResources().getColor(R.color.white));
                    mBtnSubmit.setBackgroundResource(R.drawable.bg_radio_grey5);
                    mBtnSubmit.setEnabled(false);
                    mTvSelectAddress.setEnabled(false);
                    presenter.getPageData();
                }
            } else {
                presenter.getPageData();
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_real_name;
    }


    @OnClick({R.id.iv_left, R.id.btn_submit, R.id.img_camera1, R.id.img_camera2,
            R.id.img_id_card_back, R.id.img_id_card_face,R.id.rb_man,R.id.rb_female,R.id.tv_select_address})
    public void onClick(View view) {
        // rb_man and rb_female are routed here but match no case, so tapping them triggers no
        // action in this method.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // mParamBean is rebuilt from the current inputs just before submitting, so it
                // reflects the latest text and the most recent address and image callbacks.
                getPageData();
                presenter.submitData(mParamBean);
                break;
            case R.id.img_camera1:
            case R.id.img_id_card_face:
                openCamera1();
                break;
            case R.id.img_camera2:
            case R.id.img_id_card_back:
                openCamera2();
                break;
            case R.id.tv_select_address:
                presenter.getAddressData();
                break;
        }
    }

    /**
     * Takes a snapshot of the form. The name and ID number are trimmed (for example "  Li  "
     * becomes "Li") and combined with the stored mId, address names and image paths.
     */
    private void getPageData() {
        String name = mEdtRealName.getText().toString().trim();
        String idCardNum = mEdtIdCard.getText().toString().trim();
        mParamBean = new RealNameModel.ParamBean(mId, name, idCardNum, provinceName, cityName,
                areaName, identityUrl1, identityUrl2);
    }

    /**
     * Uses REQUEST_PHOTO2, so a granted permission leads to showPhotoPage2 and the back slot.
     */
    private void openCamera2() {
        requestPermission(REQUEST_PHOTO2, Manifest.permission.CAMERA);
    }

    private void openCamera1() {
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    /**
     * AndPermission calls this when the REQUEST_PHOTO request is granted. It opens a single-pick
     * gallery and uploads the chosen photo as the face side.
     */
    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> permissions) {
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // A null or empty result does nothing. Only the first photo is used.
                if (resultList != null && resultList.size() > 0) {
                    String path = resultList.get(0).getPhotoPath();
                    presenter.uploadIdentifyImage(TYPE_IDENTIFY_1, path);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // A gallery failure shows its message as a toast; the stored paths are not
                // changed.
                ToastUtils.show(RealNameActivity.this, errorMsg);
            }
        });
    }

    /**
     * Same as showPhotoPage, but the photo is uploaded as the back side (TYPE_IDENTIFY_2).
     */
    @PermissionYes(REQUEST_PHOTO2)
    private void showPhotoPage2(List<String> permissions) {
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(this), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (resultList != null && resultList.size() > 0) {
                    String path = resultList.get(0).getPhotoPath();
                    presenter.uploadIdentifyImage(TYPE_IDENTIFY_2, path);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(RealNameActivity.this, errorMsg);
            }
        });
    }

    /**
     * The settings dialog appears only when the permission is permanently denied. An ordinary
     * denial returns without telling the user anything.
     */
    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            AndPermission.defaultSettingDialog(this, 300).setMessage("没有拍照权限，请开启拍照权限").show();
        }
    }

    @PermissionNo(REQUEST_PHOTO2)
    private void showPhotoNo2(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            AndPermission.defaultSettingDialog(this, 300).setMessage("没有拍照权限，请开启拍照权限").show();
        }
    }

    /**
     * The dialog is created on first use and then reused, so repeated uploads never stack several
     * dialogs.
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
        // The null and isShowing checks let this run when nothing is showing, which is the normal
        // case in onDestroy.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void finishPage() {
        // Returns RESULT_OK to an activity that started this one for a result, then closes this
        // screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Copies the loaded details into the fields and inputs. The address is shown comma-joined:
     * with province "P", city "C" and an empty region, the text reads "P,C" and areaName becomes
     * "", so a later submit sends "" instead of null.
     */
    @Override
    public void showPageData(RealNameDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        this.mId = dataBean.getId();
        mEdtRealName.setText(dataBean.getRealName());
        mEdtIdCard.setText(dataBean.getIdCardNum());
        provinceName = dataBean.getProvinceName();
        cityName = dataBean.getCityName();
        areaName = dataBean.getRegion();
        if (TextUtils.isEmpty(areaName)) {
            areaName = "";
            mTvAddress.setText(provinceName + "," + cityName);
        } else {
            mTvAddress.setText(provinceName + "," + cityName + "," + areaName);
        }
        identityUrl1 = dataBean.getIdCardPositive();
        identityUrl2 = dataBean.getIdCardRebellion();
        // Each ID image is loaded only when its path is non-empty; otherwise the view keeps its
        // current image.
        if (!TextUtils.isEmpty(identityUrl1)) {
            GlideImageLoader.loadImage(this, mCamera1, "https://www.static-host.example/static-web/" + identityUrl1);
        }
        if (!TextUtils.isEmpty(identityUrl2)) {
            GlideImageLoader.loadImage(this, mCamera2, "https://www.static-host.example/static-web/" + identityUrl2);
        }
    }

    /**
     * Shows the address picker. The user can stop at a city (onGetCity) or go on to choose an area
     * (onGetArea). Either path stores the names for the next submit and updates the visible text.
     */
    @Override
    public void setAddressData(List<AddressBean> list) {
        DialogUtils.showAddressDialog(this, list, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceId, String provinceText, String cityId, String cityText) {
                getAddressData(provinceText, cityText);
                setAddressText(provinceText, cityText);
            }

            @Override
            public void onGetArea(String provinceId, String provinceText, String cityId, String cityText, String areaId, String areaText) {
                getAddressData(provinceText, cityText, areaText);
                setAddressText(provinceText, cityText, areaText);
            }
        });
    }

    /**
     * Stores a city-level choice. The area is reset to "" so that an area from an earlier pick is
     * not sent.
     */
    private void getAddressData(String provinceText, String cityText) {
        provinceName = provinceText;
        cityName = cityText;
        areaName = "";
    }

    /**
     * Stores a full province, city and area choice, replacing all three names.
     */
    private void getAddressData(String provinceText, String cityText, String areaText) {
        provinceName = provinceText;
        cityName = cityText;
        areaName = areaText;
    }

    /**
     * Shows the image at imagePath, with the host prefix, in the face slot, and keeps the relative
     * path for the next submit.
     */
    @Override
    public void setIdentifyImage1(String imagePath) {
        GlideImageLoader.loadImage(this, mCamera1, "https://www.static-host.example/static-web/" + imagePath);
        this.identityUrl1 = imagePath;
    }

    /**
     * Same as setIdentifyImage1, but for the back slot and identityUrl2.
     */
    @Override
    public void setIdentifyImage2(String imagePath) {
        GlideImageLoader.loadImage(this, mCamera2, "https://www.static-host.example/static-web/" + imagePath);
        this.identityUrl2 = imagePath;
    }

    /**
     * Gives the same comma-joined format that showPageData uses, so a picked address and a loaded
     * address look alike.
     */
    private void setAddressText(String provinceText, String cityText) {
        mTvAddress.setText(provinceText + "," + cityText);
    }

    private void setAddressText(String provinceText, String cityText, String areaText) {
        mTvAddress.setText(provinceText + "," + cityText + "," + areaText);
    }

    /**
     * The dialog is dismissed so that one still open during destruction does not outlive the
     * activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }
}
