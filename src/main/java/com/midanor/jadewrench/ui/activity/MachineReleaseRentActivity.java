/*
 * Collects a machinery rent-request form, validates it and posts it to the server, then opens
 * MachineReleaseCheckActivity with the returned id and publish number. Text fields are read
 * straight from the views at submit time. Category, rent-time unit, invoice type and region are
 * picked through dialogs or a result from SelectClassifyActivity and held in fields until then.
 * Photos go from the gallery picker into the presenter's upload, which calls back showImageData to
 * rebuild the display list and the uploaded-path list, and deleteImage keeps those lists in step.
 * Both network calls share MyOnCompleteListener, which dispatches on the request code and shows
 * and dismisses the progress dialog.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.presenter.impl.MaterialInputPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts both as the presenter's view and as the image grid's click listener, so presenter callbacks
 * and the adapter's add and delete events all land in this one object.
 */
public class MachineReleaseRentActivity extends BaseActivity2<IMaterialInputView, MaterialInputPresenterImpl> implements IMaterialInputView, CommonImgAdapter.OnImageClickListener {
    @BindView(R.id.edit_mr_rent_title)
    EditText mEditMrRentTitle;
    @BindView(R.id.edit_mr_rent_name)
    EditText mEditMrRentName;
    @BindView(R.id.edit_mr_rent_brand)
    EditText mEditMrRentBrand;
    @BindView(R.id.edit_mr_rent_model)
    EditText mEditMrRentModel;
    @BindView(R.id.edit_mr_rent_qty)
    EditText mEditMrRentQty;
    @BindView(R.id.edit_mr_rent_unit)
    TextView mEditMrRentUnit;
    @BindView(R.id.edit_mr_rent_hours)
    EditText mEditMrRentHours;
    @BindView(R.id.edit_mr_rent_rent_price)
    EditText mEditMrRentRentPrice;
    @BindView(R.id.edit_mr_rent_tran_price)
    EditText mEditMrRentTranPrice;
    @BindView(R.id.edit_mr_rent_payMethod)
    EditText mEditMrRentPayMethod;
    @BindView(R.id.edit_mr_rent_accommodation)
    EditText mEditMrRentAccommodation;
    @BindView(R.id.edit_mr_rent_driver)
    EditText mEditMrRentDriver;

    @BindView(R.id.edit_mr_rent_qtyUnit)
    EditText mEditMrRentQtyUnit;
    @BindView(R.id.txt_mr_rent_address)
    TextView mTxtMrRentAddress;
    @BindView(R.id.txt_mr_rent_invoice)
    TextView mTxtMrRentInvoice;

    @BindView(R.id.txt_mr_rent_price_unit)
    TextView mTxtMrRentPriceUnit;
    @BindView(R.id.txt_mr_rent_type)
    TextView mTxtMrRentType;
    @BindView(R.id.edit_mr_rent_remark)
    EditText mEditMrRentRemark;
    @BindView(R.id.btn_rm_rent_next)
    Button mBtnRmRentNext;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    /**
     * Display list for the grid: uploaded image beans first, then one empty bean that
     * showImageData keeps as the last item.
     */
    private List<NetworkImageBean> mImgData;
    /**
     * Local file paths from the most recent gallery pick; replaced on each pick and handed whole
     * to the presenter for upload.
     */
    private ArrayList<String> mSelectImg;
    /**
     * Server-relative paths of uploaded images, without the static host prefix; these are sent as
     * imagePaths and are what validation counts.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private CommonImgAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Used as the request code both for the publish POST and for SelectClassifyActivity; the two
     * are dispatched separately, in onResponse and onActivityResult, so they do not collide.
     */
    public static final int GET_CP_EQUIPMENT_RENT_PUBLISH = 1;
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData = new ArrayList<>();
    /**
     * checkData is the category label shown to the user; checkId is sent as categoryId and must be
     * non-empty to pass validation.
     */
    private String checkData = "";
    private String checkId = "";

