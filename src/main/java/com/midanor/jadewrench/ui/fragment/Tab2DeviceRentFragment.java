/*
 * Collects a device-rental listing, uploads its photos and submits it through a presenter, and
 * prefills the form from the server when the host activity supplies a project id. initDatas builds
 * the photo grid and may ask the presenter for page data, which returns through showPageData.
 * Dialog data also arrives by callbacks such as setUnitData and setAddressData, which cache the
 * list and reopen the dialog. Photo state lives in parallel lists: beanList backs the grid with a
 * trailing empty bean, listImage feeds the gallery's preselection, mUploadImage holds uploaded
 * names, and the network lists hold server images. Submitting reads every widget into a
 * RentSubmitBean in getPageData and then calls presenter.submit.
 */
package com.midanor.jadewrench.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab2DeviceRentAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.RentSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2DeviceRentPresenter;
import com.midanor.jadewrench.presenter.impl.Tab2DeviceRentPresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseDeviceActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceRentView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.Permission;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's image and delete-button listener and as the presenter's view, so both the
 * grid and the presenter call back into this fragment.
 */
public class Tab2DeviceRentFragment extends BaseFragment implements Tab2DeviceRentAdapter.OnImgClickListen, Tab2DeviceRentAdapter.OnButtonClickListen, ITab2DeviceRentView {

    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.txt_select_category)
    TextView mTvSelectCategory;
    @BindView(R.id.edt_info_title)
    EditText mEdtInfoTitle;
    @BindView(R.id.edt_unit_type)
    EditText mEdtUnitType;
    @BindView(R.id.edt_rental)
    EditText mEdtRental;
    @BindView(R.id.rg_group2)
    RadioGroup mRgGroup2;
    @BindView(R.id.discount_price)
    TextView mDiscountPrice;
    @BindView(R.id.tv_contact_name)
    EditText mTvContactName;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.rb2_free_shipping1)
    RadioButton mRb2FreeShipping1;
    @BindView(R.id.rb2_free_shipping2)
    RadioButton mRb2FreeShipping2;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.rg_group1)
    RadioGroup mRgGroup1;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;
    @BindView(R.id.rb_free_shipping1)
    RadioButton mRbFreeShipping1;
    @BindView(R.id.rb_free_shipping2)
    RadioButton mRbFreeShipping2;
    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;
    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;
    @BindView(R.id.tv_select_rental)
    TextView mTvSelectRental;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    @BindView(R.id.chk_meet_transaction)
    CheckBox mChkMeetTransaction;
    @BindView(R.id.chk_collection)
    CheckBox mChkCollection;

    /**
     * Shared by requestPermission in ImgClick and by the annotated grant and denial handlers.
     */
    private static final int REQUEST_PHOTO = 100;
    /**
     * Matched in onActivityResult to read the category picked in SelectClassifyActivity.
     */
    private static final int REQUEST_CLASSIFY = 110;

    /**
     * Image names placed into the submit JSON, filled from upload results and from server images
     * in showPageData.
     */
    private List<String> mUploadImage;
    private Tab2DeviceRentPresenter presenter;
    private List<SelectBean> mUnitData;
    private List<SelectBean> mCategoryData;
    private List<AddressBean> mAddressData;
    /**
     * Set in ImgClick before the permission request and read later in showPhotoPage as the
     * gallery's selection limit.
     */
    private int mMaxImgNum;

    /**
     * Grid data for the adapter; each rebuild in this class appends an empty bean after the photo
     * beans.
     */
    private List<NetworkImageBean> beanList;
    /**
     * Paths passed to GlideLoaderConfig with each gallery open, holding full URLs for server
     * images and local paths for picked photos.
     */
    private ArrayList<String> listImage;
    /**
     * Province, area and city stay empty strings until an address is picked or loaded, so the
     * submit bean gets empty values rather than null.
     */
    private String mProvinceName = "";
    private String mAreaName = "";
    private String mCityName = "";
    private String mCategoryId = "";
    /**
     * Replaced in initDatas by the host activity's id; a non-empty value switches photo limits,
     * uploads and merging to the edit-mode branches.
     */
    private String projectId = "-1";

    private Tab2DeviceRentAdapter adapter;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.cb1)
    CheckBox mCb1;
    private RentSubmitBean mSubmitBean;
    /**
     * Server images from showPageData, kept apart so edit mode can count them against the limit
     * and re-add them when the grid is rebuilt.
     */
    private List<NetworkImageBean> networkBeanList = new ArrayList<>();
    private List<String> networkImgList = new ArrayList<>();
    /**
     * Holds the most recent progress dialog so dismissProcessDialog and onDestroy can close it.
     */
    private ProgressDialog mDialog;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_device_rent;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
        // The lists are created before the presenter exists, so presenter callbacks always find
        // them allocated.
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        presenter = new Tab2DeviceRentPresenterImpl(getContext(), this);
        initRecycleView();
        // The cast requires ReleaseDeviceActivity as host; any other activity throws
        // ClassCastException here.
        projectId = ((ReleaseDeviceActivity) getActivity()).getId();
        // Page data is requested only for a non-empty id while the fragment is visible to the
        // user; otherwise networkImgList stays empty and ImgClick allows the full five images.
        if (!TextUtils.isEmpty(projectId) && getUserVisibleHint()) {
            ((ReleaseDeviceActivity) getActivity()).setTabVisible(true);
            // Fresh lists are created because showPageData appends to them rather than replacing
            // them.
            networkImgList = new ArrayList<>();
            networkBeanList = new ArrayList<>();
            presenter.getPageData(projectId);
        }
    }

    private void initRecycleView() {
        beanList = new ArrayList<>();
        // The adapter wraps beanList itself, so later changes to beanList reach the grid after
        // setNewData or notifyDataSetChanged.
        adapter = new Tab2DeviceRentAdapter(R.layout.item_grid_img2, beanList);
        // Starts the grid with one empty cell before any photo is chosen.
        NetworkImageBean bean = new NetworkImageBean();
        beanList.add(bean);
        // Five columns, matching the five-image limit set in ImgClick.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mRvImgPhoto.setLayoutManager(layoutManager);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImgPhoto.setAdapter(adapter);
    }

    /**
     * Rebuilds mSubmitBean from the current widgets; the submit click calls it right before
     * presenter.submit, which reads the bean it leaves behind.
     */
    private void getPageData() {
        String infoTitle = mEdtInfoTitle.getText().toString().trim();//信息标题
        String selectType = mEdtUnitType.getText().toString().trim();//具体定型
        String rental = mEdtRental.getText().toString().trim();//出租金额
        String rentalUnit = mTvSelectRental.getText().toString().trim();//出租单位
        // Each flag is "1" when the first radio button is checked and "0" otherwise, including
        // when neither button is checked.
        String free2ShippingType2 = "0";
        if (mRb2FreeShipping1.isChecked()) {// 0 不支持送货 1 支持送货
            free2ShippingType2 = "1";
        }
        String free2ShippingType1 = "0";
        if (mRbFreeShipping1.isChecked()) {//是否人车一体
            free2ShippingType1 = "1";
        }
        String contactPeople = mTvContactName.getText().toString().trim();//联系人
        String contactPhone = mEdtContactNumber.getText().toString().trim();//联系电话
        String detailAddress = mEdtDetailAddress.getText().toString().trim();//详细地址
        String simpleIntroduction = mEdtSimpleIntroduction.getText().toString().trim();//简单介绍
        // The trading field joins the labels of the checked boxes with a comma: both checked gives
        // "meet,collect" in that order, only collection gives its label alone, and none gives an
        // empty string.
        String metTrading = mChkMeetTransaction.getText().toString().trim();//支持见面交易
        String wantedPurchase = mChkCollection.getText().toString().trim();//征集求购
        if (mChkMeetTransaction.isChecked() == false) {
            metTrading = "";
        }
        if (mChkCollection.isChecked()) {
            if (!TextUtils.isEmpty(metTrading)) {
                metTrading = metTrading + ",";
            }
            metTrading = metTrading + wantedPurchase;
        }

        // The category sent is checkId, which comes from the classify activity or from
        // showPageData.
        mSubmitBean = new RentSubmitBean(infoTitle, checkId, selectType, rental,
                free2ShippingType2, free2ShippingType1, contactPeople, contactPhone,
                detailAddress, simpleIntroduction, metTrading, mProvinceName, mCityName, mAreaName);
        mSubmitBean.setId(projectId);
        mSubmitBean.setRentUnit(rentalUnit);
        // The image field is set only when there are uploaded names; it becomes a JSON array with
        // one UploadImageBean per name, in list order.
        if (mUploadImage != null && mUploadImage.size() > 0) {
            List<UploadImageBean> imageBeans = new ArrayList<>();
            for (String image : mUploadImage) {
                UploadImageBean imageBean = new UploadImageBean();
                imageBean.setImage(image);
                imageBeans.add(imageBean);
            }

            String bean = new Gson().toJson(imageBeans, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            mSubmitBean.setImage(bean);
        }

    }

    @Override
    public void initEvent() {
        // initEvent uses adapter, so it depends on initRecycleView having already run in
        // initDatas.
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
    }

    @OnClick({R.id.img_select_star_day, R.id.btn_submit, R.id.tv_select_address, R.id.txt_select_category, R.id.tv_select_rental, R.id.cb1, R.id.cb2, R.id.img_select_day})
    public void onClick(View view) {
        switch (view.getId()) {
            // cb1 and cb2 behave as an exclusive pair: checking one clears the other, and
            // unchecking either leaves both unchecked.
            case R.id.cb2:
                if (mCb2.isChecked()) {
                    mCb1.setChecked(false);
                    mCb2.setChecked(true);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
            case R.id.cb1:
                if (mCb1.isChecked()) {
                    mCb1.setChecked(true);
                    mCb2.setChecked(false);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
            case R.id.img_select_star_day:
                // The chosen date is written as year, month and day joined by hyphens, exactly as
                // the picker supplies them.
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.txt_select_category:
                Intent intent = new Intent(getActivity(), SelectClassifyActivity.class);
                intent.putExtra("841", 841);
                startActivityForResult(intent, REQUEST_CLASSIFY);
                break;
            case R.id.tv_select_address:
                showAddressDialog();
                break;
            case R.id.tv_select_rental:
                showRentUnitDialog();
                break;
            case R.id.btn_submit: {
                // Only HAS_PERMISSION can submit; NO_PERMISSION shows a toast and any other result
                // does nothing.
                Permission.PermissionResult permissionResult = CommonUtils.checkPermission(6);
                switch (permissionResult) {
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;
                    case HAS_PERMISSION: {
                        // Submission continues only when avoidRapidAction(2000) returns true, and
                        // getPageData has to run first so submit receives a freshly built bean.
                        boolean b = CommonUtils.avoidRapidAction(2000);
                        if (b) {
                            getPageData();
                            presenter.submit(mSubmitBean);
                        }
                        break;
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Category selection state: checkData is the label shown and checkId is the id sent with the
     * submission.
     */
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryDatas;
    private String checkData;
    private String checkId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with data are read, so cancelling the picker keeps the previous
        // category.
        if (requestCode == REQUEST_CLASSIFY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryDatas = data.getParcelableArrayListExtra("categoryData");
            // A missing category list returns before super.onActivityResult is reached.
            if (categoryDatas == null) {

                return;
            }
            this.mCategoryDatas = categoryDatas;
            checkData = data.getStringExtra("checkData");
            checkId = data.getStringExtra("checkId");
            mTvCategory.setText(checkData);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads lazily: the first call asks the presenter, whose setAddressData caches the list and
     * calls this method again, which then opens the dialog. The unit and category dialogs follow
     * the same pattern.
     */
    private void showAddressDialog() {
        if (mAddressData == null) {
            presenter.showAddressDialog();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                @Override
                public void onGetCity(String proId, String provinceName, String cityId, String cityName) {
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    // Picking only a city clears the area, so an area from an earlier pick is not
                    // submitted with the new city.
                    mAreaName = "";
                    mTvAddress.setText(provinceName + cityName);
                }

                @Override
                public void onGetArea(String proId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    String city = provinceName + cityName;
                    // When areaName is null, mAreaName keeps its previous value while the label
                    // shows only province and city.
                    if (areaName != null) {
                        mAreaName = areaName;
                        city += areaName;
                    }
                    mTvAddress.setText(city);

                }
            });
        }
    }


    private void showRentUnitDialog() {

        if (mUnitData == null) {
            presenter.showUnitDialog();
        } else {
            DialogUtils.showSingleDialog(this, mUnitData, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectBean) {
                    mTvSelectRental.setText(selectBean.getDec());
                }
            });
        }
    }

    /**
     * Unlike the unit dialog, a pick here writes both the label and mCategoryId.
     */
    private void showCategoryDialog() {
        if (mCategoryData == null) {
            presenter.showCategoryDialog();
        } else {
            DialogUtils.showSingleDialog(this, mCategoryData, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectBean) {
                    mTvCategory.setText(selectBean.getDec());
                    mCategoryId = selectBean.getId();
                }
            });
        }
    }

    @Override
    public void ImgClick(ImageView view, int position) {//拍照
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            // For an edited project the five-image limit is shared with images already on the
            // server. For example, three server images leave room for two new ones. networkImgList
            // stays empty unless page data was loaded in initDatas.
            mMaxImgNum = mMaxImgNum - networkImgList.size();
        }
        // REQUEST_PHOTO sends the result to the @PermissionYes and @PermissionNo handlers below,
        // so all three must keep the same code.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    /**
     * Runs when the camera permission is granted for REQUEST_PHOTO and opens the multi-select
     * gallery capped at mMaxImgNum.
     */
    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(getContext(), listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The grid is rebuilt from scratch: server beans first in edit mode, then an empty
                // bean, with each picked photo inserted just before it. Two server images plus two
                // picks gives s1, s2, p1, p2, empty.
                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> ss = new ArrayList<>();
                if (!TextUtils.isEmpty(projectId)) {
                    beanList.addAll(networkBeanList);
                    listImage.addAll(networkImgList);
                }
                beanList.add(new NetworkImageBean());
                for (int i = 0; i < resultList.size(); i++) {
                    String path = resultList.get(i).getPhotoPath();
                    NetworkImageBean imageBean = new NetworkImageBean();
                    imageBean.setUrl(path);
                    beanList.add(beanList.size() - 1, imageBean);
                    listImage.add(path);
                    if (!TextUtils.isEmpty(projectId)) {
                        ss.add(imageBean);
                    }
                }
                // Edit mode uploads only the newly picked beans in ss; otherwise the whole
                // beanList, trailing empty bean included, goes to uploadImage.
                if (!TextUtils.isEmpty(projectId)) {
                    presenter.uploadImage(ss);
                } else if (beanList != null && beanList.size() > 0) {
                    presenter.uploadImage(beanList);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getActivity(), errorMsg);
            }
        });

    }

    /**
     * The settings dialog appears only when the camera permission is marked always denied; a plain
     * denial does nothing.
     */
    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniePermisstion) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniePermisstion)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限").show();
        }
    }

    /**
     * The same position is removed from beanList and listImage; mUploadImage loses it only when
     * the sizes match after removal, and the network lists only when the position lies within the
     * server images, which raises the limit ImgClick computes next time.
     */
    @Override
    public void buttonClick(ImageView view, int position) {//删除图片
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }
        if (networkImgList != null && networkBeanList != null && position < networkImgList.size()) {
            networkBeanList.remove(position);
            networkImgList.remove(position);
        }
    }

    /**
     * Caches the category list and reopens the dialog, completing the lazy load started in
     * showCategoryDialog.
     */
    @Override
    public void setCategoryData(List<SelectBean> categoryBeans) {
        mCategoryData = categoryBeans;
        showCategoryDialog();
    }

    /**
     * Caches the units and reopens the rent unit dialog, which now takes its else branch.
     */
    @Override
    public void setUnitData(List<SelectBean> unitData) {
        mUnitData = unitData;
        showRentUnitDialog();
    }

    @Override
    public void setAddressData(List<AddressBean> data) {
        mAddressData = data;
        showAddressDialog();
    }

    /**
     * Time units are not used by this form, so the callback ignores them.
     */
    @Override
    public void setTimeUnitData(List<SelectBean> unitData) {

    }

    @Override
    public void submitSuccess() {
        ToastUtils.show(getContext(), "发布成功");
        // Finishing the host activity closes the form after a successful submit.
        getActivity().finish();
    }

    @Override
    public void showProcessDialog() {
        // Each call creates a new dialog, so only the one created last is reachable for dismissal.
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setUploadImageView(List<String> uploadImage) {
        // In edit mode, returned names are merged into mUploadImage without duplicates so server
        // names are kept; in create mode the returned list replaces it.
        if (!TextUtils.isEmpty(projectId)) {
            for (String image : uploadImage) {
                if (!mUploadImage.contains(image)) {
                    mUploadImage.add(image);
                }
            }
        } else {
            mUploadImage = uploadImage;
        }
        adapter.setNewData(beanList);
    }

    @Override
    public void clearImageList() {
        // Resets the grid and gallery preselection to one empty cell while leaving mUploadImage
        // and the network lists untouched.
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());
    }

    @Override
    public void showPageData(ProjectDeviceDetailBean.DataBean bean) {
        // Category and address parts are copied from the server so a submit without changes keeps
        // them.
        checkId = bean.getCategoryId();
        mTvCategory.setText(bean.getCategoryName());
        mProvinceName = bean.getProvince();
        mCityName = bean.getCity();
        mAreaName = bean.getRegionCounty();
        // The server's id replaces the one from the host activity, and getPageData sends it back
        // through setId.
        projectId = bean.getId();
        mEdtInfoTitle.setText(bean.getTitle());
        mEdtUnitType.setText(bean.getModelType());
        String rentMoney = bean.getRentMoney();
        // Removing the currency-and-slash text and the unit words leaves the amount, so "300元/日"
        // fills the field with "300".
        mEdtRental.setText(rentMoney.replace("元/", "")
                .replace("日", "")
                .replace("月", "")
                .replace("年", "")
                .replace("台班", ""));
        // Puts the unit back into the unit selector as "元" plus whatever follows the first "元".
        // For example, "300元/日" shows "元/日". If nothing follows the "元", only "元" is shown.
        if (rentMoney.contains("元")) {
            String r = "元";
            String[] split = rentMoney.split(r, -1);
            mTvSelectRental.setText(r + split[1]);
        }
        // "1" checks the first button and "0" the second; any other non-empty value shows a toast,
        // and an empty value leaves both buttons as they were.
        String isoperator = bean.getIsoperator();//是否人车一体
        if (!TextUtils.isEmpty(isoperator)) {
            if (isoperator.equals("1")) {
                mRbFreeShipping1.setChecked(true);
                mRbFreeShipping2.setChecked(false);
            } else if (isoperator.equals("0")) {
                mRbFreeShipping1.setChecked(false);
                mRbFreeShipping2.setChecked(true);
            } else {
                ToastUtils.show(getContext(), "两个都不是");
            }

        }

        String shipByOwner = bean.getShipByOwner();
        if (!TextUtils.isEmpty(shipByOwner)) {
            if (shipByOwner.equals("1")) {
                mRb2FreeShipping1.setChecked(true);
                mRb2FreeShipping2.setChecked(false);
            } else if (shipByOwner.equals("0")) {
                mRb2FreeShipping1.setChecked(false);
                mRb2FreeShipping2.setChecked(true);
            } else {
                ToastUtils.show(getContext(), "两个都不是2");
            }
        }

        mTvContactName.setText(bean.getContactName());
        mEdtContactNumber.setText(bean.getContactPhone());
        // The loaded address label separates parts with commas, while dialog picks join them
        // without a separator.
        if (TextUtils.isEmpty(bean.getRegionCounty())) {
            mTvAddress.setText(bean.getProvince() + "," + bean.getCity());
        } else {
            mTvAddress.setText(bean.getProvince() + "," + bean.getCity() + "," + bean.getRegionCounty());
        }
        mEdtDetailAddress.setText(bean.getAddress());
        mEdtSimpleIntroduction.setText(bean.getDescription());
        String image = bean.getImage();
        try {
            // A null image field returns early and leaves the grid with only its initial empty
            // cell.
            if (image == null) {
                return;
            }
            // An empty array leaves beanList unchanged. Each entry's "image" name is stored bare
            // in mUploadImage and networkImgList for resubmitting and counting, and with the base
            // URL prefixed in the bean lists and listImage for display.
            JSONArray imageArray = new JSONArray(image);
            if (imageArray != null && imageArray.length() > 0) {
                beanList.clear();
                for (int i = 0; i < imageArray.length(); i++) {
                    JSONObject obj = imageArray.optJSONObject(i);
                    if (obj != null) {
                        String image1 = obj.optString("image");//从服务器拿到的
                        NetworkImageBean imageBean = new NetworkImageBean();
                        NetworkImageBean networkImageBean = new NetworkImageBean();
                        imageBean.setUrl("https://images.example/static-web/" + image1);
                        networkImageBean.setUrl("https://images.example/static-web/" + image1);
                        mUploadImage.add(image1);//网络地址
                        networkImgList.add(image1);
                        beanList.add(imageBean);
                        networkBeanList.add(networkImageBean);//网络地址
                        listImage.add("https://images.example/static-web/" + image1);//路径，网络和本地的
                    }
                }
                // The empty bean goes last so that server images come before it, as in the other
                // grid rebuilds.
                beanList.add(new NetworkImageBean());//添加一个空白
                adapter.setNewData(beanList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refreshImageView() {//刷新UI
        // Redraws from the current beanList without replacing the adapter's data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still open from a pending request when the fragment is
        // destroyed.
        dismissProcessDialog();
    }
}
