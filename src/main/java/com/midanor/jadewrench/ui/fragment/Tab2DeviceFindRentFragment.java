/*
 * Collects a rental-equipment listing form, fills it in from a server record when the host
 * activity supplies an id, and hands the result to the presenter as a RentSubmitBean. initDatas
 * builds the presenter and picture grid; in edit mode it asks for the record, which comes back
 * through showPageData. Option dialogs load lazily: a first click asks the presenter for the list,
 * and the matching set*Data callback caches it and reopens the dialog. Pictures are picked after
 * the camera permission is granted, uploaded by the presenter, and the returned paths land in
 * mUploadImage, which getPageData turns into JSON at submit time.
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
import com.midanor.jadewrench.adapter.Tab2DeviceFindRentAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.RentSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2DeviceFindPresenter;
import com.midanor.jadewrench.presenter.impl.Tab2FindRentPresenterImpl;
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
 * Acts as the presenter's view and as the grid adapter's listener for picture taps and
 * delete-button taps, so every callback below runs against the same shared lists.
 */
public class Tab2DeviceFindRentFragment extends BaseFragment implements Tab2DeviceFindRentAdapter.OnImgClickListen, Tab2DeviceFindRentAdapter.OnButtonClickListen, ITab2DeviceRentView {

    private static final int REQUEST_PHOTO = 100;