    /**
     * The default "2" matches the day option's id in the unit dialog; the request itself sends the
     * unit view's displayed text, not this id.
     */
    private String unitID = "2"; //租赁时常单位
    private short payMethod = 3;//支付方式
    /**
     * 0 is the id of the first invoice option, so the default matches that choice.
     */
    private short invoiceType = 0;//发票类型
    private boolean transport = true;//是否提供运输
    /**
     * The names are what validation checks; the ids are what the request sends.
     */
    private String mProvinceName = "";//省
    private String mCityName = "";//市
    private String mAreaName = "";//区
    private String mProvinceId = "";//省
    private String mCityId = "";//市
    private String mAreaId = "";//区
    private static final int GET_PROVINCE_LIST = 0x65;
    /**
     * Starts as an empty list rather than null, and a province-list response replaces it.
     */
    private List<AddressBean> mAddressData = new ArrayList<>();

    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        // Registers the activity with AppManager while the presenter is being built; onDestroy
        // hands it back through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return new MaterialInputPresenterImpl(this, this, GET_CP_EQUIPMENT_RENT_PUBLISH);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_release_rent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created here so MyOnCompleteListener has a dialog to show on the first request;
        // showProgressDialog later replaces this instance.
        mProgressDialog = new ProgressDialog(this);
    }


    @Override
    public void initData() {
        setTitle("机械（设备）求租发布");
        initImgRecycleView();
    }

    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // Seeds the trailing empty bean so the grid has one cell before any image exists.
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRvImgPhoto.setLayoutManager(gridLayoutManager);
        int horizontalSpacePx = 5;
        int verticalSpacePx = 5;
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(horizontalSpacePx, verticalSpacePx));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        // Runs after initData has built the adapter, so the listener can be attached here.
        mAdapter.setOnImageClickListener(this);
    }

    @OnClick({R.id.btn_rm_rent_next, R.id.edit_mr_rent_unit, R.id.txt_mr_rent_address, R.id.txt_mr_rent_invoice, R.id.txt_mr_rent_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rm_rent_next:
                // Login is checked first and validation second; the request is built and posted
                // only when both pass.
                if (CommonUtils.checkLogin(this)) {
                    if (isTrueData()) {
                        getPageData();
                    }
                }
                break;
            case R.id.edit_mr_rent_unit:
                // Ids 1, 2 and 3 map to hour, day and month; picking month stores "3", shows its
                // label and turns the price suffix into "元/月".
                List<SelectBean> unitData = new ArrayList<>();
                unitData.add(new SelectBean("1", "小时"));
                unitData.add(new SelectBean("2", "日"));
                unitData.add(new SelectBean("3", "月"));
                DialogUtils.showSingleDialog(this, unitData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean data) {
                        unitID = data.getId();
                        mEditMrRentUnit.setText(data.getDec());
                        mTxtMrRentPriceUnit.setText("元/" + data.getDec());


                    }
                });
                break;
            case R.id.txt_mr_rent_address:
                showAddressDialog();
                break;
            case R.id.txt_mr_rent_invoice:
                List<SelectBean> invoiceTypeData = new ArrayList<>();
                invoiceTypeData.add(new SelectBean("0", "无"));
                invoiceTypeData.add(new SelectBean("2", "增值税普通发票"));
                invoiceTypeData.add(new SelectBean("3", "增值税专用发票"));
                invoiceTypeData.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(this, invoiceTypeData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean data) {
                        // The id string becomes a short, for example "3" gives 3; the ids come
                        // from the list above, so they always parse.
                        invoiceType = (short) Integer.parseInt(data.getId());
                        mTxtMrRentInvoice.setText(data.getDec());
                    }
                });
                break;
            case R.id.txt_mr_rent_type:
                // The chosen category comes back in onActivityResult under the same request code.
                startActivityForResult(new Intent(this, SelectClassifyActivity.class).putExtra("841", 841), GET_CP_EQUIPMENT_RENT_PUBLISH);
                break;
        }
    }

    private void showAddressDialog() {
        // A fetch happens only when the list is null; otherwise the dialog opens with whatever the
        // list holds.
        if (mAddressData == null) {
            getAddressData();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                @Override
                public void onGetCity(String provinceId, String provinceStr, String cityId, String cityStr) {
                    mProvinceName = provinceStr;
                    mCityName = cityStr;
                    // A city-level pick clears the area name and id, so an area chosen earlier is
                    // not sent with a new city.
                    mAreaName = "";
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = "";
                    // City-level text joins province and city with a comma.
                    String address = provinceStr + "," + cityStr;
                    mTxtMrRentAddress.setText(address);
                }

                @Override
                public void onGetArea(String provinceId, String provinceStr, String cityId, String cityStr, String areaID, String areaName) {
                    mProvinceName = provinceStr;
                    mCityName = cityStr;
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = areaID;
                    // Area-level text has no separator, and when areaName is null mAreaName keeps
                    // its earlier value while mAreaId still takes the new id.
                    String address = provinceStr + cityStr;
                    if (areaName != null) {
                        mAreaName = areaName;
                        address += areaName;
                    }
                    mTxtMrRentAddress.setText(address);
                }
            });
        }

    }

    public void getAddressData() {
        // The province list is requested with no parameters; the reply is handled under
        // GET_PROVINCE_LIST.
        Map<String, String> params = new HashMap<>();
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, params, new MachineReleaseRentActivity.MyOnCompleteListener(), true);
    }

    private void getPageData() {
        Map<String, String> params = new HashMap<>();
        // Every text field is trimmed before sending; brand, quantity unit, driver, rent price and
        // remark are sent even when empty because validation does not cover them.
        params.put("title", mEditMrRentTitle.getText().toString().trim());
        params.put("productName", mEditMrRentName.getText().toString().trim());
        params.put("categoryId", checkId);
        params.put("model", mEditMrRentModel.getText().toString().trim());
        params.put("brand", mEditMrRentBrand.getText().toString().trim());
        params.put("qty", mEditMrRentQty.getText().toString().trim());
        params.put("unit2", mEditMrRentQtyUnit.getText().toString().trim());
        params.put("rentTime", mEditMrRentHours.getText().toString().trim());
        params.put("unit", mEditMrRentUnit.getText().toString().trim());
        params.put("inOutFee", mEditMrRentTranPrice.getText().toString().trim());
        // The short fields become strings by concatenation, for example a payMethod of 3 is sent
        // as "3".
        params.put("payMethod", payMethod + "");
        params.put("paymentRemark", mEditMrRentPayMethod.getText().toString().trim());
        params.put("accommodation", mEditMrRentAccommodation.getText().toString().trim());
        params.put("invoiceType", invoiceType + "");
        params.put("driverAsk", mEditMrRentDriver.getText().toString().trim());
        params.put("limitPrice", mEditMrRentRentPrice.getText().toString().trim());
        params.put("province", mProvinceId);
        params.put("city", mCityId);
        params.put("area", mAreaId);
        params.put("remark", mEditMrRentRemark.getText().toString().trim());
        // The uploaded paths are sent as one JSON array string, for example two uploads give
        // ["a.jpg","b.jpg"].
        params.put("imagePaths", new Gson().toJson(mUploadImages));
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/cp/equipmentRent/publish",
                GET_CP_EQUIPMENT_RENT_PUBLISH, params, new MachineReleaseRentActivity.MyOnCompleteListener(), true);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false, so the
     * user sees one message at a time; true comes back only when every check passes.
     */
    public boolean isTrueData() {
        if (TextUtils.isEmpty(mEditMrRentTitle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入标题");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入设备名称");
            return false;
        }
        if (TextUtils.isEmpty(checkId)) {
            ToastUtils.show(getApplicationContext(), "请选择机械类别");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentModel.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入设备型号");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentQty.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入求租数量");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentHours.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入租用时长");
            return false;
        }
        // unitID has a default, so this check passes unless the field has been set to an empty
        // value.
        if (TextUtils.isEmpty(unitID)) {
            ToastUtils.show(getApplicationContext(), "请选择单位");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentTranPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入进出场费");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入支付方式");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrRentAccommodation.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入食宿情况");
            return false;
        }
        // Fails only when both province and city are empty; either one alone is enough to pass.
        if (TextUtils.isEmpty(mProvinceName) && TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(getApplicationContext(), "请输入工地地区");
            return false;
        }
        // Counts server paths, not local picks, so at least one image must have finished
        // uploading.
        if (mUploadImages.size() < 1) {
            ToastUtils.show(getApplicationContext(), "请上传场地图片");
            return false;
        }
        return true;
    }

    @Override
    public void selectImage(View view, int position) {
        // Opens a multi-select picker with request code 100 and passes the current selection to
        // the loader config.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Clears before refilling, so the upload receives exactly the latest pick and not
                // earlier ones.
                mSelectImg.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    String photoPath = photoInfo.getPhotoPath();
                    mSelectImg.add(photoPath);
                }
                // Upload results come back through showImageData, and the presenter can also call
                // clearSelectImage.
                getPresenter().uploadImages(mSelectImg);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getApplicationContext(), errorMsg);
            }
        });

    }

    @Override
    public void deleteImage(View view, int position) {
        // The bounds are checked per list because the display list carries the trailing
        // placeholder and the lists need not be the same length.
        if (position > -1) {
            if (mImgData.size() > position) {
                mImgData.remove(position);
            }
            if (mSelectImg.size() > position) {
                mSelectImg.remove(position);
            }
            if (mUploadImages.size() > position) {
                mUploadImages.remove(position);
            }

            // The notification uses the position in the display list, which is the list the
            // adapter shows.
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void showImageData(List<String> netBack) {
        // Both lists are rebuilt from scratch, so each upload batch replaces the images from
        // earlier batches.
        mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String url : netBack) {
            NetworkImageBean imageBean = new NetworkImageBean();
            mUploadImages.add(url);
            url = "https://www.app-host.example/static-web/" + url;
            imageBean.setUrl(url);
            // Inserting at size minus one keeps the empty bean last: with paths a and b, [P]
            // becomes [a,P] and then [a,b,P].
            mImgData.add(mImgData.size() - 1, imageBean);
            // Called on each pass with the same list object, so the adapter ends up showing the
            // full rebuilt list.
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // A new dialog replaces the field, so later dismiss calls and listener callbacks act on
        // this instance.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // The null and showing checks make a call with no visible dialog do nothing, which lets
        // onDestroy call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        mSelectImg.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AppManager is told to finish this activity before any open progress dialog is dismissed.
        AppManager.getAppManager().finishActivity(this);
        dismissProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the category picker's result is handled; any other code or a cancelled result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == GET_CP_EQUIPMENT_RENT_PUBLISH) {
            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
            // A result without the category list leaves the previous selection untouched.
            if (categoryData == null) {
                return;
            }
            this.mCategoryData = categoryData;
            checkData = data.getStringExtra("checkData");
            checkId = data.getStringExtra("checkId");
            mTxtMrRentType.setText(checkData);
        }
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean showProgressDialog) {
            // Shows the current dialog whatever the flag says.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean stop) {
            // The dialog is dismissed only when the flag is true; a false flag leaves it on
            // screen.
            if (stop) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }

        @Override
        public void onResponse(JSONObject response, int requestCode) {
            switch (requestCode) {
                case GET_CP_EQUIPMENT_RENT_PUBLISH:
                    // Success is judged by the httpCode field in the JSON body, not by the
                    // transport status; on any other value the server's msg is shown.
                    if (response.optInt("httpCode") == 200) {
                        JSONObject data = response.optJSONObject("data");
                        String purchaseId = data.optString("id");
                        String publishNo = data.optString("publishNo");
                        // intentType 2 is passed with the server's id under the key purchaseId.
                        startActivity(new Intent(MachineReleaseRentActivity.this, MachineReleaseCheckActivity.class)
                                .putExtra("intentType", 2)
                                .putExtra("purchaseId", purchaseId)
                                .putExtra("publishNo", publishNo));
                    } else {
                        ToastUtils.show(getApplicationContext(), response.optString("msg"));
                    }
                    break;
                case GET_PROVINCE_LIST:
                    if (response.optInt("httpCode") == 200) {
                        JSONArray provinceArr = response.optJSONArray("data");
                        List<AddressBean> addressData = new ArrayList<>();
                        // A missing data array yields an empty list, and each entry keeps only its
                        // full name and code.
                        for (int i = 0; provinceArr != null && i < provinceArr.length(); i++) {
                            JSONObject provinceObj = provinceArr.optJSONObject(i);
                            AddressBean addressBean = new AddressBean();
                            addressBean.setProvinceFullName(provinceObj.optString("provinceFullName"));
                            addressBean.setProvinceCode(provinceObj.optString("provinceCode"));

                            addressData.add(addressBean);

                        }
                        // Storing the list and reopening the dialog finishes the request that
                        // showAddressDialog started, since the list is no longer null.
                        mAddressData = addressData;
                        showAddressDialog();
                    } else {
                        ToastUtils.show(getApplicationContext(), response.optString("msg"));
                    }
                    break;
            }
        }

        /**
         * Network errors produce no message here.
         */
        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {

        }
    }
}
