/*
 * Collects a machinery purchase request from a form, posts it to the server, and on success opens
 * a check screen with the returned id and publish number. onViewClicked routes each selectable
 * field. The category comes back from a separate activity through onActivityResult, invoice type
 * and transport come from single-choice dialogs, and the region comes from an address dialog.
 * These choices are held in fields (checkId, invoiceType, transport and the province, city and
 * area ids), which getPageData reads along with the trimmed text inputs. Submitting requires a
 * logged-in user and a passing isTrueData, and onResponse tells the publish reply from the
 * province-list reply by request code.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述：机械设备发布——求购发布页
 */
public class MachineReleaseBuyActivity extends BaseCommonActivity {


    @BindView(R.id.edit_mr_buy_title)
    EditText mEditMrBuyTitle;
    @BindView(R.id.edit_mr_buy_name)
    EditText mEditMrBuyName;
    @BindView(R.id.txt_mr_buy_type)
    TextView mTxtMrBuyType;
    @BindView(R.id.edit_mr_buy_model)
    EditText mEditMrBuyModel;
    @BindView(R.id.edit_mr_buy_num)
    EditText mEditMrBuyNum;
    @BindView(R.id.edit_mr_buy_unit)
    EditText mEditMrBuyUnit;
    @BindView(R.id.edit_mr_buy_brand)
    EditText mEditMrBuyBrand;
    @BindView(R.id.edit_mr_buy_price)
    EditText mEditMrBuyPrice;
    @BindView(R.id.edit_mr_buy_payMethod)
    EditText mEditMrBuyPayMethod;
    @BindView(R.id.txt_mr_buy_tax)
    TextView mTxtMrBuyTax;
    @BindView(R.id.txt_mr_buy_tran)
    TextView mTxtMrBuyTran;
    @BindView(R.id.txt_mr_buy_address)
    TextView mTxtMrBuyAddress;
    @BindView(R.id.edit_rm_buy_remark)
    EditText mEditRmBuyRemark;
    @BindView(R.id.btn_recovery_next)
    Button mBtnRecoveryNext;

    /**
     * Holds the category list most recently returned by the category picker; it is replaced only
     * when that result is non-null.
     */
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mCategoryData = new ArrayList<>();
    /**
     * Display text of the chosen category, shown in mTxtMrBuyType.
     */
    private String checkData = "";
    /**
     * Category id sent as categoryId; it stays empty until the picker returns, and isTrueData
     * rejects it while empty.
     */
    private String checkId = "";
    /**
     * No click handler in this class changes it, so each publish request sends it as 3.
     */
    private short payMethod = 3;//付款方式
    /**
     * Id of the chosen invoice option (0, 2, 3 or 4 from the dialog); the default 0 matches the
     * first option.
     */
    private short invoiceType = 0;//发票类型
    /**
     * Transport option id kept as a string ("0", "1" or "2") and sent unchanged as isTransport.
     */
    private String transport = "0";//是否需要运输
    /**
     * The province and city names are only used for validation, while the ids below are what gets
     * sent to the server.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mProvinceId="";
    private String mCityId="";
    private String mAreaId="";
    /**
     * Province list handed to the address dialog; onResponse replaces it after a province fetch.
     */
    private List<AddressBean> mAddressData = new ArrayList<>();
    /**
     * Request code for the publish call; onResponse matches on it.
     */
    public static final int GET_CP_EQUIPMENT_PURCHASE_PUBLISH = 1;
    /**
     * Request code for the province list fetch, matched in onResponse.
     */
    private static final int GET_PROVINCE_LIST = 101;


    @Override
    public int setLayoutResID() {
        // Registration here is paired with finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_release_buy;
    }

    @Override
    public void initData() {
        setTitle("机械（设备）求购发布");
    }


