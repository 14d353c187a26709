/*
 * Lets the user publish a fixed-quantity purchase from a title and three parts, each edited on its
 * own screen opened for result. Each screen returns its part as JSON plus an edited flag.
 * onActivityResult stores both in preferences, and initData reads them back, so a draft survives
 * leaving the page. Publishing requires all three flags and a title, then merges the parsed drafts
 * and the title into one bean and posts it as one JSON parameter. A successful reply yields a
 * purchase id, which opens the detail page and goes with any later publish from this page.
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
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.MaterialInputModel;
import com.midanor.jadewrench.model.bean.MaterialPurchaseBean2;
import com.midanor.jadewrench.model.bean.MaterialReleaseFixedBean;
import com.midanor.jadewrench.model.bean.MaterialSupplierInfoBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 采集 发布固定量采购页面: a title and three parts filled on their own screens (the purchase list,
 * the supplier requirements, the payment terms), each kept as a JSON draft in the preferences
 * until the purchase is published.
 */
public class MaterialReleaseFixedActivity extends BaseCommonActivity {

    /**
     * The purchase title, read when publishing and stored in preferences on back.
     */
    @BindView(R.id.edit_mrt_name)
    EditText editMrtName;
    /**
     * The three arrow texts show the edited mark for the purchase list, the supplier requirements
     * and the payment terms.
     */
    @BindView(R.id.txt_mrf_input_arrow)
    TextView txtMrfInputArrow;
    @BindView(R.id.txt_txt_mrt_require1_arrow)
    TextView txtTxtMrtRequire1Arrow;
    @BindView(R.id.txt_txt_mrt_require2_arrow)
    TextView txtTxtMrtRequire2Arrow;

    /**
     * Request code for the publish call, matched in onResponse.
     */
    public static final int GET_FIXED_PURCHASE_PUBLISH = 1;

    /**
     * Drafts as JSON strings. Each is passed to its editing screen and parsed only when
     * publishing.
     */
    private String inputJson = "";
    private String purchaseJson = "";
    private String supplierJson = "";
    /**
     * Set by the first successful publish, so a repeat publish from this page updates that draft.
     */
    private String purchaseId = "";
    /**
     * One flag per part. Publishing needs all three, and each one is shown as its part's edited
     * mark.
     */
    private boolean isInputEdit = false, isPurchaseEdit = false, isSupplierEdit = false;

    @Override
    public int setLayoutResID() {
        // Registered here and removed in onDestroy.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_release_fixed;
    }

    @Override
    public void initData() {
        setTitle("发布固定量采购");
        // Restores the saved title, drafts and flags. A flag missing from preferences reads as
        // false, so a part stays unmarked until its screen first returns it.
        editMrtName.setText(PreferencesUtils.getString(getApplicationContext(), CommonUtils.FIX_TITLE));
        inputJson = PreferencesUtils.getString(getApplicationContext(), CommonUtils.FIX_INPUT_JSON);
        purchaseJson = PreferencesUtils.getString(getApplicationContext(), CommonUtils.FIX_PURCHASE_JSON);
        supplierJson = PreferencesUtils.getString(getApplicationContext(), CommonUtils.FIX_SUPPLIER_JSON);
        isInputEdit = PreferencesUtils.getBoolean(getApplicationContext(), CommonUtils.FIX_INPUT_EDIT, false);
        isPurchaseEdit = PreferencesUtils.getBoolean(getApplicationContext(), CommonUtils.FIX_PURCHASE_EDIT, false);
        isSupplierEdit = PreferencesUtils.getBoolean(getApplicationContext(), CommonUtils.FIX_SUPPLIER_EDIT, false);
        txtMrfInputArrow.setText(isInputEdit ? "已编辑" : "");
        txtTxtMrtRequire1Arrow.setText(isPurchaseEdit ? "已编辑" : "");
        txtTxtMrtRequire2Arrow.setText(isSupplierEdit ? "已编辑" : "");
    }

