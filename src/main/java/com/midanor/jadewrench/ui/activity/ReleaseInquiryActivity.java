/*
 * Activity screen for filling in and publishing a release inquiry. It gathers text fields, an end
 * date, an optional top start time, a receipt region, a tax choice, a grid of uploaded images and
 * up to three attachments, then hands the form to ReleaseInquiryPresenter. Permission requests are
 * keyed by request code: AndPermission routes grants and denials to the @PermissionYes and
 * @PermissionNo methods carrying the same code, which open the GalleryFinal pickers. The presenter
 * calls back through the IReleaseInquiryView methods at the end of the class to show progress,
 * refresh images or close the screen. initEvent uses imageAdapter, which initData builds, so
 * initData has to run first.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InquiryImageAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.presenter.ReleaseInquiryPresenter;
import com.midanor.jadewrench.presenter.impl.ReleaseInquiryPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseInquiryView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseInquiryActivity extends BaseActivity implements InquiryImageAdapter
        .OnImageClickListener, IReleaseInquiryView {

    /**
     * Request codes: GET_IMAGE_DATA is passed to GalleryFinal, while REQUEST_PHOTO and
     * REQUEST_FILE tie each permission request to its annotated grant and deny handlers.
     */
    private static final int GET_IMAGE_DATA = 100;
    private static final int REQUEST_PHOTO = 200;
    private static final int REQUEST_FILE = 300;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_title_releaseInquiry)
    EditText mEtTitle;
    @BindView(R.id.et_name_releaseInquiry)
    EditText mEtName;
    @BindView(R.id.et_buyNum_releaseInquiry)
    EditText mEtBuyNum;
    @BindView(R.id.et_size_releaseInquiry)
    EditText mEtSize;
    @BindView(R.id.btn_endDate_releaseInquiry)
    Button mBtnEndDate;
    @BindView(R.id.tv_endDate_releaseInquiry)
    TextView mTvEndDate;
    @BindView(R.id.tv_startTime_releaseInquiry)
    TextView mTvStartTime;
    @BindView(R.id.cb_view_releaseInquiry)
    CheckBox mCbView;
    @BindView(R.id.cb_useCorn_releaseInquiry)
    CheckBox mCbUseCorn;
    @BindView(R.id.cb_useBalance_releaseInquiry)
    CheckBox mCbUseBalance;
    @BindView(R.id.et_address_releaseInquiry)
    EditText mEtAddress;
    @BindView(R.id.tv_area_releaseInquiry)
    TextView mTvArea;
    @BindView(R.id.btn_area_releaseInquiry)
    Button mBtnArea;
    @BindView(R.id.rg_group_releaseInquiry)
    RadioGroup mRgGroup;
    @BindView(R.id.rb_yes_releaseInquiry)
    RadioButton mRbYes;
    @BindView(R.id.rb_no_releaseInquiry)
    RadioButton mRbNo;
    @BindView(R.id.tv_discount_releaseInquiry)
    TextView mTvDiscount;
    @BindView(R.id.et_userName_releaseInquiry)
    EditText mEtUserName;
    @BindView(R.id.et_phone_releaseInquiry)
    EditText mEtPhone;
    @BindView(R.id.et_email_releaseInquiry)
    EditText mEtEmail;
    @BindView(R.id.tv_doc1_releaseInquiry)
    TextView mTvDoc1;
    @BindView(R.id.tv_doc2_releaseInquiry)
    TextView mTvDoc2;
    @BindView(R.id.tv_doc3_releaseInquiry)
    TextView mTvDoc3;
    @BindView(R.id.edt_detail)
    EditText mEtDetail;
    @BindView(R.id.rv_img_releaseInquiry)
    RecyclerView mRvImg;

    private ReleaseInquiryPresenter presenter;

    /**
     * Local paths of the picked grid photos, in the same order as the non-placeholder entries of
     * imgData, so one position indexes both lists.
     */
    private ArrayList<String> images;
    private InquiryImageAdapter imageAdapter;
    /**
     * Backing list of the image grid; its last entry is an empty NetworkImageBean, and new photos
     * are always inserted in front of it.
     */
    private List<NetworkImageBean> imgData;
    /**
     * Three attachment slots, where slot i holds the path chosen for attachment i+1 and an empty
     * string means none was chosen.
     */
    private ArrayList<String> filePaths;
    /**
     * A new dialog is created on every showProcessDialog call, so this field holds only the latest
     * one.
     */
    private ProgressDialog progressDialog;
    // 报价至 省
    private String goodsReceiptProvince, provinceName;
    // 报价至 市
    private String goodsReceiptCity, cityName;
    // 报价至 区
    private String goodsReceiptArea = "", areaName;
    // 是否含税， 0:否,1:是
    private int isTax = -1;
    // 选择的 地区（至区）
    private String mArea;
    // 当前添加的文件选择（1为doc1）
    private int mCurrentFile;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The three empty strings let the pickers call filePaths.set(0..2) without an index error.
        mTvTitle.setText(getString(R.string.txt_title_releaseInquiry));
        images = new ArrayList<>();
        filePaths = new ArrayList<>();
        filePaths.add("");
        filePaths.add("");
        filePaths.add("");

        setupRecycleView();
        presenter = new ReleaseInquiryPresenterImpl(this, this);
    }

    /**
     * The grid starts with a single empty bean, so before any upload it shows exactly one cell.
     */
    private void setupRecycleView() {
        imgData = new ArrayList<>();
        imgData.add(new NetworkImageBean());
        imageAdapter = new InquiryImageAdapter(R.layout.item_grid_img, imgData);

        // Five cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRvImg.setLayoutManager(layoutManager);
        mRvImg.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImg.setAdapter(imageAdapter);
    }

    @Override
    public void initEvent() {
        // imageAdapter must already exist here, since setupRecycleView creates it.
        imageAdapter.setOnImageClickListener(this);

        // The two payment checkboxes can only be changed while mCbView is checked; unchecking it
        // disables them but leaves their checked state as it is.
        mCbView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCbUseCorn.setEnabled(isChecked);
                mCbUseBalance.setEnabled(isChecked);
            }
        });
        // Clicking either payment checkbox clears the other, so a user click never leaves both
        // checked.
        mCbUseBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCbUseBalance.isChecked() && mCbUseCorn.isChecked())
                mCbUseCorn.setChecked(false);
            }
        });
        mCbUseCorn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCbUseCorn.isChecked() && mCbUseBalance.isChecked())
                mCbUseBalance.setChecked(false);
            }
        });
    }

    @OnClick({2131296405, 2131297070, 2131297069, 2131297301, 2131296437, 2131298184, 2131298186, 2131298188,
            2131298575, 2131296483})
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_release_releaseInquiry:
                getPageData();
                break;
            case R.id.btn_area_releaseInquiry:
                showAreaDialog();
                break;
            case R.id.btn_endDate_releaseInquiry:
                showDateDialog();
                break;
            case R.id.ib_startTime_releaseInquiry:
                showTopStartTimeDialog();
                break;
            case R.id.tv_chooseDoc1_releaseInquiry:
                showChooseFileTypeDialog(1);
                break;
            case R.id.tv_chooseDoc2_releaseInquiry:
                showChooseFileTypeDialog(2);
                break;
            case R.id.tv_chooseDoc3_releaseInquiry:
                showChooseFileTypeDialog(3);
                break;
            default:
                break;
        }
    }

    /**
     * 获取页面输入的数据
     */
    private void getPageData() {
        // Reads every form field as trimmed text; the deadline comes from the label that
        // showDateDialog fills in.
        String name = mEtTitle.getText().toString().trim();
        String uName = mEtName.getText().toString().trim();
        String buyNum = mEtBuyNum.getText().toString().trim();
        String goodsSpec = mEtSize.getText().toString().trim();
        String inquiryDeadline = mTvEndDate.getText().toString().trim();
        // 报价至省 市 区
        if (!TextUtils.isEmpty(mArea)) {
            // Region fields are copied only after a selection has set mArea; otherwise province
            // and city stay null and the area keeps its initial empty string.
            goodsReceiptProvince = provinceName;
            goodsReceiptCity = cityName;
            goodsReceiptArea = areaName;
        }

        // Neither radio button being checked counts as 0, the same as choosing no.
        isTax = mRbYes.isChecked() ? 1 : 0;
        String contact = mEtUserName.getText().toString().trim();
        String contactTel = mEtPhone.getText().toString().trim();
        String email = mEtEmail.getText().toString().trim();
        String descriptionText = mEtDetail.getText().toString().trim();

        // Only text fields and the region go to the presenter here; the images are sent separately
        // through presenter.uploadImage.
        presenter.ReleaseInquiry(name, uName, buyNum, goodsSpec, inquiryDeadline,
                goodsReceiptProvince, goodsReceiptCity, goodsReceiptArea,
                mEtAddress.getText().toString().trim(), isTax,
                contact, contactTel, email, descriptionText);
    }

    /**
     * 选择区域
     */
    private void showAreaDialog() {
        // The listener fires onGetCity when the selection stops at city level and onGetArea when
        // it goes down to a district.
        DialogUtils.showAddressDialog(this,
                null,
                true,
                new AddressDialog.OnSelectedListener() {
                    @Override
                    public void onGetCity(String provinceCode, String province, String cityCode, String city) {
                        // City-level choice: the two-argument getData resets areaName to an empty
                        // string, so a district from an earlier choice is not submitted.
                        getData(province, city);
                        mArea = province + "," + city;
                        mTvArea.setText(mArea);
                    }

                    @Override
                    public void onGetArea(String provinceCode,
                                          String province,
                                          String cityCode,
                                          String city,
                                          String areaCode,
                                          String area) {
                        // For example, province P, city C and district A are stored separately and
                        // shown as "P,C,A".
                        getData(province, city, area);
                        mArea = province + "," + city + "," + area;
                        mTvArea.setText(mArea);
                    }
                });
    }

    /* 记录获取的选择数据 */
    private void getData(String province, String city, String area) {
        // Stores the names only; getPageData copies them into the goodsReceipt fields when the
        // form is submitted.
        provinceName = province;
        cityName = city;
        areaName = area;
    }

    private void getData(String province, String city) {
        provinceName = province;
        cityName = city;
        areaName = "";
    }

    // 只有在选中了 mCbView 时，才可以进入时间选择界面
    private void showTopStartTimeDialog() {
        // When mCbView is unchecked, the tap is ignored without any message.
        if (mCbView.isChecked())
            DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    mTvStartTime.setText(getString(R.string.txt_22_releaseInquiry,
                            year + "-" + month + "-" + day));
                }
            });
    }

    /**
     * Writes "year-month-day" into mTvEndDate, which getPageData then reads as the inquiry
     * deadline.
     */
    private void showDateDialog() {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mTvEndDate.setText(year + "-" + month + "-" + day);
            }
        });
    }

    // 显示选择文件样式对话框
    private void showChooseFileTypeDialog(final int index) {
        // The slot is recorded before the dialog opens because both result paths, showFileImg and
        // onActivityResult, read mCurrentFile to decide which slot to fill. For example, index 2
        // later writes filePaths[1] and mTvDoc2.
        mCurrentFile = index;
        final TipDialog tipDialog = new TipDialog();
        tipDialog.setMessage("选择图片还是文档?");
        tipDialog.setConfirmTxt("文档");
        tipDialog.setCancelTxt("图片");
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
        // Cancel takes the image route: it asks for camera permission under REQUEST_FILE, which
        // leads to showFileImg. Confirm opens the document picker for a single file, and its
        // result comes back in onActivityResult.
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            @PermissionYes(REQUEST_FILE)
            public void onCancel(View view) {
                tipDialog.dismiss();
                // 相机权限
                requestPermission(REQUEST_FILE, Manifest.permission.CAMERA);
            }

            @Override
            public void onConfirm(View view) {
                tipDialog.dismiss();
                // 选择文档
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickDocTheme)
                        .pickDocument(ReleaseInquiryActivity.this);
            }
        });
    }

    /**
     * The grid's add cell starts a camera-permission request; if it is granted, showPhotoPage
     * opens the multi-select gallery.
     */
    @Override
    public void selectImage(View view, int position) {
        // 图片获取的权限判断
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @Override
    public void deleteImage(View view, int position) {
        // Removes the same position from imgData and images, and only when that position exists in
        // each list.
        if (position > -1) {
            if (imgData.size() > position) {
                imgData.remove(position);
            }
            if (images.size() > position)
                images.remove(position);

            imageAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Passing images to the gallery config lets the picker start with the earlier selection. A
     * successful pick replaces the whole grid instead of appending to it.
     */
    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        GalleryFinal.openGalleryMuti(GET_IMAGE_DATA, GlideLoaderConfig.getInstance(this, images),
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // 请求成功后添加数据
                        imgData.clear();
                        // Rebuilds the list with only the trailing placeholder, then puts each
                        // photo in front of it. For two photos A and B: [P] becomes [A,P] and then
                        // [A,B,P].
                        imgData.add(new NetworkImageBean());

                        images.clear();
                        for (int i = 0; i < resultList.size(); i++) {
                            String imagePath = resultList.get(i).getPhotoPath();
                            NetworkImageBean bean = new NetworkImageBean();
                            bean.setUrl(imagePath);
                            imgData.add(imgData.size() - 1, bean);
                            images.add(imagePath);
                        }
                        // The presenter receives the whole list, placeholder included; the grid is
                        // refreshed through setUploadImageView.
                        presenter.uploadImage(imgData);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        ToastUtils.show(ReleaseInquiryActivity.this, errorMsg);
                    }
                });
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedPermissions) {
        // The settings dialog appears only when a denial is permanent; an ordinary denial does
        // nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(
                    this,
                    REQUEST_FILE
            ).setMessage(
                    "没有拍照权限，请开启拍照权限"
            ).show();
        }
    }

    // 获取文件图片，单份
    @PermissionYes(REQUEST_FILE)
    private void showFileImg(List<String> grantedPermissions) {
        // Single-image pick for the attachment slot chosen in showChooseFileTypeDialog; only the
        // first result is used.
        GalleryFinal.openGallerySingle(GET_IMAGE_DATA, GlideLoaderConfig.getInstance(this),
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // An empty or null result leaves the slot unchanged, and any mCurrentFile
                        // other than 1 to 3 is ignored. The label shows just the file name, not
                        // the full path.
                        if (resultList != null && resultList.size() > 0) {
                            String imagePath = resultList.get(0).getPhotoPath();
                            if (mCurrentFile == 1) {  // 第一份文件
                                filePaths.set(0, imagePath);
                                mTvDoc1.setText(new File(imagePath).getName());
                            } else if (mCurrentFile == 2) { // 第二份文件
                                filePaths.set(1, imagePath);
                                mTvDoc2.setText(new File(imagePath).getName());
                            } else if (mCurrentFile == 3) {
                                filePaths.set(2, imagePath);
                                mTvDoc3.setText(new File(imagePath).getName());
                            }
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        ToastUtils.show(ReleaseInquiryActivity.this, errorMsg);
                    }
                });
    }

    /**
     * Denial is handled exactly as for the photo grid.
     */
    @PermissionNo(REQUEST_FILE)
    private void showFileImgNo(List<String> deniedPermissions) {
        showPhotoNo(deniedPermissions);
    }

    /**
     * Empties every attachment label and slot; it goes through filePaths.size() rather than a
     * fixed count.
     */
    private void resetAdjunct() {
        mTvDoc1.setText("");
        mTvDoc2.setText("");
        mTvDoc3.setText("");
        for (int i = 0; i < filePaths.size(); i++)
            filePaths.set(i, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 234, RESULT_OK and a data intent are handled; the chosen
        // paths are read from the "SELECTED_DOCS" extra.
        if (requestCode == 234
                && resultCode == RESULT_OK
                && data != null) {
            // 从文件管理器获取返回文件
            ArrayList<String> selectFiles = data.getStringArrayListExtra("SELECTED_DOCS");
            // Only the first returned path is used, and it fills the slot given by mCurrentFile in
            // the same way as showFileImg.
            if (selectFiles.size() > 0) {
                String imagePath = selectFiles.get(0);
                if (mCurrentFile == 1) {  // 第一份文件
                    filePaths.set(0, imagePath);
                    mTvDoc1.setText(new File(imagePath).getName());
                } else if (mCurrentFile == 2) { // 第二份文件
                    filePaths.set(1, imagePath);
                    mTvDoc2.setText(new File(imagePath).getName());
                } else if (mCurrentFile == 3) {
                    filePaths.set(2, imagePath);
                    mTvDoc3.setText(new File(imagePath).getName());
                }
            }
        }
    }

    @Override
    public void showProcessDialog() {
        // 显示进度条
        progressDialog = new ProgressDialog(this);
        // The presenter calls this before uploading; dismissProcessDialog closes it.
        progressDialog.setMessage("正在上传");
        progressDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        // The checks let this run safely before any dialog has been created or after the dialog
        // has already closed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void setUploadImageView(List<String> imageUrl) {
        // Shows the current imgData, which already holds the local paths set in showPhotoPage.
        imageAdapter.setNewData(imgData);
    }

    @Override
    public void clearImageList() {
        // Clears the list the adapter holds, including the trailing add placeholder.
        imgData.clear();
    }

    @Override
    public void getReleaseSuccess() {
        // After a successful publish, shows a toast and closes the screen.
        ToastUtils.show(this, "发布询价成功");
        finish();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_inquiry;
    }

}
