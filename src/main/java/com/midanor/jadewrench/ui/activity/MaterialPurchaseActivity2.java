/*
 * Collects a buyer's requirements for suppliers of a material purchase (arrival region, start, end
 * and delivery dates, quality text, tax, freight, invoice type, required certificates and a
 * remark) and hands them back to the calling screen as JSON. initData sets up the certificate
 * grid, posts for the certificate list and, when the caller passes earlier JSON under
 * "purchaseJson", restores the fields from it. The certificate response then marks the restored
 * ids as selected. Choice dialogs opened from onViewClicked write into the activity's fields and
 * labels. getPageData serializes all of it into MaterialPurchaseBean2 JSON, sets it as a RESULT_OK
 * extra with an "isPurchaseEdit" flag and finishes; the confirm button does this only after
 * isTrueData passes.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialSupplierAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.MaterialPurchaseBean2;
import com.midanor.jadewrench.model.bean.MaterialSupplierBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollGridView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaterialPurchaseActivity2 extends BaseCommonActivity {
    /**
     * Grid of certificate requirements from the server; the select flag on each item is what
     * getPageData turns into the comma-separated certificate ids.
     */
    @BindView(R.id.grid_supplier_cert)
    NoScrollGridView gridSupplierCert;
    @BindView(R.id.edit_supplier_remark)
    EditText editSupplierRemark;

    @BindView(R.id.txt_mp_address)
    TextView txtMpAddress;
    @BindView(R.id.txt_mp_startTime)
    TextView txtMpStartTime;
    @BindView(R.id.txt_mp_endTime)
    TextView txtMpEndTime;
    @BindView(R.id.txt_mp_delivery)
    TextView txtMpDelivery;
    @BindView(R.id.txt_purchase_tran)
    TextView txtPurchaseTran;
    @BindView(R.id.txt_purchase_tax)
    TextView txtPurchaseTax;
    @BindView(R.id.edit_mp_require)
    EditText editMpRequire;
    @BindView(R.id.txt_supplier_invoice)
    TextView txtSupplierInvoice;

    /**
     * Request codes handed to JsonRequest.doPost and given back as requestType to onResponse,
     * which switches on them to choose the handler.
     */
    public static final int GET_BASE_CERT_LIST = 0x01;
    private static final int GET_PROVINCE_LIST = 0x65;
    /**
     * Items behind the grid adapter. onResponse appends to this same list instance and getPageData
     * reads the select flags from it, so the list must not be replaced while the adapter holds it.
     */
    List<MaterialSupplierBean.DataBean> beans = new ArrayList<>();
    MaterialSupplierAdapter mAdapter;

    /**
     * Arrival region, set by the address dialog or restored from JSON. Empty strings mean nothing
     * chosen, and a city-level choice empties the area name and id.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mProvinceId = "";
    private String mCityId = "";
    private String mAreaId = "";
    /**
     * Province list handed to the address dialog; doProvinceData replaces it with the list parsed
     * from the server.
     */
    private List<AddressBean> mAddressData = new ArrayList<>();

    /**
     * Dates hold the picker's year, month and day joined by "-", or the strings restored from JSON
     * unchanged.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String mDeliveryDate = "";
    private short invoiceType = 0;//发票要求
    private boolean tax = true;//是否含税
    private String transport = "0";//运输要求//是否含运费
    private String purchaseJson = "";

    /**
     * Ids that should start selected, filled by splitting certificatesRequire from restored JSON;
     * it stays an empty array when nothing is restored.
     */
    private String[] certificatesIds = {};

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_purchase2;
    }

    @Override
    public void initData() {
        // Earlier result of this screen passed back for editing; when it is null or empty, the
        // form starts from the field defaults.
        purchaseJson = getIntent().getStringExtra("purchaseJson");
        setTitle("对供应商要求");
        // The adapter is built before the certificate request, so onResponse normally only has to
        // notify it.
        initGridData();
        getCertData();

        if (!TextUtils.isEmpty(purchaseJson)) {
            setInfoData(purchaseJson);
        }
    }

    private void getCertData() {
        HashMap<String, String> params = new HashMap<>();

        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/base/certificatesRequireList", GET_BASE_CERT_LIST,
                params, MaterialPurchaseActivity2.this, true);
    }

    private void setInfoData(String json) {
        Gson gson = new Gson();
        MaterialPurchaseBean2 bean = gson.fromJson(json, MaterialPurchaseBean2.class);

        // The six region fields are copied together, but only when a province id is present, so a
        // half-filled region in the JSON is ignored.
        if (!TextUtils.isEmpty(bean.getReceiveProvince())) {
            mProvinceId = bean.getReceiveProvince();
            mCityId = bean.getReceiveCity();
            mAreaId = bean.getReceiveArea();
            mProvinceName = bean.getReceiveProvinceName();
            mCityName = bean.getReceiveCityName();
            mAreaName = bean.getReceiveAreaName();
            txtMpAddress.setText("到货地区      " +mProvinceName + mCityName + mAreaName);
        }

        // Each date is overwritten only when the JSON has a non-empty value, which keeps the empty
        // default otherwise.
        if (!TextUtils.isEmpty(bean.getBeginDate())){
            mStartDate = bean.getBeginDate();
            txtMpStartTime.setText(mStartDate);
        }
        if (!TextUtils.isEmpty(bean.getEndDate())){
            mEndDate = bean.getEndDate();
            txtMpEndTime.setText(mEndDate);
        }
        if (!TextUtils.isEmpty(bean.getDeliveryDate())){
            mDeliveryDate = bean.getDeliveryDate();
            txtMpDelivery.setText("交货期      " +mDeliveryDate);
        }

        editMpRequire.setText(bean.getQualityAsk());
        tax = bean.isTax();
        transport = bean.getTransport();
        editSupplierRemark.setText(bean.getRemark());

        // For "3,7" this gives ["3","7"]. An empty string gives one empty element, so the array
        // length is 1 and onResponse skips its default selection of the first item.
        certificatesIds = bean.getCertificatesRequire().split(",");

        txtPurchaseTax.setText(tax ? "是" : "否");

        // No default branch: an unknown transport code is kept in the field but leaves the label
        // at its layout text.
        switch (transport) {
            case "0":
                txtPurchaseTran.setText("否");
                break;
            case "1":
                txtPurchaseTran.setText("是(运费供方负责)");
                break;
            case "2":
                txtPurchaseTran.setText("是(运费购方负责)");
                break;
        }

        invoiceType = bean.getInvoiceType();
        // Codes 2, 3 and 4 match the ids offered by the invoice dialog; 0 and any other code show
        // 无.
        switch (invoiceType) {
            case 0:
                txtSupplierInvoice.setText("无");
                break;
            case 2:
                txtSupplierInvoice.setText("增值税普通发票");
                break;
            case 3:
                txtSupplierInvoice.setText("增值税专用发票");
                break;
            case 4:
                txtSupplierInvoice.setText("收款收据");
                break;
            default:
                txtSupplierInvoice.setText("无");
                break;
        }
    }

    /**
     * The province list arrives in onResponse, goes through doProvinceData and reaches
     * setAddressData, which opens the address dialog.
     */
    public void getAddressData() {
        HashMap<String, String> params = new HashMap<>();

        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/common/address/Province/list", GET_PROVINCE_LIST,
                params, MaterialPurchaseActivity2.this, true);
    }

    private void initGridData() {
        mAdapter = new MaterialSupplierAdapter(this, R.layout.item_material_supplier,
                beans);
        gridSupplierCert.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestType) {
        switch (requestType) {
            case GET_BASE_CERT_LIST:
                // Both handlers treat only httpCode 200 as success; any other code shows the
                // server's msg text.
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MaterialSupplierBean bean = gson.fromJson(jsonObject.toString(),
                            MaterialSupplierBean.class);
                    // An empty data list leaves the grid as it was, with nothing selected.
                    if (bean.getData().size() > 0) {
                        beans.addAll(bean.getData());
                        if (certificatesIds.length > 0) {
                            // For each restored id, the first item with an equal id is marked and
                            // the inner loop stops. Ids missing from the list are ignored.
                            for (String id : certificatesIds) {
                                for (MaterialSupplierBean.DataBean data : beans) {
                                    if (id.equals(data.getId())) {
                                        data.setSelect(true);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // With nothing restored, the first certificate starts selected, so
                            // getPageData(true) finds at least one id unless the user clears it.
                            beans.get(0).setSelect(true);
                        }
                        if (mAdapter == null) {
                            mAdapter = new MaterialSupplierAdapter(this, R.layout.item_material_supplier,
                                    beans);
                            gridSupplierCert.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(jsonObject);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the caller sets "isEdited", back only closes the screen with no result. Otherwise
        // the current values go back as an unconfirmed result through getPageData(false).
        if (!getIntent().getBooleanExtra("isEdited", false)) {
            getPageData(false);
        }
        finish();
    }

    @OnClick({R.id.txt_mp_address, R.id.txt_mp_startTime,
            R.id.txt_mp_endTime, R.id.txt_mp_delivery,
            R.id.rl_purchase_tran, R.id.rl_purchase_tax,
            R.id.rl_supplier_invoice, R.id.iv_left, R.id.btn_purchase_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back icon returns the current values with isPurchaseEdit false and skips
                // validation.
                getPageData(false);
                break;
            case R.id.btn_purchase_confirm:
                // Confirm returns the values with isPurchaseEdit true, but only after every check
                // in isTrueData passes.
                if (isTrueData()) {
                    getPageData(true);
                }
                break;
            case R.id.rl_purchase_tax:
                List<SelectBean> taxList = new ArrayList<>();
                taxList.add(new SelectBean("1", "是"));
                taxList.add(new SelectBean("0", "否"));
                DialogUtils.showSingleDialog(MaterialPurchaseActivity2.this, taxList, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View itemView, SelectBean bean) {
                        // Only the id "1" counts as tax included; the label takes the chosen text
                        // directly.
                        tax = bean.getId().equals("1");
                        txtPurchaseTax.setText(bean.getDec());
                    }
                });
                break;
            case R.id.rl_purchase_tran:
                List<SelectBean> tranList = new ArrayList<>();
                tranList.add(new SelectBean("0", "否"));
                tranList.add(new SelectBean("1", "是(运费供方负责)"));
                tranList.add(new SelectBean("2", "是(运费购方负责)"));
                DialogUtils.showSingleDialog(MaterialPurchaseActivity2.this, tranList, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View itemView, SelectBean bean) {
                        // The dialog ids "0", "1" and "2" are the same codes that setInfoData maps
                        // back to labels.
                        transport = bean.getId();
                        txtPurchaseTran.setText(bean.getDec());
                    }
                });
                break;
            case R.id.rl_supplier_invoice:
                List<SelectBean> invoiceList = new ArrayList<>();
                invoiceList.add(new SelectBean("0", "无"));
                invoiceList.add(new SelectBean("2", "增值税普通发票"));
                invoiceList.add(new SelectBean("3", "增值税专用发票"));
                invoiceList.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(MaterialPurchaseActivity2.this, invoiceList, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View itemView, SelectBean bean) {
                        txtSupplierInvoice.setText(bean.getDec());
                        // The id string is parsed to a short. For example, "3" becomes 3, which
                        // setInfoData shows again as 增值税专用发票 when the screen is reopened with this
                        // JSON.
                        invoiceType = (short) Integer.parseInt(bean.getId());
                    }
                });
                break;

            case R.id.txt_mp_address:
                showAddressDialog();
                break;

            case R.id.txt_mp_endTime:
                showDateDialog(2);
                break;
            case R.id.txt_mp_delivery:
                showDateDialog(3);
                break;

            case R.id.txt_mp_startTime:
                showDateDialog(1);
                break;
        }
    }

    /**
     * isEdit selects the path: true comes from confirm and needs at least one selected
     * certificate; false comes from leaving the screen and returns whatever is set.
     */
    private void getPageData(boolean isEdit) {
        StringBuilder builder = new StringBuilder();
        // Every selected id is added with a trailing comma. With items 3 and 7 selected, the
        // builder holds "3,7,".
        for (MaterialSupplierBean.DataBean bean : beans
                ) {
            if (bean.isSelect()){
                builder.append(bean.getId() + ",");
            }
        }

        if (TextUtils.isEmpty(builder.toString())){
            // Confirm with no certificate selected shows a toast and keeps the screen open,
            // because isTrueData does not check certificates.
            if (isEdit){
                ToastUtils.show(getApplicationContext(), "请选择证件要求");
            }else {
                // Leaving the screen with no certificate selected still returns a result, with an
                // empty certificatesRequire string.
                MaterialPurchaseBean2 bean = new MaterialPurchaseBean2(mProvinceId, mCityId, mAreaId,
                        mProvinceName, mCityName, mAreaName, mStartDate, mEndDate, mDeliveryDate,
                        editMpRequire.getText().toString().trim(), invoiceType, tax, transport, builder.toString(),
                        editSupplierRemark.getText().toString().trim());

                Gson gson = new Gson();
                String json = gson.toJson(bean);

                setResult(RESULT_OK, new Intent()
                        .putExtra("purchaseJson", json)
                        .putExtra("isPurchaseEdit", isEdit));
                finish();
            }
        }else {
            // Removing the last comma turns "3,7," into "3,7", the form that setInfoData splits on
            // the next edit.
            builder.deleteCharAt(builder.length() - 1);
            MaterialPurchaseBean2 bean = new MaterialPurchaseBean2(mProvinceId, mCityId, mAreaId,
                    mProvinceName, mCityName, mAreaName, mStartDate, mEndDate, mDeliveryDate,
                    editMpRequire.getText().toString().trim(), invoiceType, tax, transport, builder.toString(),
                    editSupplierRemark.getText().toString().trim());

            Gson gson = new Gson();
            String json = gson.toJson(bean);

            setResult(RESULT_OK, new Intent()
                    .putExtra("purchaseJson", json)
                    .putExtra("isPurchaseEdit", isEdit));
            finish();
        }

    }

    public boolean isTrueData() {
        // The region passes if either the province name or the city name is set. The checks run in
        // this order and stop at the first failure, each showing its own toast.
        if (TextUtils.isEmpty(mProvinceName) && TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(getApplicationContext(), "请选择到货地区");
            return false;
        }
        if (TextUtils.isEmpty(mDeliveryDate)) {
            ToastUtils.show(getApplicationContext(), "请选择交货期");
            return false;
        }

        if (TextUtils.isEmpty(editMpRequire.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入质量要求");
            return false;
        }
        if (TextUtils.isEmpty(mStartDate)) {
            ToastUtils.show(getApplicationContext(), "请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(mEndDate)) {
            ToastUtils.show(getApplicationContext(), "请选择结束时间");
            return false;
        }

        return true;
    }

    /**
     * type selects the target: 1 start, 2 end, 3 delivery. Any other value ignores the picked
     * date.
     */
    private void showDateDialog(final int type) {
        DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                switch (type) {
                    case 1:
                        // The parts are joined exactly as the picker gives them; no padding or
                        // range check is added here.
                        mStartDate = year + "-" + month + "-" + day;
                        txtMpStartTime.setText(mStartDate);
                        break;
                    case 2:
                        mEndDate = year + "-" + month + "-" + day;
                        txtMpEndTime.setText(mEndDate);
                        break;
                    case 3:
                        mDeliveryDate = year + "-" + month + "-" + day;
                        txtMpDelivery.setText("交货期      " + mDeliveryDate);
                        break;
                }

            }
        });
    }

    private void showAddressDialog() {
        // A null list triggers the province request, whose response path ends in setAddressData
        // and calls this method again with data.
        if (mAddressData == null) {
            getAddressData();
        } else {
            DialogUtils.showAddressDialog(MaterialPurchaseActivity2.this, mAddressData,
                    true, new AddressDialog.OnSelectedListener() {
                        @Override
                        public void onGetArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                            mProvinceName = provinceName;
                            mCityName = cityName;
                            mProvinceId = provinceCode;
                            mCityId = cityCode;
                            mAreaId = areaCode;

                            String addressTxt = provinceName + cityName;
                            if (areaName != null){
                                mAreaName = areaName;
                                addressTxt += areaName;
                            }
                            txtMpAddress.setText("到货地区      " + addressTxt);
                        }

                        @Override
                        public void onGetCity(String provinceId, String provinceName, String cityId, String cityName) {

                            mProvinceName = provinceName;
                            mCityName = cityName;
                            mAreaName = "";
                            mProvinceId = provinceId;
                            mCityId = cityId;
                            mAreaId = "";
                            // A city-level choice shows province and city separated by a comma,
                            // while an area choice joins the names without a separator. The area
                            // fields are emptied so an older area is not returned.
                            String addressTxt = provinceName + "," + cityName;
                            txtMpAddress.setText("到货地区      " + addressTxt);
                        }
                    });
        }
    }

    private void doProvinceData(JSONObject jsonObject) {
        if (jsonObject.optInt("httpCode") == 200) {
            JSONArray proList = jsonObject.optJSONArray("data");
            List<AddressBean> datas = new ArrayList<>();
            // A missing data array gives an empty list, which is still stored and shown.
            for (int i = 0; proList != null && i < proList.length(); i++) {
                JSONObject obj = proList.optJSONObject(i);
                // Each entry keeps only the province full name and code; no city or area data is
                // read here.
                AddressBean bean = new AddressBean();
                bean.setProvinceFullName(obj.optString("provinceFullName"));
                bean.setProvinceCode(obj.optString("provinceCode"));
                datas.add(bean);
            }
            setAddressData(datas);
        } else {
            ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
        }
    }

    /**
     * The list is stored and the dialog opens at once, so a province list that arrives from the
     * server leads straight to the picker.
     */
    public void setAddressData(List<AddressBean> addressData){
        this.mAddressData = addressData;
        showAddressDialog();
    }
}
