/*
 * Shows a form for publishing a used-material sale listing, or for editing an existing one, and
 * posts it to the server. When setIntentData has supplied an id, initData loads that record and
 * setDetailData fills the form from it; otherwise the contact fields are prefilled from
 * preferences. Dialogs and the category picker write the selection fields (categoryId, newType,
 * invoiceType, transport, the region ids). The Next button runs isTrueData and then getPageData,
 * which reads those fields together with the text inputs. Images are picked from the gallery and
 * uploaded through the presenter, and showImageData keeps mUploadImages and the adapter list in
 * step. Every server response goes to MyOnCompleteListener, which tells the requests apart by
 * their request code.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.base.BaseFragment2;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.RecoveryMySaleDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.presenter.impl.MaterialInputPresenterImpl;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseSuccessActivity;
import com.midanor.jadewrench.ui.activity.SelectClassifyActivity;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the view the presenter reports to, and as the adapter's listener for image add and
 * delete clicks.
 */
public class RecoveryReleaseFragment1 extends BaseFragment2<IMaterialInputView, MaterialInputPresenterImpl> implements IMaterialInputView, CommonImgAdapter.OnImageClickListener {
    /**
     * Request code for the province list, distinct from 1 and 2 so that onResponse can tell which
     * request a response belongs to.
     */
    private static final int GET_PROVINCE_LIST = 101;
    @BindView(R.id.edit_recovery_title)
    EditText mEditRecoveryTitle;
    @BindView(R.id.edit_recovery_name)
    EditText mEditRecoveryName;
    @BindView(R.id.txt_recovery_type)
    TextView mTxtRecoveryType;
    @BindView(R.id.edit_recovery_model)
    EditText mEditRecoveryModel;
    @BindView(R.id.edit_recovery_low_num)
    EditText mEditRecoveryLowNum;
    @BindView(R.id.edit_recovery_sale_num)
    EditText mEditRecoverySaleNum;
    @BindView(R.id.edit_recovery_sale_unit)
    EditText mEditRecoverySaleUnit;
    @BindView(R.id.txt_recovery_new)
    TextView mTxtRecoveryNew;
    @BindView(R.id.edit_recovery_pay_style)
    EditText mEditRecoveryPayStyle;
    @BindView(R.id.edit_recovery_price)
    EditText mEditRecoveryPrice;
    @BindView(R.id.txt_recovery_invoice)
    TextView mTxtRecoveryInvoice;
    @BindView(R.id.txt_recovery_tran)
    TextView mTxtRecoveryTran;
    @BindView(R.id.txt_recovery_address)
    TextView mTxtRecoveryAddress;
    @BindView(R.id.edit_recovery_detail_address)
    EditText mEditRecoveryDetailAddress;
    @BindView(R.id.edit_recovery_contact)
    EditText mEditRecoveryContact;
    @BindView(R.id.edit_recovery_contact_style)
    EditText mEditRecoveryContactStyle;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.edit_recovery_remark)
    EditText mEditRecoveryRemark;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    /**
     * Shared by the presenter-driven upload progress and by MyOnCompleteListener; each show
     * creates a new dialog and replaces this reference.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Request codes passed to JsonRequest.doPost and handed back in onResponse: 1 for publishing
     * the form, 2 for loading an existing record.
     */
    public static final int GET_UN_SALE_USED_MATERIAL_PUBLISH = 1;
    public static final int GET_UN_SALE_USED_MATERIAL_UPDATE_DETAIL = 2;
    /**
     * The region ids are set by the address dialog or by setDetailData and are sent as province,
     * city and area; mAreaId becomes "" when only a city is picked.
     */
    private String mProvinceId;
    private String mCityId;
    private String mAreaId;

    private CommonImgAdapter mAdapter;
    /**
     * Server-relative paths of the uploaded images, serialized as a JSON array into imagePaths;
     * index i here matches index i in mImgData, which deleteImage relies on.
     */
    private List<String> mUploadImages = new ArrayList<>();
    /**
     * Items shown in the image strip; it starts with one empty NetworkImageBean, and new images
     * are inserted before that trailing entry.
     */
    private List<NetworkImageBean> mImgData;
    private List<AddressBean> mAddressData = new ArrayList<>();
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData = new ArrayList<>();
    private String categoryId = "";
    private String checkData = "";
    /**
     * Starts at 3 and is not changed in this class; it is sent as payMethod.
     */
    private short payMethod = 3;
    /**
     * One of the invoice dialog ids 0, 2, 3 or 4; the default 0 matches the dialog's first option.
     */
    private short invoiceType = 0;
    /**
     * One of the transport dialog ids "0", "1" or "2", sent as isTransport.
     */
    private String transport = "0";
    /**
     * Stays "" until a condition is chosen, and isTrueData rejects an empty value.
     */
    private String newType = "";
    private String unitID = "";//单位
    private String id = "";//编辑的出售信息id
    /**
     * When this is 2, Next asks for confirmation before posting; the value is also sent as
     * isRepublish.
     */
    private int isRepublish = 0;//2为修改发布

    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        return new MaterialInputPresenterImpl(getContext(), this, 2);
    }

    @Override
    public void initViews(View contentView) {

    }


    @Override
    public void initData() {
        // Prefills the deadline with CommonUtils.getOldDate(30); the date dialog can replace it,
        // and isTrueData checks the result.
        mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));
        // Creates mImgData and mAdapter, which setDetailData later writes into once the detail
        // response arrives.
        initImgRecycleView();
        // A non-empty id means an existing record is being edited, so id has to be set through
        // setIntentData before this runs.
        if (!TextUtils.isEmpty(id)) {
            getSaleData();
        } else {
            mEditRecoveryContact.setText(PreferencesUtils.getString(getContext(), "realName", ""));
            mEditRecoveryContactStyle.setText(PreferencesUtils.getString(getContext(), "mobilePhone"));
        }
        //限制输入格式
        mEditRecoveryPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // If more than two digits follow the point, the text is cut to two digits after
                    // it. For example, "1.234" has three digits after the point and becomes "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditRecoveryPrice.setText(s);
                        mEditRecoveryPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it; setText runs this watcher
                // again with the new text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditRecoveryPrice.setText(s);
                    mEditRecoveryPrice.setSelection(2);
                }

                // A leading zero that is not followed by a point is cut back to "0": typing "07"
                // leaves "0" with the cursor at 1, while "0.7" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditRecoveryPrice.setText(s.subSequence(0, 1));

                        mEditRecoveryPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //传入的intent数据
    public void setIntentData(String id, int isRepublish) {
        // Only stores the values; initData and getPageData read them, so this has to be called
        // before initData for the edit load to happen.
        this.id = id;
        this.isRepublish = isRepublish;
    }

    private void initImgRecycleView() {
        mImgData = new ArrayList<>();
        // Empty entry that acts as the add-image slot at the end of the strip.
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgPhoto.setLayoutManager(linearLayoutManager);
        mRvImgPhoto.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_recovery_release1;
    }

    @Override
    public void initEvent() {
        // Uses the mAdapter created in initImgRecycleView.
        mAdapter.setOnImageClickListener(this);
    }

    @OnClick({R.id.txt_recovery_type, R.id.txt_recovery_new, R.id.txt_recovery_invoice, R.id.txt_recovery_tran, R.id.txt_recovery_address, R.id.txt_engineer_deadline,
            R.id.btn_recovery_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.btn_recovery_next:
                // If checkLogin returns false, nothing more is done here.
                if (!CommonUtils.checkLogin(getContext())) {

                } else {
                    if (isTrueData()) {

                        // For a republish the post waits for the dialog's confirm button, and the
                        // return stops getPageData from running straight away.
                        if (isRepublish == 2) {
                            DialogUtils.showTipDialog("您确定要修改？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
                                @Override
                                public void onConfirm(View v) {

                                    getPageData();
                                }

                                @Override
                                public void onCancel(View v) {

                                }
                            });
                            return;
                        }
                        getPageData();
                    }

                }
                break;
            //截止日期
            case R.id.txt_engineer_deadline:
                DialogUtils.showDateDialog(getActivity(), new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The hyphen-joined text is what isTrueData checks and what getPageData
                        // sends as auctionDate.
                        mTxtEngineerDeadline.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            //地址
            case R.id.txt_recovery_address:
                showAddressDialog();
                break;
            //发票
            case R.id.txt_recovery_invoice:
                // Selected ids are parsed into invoiceType; setDetailData maps the same ids back
                // to these labels.
                List<SelectBean> invoiceData = new ArrayList<>();
                invoiceData.add(new SelectBean("0", "无"));
                invoiceData.add(new SelectBean("2", "增值税普通发票"));
                invoiceData.add(new SelectBean("3", "增值税专用发票"));
                invoiceData.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(this, invoiceData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean selectBean) {
                        invoiceType = (short) Integer.parseInt(selectBean.getId());
                        mTxtRecoveryInvoice.setText(selectBean.getDec());
                    }
                });
                break;
            case R.id.txt_recovery_new:
                // The id is kept as a string in newType and sent as howOld.
                List<SelectBean> newData = new ArrayList<>();
                newData.add(new SelectBean("1", "全新"));
                newData.add(new SelectBean("2", "八成新以上"));
                newData.add(new SelectBean("3", "六成新以上"));
                newData.add(new SelectBean("4", "四成新以上"));
                newData.add(new SelectBean("5", "废材"));
                DialogUtils.showSingleDialog(this, newData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean selectBean) {
                        newType = selectBean.getId();
                        mTxtRecoveryNew.setText(selectBean.getDec());
                    }
                });
                break;
            case R.id.txt_recovery_tran:
                // The id goes into transport, and setDetailData maps it back to the same labels.
                List<SelectBean> tranPayData = new ArrayList<>();
                tranPayData.add(new SelectBean("0", "否"));
                tranPayData.add(new SelectBean("1", "是(运费供方负责)"));
                tranPayData.add(new SelectBean("2", "是(运费购方负责)"));
                DialogUtils.showSingleDialog(this, tranPayData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean selectBean) {
                        transport = selectBean.getId();
                        mTxtRecoveryTran.setText(selectBean.getDec());
                    }
                });
                break;
            case R.id.txt_recovery_type:
                // Request code 1 is matched in onActivityResult, which reads categoryData,
                // checkData and checkId from the result.
                Intent intent = new Intent(getActivity(), SelectClassifyActivity.class).putExtra("598", 598);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Posts only the record id under request code 2; a successful response is parsed in onResponse
     * and passed to setDetailData.
     */
    private void getSaleData() {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/um/saleUsedMaterial/getSaleUsedUpdateDetail", GET_UN_SALE_USED_MATERIAL_UPDATE_DETAIL, bodyMap, new MyOnCompleteListener(), true);
    }

    /**
     * Builds the whole publish body from the inputs and the selection fields; id is included only
     * when editing.
     */
    private void getPageData() {
        Map<String, String> bodyMap = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            bodyMap.put("id", id);
        }
        bodyMap.put("title", mEditRecoveryTitle.getText().toString().trim());
        bodyMap.put("productName", mEditRecoveryName.getText().toString().trim());
        bodyMap.put("categoryId", categoryId);
        bodyMap.put("model", mEditRecoveryModel.getText().toString().trim());
        bodyMap.put("qty", mEditRecoverySaleNum.getText().toString().trim());
        bodyMap.put("limitQty", mEditRecoveryLowNum.getText().toString().trim());
        bodyMap.put("unit", mEditRecoverySaleUnit.getText().toString().trim());
        bodyMap.put("howOld", newType);
        bodyMap.put("price", mEditRecoveryPrice.getText().toString().trim());
        bodyMap.put("payMethod", payMethod + "");
        bodyMap.put("paymentRemark", mEditRecoveryPayStyle.getText().toString().trim());
        bodyMap.put("invoiceType", invoiceType + "");
        bodyMap.put("isTransport", transport);
        // The region ids can still be null if no region was picked, because isTrueData needs only
        // one of province or city.
        bodyMap.put("province", mProvinceId);
        bodyMap.put("city", mCityId);
        bodyMap.put("area", mAreaId);
        bodyMap.put("address", mEditRecoveryDetailAddress.getText().toString().trim());
        bodyMap.put("contactMan", mEditRecoveryContact.getText().toString().trim());
        bodyMap.put("contactPhone", mEditRecoveryContactStyle.getText().toString().trim());
        bodyMap.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());

        bodyMap.put("remark", mEditRecoveryRemark.getText().toString().trim());
        // Serializes the path list to JSON, for example ["a.jpg","b.jpg"].
        bodyMap.put("imagePaths", new Gson().toJson(mUploadImages));
        bodyMap.put("isRepublish", isRepublish + "");

        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/um/saleUsedMaterial/publish", GET_UN_SALE_USED_MATERIAL_PUBLISH, bodyMap, new MyOnCompleteListener(), true);
    }

    //判断数据
    public boolean isTrueData() {
        // Checks the fields in a fixed order and stops at the first empty one, so only that
        // field's message is shown; the image count is checked only after every other check has
        // passed.
        boolean isCanNext = true;
        if (TextUtils.isEmpty(mEditRecoveryTitle.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入标题");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryName.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入物品名称");
            isCanNext = false;
        } else if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.show(getContext(), "请选择物品类别");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoverySaleUnit.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入单位");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoverySaleNum.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入出售数量");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryLowNum.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入起售数量");
            isCanNext = false;
        } else if (TextUtils.isEmpty(newType)) {
            ToastUtils.show(getContext(), "请选择新旧程度");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryPrice.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入预售单价");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryPayStyle.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入付款方式");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId)) {
            ToastUtils.show(getContext(), "请选择物品地址");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryDetailAddress.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入详细地址");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryContact.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入联系人");
            isCanNext = false;
        } else if (TextUtils.isEmpty(mEditRecoveryContactStyle.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入联系方式");
            isCanNext = false;
        } else {
            try {
                // A ParseException from the date is only printed and does not block the form; a
                // true result blocks it with the deadline message.
                if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
                    isCanNext = false;
                    ToastUtils.show(getContext(), "截止时间需大于今天");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (isCanNext) {
            // Requires at least one uploaded image path.
            if (mUploadImages.size() < 1) {
                ToastUtils.show(getContext(), "请上传图片");
                isCanNext = false;
            }
        }
        return isCanNext;
    }

    //获取地址数据
    public void getAddressData() {
        // Posts an empty body under GET_PROVINCE_LIST; the response flows through doProvinceData
        // and setAddressData and back into showAddressDialog.
        Map<String, String> bodyMap = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.market-service.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, bodyMap, new MyOnCompleteListener(), true);
    }

    /**
     * Copies a loaded record into the form and the selection fields, mapping each code to the same
     * label its dialog uses; an unknown code leaves the label as it was but still stores the code.
     */
    private void setDetailData(RecoveryMySaleDetailBean.DataBean data) {
        mEditRecoveryTitle.setText(data.getTitle());//标题
        mEditRecoveryName.setText(data.getProductName());//名称

        categoryId = data.getCategoryId();
        mTxtRecoveryType.setText(data.getCategoryName());//类别

        mEditRecoveryModel.setText(data.getModel());//型号
        mEditRecoverySaleNum.setText(data.getQty());//出售数量
        mEditRecoveryLowNum.setText(data.getLimitQty());//起售数量
        mEditRecoverySaleUnit.setText(data.getUnit());//单位

        newType = data.getHowOld();
        switch (newType) {
            case "1":
                mTxtRecoveryNew.setText("全新");
                break;
            case "2":
                mTxtRecoveryNew.setText("八成新以上");
                break;
            case "3":
                mTxtRecoveryNew.setText("六成新以上");
                break;
            case "4":
                mTxtRecoveryNew.setText("四成新以上");
                break;
            case "5":
                mTxtRecoveryNew.setText("废材");
                break;
        }//新旧程度

        mEditRecoveryPrice.setText(data.getPrice());//单价
        mEditRecoveryPayStyle.setText(data.getPaymentRemark());//付款方式

        // Short.parseShort throws NumberFormatException if the server's invoiceType is not
        // numeric.
        invoiceType = Short.parseShort(data.getInvoiceType());
        switch (invoiceType) {
            case 0:
                mTxtRecoveryInvoice.setText("无");
                break;
            case 2:
                mTxtRecoveryInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtRecoveryInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtRecoveryInvoice.setText("收款收据");
                break;
        }//发票是否提供

        transport = data.getIsTransport();
        switch (transport) {
            case "0":
                mTxtRecoveryTran.setText("否");
                break;
            case "1":
                mTxtRecoveryTran.setText("是(运费供方负责)");
                break;
            case "2":
                mTxtRecoveryTran.setText("是(运费购方负责)");
                break;
        }//是否运输及运费承担方

        mProvinceId = data.getProvince();
        mCityId = data.getCity();
        mAreaId = data.getArea();
        // Joins the region names with no separator, whereas the city-only dialog result joins them
        // with a comma.
        mTxtRecoveryAddress.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());//地址

        mEditRecoveryDetailAddress.setText(data.getAddress());//详细地址
        mEditRecoveryContact.setText(data.getContactMan());//联系人
        mEditRecoveryContactStyle.setText(data.getContactPhone());//联系电话
        mEditRecoveryRemark.setText(data.getRemark());//备注

        // Replaces mUploadImages with the parsed paths and rebuilds mImgData as those images plus
        // the trailing add slot, so the two lists line up again.
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            mUploadImages = new Gson().fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            mImgData.clear();
            mImgData.add(new NetworkImageBean());
            for (String imgPath : mUploadImages) {
                NetworkImageBean bean = new NetworkImageBean();
                bean.setUrl("https://www.market-service.example/static-web/" + imgPath);
                // Inserting at size-1 keeps order and the slot last: paths [a,b] give [slot], then
                // [a,slot], then [a,b,slot].
                mImgData.add(mImgData.size() - 1, bean);
                mAdapter.setNewData(mImgData);
            }
        }

    }

    //设置选中的城市
    private void showAddressDialog() {
        // If the list is null, the provinces are fetched first and setAddressData reopens this
        // dialog when they arrive.
        if (mAddressData == null) {
            getAddressData();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                @Override
                public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = "";
                    mTxtRecoveryAddress.setText(provinceName + "," + cityName);
                }

                @Override
                public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = areaId;
                    String addressText = provinceName + cityName;
                    // The area name can be null, and then only province and city are shown.
                    if (areaName != null) {
                        addressText += areaName;
                    }
                    mTxtRecoveryAddress.setText(addressText);
                }

            });
        }
    }

    //处理省份数据
    private void doProvinceData(JSONObject jsonObject) {
        // If "data" is missing, optJSONArray yields null, the loop does not run, and an empty list
        // is passed on; only the name and code of each province are read.
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        List<AddressBean> addressDatas = new ArrayList<>();
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
            AddressBean province = new AddressBean();
            province.setProvinceFullName(jsonObject1.optString("provinceFullName"));
            province.setProvinceCode(jsonObject1.optString("provinceCode"));
            addressDatas.add(province);
        }
        setAddressData(addressDatas);
    }

    public void setAddressData(List<AddressBean> data) {
        // Stores the list and then reopens the dialog that triggered the fetch.
        mAddressData = data;
        showAddressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 1 from the category picker; a result without categoryData returns
        // early and keeps the previous category.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ArrayList<SelectClassifyBean.DataBean.CategoryListBean> categoryData = data.getParcelableArrayListExtra("categoryData");
            if (categoryData == null) {
                return;
            }
            mCategoryData = categoryData;
            checkData = data.getStringExtra("checkData");
            categoryId = data.getStringExtra("checkId");
            // An empty label falls back to the prompt text, while categoryId takes checkId either
            // way.
            mTxtRecoveryType.setText(TextUtils.isEmpty(checkData) ? "请选择" : checkData);
        }
    }

    @Override
    public void selectImage(View view, int position) {
        // Collects the local paths of the chosen photos and hands them to the presenter for
        // upload; a failure message from the gallery is shown as a toast.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(getContext(), new ArrayList<String>(), 10), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                ArrayList<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    imagePaths.add(resultList.get(i).getPhotoPath());
                }
                getPresenter().uploadImages(imagePaths);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    @Override
    public void deleteImage(View view, int position) {
        // Removes the same index from both lists, checking each bounds on its own: with images
        // [a,b] and the slot, position 0 removes a from mImgData and from mUploadImages.
        if (position > -1) {
            if (mImgData.size() > position) {
                mImgData.remove(position);
            }

            if (mUploadImages.size() > position) {
                mUploadImages.remove(position);
            }
            mAdapter.notifyItemRemoved(position);

        }

    }

    @Override
    public void showImageData(List<String> newImagePaths) {
        // Each path is inserted before the add slot and appended to mUploadImages: with 8 images
        // held and 4 returned, only the first 2 are added; the whole adapter is then refreshed.
        for (String imgPath : newImagePaths) {
            // Stops once ten images are held; further paths are dropped.
            if (mUploadImages.size() >= 10) {
                break;
            }
            NetworkImageBean bean = new NetworkImageBean();
            bean.setUrl("https://www.market-service.example/static-web/" + imgPath);
            mImgData.add(mImgData.size() - 1, bean);
            mUploadImages.add(imgPath);
        }

        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void clearSelectImage() {

    }

    @Override
    public void showProgressDialog() {
        // Creates a new dialog on each call and replaces the shared reference.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing when the fragment is destroyed.
        dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        // Logs the fill-in analytics event only when a title has been entered.
        if (!TextUtils.isEmpty(mEditRecoveryTitle.getText().toString().trim())) {
            MobclickAgent.onEvent(getActivity(), "um_sell_publish", "底栏首页_发布变废为宝出售_填写资料");//统计
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * A new instance is made for each request; it shows progress while a request is running and
     * sends each response to its handler by request code.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean showProgress) {
            // Creates a new dialog on each start, replacing any earlier reference in the shared
            // field.
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean showProgress) {
            // Dismisses only when showProgress is true; every doPost in this class passes true.
            if (showProgress && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject jsonObject, int requestCode) {
            switch (requestCode) {
                case GET_PROVINCE_LIST:
                    // Success is judged by the body's httpCode field being 200; for any other code
                    // the server's msg is shown.
                    if (jsonObject.optInt("httpCode") == 200) {
                        doProvinceData(jsonObject);
                    } else {
                        ToastUtils.show(getContext(), jsonObject.optString("msg"));
                    }
                    break;
                case GET_UN_SALE_USED_MATERIAL_PUBLISH:
                    if (jsonObject.optInt("httpCode") == 200) {
                        MobclickAgent.onEvent(getActivity(), "um_sell_publish", "底栏首页_发布变废为宝出售_填写资料");//统计
                        MobclickAgent.onEvent(getActivity(), "um_sell_success", "底栏首页_发布变废为宝出售_发布按钮");//统计
                        jsonObject.optString("data");
                        // Finishes the host activity and then opens the success screen with
                        // intentType 1.
                        getActivity().finish();
                        startActivity(new Intent(getActivity(), RecoveryReleaseSuccessActivity.class).putExtra("intentType", 1));
                        ToastUtils.show(getContext(), "成功");
                    } else {
                        ToastUtils.show(getContext(), jsonObject.optString("msg"));
                    }
                    break;
                case GET_UN_SALE_USED_MATERIAL_UPDATE_DETAIL:
                    if (jsonObject.optInt("httpCode") == 200) {

                        // Parses the whole response into the bean and passes its data section to
                        // setDetailData.
                        RecoveryMySaleDetailBean bean = new Gson().fromJson(jsonObject.toString(), RecoveryMySaleDetailBean.class);
                        RecoveryMySaleDetailBean.DataBean data = bean.getData();
                        setDetailData(data);

                    } else {
                        ToastUtils.show(getContext(), jsonObject.optString("msg"));
                    }
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError, int requestCode) {

        }
    }

}