    @BindView(R.id.edt_detail_address_find)
    EditText mEdtDetailAddress;
    @BindView(R.id.rb_free_shipping1_find)
    RadioButton mRbFreeShipping1;
    @BindView(R.id.rb_free_shipping2_find)
    RadioButton mRbFreeShipping2;
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.img_select_day_find)
    ImageView mImgSelectDay;
    @BindView(R.id.tv_top_day_find)
    TextView mTvTopDay;
    @BindView(R.id.edt_info_title_find)
    EditText mEdtInfoTitle;
    @BindView(R.id.edt_unit_type_find)
    EditText mEdtUnitType;
    @BindView(R.id.txt_select_category_find)
    TextView mTvSelectCategory;
    @BindView(R.id.tv_category_find)
    TextView mTvCategory;
    @BindView(R.id.edt_rental_find)
    EditText mEdtRental;
    @BindView(R.id.tv_select_rental_find)
    TextView mTvSelectRental;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;

    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.edt_rental_time_find)
    EditText mEdtRentalTime;
    @BindView(R.id.tv_select_rental_time_find)
    TextView mTvSelectRentalTime;
    @BindView(R.id.tv_original_price_find)
    TextView mTvOriginalPrice;
    @BindView(R.id.discount_price_find)
    TextView mDiscountPrice;
    @BindView(R.id.tv_contact_name_find)
    EditText mTvContactName;
    @BindView(R.id.edt_contact_number_find)
    EditText mEdtContactNumber;
    @BindView(R.id.tv_select_address_find)
    TextView mTvSelectAddress;
    @BindView(R.id.tv_address_find)
    TextView mTvAddress;

    @BindView(R.id.edt_simple_introduction_find)
    EditText mEdtSimpleIntroduction;
    @BindView(R.id.rv_img_photo_find)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.chk_agree_find)
    CheckBox mChkAgree;
    @BindView(R.id.btn_submit_find)
    Button mBtnSubmit;
    @BindView(R.id.rg_group1)
    RadioGroup rgGroup1;
    /**
     * The address parts start empty, so a submit without an address choice sends empty strings
     * rather than null.
     */
    private String mAreaName = "";
    private String mCityName = "";
    private String mProvinceName = "";
    private Tab2DeviceFindPresenter presenter;
    /**
     * These option caches stay null until the presenter delivers them; null is what makes the show
     * methods fetch instead of display.
     */
    private List<AddressBean> mAddressData;
    private List<SelectBean> mCategoryData;
    private List<SelectBean> mUnitData;
    private String mCategoryId = "";
    /**
     * Paths returned by the upload, plus existing server paths in edit mode; serialized into the
     * bean's image field at submit.
     */
    private List<String> mUploadImage;
    private List<SelectBean> mRentTimeUnit;
    private ProgressDialog mDialog;
    private String mRentUnit;
    private String checkId;
    /**
     * Overwritten in initDatas by the host's id; a non-empty value switches the fragment into edit
     * mode in every branch that checks it.
     */
    private String projectId = "-1";
    /**
     * Local paths or full URLs of the pictures, passed to the gallery config; it follows
     * beanList's order but has no trailing blank item.
     */
    private ArrayList<String> listImage;
    private Tab2DeviceFindRentAdapter adapter;
    /**
     * Grid items; each builder here ends it with a blank NetworkImageBean that serves as the add
     * slot.
     */
    private List<NetworkImageBean> beanList;
    /**
     * How many pictures the gallery may still return, computed in ImgClick.
     */
    private int mMaxImgNum;
    private static final int REQUEST_CLASSIFY = 110;
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryDatas;
    private String checkData;
    /**
     * Server pictures of the record being edited; both lists are created only when projectId is
     * non-empty.
     */
    private List<String> networkImgList;
    private List<NetworkImageBean> networkBeanList;
    /**
     * Rebuilt by getPageData right before each submit.
     */
    private RentSubmitBean mSubmitBean;


    @Override
    public void initViews(View view) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_device_find_rent;
    }

    @Override
    public void initDatas() {
        // The presenter must exist before initRecycleView and the edit-mode fetch below.
        presenter = new Tab2FindRentPresenterImpl(getContext(), this);
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        initRecycleView();
        // Casting requires the host to be ReleaseDeviceActivity; any other host throws
        // ClassCastException.
        projectId = ((ReleaseDeviceActivity) getActivity()).getId();
        if (!TextUtils.isEmpty(projectId)) {
            networkImgList = new ArrayList<>();
            networkBeanList = new ArrayList<>();
            // The record is fetched only if this tab is visible when data is initialised.
            if (getUserVisibleHint()) {
                ((ReleaseDeviceActivity) getActivity()).setTabVisible(true);
                presenter.getPageData(projectId);
            }

        }
    }

    /**
     * Five-column picture grid backed by beanList, which the adapter keeps by reference, so later
     * changes to beanList reach the grid on refresh.
     */
    private void initRecycleView() {
        beanList = new ArrayList<>();
        adapter = new Tab2DeviceFindRentAdapter(R.layout.item_grid_img2, beanList);
        // The single blank item is the add slot shown on an empty form.
        beanList.add(new NetworkImageBean());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        //设置布局管理器
        mRvImgPhoto.setLayoutManager(layoutManager);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        //设置适配器
        mRvImgPhoto.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // adapter is created in initDatas, so this must run after it or the calls fail on null.
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
    }


    @OnClick({R.id.img_select_star_day, R.id.tv_select_address_find, R.id.tv_select_rental_find,
            R.id.tv_select_rental_time_find, R.id.btn_submit_find, R.id.txt_select_category_find, R.id.cb1, R.id.cb2,
            R.id.img_select_day_find})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit_find:
                // Only the two handled results do anything; any other result leaves the click
                // without effect.
                Permission.PermissionResult permissionResult = CommonUtils.checkPermission(6);
                switch (permissionResult) {
                    case HAS_PERMISSION:
                        // When the call returns false the click is dropped, so repeated taps do
                        // not submit twice.
                        if (CommonUtils.avoidRapidAction(2000)) {
                            // getPageData has to run first because submit reads mSubmitBean, which
                            // would otherwise be null or hold an earlier snapshot.
                            getPageData();
                            presenter.submit(mSubmitBean);
                        }
                        break;
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;
                }
                break;
            case R.id.txt_select_category_find:
                // The category is chosen in a separate activity; its answer comes back in
                // onActivityResult under REQUEST_CLASSIFY.
                startActivityForResult(new Intent(getActivity(), SelectClassifyActivity.class).putExtra("841", 841), REQUEST_CLASSIFY);
                break;
            case R.id.tv_select_rental_find:
                showRentUnitDialog();
                break;
            case R.id.tv_select_rental_time_find:
                showRentTimeUnitDialog();
                break;
            case R.id.tv_select_address_find:
                showAddressDialog();
                break;
            case R.id.img_select_star_day:
                // The picked parts are joined with hyphens in the form the picker returns them.
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            // cb1 and cb2 act as a pair that may both be off: isChecked already shows the toggled
            // state, so checking one clears the other and unchecking leaves both off.
            case R.id.cb1:
                if (mCb1.isChecked()) {
                    mCb1.setChecked(true);
                    mCb2.setChecked(false);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
            case R.id.cb2:
                if (mCb2.isChecked()) {
                    mCb1.setChecked(false);
                    mCb2.setChecked(true);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the category result is handled; other request codes go straight to super.
        if (requestCode == REQUEST_CLASSIFY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing list ends the method early, before the call to super.
                    ArrayList<SelectClassifyBean.DataBean.CategoryListBean> listBeans = data.getParcelableArrayListExtra("categoryData");
                    if (listBeans == null) {
                        return;
                    }

                    mCategoryDatas = listBeans;
                    checkData = data.getStringExtra("checkData");
                    // checkData is only the label shown; checkId is what getPageData sends as the
                    // category.
                    checkId = data.getStringExtra("checkId");
                    mTvCategory.setText(checkData);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads every field trimmed, builds a new bean with the image slot null, then fills the image
     * slot only when uploaded paths exist; three paths become a JSON array of three
     * UploadImageBean objects.
     */
    private void getPageData() {
        String title = mEdtInfoTitle.getText().toString().trim();
        String editType = mEdtUnitType.getText().toString().trim();
        String rentPrice = mEdtRental.getText().toString().trim();
        // "1" when the first option is checked, else "0".
        String free1 = mRbFreeShipping1.isChecked() ? "1" : "0";
        String free2 = mRbFreeShipping1.isChecked() ? "1" : "0";
        String contactName = mTvContactName.getText().toString().trim();
        String phoneNumber = mEdtContactNumber.getText().toString().trim();
        String address = mEdtDetailAddress.getText().toString().trim();
        String introduction = mEdtSimpleIntroduction.getText().toString().trim();
        String rentalTime = mEdtRentalTime.getText().toString().trim();
        // Both units come from the label text, so values set by showPageData or a dialog are sent
        // alike.
        String Time = mTvSelectRentalTime.getText().toString().trim();
        String Unit = mTvSelectRental.getText().toString().trim();


        mSubmitBean = new RentSubmitBean(title, checkId, editType, rentPrice, free1, free2, contactName, phoneNumber, address, introduction, null, mProvinceName, mCityName, mAreaName, rentalTime);
        // Carries the record id so the submit can refer to an existing record.
        mSubmitBean.setId(projectId);
        mSubmitBean.setRentTimeUnit(Time);
        mSubmitBean.setRentUnit(Unit);
        List<UploadImageBean> uploadImageList = null;
        if (mUploadImage != null && mUploadImage.size() > 0) {
            uploadImageList = new ArrayList<>();
            for (String imagePath : mUploadImage) {
                UploadImageBean uploadImageBean = new UploadImageBean();
                uploadImageBean.setImage(imagePath);
                uploadImageList.add(uploadImageBean);
            }
            String json = new Gson().toJson(uploadImageList, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            mSubmitBean.setImage(json);
        }
    }

    private void showRentTimeUnitDialog() {
        // First call asks the presenter; setTimeUnitData then caches the list and calls back here,
        // which takes the else branch.
        if (mRentTimeUnit == null) {//向服务器请求数据
            presenter.showRentTimeUnitDialog();
        } else {
            DialogUtils.showSingleDialog(this, mRentTimeUnit, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectVo) {
                    mTvSelectRentalTime.setText(selectVo.getDec());
                }
            });
        }
    }

    private void showAddressDialog() {
        // Same lazy load; setAddressData caches the list and reopens the dialog.
        if (mAddressData == null) {//向服务器请求数据
            presenter.showAddressDialog();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                //这个方法用来获取选中的省份和城市
                @Override
                public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    // A city-only pick clears the area, so an area from an earlier pick is not
                    // sent with the new city.
                    mAreaName = "";
                    mTvAddress.setText(provinceName + cityName);
                }

                //这个方法用来获取选中的省份、城市地区
                @Override
                public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaCode, String areaName) {
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    String provinceAndCity = provinceName + cityName;
                    // With a null area, mAreaName keeps its earlier value while the label shows
                    // only province and city.
                    if (areaName != null) {
                        mAreaName = areaName;
                        provinceAndCity += areaName;
                    }
                    mTvAddress.setText(provinceAndCity);
                }
            });
        }
    }

    private void showRentUnitDialog() {
        // Same lazy load; setUnitData caches and reopens.
        if (mUnitData == null) {//向服务器请求数据
            presenter.showUnitDialog();
        } else {
            DialogUtils.showSingleDialog(this, mUnitData, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectVo) {
                    // mRentUnit mirrors the label, but getPageData reads the label itself.
                    mRentUnit = selectVo.getDec();
                    mTvSelectRental.setText(mRentUnit);
                }
            });
        }
    }

    /**
     * 展示分类列表
     */
    private void showCategoryDialog() {
        // Same lazy load; reached only from setCategoryData, and the pick sets mCategoryId and the
        // category label.
        if (mCategoryData == null) {//向服务器请求数据
            presenter.showCategoryDialog();
        } else {
            DialogUtils.showSingleDialog(this, mCategoryData, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectVo) {
                    mTvCategory.setText(selectVo.getDec());
                    mCategoryId = selectVo.getId();
                }
            });
        }
    }

    @Override
    public void ImgClick(ImageView view, int position) {
        // In edit mode the server pictures count against the limit of five; with two of them,
        // three more can be chosen.
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            mMaxImgNum -= networkImgList.size();
        }
        // The gallery opens only from showPhotoPage, after the permission result comes back under
        // REQUEST_PHOTO.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }


    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedPermissions) {
        // On success all lists are rebuilt: server pictures first, then the blank slot, then each
        // pick inserted just before it, so two server pictures and one pick give [s1, s2, p1,
        // blank].
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(getContext(), listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> networkImageList = new ArrayList<>();
                if (!TextUtils.isEmpty(projectId)) {
                    beanList.addAll(networkBeanList);
                    listImage.addAll(networkImgList);
                }
                beanList.add(new NetworkImageBean());
                for (int i = 0; i < resultList.size(); i++) {
                    String photoPath = resultList.get(i).getPhotoPath();
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl(photoPath);
                    beanList.add(beanList.size() - 1, networkImageBean);
                    listImage.add(photoPath);
                    if (!TextUtils.isEmpty(projectId)) {
                        networkImageList.add(networkImageBean);
                    }
                }
                // Edit mode uploads only the new picks; create mode uploads the whole beanList,
                // trailing blank item included.
                if (!TextUtils.isEmpty(projectId)) {
                    presenter.uploadImage(networkImageList);
                } else if (beanList != null && beanList.size() > 0) {
                    presenter.uploadImage(beanList);//上传图片到网络
                }


            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getActivity(), errorMsg);

            }
        });
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedPermissions) {
        // The settings dialog, with request code 300, appears only when the denial is permanent; a
        // plain denial shows nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @Override
    public void buttonClick(ImageView view, int position) {
        // The same index is removed from beanList and listImage, which relies on both lists
        // sharing order for the picture entries.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        // After the removal, mUploadImage loses that index only when its size now matches
        // beanList's.
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }
        // Server pictures sit at the front of the grid, so an index below their count also removes
        // them from the edit-mode lists.
        if (networkImgList != null && networkBeanList != null && position < networkImgList.size()) {
            networkBeanList.remove(position);
            networkImgList.remove(position);
        }

    }


    @Override
    public void setCategoryData(List<SelectBean> list) {
        // Caches the list and reopens the dialog that asked for it.
        mCategoryData = list;
        showCategoryDialog();
    }

    @Override
    public void setUnitData(List<SelectBean> list) {
        // Same cache-and-reopen as setCategoryData.
        mUnitData = list;
        showRentUnitDialog();
    }

    @Override
    public void setAddressData(List<AddressBean> list) {
        // Same cache-and-reopen for the address tree.
        mAddressData = list;
        showAddressDialog();
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show(getContext(), "发布成功");
        // Ends the host activity after the success message.
        getActivity().finish();
    }

    @Override
    public void setTimeUnitData(List<SelectBean> list) {
        // Same cache-and-reopen for the rental-time units.
        mRentTimeUnit = list;
        showRentTimeUnitDialog();
    }

    @Override
    public void showProcessDialog() {
        // A new dialog is made on each call, replacing the earlier reference.
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        // Safe to call when no dialog was shown, which onDestroy relies on.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setUploadImageView(List<String> uploadImageList) {
        // Edit mode merges new paths without duplicates, keeping the server paths loaded by
        // showPageData; create mode replaces the list with the presenter's.
        if (!TextUtils.isEmpty(projectId)) {
            for (String imagePath : uploadImageList) {
                if (!mUploadImage.contains(imagePath)) {
                    mUploadImage.add(imagePath);
                }
            }

        } else {
            mUploadImage = uploadImageList;
        }
        // beanList was already rebuilt in showPhotoPage; this pushes it to the grid.
        adapter.setNewData(beanList);
    }

    @Override
    public void clearImageList() {
        // Resets the grid to just the blank add slot; the adapter is told only by a later refresh
        // such as refreshImageView.
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());
    }

    @Override
    public void showPageData(ProjectDeviceDetailBean.DataBean data) {
        // Fills the whole form from the server record; projectId takes the record's own id.
        checkId = data.getCategoryId();
        mTvCategory.setText(data.getCategoryName());
        mProvinceName = data.getProvince();
        mCityName = data.getCity();
        mAreaName = data.getRegionCounty();
        projectId = data.getId();
        mEdtInfoTitle.setText(data.getTitle());
        mEdtUnitType.setText(data.getModelType());

        String rentMoney = data.getRentMoney();
        // Removes unit words to leave the number; "100元/月" shows "100", and splitting on "元" with
        // limit -1 gives ["100", "/月"], so the unit label reads "元/月".
        mEdtRental.setText(rentMoney.replace("元/", "").replace("月", "").replace("日", "").replace("年", "").replace("台班", ""));
        if (rentMoney.contains("元")) {
            String[] split = rentMoney.split("元", -1);
            mTvSelectRental.setText("元" + split[1]);
        }

        // For example "6月" leaves "6" in the field. The unit label is set from the trailing unit,
        // "月", and "台班" is kept whole.
        String rentDate = data.getRentDate();
        mEdtRentalTime.setText(rentDate.replace("年", "").replace("月", "").replace("日", "").replace("台班", ""));
        // Without any of these units the time-unit label keeps its current text.
        if (rentDate.contains("年") || rentDate.contains("月") || rentDate.contains("日") || rentDate.contains("台班")) {
            mTvSelectRentalTime.setText(rentDate.endsWith("台班") ? "台班" : rentDate.substring(rentDate.length() - 1, rentDate.length()));
        }

        String isOperator = data.getIsoperator();
        // "1" checks the first option, "0" the second, any other non-empty value shows a message,
        // and empty leaves both unchanged.
        if (!TextUtils.isEmpty(isOperator)) {
            if (isOperator.equals("1")) {
                mRbFreeShipping1.setChecked(true);
                mRbFreeShipping2.setChecked(false);
            } else if (isOperator.equals("0")) {
                mRbFreeShipping1.setChecked(false);
                mRbFreeShipping2.setChecked(true);
            } else {
                ToastUtils.show(getContext(), "两个都不是");
            }
        }
        mTvContactName.setText(data.getContactName());
        mEdtContactNumber.setText(data.getContactPhone());
        // The label joins parts with commas here, unlike the dialog path, which joins them
        // directly.
        if (!TextUtils.isEmpty(data.getRegionCounty())) {
            mTvAddress.setText(data.getProvince() + "," + data.getCity() + "," + data.getRegionCounty());
        } else {
            mTvAddress.setText(data.getProvince() + "," + data.getCity());
        }
        mEdtDetailAddress.setText(data.getAddress());
        mEdtSimpleIntroduction.setText(data.getDescription());

        try {
            String imageArray = data.getImage();
            // A record without pictures returns here after all text fields are filled.
            if (imageArray == null) {
                return;
            }
            JSONArray jsonArray = new JSONArray(imageArray);
            if (jsonArray.length() > 0) {
                NetworkImageBean networkImageBean;
                NetworkImageBean networkImageBean2;
                // beanList is cleared only for a non-empty array, so an empty one keeps the
                // initial blank slot.
                beanList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        // Each relative path goes into mUploadImage and networkImgList, and as a
                        // full URL into two separate bean instances and listImage, so grid edits
                        // do not change the beans held in networkBeanList.
                        String imagePath = jsonObject.optString("image");
                        networkImageBean = new NetworkImageBean();
                        networkImageBean2 = new NetworkImageBean();
                        networkImageBean.setUrl("https://www.rentapp.example/static-web/" + imagePath);
                        networkImageBean2.setUrl("https://www.rentapp.example/static-web/" + imagePath);
                        mUploadImage.add(imagePath);
                        networkImgList.add(imagePath);
                        beanList.add(networkImageBean);
                        networkBeanList.add(networkImageBean2);
                        listImage.add("https://www.rentapp.example/static-web/" + imagePath);
                    }
                }
                // The blank add slot is added again after the server pictures.
                beanList.add(new NetworkImageBean());
                adapter.setNewData(beanList);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the fields filled above stay as they are.
            e.printStackTrace();
        }

    }

    @Override
    public void refreshImageView() {
        // Redraws the grid from beanList after changes made elsewhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing when the fragment is destroyed.
        dismissProcessDialog();
    }
}
