/*
 * Runs a form for publishing a device-for-sale listing, or for editing one when the host
 * ReleaseDeviceActivity supplies a non-empty id. It is the view side of Tab2DeviceSalePresenter:
 * it hands address lookups, image uploads, detail loading and the final release to the presenter,
 * which answers through the ITab2DeviceSaleView callbacks. A five-column image grid is backed by
 * beanList, whose last entry is always an empty NetworkImageBean, and listImage holds the matching
 * paths for the gallery. Uploaded image names collect in mUploadImage and go out as JSON with the
 * form, while in edit mode the server images are mirrored in networkBeanList and networkImgList.
 * initViews, initDatas and initEvent must run in that order, since each uses what the one before
 * created.
 */
package com.midanor.jadewrench.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.Tab2DeviceSaleAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.Tab2DeviceSalePresenter;
import com.midanor.jadewrench.presenter.impl.Tab2DeviceSalePresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseDeviceActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2DeviceSaleView;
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
 * Serves as the adapter's image-click and delete-button listener and as the presenter's view, so
 * both the grid and the presenter report back into this one fragment.
 */
public class Tab2DeviceSaleFragment extends BaseFragment implements Tab2DeviceSaleAdapter.OnImgClickListen, Tab2DeviceSaleAdapter.OnButtonClickListen, ITab2DeviceSaleView {

    //请求码
    private final static int REQUEST_PHOTO = 100;
    /**
     * onActivityResult acts only on results that carry this code together with RESULT_OK.
     */
    private final static int REQUEST_CLASSIFY = 110;
    //调用相册选择的集合
    private ArrayList<String> listImage;
    private Tab2DeviceSaleAdapter adapter;
    /**
     * Grid data: images in display order followed by one empty bean. The image entries line up
     * index for index with listImage, which holds images only.
     */
    private List<NetworkImageBean> beanList;
    private Tab2DeviceSalePresenter presenter;
    /**
     * Names returned by the image upload plus, in edit mode, the names of images already on the
     * server. getDeviceSaleInfo serializes it as the optional last item.
     */
    private List<String> mUploadImage;
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData;
    /**
     * Selection limit handed to the gallery, recomputed on every image click.
     */
    private int mMaxImgNum;
    /**
     * The three address names are set by the address dialog or by loaded details, and are
     * submitted at positions 8 to 10.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Replaced on each showProcessDialog, so only the latest dialog can be dismissed.
     */
    private ProgressDialog mDialog;
    private String checkData;
    /**
     * Category id submitted at position 2. It comes from the picker result or from loaded details.
     */
    private String checkId;
    /**
     * Holds "-1" only until initRecycleView overwrites it with the activity's id, and
     * showDetailData replaces it again with the listing's own id. A non-empty value switches image
     * handling to edit mode, and the value is submitted at position 14.
     */
    private String projectId = "-1";
    /**
     * Server images from showDetailData, kept as grid beans with full URLs and as bare names.
     * ButtonClick trims both when a server image is deleted.
     */
    private List<NetworkImageBean> networkBeanList = new ArrayList<>();
    private List<String> networkImgList = new ArrayList<>();
    private String[] categoryData;
    private String[] categoryId;