    /**
     * Each id here must match a view given a click listener in the binding class; each case below
     * handles one of them.
     */
    @OnClick({R.id.txt_mr_buy_type, R.id.txt_mr_buy_tax, R.id.txt_mr_buy_tran, R.id.txt_mr_buy_address, R.id.btn_recovery_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_mr_buy_type:
                //机械类别
                startActivityForResult(new Intent(MachineReleaseBuyActivity.this, SelectClassifyActivity.class)
                        .putExtra("841", 841), 1);
                break;
            case R.id.txt_mr_buy_tax:
                //发票类型

                List<SelectBean> mBean = new ArrayList<>();
                mBean.add(new SelectBean("0", "无"));
                mBean.add(new SelectBean("2", "增值税普通发票"));
                mBean.add(new SelectBean("3", "增值税专用发票"));
                mBean.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(this, mBean, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean bean) {
                        // The id string is parsed and narrowed to short; the ids offered here run
                        // from 0 to 4, so they fit.
                        invoiceType = (short) Integer.parseInt(bean.getId());
                        mTxtMrBuyTax.setText(bean.getDec());
                    }
                });
                break;
            case R.id.txt_mr_buy_tran:
                //是否需要运输
                List<SelectBean> mTransport = new ArrayList<>();
                mTransport.add(new SelectBean("0", "否"));
                mTransport.add(new SelectBean("1", "是(运费供方负责)"));
                mTransport.add(new SelectBean("2", "是(运费购方负责)"));
                DialogUtils.showSingleDialog(this, mTransport, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean bean) {
                        transport = bean.getId();
                        mTxtMrBuyTran.setText(bean.getDec());
                    }
                });
                break;
            case R.id.txt_mr_buy_address:
                //地区
                showAddressDialog();
                break;
            case R.id.btn_recovery_next:
                // The && short-circuits: validation runs only for a logged-in user, and the
                // request is sent only when both checks pass.
                if (CommonUtils.checkLogin(this) && isTrueData()) {
                    getPageData();
                }

                break;
        }
    }

    /**
     * Builds the publish parameters from trimmed text fields and stored selections; the numeric
     * fields become strings through + "". Unit, price, payment remark and remark are not
     * validated, so they may be sent empty.
     */
    private void getPageData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", mEditMrBuyTitle.getText().toString().trim());
        params.put("productName", mEditMrBuyName.getText().toString().trim());
        params.put("categoryId", checkId);
        params.put("model", mEditMrBuyModel.getText().toString().trim());
        params.put("qty", mEditMrBuyNum.getText().toString().trim());
        params.put("unit", mEditMrBuyUnit.getText().toString().trim());
        params.put("brand", mEditMrBuyBrand.getText().toString().trim());
        params.put("limitPrice", mEditMrBuyPrice.getText().toString().trim());
        params.put("payMethod", payMethod + "");
        params.put("paymentRemark", mEditMrBuyPayMethod.getText().toString().trim());
        params.put("invoiceType", invoiceType + "");
        params.put("isTransport", transport);
        params.put("province", mProvinceId);
        params.put("city", mCityId);
        // Empty when the user stopped at city level, because onGetCity resets it.
        params.put("area", mAreaId);
        params.put("remark", mEditRmBuyRemark.getText().toString().trim());
        // The reply arrives in onResponse under GET_CP_EQUIPMENT_PURCHASE_PUBLISH.
        JsonRequest.doPost(getClass(), "https://www.shop-platform.example/app-web/cp/equipmentPurchase/publish",
                GET_CP_EQUIPMENT_PURCHASE_PUBLISH, params, this, true);

    }

    /**
     * Checks the required inputs in a fixed order, shows a toast for the first one that is missing
     * and returns false; only when every check passes does it return true.
     */
    public boolean isTrueData() {
        if (TextUtils.isEmpty(mEditMrBuyTitle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入标题");
            return false;
        } else if (TextUtils.isEmpty(mEditMrBuyName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入设备名称");
            return false;
        } else if (TextUtils.isEmpty(checkId)) {
            ToastUtils.show(getApplicationContext(), "请选择机械类别");
            return false;
        } else if (TextUtils.isEmpty(mEditMrBuyModel.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入设备型号");
            return false;
        } else if (TextUtils.isEmpty(mEditMrBuyNum.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入求购数量");
            return false;
        } else if (TextUtils.isEmpty(mEditMrBuyBrand.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入品牌要求");
            return false;
        } else if (TextUtils.isEmpty(mProvinceName) && TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(getApplicationContext(), "请选择到货地区");
            return false;
        }
        return true;
    }

    //获取地址
    public void getAddressData() {
        Map<String, String> mParams = new HashMap<String, String>();
        JsonRequest.doPost(getClass(),
                "https://www.shop-platform.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, mParams, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_CP_EQUIPMENT_PURCHASE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    JSONObject data = response.optJSONObject("data");
                    String id = data.optString("id");
                    String publishNo = data.optString("publishNo");
                    // The check screen receives intentType 1 together with the purchase id and
                    // publish number from the reply.
                    startActivity(new Intent(MachineReleaseBuyActivity.this, MachineReleaseCheckActivity.class)
                            .putExtra("intentType", 1)
                            .putExtra("purchaseId", id)
                            .putExtra("publishNo", publishNo)
                    );
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PROVINCE_LIST:
                if (response.optInt("httpCode") == 200) {
                    JSONArray mAddress = response.optJSONArray("data");
                    List<AddressBean> mData = new ArrayList<>();
                    // Because the null check sits in the loop condition, a missing data array
                    // gives an empty list instead of throwing.
                    for (int i = 0; mAddress != null && i < mAddress.length(); i++) {
                        JSONObject mObj = mAddress.optJSONObject(i);
                        AddressBean mAddressBean = new AddressBean();
                        // Only the name and code are copied for each province.
                        mAddressBean.setProvinceFullName(mObj.optString("provinceFullName"));
                        mAddressBean.setProvinceCode(mObj.optString("provinceCode"));
                        mData.add(mAddressBean);
                    }
                    mAddressData = mData;
                    // Opens the picker straight away, so the tap that triggered the fetch still
                    // leads to the dialog.
                    showAddressDialog();
                }else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Shows the address picker with the cached province list, or fetches the list first when it is
     * null; after the fetch, onResponse calls this method again.
     */
    private void showAddressDialog() {
        if (mAddressData == null) {
            getAddressData();
        } else {
            DialogUtils.showAddressDialog(this, mAddressData, true, new AddressDialog.OnSelectedListener() {
                @Override
                public void onGetCity(String pId, String pN, String cId, String cN) {
                    mProvinceName = pN;
                    mCityName = cN;
                    mAreaName="";
                    mProvinceId=pId;
                    mCityId=cId;
                    mAreaId="";
                    mTxtMrBuyAddress.setText(pN + "," + cN);
                }

                @Override
                public void onGetArea(String pId, String pN, String cId, String cN, String aId, String aN) {
                    mProvinceName = pN;
                    mCityName = cN;
                    mProvinceId=pId;
                    mCityId=cId;
                    mAreaId=aId;
                    String mAddress = pN + cN;
                    if (aN != null) {
                        mAreaName = aN;
                        mAddress += aN;
                    }
                    mTxtMrBuyAddress.setText(mAddress);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                ArrayList<SelectClassifyBean.DataBean.CategoryListBean> selectedData = data.getParcelableArrayListExtra("categoryData");
                // A null list returns early, keeping the earlier checkData and checkId.
                if (selectedData == null) return;
                mCategoryData = selectedData;
                checkData = data.getStringExtra("checkData");
                checkId = data.getStringExtra("checkId");
                mTxtMrBuyType.setText(checkData);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that setLayoutResID added to the AppManager registry.
        AppManager.getAppManager().finishActivity(this);
    }
}
