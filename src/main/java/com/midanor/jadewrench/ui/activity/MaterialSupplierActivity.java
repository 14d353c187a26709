/*
 * Edits a supplier's payment remark and deposit percentage and returns them to the calling
 * activity as a JSON string. On start, an optional "supplierJson" extra is parsed with Gson into
 * MaterialSupplierInfoBean and used to fill both fields. The confirm button validates the fields.
 * It then serializes the trimmed field text, with payMethod, back into JSON and returns it through
 * setResult with isSupplierEdit true. The back icon returns the same data unvalidated with
 * isSupplierEdit false, and the system back key does so only when the launching intent's
 * "isEdited" flag is not true.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialSupplierInfoBean;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 物料Activity 物料——付款方式
 */
public class MaterialSupplierActivity extends BaseCommonActivity {

    @BindView(R.id.edit_supplier_pay)
    EditText editSupplierPay;
    @BindView(R.id.edit_supplier_deposit)
    EditText editSupplierDeposit;

    /**
     * No shown code reassigns this, so every returned bean carries this initial value.
     */
    private short payMethod = 3;
    /**
     * Set from incoming JSON only; getPageData reads the deposit EditText instead, so the user's
     * edits are what get returned.
     */
    private String depositPercent = "";
    private String supplierJson = "";
    private boolean isSupplierEdit;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier;
    }

    @Override
    public void initData() {
        // Null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so nothing is
        // parsed in either case.
        supplierJson = getIntent().getStringExtra("supplierJson");
        setTitle("付款方式");
        if (!TextUtils.isEmpty(supplierJson)) {
            setInfoData(supplierJson);
        }
    }

    /**
     * 设置付款信息
     */
    private void setInfoData(String supplierInfoJson) {
        MaterialSupplierInfoBean bean = new Gson().fromJson(supplierInfoJson, MaterialSupplierInfoBean.class);
        depositPercent = bean.getDepositPercent();
        editSupplierPay.setText(bean.getPaymentRemark());
        editSupplierDeposit.setText(depositPercent);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {

    }


    /**
     * The back icon returns the current field text without running isTrue, flagged as not edited.
     */
    @OnClick({R.id.iv_left, R.id.btn_supplier_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getPageData(false);
                break;
            case R.id.btn_supplier_confirm:
                if (isTrue()) {
                    //获取页面信息数据
                    getPageData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取页面信息数据
     */
    private void getPageData(boolean isEdit) {
        // Built from the trimmed EditText contents, so a value loaded in setInfoData and left
        // untouched is returned unchanged.
        MaterialSupplierInfoBean bean = new MaterialSupplierInfoBean(payMethod,
                editSupplierDeposit.getText().toString().trim(),
                editSupplierPay.getText().toString().trim());
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        //返回付款信息
        setResult(RESULT_OK, new Intent().putExtra("supplierJson", json).putExtra("isSupplierEdit", isEdit));
        // Called after setResult so the result is attached before the activity closes.
        finish();
    }

    /**
     * Checks run in order and stop at the first failure: an empty payment remark, then an empty
     * deposit, then a deposit above 100; for example "120" fails the third check and "50" passes.
     */
    private boolean isTrue() {
        if (TextUtils.isEmpty(editSupplierPay.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入支付方式");
            return false;
        } else if (TextUtils.isEmpty(editSupplierDeposit.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入定金比例");
            return false;
        } else if (Integer.parseInt(editSupplierDeposit.getText().toString().trim()) > 100) {
            ToastUtils.show(getApplicationContext(), "请输入定金比例为0-100");
            return false;
        }
        return true;
    }

    private boolean checkData() {
        if (TextUtils.isEmpty(editSupplierPay.getText().toString().trim()) ||
                TextUtils.isEmpty(editSupplierDeposit.getText().toString().trim()) ||
                Integer.parseInt(editSupplierDeposit.getText().toString().trim()) > 100)
            return false;
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the caller passes isEdited true, no result is set, so the caller receives
        // RESULT_CANCELED with no data.
        if (!getIntent().getBooleanExtra("isEdited", false)) {
            getPageData(false);
        }
        finish();

    }
}