    @OnClick({R.id.iv_left, R.id.txt_mrf_input, R.id.txt_mrt_require1, R.id.txt_mrt_require2, R.id.btn_mrt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.txt_mrf_input:
                // Each part opens with its draft and its flag under "isEdited". The request codes
                // 1, 2 and 3 pick the branch in onActivityResult.
                startActivityForResult(new Intent(this, MaterialInputActivity.class)
                        .putExtra("inputJson", inputJson)
                        .putExtra("isEdited", isInputEdit), 1);
                break;
            case R.id.txt_mrt_require1:
                startActivityForResult(new Intent(this, MaterialPurchaseActivity2.class)
                        .putExtra("purchaseJson", purchaseJson)
                        .putExtra("isEdited", isPurchaseEdit), 2);
                break;
            case R.id.txt_mrt_require2:
                startActivityForResult(new Intent(this, MaterialSupplierActivity.class)
                        .putExtra("supplierJson", supplierJson)
                        .putExtra("isEdited", isSupplierEdit), 3);
                break;
            case R.id.btn_mrt_next:
                // Publishes only when validation passes; otherwise isTrueData has already shown
                // the reason.
                if (isTrueData()) {
                    getReleaseFixedData();
                }
                break;
        }
    }

    /**
     * Merges the title and the three drafts into one paramJson and publishes it.
     */
    private void getReleaseFixedData() {
        // Delivery place, dates, quality, tax, transport, invoice, certificates and remark come
        // from the supplier-requirements draft. Payment method, deposit percent and payment remark
        // come from the payment-terms draft.
        Gson gson = new Gson();
        // The drafts are parsed only here. The edited flags checked before this call are the only
        // check that each draft was filled.
        MaterialInputModel.ParamBean inputBean = gson.fromJson(inputJson, MaterialInputModel.ParamBean.class);
        MaterialPurchaseBean2 purchaseBean = gson.fromJson(purchaseJson, MaterialPurchaseBean2.class);
        MaterialSupplierInfoBean supplierBean = gson.fromJson(supplierJson, MaterialSupplierInfoBean.class);
        String title = editMrtName.getText().toString().trim();
        // Image paths are joined into one string by CommonUtils.list2Str, and a missing list
        // becomes an empty string.
        String imagePaths = inputBean.getImagePaths() == null ? "" : CommonUtils.list2Str(inputBean.getImagePaths());
        MaterialReleaseFixedBean bean;
        // When an earlier publish returned a purchase id, the constructor that takes the id is
        // used; otherwise the bean carries no id. Both constructors take the remaining arguments
        // in the same order.
        if (!TextUtils.isEmpty(purchaseId)) {
            bean = new MaterialReleaseFixedBean(purchaseId, title, inputBean.getFixedProductName(), imagePaths,
                    inputBean.getBrand(), inputBean.getUnit(), inputBean.getDetailList(),
                    purchaseBean.getReceiveProvince(), purchaseBean.getReceiveCity(), purchaseBean.getReceiveArea(),
                    purchaseBean.getBeginDate(), purchaseBean.getEndDate(), purchaseBean.getDeliveryDate(),
                    purchaseBean.getQualityAsk(), purchaseBean.isTax(), purchaseBean.getTransport(),
                    supplierBean.getPayMethod(), supplierBean.getDepositPercent(), supplierBean.getPaymentRemark(),
                    purchaseBean.getInvoiceType(), purchaseBean.getCertificatesRequire(), purchaseBean.getRemark());
        } else {
            bean = new MaterialReleaseFixedBean(title, inputBean.getFixedProductName(), imagePaths,
                    inputBean.getBrand(), inputBean.getUnit(), inputBean.getDetailList(),
                    purchaseBean.getReceiveProvince(), purchaseBean.getReceiveCity(), purchaseBean.getReceiveArea(),
                    purchaseBean.getBeginDate(), purchaseBean.getEndDate(), purchaseBean.getDeliveryDate(),
                    purchaseBean.getQualityAsk(), purchaseBean.isTax(), purchaseBean.getTransport(),
                    supplierBean.getPayMethod(), supplierBean.getDepositPercent(), supplierBean.getPaymentRemark(),
                    purchaseBean.getInvoiceType(), purchaseBean.getCertificatesRequire(), purchaseBean.getRemark());
        }
        Map<String, String> map = new HashMap<>();
        // The whole bean is sent as one JSON string under paramJson.
        map.put("paramJson", gson.toJson(bean));
        JsonRequest.doPost(getClass(), "https://www.procurement.example/app-web/cp/fixedPurchase/publish", GET_FIXED_PURCHASE_PUBLISH, map, this, true);
    }