    /**
     * Binds views and creates the presenter, which initRecycleView needs when it loads an existing
     * listing.
     */
    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        //实现presenter
        presenter = new Tab2DeviceSalePresenterImpl(getActivity(), this);
    }


    @Override
    public void initDatas() {
        listImage = new ArrayList<>();
        mUploadImage = new ArrayList<>();
        listImage = new ArrayList<>();
        initRecycleView();
    }

    /**
     * Builds the grid holding only the empty bean. If the activity gives an id and this page is
     * visible, it shows the tab and asks the presenter for the listing, whose reply arrives in
     * showDetailData. The cast requires the host to be ReleaseDeviceActivity.
     */
    private void initRecycleView() {
        beanList = new ArrayList<>();
        adapter = new Tab2DeviceSaleAdapter(R.layout.item_grid_img2, beanList);

        // The empty bean added here is the entry every later path keeps last; images are always
        // placed ahead of it.
        beanList.add(new NetworkImageBean());
        // Five columns, the same count as the image limit set in ImgClick.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRvImgPhoto.setLayoutManager(gridLayoutManager);
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        // recycleview添加适配器
        mRvImgPhoto.setAdapter(adapter);
        projectId = ((ReleaseDeviceActivity) getActivity()).getId();
        if (!TextUtils.isEmpty(projectId) && getUserVisibleHint()) {
            ((ReleaseDeviceActivity) getActivity()).setTabVisible(true);
            // The network image lists are reset on this path. ImgClick and the gallery
            // callback read them whenever projectId is non-empty.
            networkImgList = new ArrayList<>();
            networkBeanList = new ArrayList<>();

            presenter.getDeviceSaleData(projectId);
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_device_sale;
    }

    @Override
    public void initEvent() {
        // Registered after initDatas has built the adapter; without these calls ImgClick and
        // ButtonClick never fire.
        adapter.setOnImgClickListen(this);
        adapter.setOnButtonClickListen(this);
        // Keeps the two price options mutually exclusive by hand: checking either one unchecks the
        // other, and unchecking either one checks the other. setChecked fires a listener only on a
        // real state change, so the chain stops after one bounce. For example, checking the second
        // option unchecks the first, whose listener sets the second to checked, and the second is
        // already checked.
        mRb1FreeShipping2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mRb1FreeShipping2.isChecked()) {
                    mEdtPrice.setEnabled(true);
                    mRb1FreeShipping1.setChecked(false);
                } else {
                    mRb1FreeShipping1.setChecked(true);
                }
            }
        });
        // Checking the first option disables and empties the price field, so getDeviceSaleInfo
        // sends this button's own label instead of a typed price.
        mRb1FreeShipping1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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


    @OnClick({R.id.btn_submit, R.id.tv_select_address, R.id.img_select_day, R.id.txt_select_category, R.id.cb1, R.id.cb2, R.id.img_select_star_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submits only on HAS_PERMISSION and shows a toast on NO_PERMISSION; any other
                // result falls through and does nothing.
                Permission.PermissionResult result = CommonUtils.checkPermission(4);
                switch (result) {
                    case HAS_PERMISSION:
                        // The release goes out only when avoidRapidAction(2000L) returns true;
                        // otherwise the tap is ignored.
                        if (CommonUtils.avoidRapidAction(2000L)) {
                            List<String> deviceSaleInfo = getDeviceSaleInfo();
                            presenter.ReleaseDeviceSale(deviceSaleInfo);
                        }
                        break;
                    case NO_PERMISSION:
                        ToastUtils.show(getContext(), "你不是项目会员");
                        break;
                }
                break;
            case R.id.txt_select_category:
                // The chosen category comes back in onActivityResult under REQUEST_CLASSIFY.
                Intent intent = new Intent(getActivity(), SelectClassifyActivity.class);
                intent.putExtra("841", 841);
                startActivityForResult(intent, REQUEST_CLASSIFY);
                break;
            // The address list is fetched first, and the presenter hands it to showAddressData,
            // which opens the picker dialog.
            case R.id.tv_select_address:
                // 请求城市数据
                presenter.getAddress();
                break;
            // The two check boxes act as an optional single choice: checking one clears the other,
            // and unchecking leaves both clear, so at most one is checked.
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

            // The picker's year, month and day strings are joined with hyphens as they come, with
            // no padding added.
            case R.id.img_select_star_day:
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful category pick; a cancelled pick or any other request code
        // leaves the current category alone. super runs for every result.
        if (requestCode == REQUEST_CLASSIFY && resultCode == Activity.RESULT_OK) {  //返回的数据
            if (data != null) {
                ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryListData = data.getParcelableArrayListExtra("categoryData");
                // Without the category list the whole result is ignored, so checkId and the label
                // keep their old values even if new ones were returned.
                if (categoryListData == null) {
                    return;
                }
                this.mCategoryData = categoryListData;
                checkData = data.getStringExtra("checkData");
                checkId = data.getStringExtra("checkId");
                mTvCategory.setText(checkData);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 得到要上传的参数
     */
    private List<String> getDeviceSaleInfo() {
        // Builds a positional list. Position 0 is the constant "2", followed by title, category
        // id, model, price, shipping flag, contact name, contact number, province, city, area,
        // detail address, introduction and quantity, with projectId at 14. That makes 15 entries,
        // plus a 16th JSON image array when mUploadImage is non-empty, so reordering here changes
        // what each position means.
        List<String> list = new ArrayList<>();
        list.add("2");
        list.add(mEdtInfoTitle.getText().toString().trim());
        list.add(checkId);
        list.add(mTvDeviceModel.getText().toString().trim());
        String s = null;
        // With the first option checked, its label is sent as the price. showDetailData checks
        // that option when the loaded unit price equals the negotiable marker, so an edit
        // round-trips only if the label and the marker agree.
        if (mRb1FreeShipping1.isChecked()) {
            s = mRb1FreeShipping1.getText().toString();
        } else {
            s = mEdtPrice.getText().toString();
        }
        list.add(s.trim());
        // Sends "1" when the first shipping option is checked, otherwise "0"; showDetailData maps
        // shipByOwner back using the same two values.
        list.add(mRb2FreeShipping1.isChecked() ? "1" : "0");
        list.add(mEdtContactName.getText().toString().trim());
        list.add(mEdtContactNumber.getText().toString().trim());
        // These three stay null until an address is picked or loaded. Picking only down to city
        // level clears areaName.
        list.add(provinceName);
        list.add(cityName);
        list.add(areaName);
        list.add(mEdtDetailAddress.getText().toString().trim());
        list.add(mEdtSimpleIntroduction.getText().toString().trim());
        list.add(mEtTotalQuantity.getText().toString().trim());
        list.add(projectId);
        // With no uploaded names the image item is left out entirely rather than sent as an empty
        // array. For example, names "a" and "b" become a two-element JSON array of UploadImageBean
        // objects.
        if (mUploadImage != null && mUploadImage.size() > 0) {
            List<UploadImageBean> list1 = new ArrayList<>();
            for (String str : mUploadImage) {
                UploadImageBean imageBean = new UploadImageBean();
                imageBean.setImage(str);
                list1.add(imageBean);
            }
            Gson gson = new Gson();
            // The TypeToken gives Gson the generic list type for serializing the bean list.
            String s1 = gson.toJson(list1, new TypeToken<List<UploadImageBean>>() {
            }.getType());
            list.add(s1);
        }
        return list;
    }

    @Override
    public void ImgClick(ImageView item, final int position) {
        // The limit starts at five. In edit mode the server images still in networkImgList count
        // against it, so two of them leave room for three more picks.
        mMaxImgNum = 5;
        if (!TextUtils.isEmpty(projectId)) {
            mMaxImgNum = mMaxImgNum - networkImgList.size();
        }
        // 6.0动态获取权限和相关信息
        requestPermission(REQUEST_PHOTO, Manifest.permission.CAMERA);
    }

    /**
     * Called by AndPermission once the camera permission is granted for REQUEST_PHOTO. It opens
     * the multi-select gallery with listImage and mMaxImgNum in its config.
     */
    @PermissionYes(REQUEST_PHOTO)
    private void showPhotoPage(@NonNull List<String> grantPermissions) {
        //调用原生操作图片的SDK
        GalleryFinal.openGalleryMuti(1, GlideLoaderConfig.getInstance(getContext(), listImage, mMaxImgNum), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Each pick rebuilds both lists from scratch: server images first in edit mode,
                // then the empty bean, then each picked photo just before it. Earlier local picks
                // are therefore replaced by the new selection. Example: one server image and two
                // picks give [server, pick1, pick2, empty].
                listImage.clear();
                beanList.clear();
                List<NetworkImageBean> newImageBeans = new ArrayList<>();
                if (!TextUtils.isEmpty(projectId)) {
                    beanList.addAll(networkBeanList);
                    listImage.addAll(networkImgList);
                }
                beanList.add(new NetworkImageBean());
                for (int i = 0; i < resultList.size(); i++) {
                    String path = resultList.get(i).getPhotoPath();
                    NetworkImageBean oneBean = new NetworkImageBean();
                    oneBean.setUrl(path);
                    // Inserting at size minus one keeps the empty bean last and preserves the
                    // order of the picks.
                    beanList.add(beanList.size() - 1, oneBean);
                    listImage.add(path);
                    if (!TextUtils.isEmpty(projectId)) {
                        newImageBeans.add(oneBean);
                    }
                }
                /**
                 * 无论是服务器返回的还是手机中的
                 */
                if (!TextUtils.isEmpty(projectId)) {
                    // In edit mode only the new photos are uploaded, since the server images
                    // already have names in mUploadImage; otherwise the whole rebuilt beanList is
                    // passed.
                    presenter.uploadImage(newImageBeans);
                } else if (beanList != null && beanList.size() > 0) {
                    presenter.uploadImage(beanList);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // On a gallery error a toast is shown and the grid and lists stay as they were.
                ToastUtils.show(getActivity(), errorMsg);
            }
        });
    }

    /**
     * Handles a denied camera request. The settings dialog, with 300 as its request code, appears
     * only when the denial is permanent.
     */
    @PermissionNo(REQUEST_PHOTO)
    private void showPhotoNo(@NonNull List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(this, 300).setMessage("没有拍照权限，请开启拍照权限").show();
        }
    }

    /**
     * Removes the tapped image from the grid and the path list. mUploadImage loses that position
     * only when beanList, after removal, has as many entries as mUploadImage. Example: three
     * photos plus the empty bean against three names; deleting one leaves three beans and three
     * names, so the name is dropped. If an upload has not added its names yet, the sizes differ
     * and mUploadImage is left alone.
     */
    @Override
    public void ButtonClick(ImageButton item, int position) {
        //删除集合相对应的条目
        beanList.remove(position);
        listImage.remove(position);
        adapter.setNewData(beanList);
        if (beanList.size() == mUploadImage.size()) {
            mUploadImage.remove(position);
        }
        if (networkImgList != null && networkBeanList != null) {
            // Server images sit at the front of the grid, so a position below
            // networkImgList.size() is one of them. Removing it from both network lists frees a
            // slot in ImgClick's limit.
            if (position < networkImgList.size()) {
                networkBeanList.remove(position);
                networkImgList.remove(position);
            }
        }
    }

    /**
     * Picking only down to city level clears areaName through the two-argument setAddressText;
     * picking an area stores all three names.
     */
    @Override
    public void showAddressData(List<AddressBean> addressData) {
        DialogUtils.showAddressDialog(this, addressData, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                setAddressText(provinceName, cityName);
            }

            @Override
            public void onGetArea(String provinceCode, String provinceName,
                                  String cityCode, String cityName, String areaCode,
                                  String areaName) {
                setAddressText(provinceName, cityName, areaName);
            }
        });
    }

    /**
     * For a city-level pick, areaName becomes empty rather than null, and the label shows province
     * and city joined by a comma.
     */
    private void setAddressText(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = "";
        mTvAddress.setText(provinceName + "," + cityName);
    }

    /**
     * After a successful release, a toast is shown and the host activity is closed, which ends the
     * form.
     */
    @Override
    public void showReleaseSuccess() {
        ToastUtils.show(getActivity(), "发布成功");
        //关闭
        getActivity().finish();
    }

    /**
     * A new dialog is created on every call, so mDialog tracks only the most recent one.
     */
    @Override
    public void showProcessDialog() {
        mDialog = new ProgressDialog(getContext());
        mDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so both the presenter and
     * onDestroy can call it.
     */
    @Override
    public void dismissProcessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Receives uploaded names. In edit mode they are merged into mUploadImage, skipping names
     * already there, so the server names loaded by showDetailData are kept without repeats.
     * Otherwise the given list replaces mUploadImage outright, dropping any earlier names. Either
     * way the grid is then redrawn from beanList.
     */
    @Override
    public void setUploadImageView(List<String> list) {
        if (!TextUtils.isEmpty(projectId)) {
            //服务器返回的数据不用管，直接上传到服务器的和手机中的返回
            for (String str : list) {
                if (!mUploadImage.contains(str)) {
                    mUploadImage.add(str);
                }
            }
        } else {
            mUploadImage = list;
        }
        adapter.setNewData(beanList);
    }

    /**
     * Resets the grid data to just the empty bean and empties listImage. mUploadImage and the
     * network lists are left alone, and the adapter is not notified here.
     */
    @Override
    public void clearImageList() {
        beanList.clear();
        listImage.clear();
        beanList.add(new NetworkImageBean());
    }

    /**
     * Fills the form from a loaded listing. projectId is replaced by the listing's own id, and the
     * address fields are taken as given, so areaName may be empty. The early return on a null
     * image field happens only after every text field is set.
     */
    @Override
    public void showDetailData(ProjectDeviceDetailBean.DataBean dateBean) {
        checkId = dateBean.getCategoryId();
        mTvCategory.setText(dateBean.getCategoryName());
        provinceName = dateBean.getProvince();
        cityName = dateBean.getCity();
        areaName = dateBean.getRegionCounty();

        projectId = dateBean.getId();
        mEdtInfoTitle.setText(dateBean.getTitle());
        mTvDeviceModel.setText(dateBean.getModelType());
        //面议或面价显示
        String unitPrice = dateBean.getUnitPrice();
        // A unit price equal to the negotiable marker checks the first option and clears the price
        // field; any other value checks the second option and shows the value. These setChecked
        // calls also trigger the initEvent listeners whenever the state changes, and those
        // listeners set whether the price field is enabled.
        if (unitPrice.equals("面议")) {
            mRb1FreeShipping1.setChecked(true);
            mRb1FreeShipping2.setChecked(false);
            mEdtPrice.setText("");
        } else {
            mRb1FreeShipping1.setChecked(false);
            mRb1FreeShipping2.setChecked(true);
            mEdtPrice.setText(unitPrice);
        }
        mEtTotalQuantity.setText(dateBean.getTotalQuantity());

        String shipByOwner = dateBean.getShipByOwner();
        // An empty shipByOwner leaves the shipping group unchanged; a value other than "1" or "0"
        // only shows a toast.
        if (!TextUtils.isEmpty(shipByOwner)) {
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
        mEdtContactName.setText(dateBean.getContactName());
        mEdtContactNumber.setText(dateBean.getContactPhone());
        // The label includes the area only when the listing has one, matching the two forms of
        // setAddressText.
        if (TextUtils.isEmpty(dateBean.getRegionCounty())) {
            mTvAddress.setText(dateBean.getProvince() + "," + dateBean.getCity());
        } else {
            mTvAddress.setText(dateBean.getProvince() + "," + dateBean.getCity() + "," + dateBean.getRegionCounty());
        }

        mEdtDetailAddress.setText(dateBean.getAddress());
        mEdtSimpleIntroduction.setText(dateBean.getDescription());
        try {
            String image = dateBean.getImage();
            if (image == null) {
                return;
            } else {
                //可能会有图片
                JSONArray jsonArray = new JSONArray(image);
                // Each array entry is an object whose "image" value is a bare name. It becomes two
                // separate beans with the full URL, one for the grid and one kept in
                // networkBeanList, while the bare name goes to mUploadImage and networkImgList so
                // a resubmission still carries it. An empty array leaves the grid untouched.
                if (jsonArray.length() > 0) {
                    beanList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        // Entries that are not objects are skipped, so the lists can end up
                        // shorter than the array.
                        if (object != null) {
                            String image1 = object.optString("image");
                            NetworkImageBean imageBean = new NetworkImageBean();
                            NetworkImageBean networkBean = new NetworkImageBean();
                            // Grid beans and listImage get the static server prefix plus the name;
                            // only the bare name is sent back on submit.
                            imageBean.setUrl("https://static.example/static-web/" + image1);
                            networkBean.setUrl("https://static.example/static-web/" + image1);
                            mUploadImage.add(image1);
                            networkImgList.add(image1);
                            beanList.add(imageBean);
                            networkBeanList.add(networkBean);
                            listImage.add("https://static.example/static-web/" + image1);
                        }
                    }
                    // The empty bean is re-added last after the server images, as on every other
                    // path.
                    beanList.add(new NetworkImageBean());
                    adapter.setNewData(beanList);
                }
            }
        } catch (JSONException e) {
            // A malformed image field is only logged, and the fields already filled above stay as
            // set.
            e.printStackTrace();
        }
    }

    /**
     * Redraws the grid from the adapter's current data without replacing that data.
     */
    @Override
    public void refreshImageView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * For an area-level pick, all three names are stored and shown separated by commas.
     */
    private void setAddressText(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        mTvAddress.setText(provinceName + "," + cityName + "," + areaName);
    }


    /**
     * Closes any progress dialog still showing when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProcessDialog();
    }

    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the view
     * references.
     */
    Unbinder unbinder;

    /**
     * Binds the annotated view fields to the view that the base class inflates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View views = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, views);
        return views;
    }

    /**
     * Releases the bound views when the view goes away, since the fragment object can outlive its
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //设备出售的发布

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.txt_select_category)
    TextView mTvSelectCategory;
    @BindView(R.id.edt_info_title)
    EditText mEdtInfoTitle;
    @BindView(R.id.tv_device_model)
    EditText mTvDeviceModel;
    @BindView(R.id.et_totalQuantity)
    EditText mEtTotalQuantity;
    /**
     * First price option: when checked, its label is submitted as the price and the price field is
     * disabled and cleared.
     */
    @BindView(R.id.rb1_free_shipping1)
    RadioButton mRb1FreeShipping1;
    /**
     * Second price option: when checked, the typed price field is enabled and submitted.
     */
    @BindView(R.id.rb1_free_shipping2)
    RadioButton mRb1FreeShipping2;
    @BindView(R.id.rg1_group)
    RadioGroup mRg1Group;
    /**
     * Read only when the second price option is checked.
     */
    @BindView(R.id.edt_price)
    EditText mEdtPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.discount_price)
    TextView mDiscountPrice;
    /**
     * Checked means "1" at the shipping-flag position of the submitted list.
     */
    @BindView(R.id.rb2_free_shipping1)
    RadioButton mRb2FreeShipping1;
    @BindView(R.id.rb2_free_shipping2)
    RadioButton mRb2FreeShipping2;
    @BindView(R.id.rg2_group)
    RadioGroup mRg2Group;
    @BindView(R.id.edt_contact_name)
    EditText mEdtContactName;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    /**
     * Display only: the submitted address comes from the three stored name fields, not from this
     * text.
     */
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    @BindView(R.id.edt_simple_introduction)
    EditText mEdtSimpleIntroduction;
    /**
     * Image grid filled from beanList through the adapter.
     */
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    /**
     * Paired with mCb2 so that at most one of the two is checked.
     */
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    /**
     * Filled by the date picker as year-month-day.
     */
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_top_day)
    TextView mTvTopDay;
    @BindView(R.id.tv_push_number)
    TextView mTvPushNumber;
    @BindView(R.id.tv_corn_number)
    TextView mTvCornNumber;
    @BindView(R.id.chk_agree)
    CheckBox mChkAgree;
    @BindView(R.id.chk_meet_transaction)
    CheckBox mChkMeetTransaction;
    @BindView(R.id.chk_collection)
    CheckBox mChkCollection;
    @BindView(R.id.img_select_day)
    ImageView mImgSelectDay;

}
