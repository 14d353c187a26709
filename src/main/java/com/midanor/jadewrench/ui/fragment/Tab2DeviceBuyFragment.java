/*
 * Runs the form that publishes a device-buy listing, and the same form that edits an existing
 * listing when the host activity supplies a project id. initDatas builds the presenter and the
 * image grid; in edit mode the presenter loads the listing and calls back showDeviceData to fill
 * the fields and image lists. The category comes back through onActivityResult, and the address
 * comes from presenter.getAddress through showAddressData. Photos go through the camera
 * permission, then the gallery, then presenter.uploadImage, with the resulting names returned
 * through setUploadImageView. On submit, getDeviceBuyInfo flattens the form into an ordered string
 * list for presenter.ReleaseDeviceBuy. beanList, listImage, mUploadImage and the two network lists
 * are shared by all the image methods and must stay index-aligned.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.midanor.jadewrench.adapter.Tab2DeviceBuyAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2DeviceBuyPresenter;
import com.midanor.jadewrench.presenter.impl.Tab2DeviceBuyPresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseDeviceActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceBuyView;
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

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 供应设备信息(购买)
 */
public class Tab2DeviceBuyFragment extends BaseFragment implements Tab2DeviceBuyAdapter.OnImgClickListen,
        Tab2DeviceBuyAdapter.OnButtonClickListen, ITab2DeviceBuyView {
    private static final int REQUEST_PHOTO = 100;
    /**
     * Request code for SelectClassifyActivity; onActivityResult only reads the category result
     * when this code comes back.
     */
    private static final int REQUEST_CLASSIFY = 110;

    /**
     * The rb1 pair chooses between the first option, whose own label text is submitted as the
     * price, and the second, which enables a typed price; initEvent keeps exactly one of the two
     * checked.
     */
    @BindView(R.id.rb1_free_shipping1)
    RadioButton mRb1FreeShipping1;
    @BindView(R.id.rb1_free_shipping2)
    RadioButton mRb1FreeShipping2;
    /**
     * The rb2 pair encodes free delivery: getDeviceBuyInfo sends "1" when the first is checked and
     * "0" otherwise, and showDeviceData maps those same values back.
     */
    @BindView(R.id.rb2_free_shipping1)
    RadioButton mRb2FreeShipping1;
    @BindView(R.id.rb2_free_shipping2)
    RadioButton mRb2FreeShipping2;
    @BindView(R.id.rg1_group)
    RadioGroup mRg1Group;
    @BindView(R.id.rg2_group)
    RadioGroup mRg2Group;
    //图片
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    //选择类别
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    //地址
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    //选择类别
    @BindView(R.id.txt_select_category)
    TextView mTvSelectCategory;
    //信息标题
    @BindView(R.id.edt_info_title)
    EditText mEdtInfoTitle;
    //型号
    @BindView(R.id.edt_unit_type)
    EditText mEdtUnitType;
    //价格
    @BindView(R.id.edt_price)
    EditText mEdtPrice;
    //需数
    @BindView(R.id.edt_need_num)
    EditText mEdtNeedNum;
    //联系人
    @BindView(R.id.tv_contact_name)
    EditText mTvContactName;
    //联系电话
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    //详细地址
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    //选择地址
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    //同意注册协议
    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;
    //提交
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    //简单介绍
    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;
    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;
    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.discount_price)
    TextView mDiscountPrice;
    //选择＞
    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;
    //开始时间
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    //收藏本单位信息
    @BindView(R.id.chk_collection)
    CheckBox mChkCollection;
    //接受本站的面谈交易即交谈
    @BindView(R.id.chk_meet_transaction)
    CheckBox mChkMeetTransaction;
    /**
     * Clicking cb1 leaves cb2 unchecked in both branches of the click handler.
     */
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;


    /**
     * Gallery selection limit; ImgClick sets it before asking for permission, and showPhotoPage
     * reads it afterwards.
     */
    private int mMaxImgNum;
    private ProgressDialog mDialog;
    /**
     * Paths handed to the gallery as the current selection; ButtonClick removes entries by the
     * same position it uses for beanList.
     */
    private ArrayList<String> listImage;
    /**
     * Backing list of the adapter; its last element is always an empty bean that acts as the
     * add-image tile, and every photo is inserted before it.
     */
    private List<NetworkImageBean> beanList;
    /**
     * Server images of the listing being edited, kept as separate bean objects so showPhotoPage
     * can rebuild beanList from them.
     */
    private List<NetworkImageBean> networkBeanList = new ArrayList<>();
    private Tab2DeviceBuyAdapter adapter;
    private Tab2DeviceBuyPresenter presenter;
    //省
    private String provinceName;
    //市
    private String cityName;
    //区
    private String areaName;
    //上传的所有图片
    private List<String> mUploadImage;
    /**
     * Category list from the last successful SelectClassifyActivity result; a result without a
     * list leaves it unchanged.
     */
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData;
    //分类选择好了
    private String checkData;
    /**
     * Category id sent as the fourth submitted value; it comes from the classify result or from
     * the loaded listing.
     */
    private String checkId;
    /**
     * Replaced in initDatas by the host activity's id; the image code treats an empty value as a
     * new listing and a non-empty one as an edit.
     */
    private String projectId = "-1";
    //服务器返回的图片url
    private List<String> networkImgList = new ArrayList<>();


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_device_buy;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {
        // The presenter calls back into this fragment through ITab2DeviceBuyView, so it must exist
        // before any click or load.
        presenter = new Tab2DeviceBuyPresenterImpl(getActivity(), this);
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        setupRecyclerView();
        //判断当前是否编辑
        projectId = ((ReleaseDeviceActivity) getActivity()).getId();
        // The edit-mode lists are reset and the project loaded only when an id is present and the
        // fragment is visible.
        if (!TextUtils.isEmpty(projectId) && getUserVisibleHint()) {
            ((ReleaseDeviceActivity) getActivity()).setTabVisible(true);
            // Fresh lists are created before the load because showDeviceData only appends to them.
            networkImgList = new ArrayList<>();
            networkBeanList = new ArrayList<>();
            presenter.getDeviceBuyData(projectId);

        }
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // Starts with a single empty bean, which is the add-more tile; ImgClick and ButtonClick
        // rely on it staying last.
        beanList = new ArrayList<>();
        adapter = new Tab2DeviceBuyAdapter(R.layout.item_grid_img2, beanList);
        beanList.add(new NetworkImageBean());
        //此阶段只有一个添加更多的图标
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRvImgPhoto.setLayoutManager(gridLayoutManager);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5, 5));
        mRvImgPhoto.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
        // The two rb1 listeners fire each other; for example, checking the second unchecks the
        // first, whose listener then re-checks the second. That is already checked, so
        // CompoundButton fires no further callback and the chain stops.
        mRb1FreeShipping2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mRb1FreeShipping2.isChecked()) {
                    mEdtPrice.setEnabled(true);
                    mRb1FreeShipping1.setChecked(false);
                } else {
                    mRb1FreeShipping1.setChecked(true);
                }
            }
        });
        mRb1FreeShipping1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first option disables and clears the typed price, so getDeviceBuyInfo sends
                // the button label instead of stale input.
                if (mRb1FreeShipping1.isChecked()) {
                    mEdtPrice.setEnabled(false);
                    mEdtPrice.setText("");
                    mRb1FreeShipping2.setChecked(false);
                } else {
                    mRb1FreeShipping2.setChecked(true);
                }
            }
        });
    }

    @OnClick({R.id.tv_select_address, R.id.txt_select_category, R.id.btn_submit, R.id.cb1, R.id.cb2, R.id.img_select_day, R.id.img_select_star_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_select_category:
                // The chosen category comes back in onActivityResult under REQUEST_CLASSIFY.
                startActivityForResult(new Intent(getActivity(), SelectClassifyActivity.class).putExtra("841", 841), REQUEST_CLASSIFY);
                break;
            case R.id.tv_select_address:
                // The presenter fetches the address tree and answers through showAddressData.
                presenter.getAddress();
                break;
            case R.id.btn_submit:
                // Only HAS_PERMISSION and NO_PERMISSION are handled; any other result does
                // nothing.
                Permission.PermissionResult permissionResult = CommonUtils.checkPermission(6);
                switch (permissionResult) {
                    case HAS_PERMISSION:
                        //快速点击
                        if (CommonUtils.avoidRapidAction(2000L)) {

                            List<String> deviceBuyInfo = getDeviceBuyInfo();
                            presenter.ReleaseDeviceBuy(deviceBuyInfo);
                        }
                        break;
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;
                }
                break;
            case R.id.cb1:
                // Checking cb1 clears cb2, and unchecking cb1 clears both, so both can never be
                // checked at once from this case.
                if (mCb1.isChecked()) {
                    mCb1.setChecked(true);
                    mCb2.setChecked(false);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;
            case R.id.cb2:
                if (mCb1.isChecked()) {
                    mCb1.setChecked(false);
                    mCb2.setChecked(true);
                } else {
                    mCb1.setChecked(false);
                    mCb2.setChecked(false);
                }
                break;

            case R.id.img_select_star_day:
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The date text joins the picker's strings unchanged, so no zero padding
                        // is added here.
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful category results that carry an Intent are read; other request codes fall
        // straight through to super.
        if (requestCode == REQUEST_CLASSIFY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> datas = data.getParcelableArrayListExtra("categoryData");
            if (datas == null) {
                // A result without a category list returns early, keeps the earlier selection, and
                // skips super.onActivityResult.
                return;
            }
            mCategoryData = datas;
            checkData = data.getStringExtra("checkData");
            checkId = data.getStringExtra("checkId");
            mTvCategory.setText(checkData);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the submission positionally; the presenter reads values by index, so inserting or
     * reordering an add shifts every later field.
     */
    private List<String> getDeviceBuyInfo() {
        List<String> stringList = new ArrayList<>();
        //第一个参数
        stringList.add("1");
        //信息标题
        stringList.add(mEdtInfoTitle.getText().toString().trim());
        //用户id
        String userId = PreferencesUtils.getString(getActivity(), "userId");
        stringList.add(userId);
        //类别
        stringList.add(checkId);
        //型号
        stringList.add(mEdtUnitType.getText().toString().trim());
        //价格
        String price = mRb1FreeShipping1.isChecked() ? mRb1FreeShipping1.getText().toString() : mEdtPrice.getText().toString();
        stringList.add(price.trim());
        //需数
        stringList.add(mEdtNeedNum.getText().toString().trim());
        //    是否免费送货
        String freeShipping = mRb2FreeShipping1.isChecked() ? "1" : "0";
        stringList.add(freeShipping);
        //联系人
        stringList.add(mTvContactName.getText().toString().trim());
        //联系电话
        stringList.add(mEdtContactNumber.getText().toString().trim());
        //省
        stringList.add(provinceName);
        //城市
        stringList.add(cityName);
        //地区
        stringList.add(areaName);
        //地址
        stringList.add(mEdtDetailAddress.getText().toString().trim());
        //简单介绍
        stringList.add(mEdtSimpleIntroduction.getText().toString().trim());
        //项目id
        stringList.add(projectId);
        //上传图片的集合
        if (mUploadImage != null && mUploadImage.size() > 0) {
            List<UploadImageBean> imageBeans = new ArrayList<>();
            for (String uploadImage : mUploadImage) {
                UploadImageBean imageBean = new UploadImageBean();
                imageBean.setImage(uploadImage);
                imageBeans.add(imageBean);
            }
            String json = new Gson().toJson(imageBeans, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            stringList.add(json);
        }
        return stringList;
    }

    @Override
    public void ImgClick(ImageView imageView, int position) {
        // The limit is reset on every tap, so a deletion since the last tap is reflected in the
        // new limit.
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            // When editing, images already on the server use up part of the limit of 5. For
            // example, 3 server images leave 2 slots for the gallery. networkImgList stays empty
            // unless initDatas loaded a project.
            mMaxImgNum = mMaxImgNum - networkImgList.size();
        }
        // AndPermission routes the grant to showPhotoPage and the denial to showPhotoNo through
        // the REQUEST_PHOTO annotations.
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(List<String> grantedList) {
        // The gallery receives listImage as the existing selection and mMaxImgNum as the cap; the
        // callback rebuilds both image lists from scratch.
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(getContext(), listImage, mMaxImgNum),
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        listImage.clear();
                        beanList.clear();
                        // This local list shadows the field and collects only the photos picked in
                        // this round, for edit-mode uploads.
                        List<NetworkImageBean> networkImgList = new ArrayList<>();
                        //这次编辑服务器返回的所有图片
                        if (!TextUtils.isEmpty(projectId)) {
                            beanList.addAll(Tab2DeviceBuyFragment.this.networkBeanList);
                            listImage.addAll(Tab2DeviceBuyFragment.this.networkImgList);
                        }
                        beanList.add(new NetworkImageBean());
                        for (int i = 0; i < resultList.size(); i++) {
                            String photoPath = resultList.get(i).getPhotoPath();
                            NetworkImageBean imageBean = new NetworkImageBean();
                            imageBean.setUrl(photoPath);
                            // Inserting at size minus one keeps the add tile last; for example,
                            // with 2 server images and 1 new pick, beanList goes from [s1, s2,
                            // tile] to [s1, s2, p1, tile].
                            beanList.add(beanList.size() - 1, imageBean);
                            listImage.add(photoPath);
                            if (!TextUtils.isEmpty(projectId)) {
                                networkImgList.add(imageBean);//本次新选择的图片
                            }
                        }

                        if (!TextUtils.isEmpty(projectId)) {
                            // When editing, only the new picks are uploaded, because the server
                            // images are already named in mUploadImage.
                            presenter.uploadImage(networkImgList);
                        } else if (beanList != null && beanList.size() > 0) {
                            presenter.uploadImage(beanList);
                        }

                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        // The gallery's error message is shown as is.
                        ToastUtils.show(getActivity(), errorMsg);
                    }
                });
    }

    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(List<String> deniedList) {
        // The settings dialog with code 300 appears only when the denial is permanent; an ordinary
        // denial is silent.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedList)) {
            AndPermission.defaultSettingDialog(this, 300)
                    .setMessage("没有拍照权限，请开启拍照权限")
                    .show();
        }
    }

    @Override
    public void ButtonClick(ImageButton imageButton, int position) {
        // The same index is removed from beanList and listImage, which assumes both lists are
        // aligned.
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        //如果编辑时就已经是有图片的，只删除上传的集合里的某一个
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }

        // Only positions within the server images are removed from the network lists, which frees
        // one gallery slot at the next ImgClick.
        if (networkImgList != null && networkBeanList != null && position < networkImgList.size()) {
            networkBeanList.remove(position);
            networkImgList.remove(position);
        }
    }

    @Override
    public void showAddressData(List<AddressBean> addressBeans) {
        // The dialog reports either a city-level or an area-level choice; both paths store the
        // names through setAddressText.
        DialogUtils.showAddressDialog(this, addressBeans, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceId, String province, String cityId, String city) {
                ToastUtils.show(getActivity(), province + city);
                setAddressText(province, city);
            }

            @Override
            public void onGetArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                ToastUtils.show(getActivity(), province + city + area);
                setAddressText(province, city, area);
            }
        });
    }

    @Override
    public void showReleaseSuccess() {
        ToastUtils.show(getActivity(), "发布成功");
        // Finishing the host activity closes the whole release screen after a successful publish.
        getActivity().finish();
    }

    @Override
    public void showProcessDialog() {
        // A new dialog is created on each call, and the field keeps only the latest one.
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        // The guard lets this run safely from onDestroy even if no dialog was ever shown.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setUploadImageView(List<String> stringList) {
        // Editing merges the returned names and skips ones already present, so server names from
        // showDeviceData are not duplicated.
        if (!TextUtils.isEmpty(projectId)) {
            for (String string : stringList) {
                if (!mUploadImage.contains(string)) {
                    mUploadImage.add(string);
                }
            }
        } else {
            // For a new listing the returned list replaces the old one entirely.
            mUploadImage = stringList;
        }

        adapter.setNewData(beanList);

    }

    @Override
    public void clearImageList() {
        // Resets to just the add tile; the adapter is refreshed separately through
        // refreshImageView.
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());
    }

    @Override
    public void showDeviceData(ProjectDeviceDetailBean.DataBean data) {
        // Fills every form field from the loaded listing and stores province, city, area and
        // category id for resubmission.
        if (data != null) {
            provinceName = data.getProvince();//省
            cityName = data.getCity();//市
            areaName = data.getRegionCounty();//县
            checkId = data.getCategoryId();
            mTvCategory.setText(data.getCategoryName());
            mEdtInfoTitle.setText(data.getTitle());
            mEdtUnitType.setText(data.getModelType());
            //价格和面议
            String unitPrice = data.getUnitPrice();
            if (!TextUtils.isEmpty(unitPrice)) {
                // "面议" selects the negotiable option and clears the typed price; any other
                // non-empty value is shown as a typed price.
                if (unitPrice.equals("面议")) {
                    mRb1FreeShipping1.setChecked(true);
                    mRb1FreeShipping2.setChecked(false);
                    mEdtPrice.setText("");
                } else {
                    mRb1FreeShipping1.setChecked(false);
                    mRb1FreeShipping2.setChecked(true);
                    mEdtPrice.setText(unitPrice);
                }
            }
            mEdtNeedNum.setText(data.getTotalQuantity());
            //    是否免费送货
            String shipByOwner = data.getShipByOwner();
            if (!TextUtils.isEmpty(shipByOwner)) {
                // Uses the same "1" and "0" encoding that getDeviceBuyInfo sends; any other value
                // only shows a toast.
                if (shipByOwner.equals("1")) {
                    mRb2FreeShipping1.setChecked(true);
                    mRb2FreeShipping2.setChecked(false);
                } else if (shipByOwner.equals("0")) {
                    mRb2FreeShipping1.setChecked(false);
                    mRb2FreeShipping2.setChecked(true);
                } else {
                    ToastUtils.show(getActivity(), "两个都不是");
                }
            }
            // Uses the same comma format as setAddressText and omits the area when it is empty.
            if (TextUtils.isEmpty(data.getRegionCounty())) {
                mTvAddress.setText(data.getProvince() + "," + data.getCity());
            } else {
                mTvAddress.setText(data.getProvince() + "," + data.getCity() + "," + data.getRegionCounty());
            }

            mTvContactName.setText(data.getContactName());
            mEdtContactNumber.setText(data.getContactPhone());
            mEdtDetailAddress.setText(data.getAddress());
            mEdtSimpleIntroduction.setText(data.getDescription());

            //图片展示
            try {
                String image = data.getImage();
                // A null image field ends the method here; the other fields are already filled by
                // then.
                if (image == null) {
                    return;
                }
                // Each object's "image" name is stored raw in mUploadImage and networkImgList,
                // while the beans and listImage get the full URL.
                JSONArray jsonArray = new JSONArray(image);
                if (jsonArray.length() > 0) {
                    beanList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        if (object != null) {
                            String imageName = object.optString("image");
                            NetworkImageBean networkImageBean = new NetworkImageBean();
                            // Two separate bean objects are created so that changing beanList does
                            // not alter the saved server copies.
                            NetworkImageBean networkImageBean1 = new NetworkImageBean();
                            networkImageBean.setUrl("https://static.example/static-web/" + imageName);
                            networkImageBean1.setUrl("https://static.example/static-web/" + imageName);
                            mUploadImage.add(imageName);
                            networkImgList.add(imageName);
                            beanList.add(networkImageBean);
                            networkBeanList.add(networkImageBean1);
                            listImage.add("https://static.example/static-web/" + imageName);
                        }
                    }
                    // The add tile is re-appended after the server images; an empty array leaves
                    // beanList untouched with its tile.
                    beanList.add(new NetworkImageBean());
                    adapter.setNewData(beanList);
                }

            } catch (JSONException e) {
                // Malformed image JSON is only logged, and the text fields stay filled.
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getActivity(), "数据为空");
        }
    }

    @Override
    public void refreshImageView() {
        // Presenter hook that redraws the grid after beanList has been changed in place.
        adapter.notifyDataSetChanged();
    }

    private void setAddressText(String province, String city) {
        this.provinceName = province;
        this.cityName = city;
        // Clearing the area ensures that a stale third level is not submitted after a city-only
        // pick.
        this.areaName = "";
        mTvAddress.setText(province + "," + city);
    }

    private void setAddressText(String province, String city, String area) {
        this.provinceName = province;
        this.cityName = city;
        this.areaName = area;
        mTvAddress.setText(province + "," + city + "," + area);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here prevents it from outliving the fragment.
        dismissProcessDialog();
    }
}