    /**
     * 数据判空: in screen order, one toast per tap.
     */
    public boolean isTrueData() {
        // Checks stop at the first gap. With nothing edited and no title, only the purchase-list
        // message shows, and the title is checked second.
        if (!isInputEdit) {
            ToastUtils.show(getApplicationContext(), "请填写采购清单");
            return false;
        } else if (TextUtils.isEmpty(editMrtName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写采购发布名称");
            return false;
        } else if (!isPurchaseEdit) {
            ToastUtils.show(getApplicationContext(), "请填写对供应商要求");
            return false;
        } else if (!isSupplierEdit) {
            ToastUtils.show(getApplicationContext(), "请填写付款方式");
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (requestCode == GET_FIXED_PURCHASE_PUBLISH) {
            if (response.optInt("httpCode") == 200) {
                // The data field of a successful reply is taken as the purchase id.
                purchaseId = response.optString("data");
                startActivity(new Intent(this, MaterialCheckDetailActivity.class)
                        .putExtra("purchaseId", purchaseId)
                        .putExtra("intentType", 1));
            } else {
                // On failure the server's msg is shown and purchaseId keeps its earlier value.
                ToastUtils.show(getApplicationContext(), response.optString("msg"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 the purchase list, 2 the supplier requirements, 3 the payment terms; each result is
        // kept and written to the preferences so the draft survives leaving the page.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    inputJson = data.getStringExtra("inputJson");
                    // The returned flag keys differ from the launch key "isEdited". A result
                    // without the flag reads false and removes that part's edited mark.
                    isInputEdit = data.getBooleanExtra("isInputEdit", false);
                    txtMrfInputArrow.setText(isInputEdit ? "已编辑" : "");
                    PreferencesUtils.putString(getApplicationContext(), CommonUtils.FIX_INPUT_JSON, inputJson);
                    PreferencesUtils.putBoolean(getApplicationContext(), CommonUtils.FIX_INPUT_EDIT, isInputEdit);
                    break;
                case 2:
                    purchaseJson = data.getStringExtra("purchaseJson");
                    isPurchaseEdit = data.getBooleanExtra("isPurchaseEdit", false);
                    txtTxtMrtRequire1Arrow.setText(isPurchaseEdit ? "已编辑" : "");
                    PreferencesUtils.putString(getApplicationContext(), CommonUtils.FIX_PURCHASE_JSON, purchaseJson);
                    PreferencesUtils.putBoolean(getApplicationContext(), CommonUtils.FIX_PURCHASE_EDIT, isPurchaseEdit);
                    break;
                case 3:
                    supplierJson = data.getStringExtra("supplierJson");
                    isSupplierEdit = data.getBooleanExtra("isSupplierEdit", false);
                    txtTxtMrtRequire2Arrow.setText(isSupplierEdit ? "已编辑" : "");
                    PreferencesUtils.putString(getApplicationContext(), CommonUtils.FIX_SUPPLIER_JSON, supplierJson);
                    PreferencesUtils.putBoolean(getApplicationContext(), CommonUtils.FIX_SUPPLIER_EDIT, isSupplierEdit);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The title is saved only here. The title-bar back button also goes through this method,
        // so both ways out by back keep the title.
        PreferencesUtils.putString(getApplicationContext(), CommonUtils.FIX_TITLE, editMrtName.getText().toString().trim());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
