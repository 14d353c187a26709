/*
 * Runs a saved draft form for publishing a provisional-quantity purchase. It loads first-level
 * categories from the server into a list and opens three sub-screens: items for one category,
 * requirements for suppliers, and payment terms. Each sub-screen's JSON result and edited flag are
 * stored in preferences, so the draft survives leaving the screen. initData restores that draft
 * and then fills the list, and onResponse re-marks the stored category once the rows arrive. Only
 * one category can hold items; choosing another asks first and wipes the stored items. Publishing
 * checks all four parts, merges the three JSON strings into one body and posts it.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialCategoryFirstAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialCategoryFirstBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowListBean;
import com.midanor.jadewrench.model.bean.MaterialPurchaseBean2;
import com.midanor.jadewrench.model.bean.MaterialReleaseTempBean;
import com.midanor.jadewrench.model.bean.MaterialSupplierInfoBean;
import com.midanor.jadewrench.model.bean.MaterialTempInputBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 采集 发布暂定量采购页面
 */
public class MaterialReleaseTempActivity extends BaseCommonActivity {

    /**
     * List of first-level categories; each tap opens the item screen for that row's category.
     */
    @BindView(R.id.list_mrt_category)
    NoScrollListView listMrtCategory;
    @BindView(R.id.edit_mrt_name)
    EditText editMrtName;
    /**
     * Shows an edited label for the supplier-requirements part; it is blank when nothing was
     * saved.
     */
    @BindView(R.id.txt_txt_mrt_require1_arrow)
    TextView txtTxtMrtRequire1Arrow;
    @BindView(R.id.txt_txt_mrt_require2_arrow)
    TextView txtTxtMrtRequire2Arrow;
    /**
     * Each JSON string holds the last result of one sub-screen; initData replaces them from
     * preferences and onActivityResult replaces them again.
     */
    private String inputJson = "";
    private String purchaseJson = "";
    private String supplierJson = "";
    /**
     * Set only by a successful publish response; when it is non-empty, a later publish from this
     * screen sends it as the first constructor argument.
     */
    private String purchaseId = "";
    private String infoJson = "";

    //请求标识
    public static final int GET_CATEGORY_FIRST_LIST = 1;
    /**
     * These identifiers travel with each JsonRequest.doPost call and come back to onResponse,
     * which uses them to tell which request answered.
     */
    public static final int GET_TEMP_PURCHASE_PUBLISH = 2;

    /**
     * Backing list shared with the adapter; it starts empty and onResponse appends the server rows
     * to it.
     */
    List<MaterialCategoryFirstBean.DataBean> beans = new ArrayList<>();
    MaterialCategoryFirstAdapter mAdapter;

    /**
     * Category id of the row whose items are in inputJson; it goes into the publish body as the
     * chosen category.
     */
    private String categoryId1 = "";
    /**
     * -1 means no category is chosen; otherwise an index into beans, saved under "tempPosition"
     * when leaving the screen.
     */
    private int currentPosition = -1;
    /**
     * Mirror the tempInputEdit, tempPurchaseEdit and tempSupplierEdit preferences; isTrueData
     * needs all three to be true.
     */
    private boolean isInputEdit = false, isPurchaseEdit = false, isSupplierEdit = false;

    @Override
    public int setLayoutResID() {
        // Registers with AppManager here, and onDestroy removes the activity again through
        // finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_release_temp;
    }

    @Override
    public void initData() {
        setTitle("求购方竞价平台发布");
        // The title field is filled only when a non-empty title was saved earlier.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getApplicationContext(), "tempTitle"))) {
            editMrtName.setText(PreferencesUtils.getString(getApplicationContext(), "tempTitle"));
        }
        currentPosition = PreferencesUtils.getInt(getApplicationContext(), "tempPosition");
        inputJson = PreferencesUtils.getString(getApplicationContext(), "tempInputJson");
        purchaseJson = PreferencesUtils.getString(getApplicationContext(), "tempPurchaseJson");
        supplierJson = PreferencesUtils.getString(getApplicationContext(), "tempSupplierJson");

        // Edited flags fall back to false when the keys were never written, as on first entry.
        isInputEdit = PreferencesUtils.getBoolean(getApplicationContext(), "tempInputEdit", false);
        isPurchaseEdit = PreferencesUtils.getBoolean(getApplicationContext(), "tempPurchaseEdit", false);
        txtTxtMrtRequire1Arrow.setText(isPurchaseEdit ? "已编辑" : "");
        isSupplierEdit=PreferencesUtils.getBoolean(getApplicationContext(), "tempSupplierEdit", false);
        txtTxtMrtRequire2Arrow.setText(isSupplierEdit ? "已编辑" : "");

        // The adapter must exist before getData runs, because the response calls
        // notifyDataSetChanged on it.
        setListView();
        getData();
    }

    //设置list列表
    private void setListView() {
        mAdapter = new MaterialCategoryFirstAdapter(MaterialReleaseTempActivity.this, R.layout.item_material_category_first, beans);
        listMrtCategory.setAdapter(mAdapter);
        listMrtCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens the item screen only when no row is chosen or the chosen row is
                // tapped again. For example, with currentPosition 2, tapping row 2 reopens it with
                // the saved inputJson, while tapping row 4 shows the overwrite dialog instead.
                if (currentPosition == -1 || position == currentPosition) {
                    currentPosition = position;
                    categoryId1 = beans.get(position).getCategoryId();
                    Intent intent = new Intent(MaterialReleaseTempActivity.this, MaterialCategoryActivity.class);
                    intent.putExtra("parentId", beans.get(position).getCategoryId()).putExtra("inputJson", inputJson);
                    // The edited flag is read from preferences here rather than from the
                    // isInputEdit field.
                    intent.putExtra("isEdited", PreferencesUtils.getBoolean(getApplicationContext(), "tempInputEdit"));
                    // Request code 1 is handled in onActivityResult, which stores the returned
                    // item JSON.
                    startActivityForResult(intent, 1);
                } else {
                    showChangeDialog(position);
                }
            }
        });
    }

    //弹出重新选择dialog
    private void showChangeDialog(final int position) {
        DialogUtils.showTipDialog("重新选择新分类将会覆盖草稿中的其他分类信息，确定要继续吗？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Confirming clears the stored and in-memory item data first, so the new
                // category's screen opens empty with isEdited false.
                PreferencesUtils.putString(getApplicationContext(), "tempInputJson", "");
                PreferencesUtils.putBoolean(getApplicationContext(), "tempInputEdit", false);
                inputJson = "";
                isInputEdit = false;
                if (currentPosition >= 0) {
                    // The old row loses its edited mark before currentPosition moves to the newly
                    // tapped row.
                    beans.get(currentPosition).setEdit(false);
                    currentPosition = position;
                    categoryId1 = beans.get(position).getCategoryId();
                    Intent intent = new Intent(MaterialReleaseTempActivity.this, MaterialCategoryActivity.class);
                    intent.putExtra("parentId", beans.get(position).getCategoryId()).putExtra("inputJson", inputJson);
                    intent.putExtra("isEdited", false);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    //请求一级分类数据
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        // The category list request sends no parameters.
        JsonRequest.doPost(getClass(), "https://www.procurement.example/app-web/cp/category/firstList", GET_CATEGORY_FIRST_LIST, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int identifier) {
        switch (identifier) {
            case GET_CATEGORY_FIRST_LIST:
                // Success is judged by httpCode inside the JSON body; any other code leaves the
                // list empty and shows no message.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MaterialCategoryFirstBean data = gson.fromJson(response.toString(), MaterialCategoryFirstBean.class);
                    // Rows are appended, so the list holds one copy only because this request runs
                    // once per activity creation.
                    beans.addAll(data.getData());
                    // Restores the edited mark of the saved row and recovers categoryId1, which is
                    // not stored in preferences itself.
                    if (currentPosition != -1 && isInputEdit) {
                        beans.get(currentPosition).setEdit(isInputEdit);
                        categoryId1 = beans.get(currentPosition).getCategoryId();
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case GET_TEMP_PURCHASE_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(this, "cp_temp_publish", "底栏首页_发布暂定量采购_填写资料");
                    // The response's data field is the new purchase id, which is kept and passed
                    // to the detail screen.
                    purchaseId = response.optString("data");
                    startActivity(new Intent(MaterialReleaseTempActivity.this, MaterialTempDetailActivity.class)
                            .putExtra("purchaseId", purchaseId)
                            .putExtra("intentType", 1));
                } else {
                    // Publish failures show the server's msg text as a toast.
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.txt_mrt_require1, R.id.txt_mrt_require2, R.id.btn_mrt_next})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                // The back icon saves the position and title as onBackPressed does, but then only
                // calls finish and logs no analytics event.
                PreferencesUtils.putInt(getApplicationContext(), "tempPosition", currentPosition);
                PreferencesUtils.putString(getApplicationContext(), "tempTitle", editMrtName.getText().toString().trim());
                finish();
                break;
            case R.id.txt_mrt_require1:
                intent = new Intent(this, MaterialPurchaseActivity2.class);
                intent.putExtra("purchaseJson", purchaseJson);
                intent.putExtra("isEdited", PreferencesUtils.getBoolean(getApplicationContext(), "tempPurchaseEdit"));
                // Request code 2; the result arrives in onActivityResult as purchaseJson.
                startActivityForResult(intent, 2);
                break;
            case R.id.txt_mrt_require2:
                intent = new Intent(this, MaterialSupplierActivity.class);
                intent.putExtra("supplierJson", supplierJson);
                intent.putExtra("isEdited", PreferencesUtils.getBoolean(getApplicationContext(), "tempSupplierEdit"));
                // Request code 3; the result arrives in onActivityResult as supplierJson.
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_mrt_next:
                // Passing isTrueData means all three sub-screens have reported edits and a name
                // was entered.
                if (isTrueData()) {
                    MobclickAgent.onEvent(this, "cp_temp_success", "底栏首页_发布暂定量采购_发布按钮");
                    MaterialCategoryShowListBean showListBean = new Gson().fromJson(inputJson, MaterialCategoryShowListBean.class);
                    List<MaterialTempInputBean> inputBeans = new ArrayList<>();
                    // Each shown item becomes an input bean that keeps the category id, image
                    // path, brand, model, quantity and unit.
                    for (MaterialCategoryShowBean bean : showListBean.getData()) {
                        inputBeans.add(new MaterialTempInputBean(bean.getCategoryId(), bean.getImagePath(), bean.getBrand(), bean.getModel(), bean.getQty(), bean.getUnit()));
                    }
                    MaterialPurchaseBean2 purchaseBean = new Gson().fromJson(purchaseJson, MaterialPurchaseBean2.class);
                    MaterialSupplierInfoBean supplierBean = new Gson().fromJson(supplierJson, MaterialSupplierInfoBean.class);
                    // The two constructor calls differ only in the leading purchaseId argument;
                    // the remaining fields come from the purchase and supplier beans.
                    if (!TextUtils.isEmpty(purchaseId)) {
                        infoJson = new Gson().toJson(new MaterialReleaseTempBean(purchaseId,
                                editMrtName.getText().toString().trim(),
                                categoryId1,
                                inputBeans,
                                purchaseBean.getReceiveProvince(),
                                purchaseBean.getReceiveCity(),
                                purchaseBean.getReceiveArea(),
                                purchaseBean.getBeginDate(),
                                purchaseBean.getEndDate(),
                                purchaseBean.getDeliveryDate(),
                                purchaseBean.getQualityAsk(),
                                purchaseBean.isTax(),
                                purchaseBean.getTransport(),
                                supplierBean.getPayMethod(),
                                supplierBean.getDepositPercent(),
                                supplierBean.getPaymentRemark(),
                                purchaseBean.getInvoiceType(),
                                purchaseBean.getCertificatesRequire(),
                                purchaseBean.getRemark()));
                    } else {
                        infoJson = new Gson().toJson(new MaterialReleaseTempBean(editMrtName.getText().toString().trim(),
                                categoryId1,
                                inputBeans,
                                purchaseBean.getReceiveProvince(),
                                purchaseBean.getReceiveCity(),
                                purchaseBean.getReceiveArea(),
                                purchaseBean.getBeginDate(),
                                purchaseBean.getEndDate(),
                                purchaseBean.getDeliveryDate(),
                                purchaseBean.getQualityAsk(),
                                purchaseBean.isTax(),
                                purchaseBean.getTransport(),
                                supplierBean.getPayMethod(),
                                supplierBean.getDepositPercent(),
                                supplierBean.getPaymentRemark(),
                                purchaseBean.getInvoiceType(),
                                purchaseBean.getCertificatesRequire(),
                                purchaseBean.getRemark()));
                    }

                    // The merged JSON is sent only after every part has been gathered.
                    getReleaseTempData(infoJson);
                }
                break;
        }
    }

    private void getReleaseTempData(String json) {
        Map<String, String> map = new HashMap<String, String>();
        // The whole body goes in a single form field named paramJson.
        map.put("paramJson", json);
        JsonRequest.doPost(getClass(), "https://www.procurement.example/app-web/cp/tempPurchase/publish", GET_TEMP_PURCHASE_PUBLISH, map, this, true);
    }

    /**
     * 数据判空
     */
    public boolean isTrueData() {
        // The checks run in a fixed order, and the first missing part decides the toast: item
        // list, then name, then supplier requirements, then payment method. For example, a filled
        // name with no items shows the item-list message.
        if (!isInputEdit) {
            ToastUtils.show(getApplicationContext(), "请填写采购清单");
            return false;
        }else if(TextUtils.isEmpty(editMrtName.getText().toString().trim())){
            ToastUtils.show(getApplicationContext(), "请填写采购发布名称");
            return false;
        } else if (!isPurchaseEdit) {
            ToastUtils.show(getApplicationContext(), "请填写对供应商要求");
            return false;
        } else if (!isSupplierEdit) {
            ToastUtils.show(getApplicationContext(), "请填写付款方式");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen leaves the draft and the preferences untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    inputJson = data.getStringExtra("inputJson");
                    isInputEdit = data.getBooleanExtra("isInputEdit", false);
                    // Marks the row that opened the item screen, using the index saved at tap
                    // time.
                    beans.get(currentPosition).setEdit(isInputEdit);
                    mAdapter.notifyDataSetChanged();
                    // If the returned list has no items, the position resets to -1, so the next
                    // tap on any row opens directly without the dialog.
                    if (!isRecordPosition()) {
                        currentPosition = -1;
                    }
                    // Saved at once, so leaving or restarting the screen restores the same draft.
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempInputEdit", isInputEdit);
                    PreferencesUtils.putString(getApplicationContext(), "tempInputJson", inputJson);
                    break;
                case 2:
                    purchaseJson = data.getStringExtra("purchaseJson");
                    isPurchaseEdit = data.getBooleanExtra("isPurchaseEdit", false);
                    // The label reads as edited only while the flag is true.
                    txtTxtMrtRequire1Arrow.setText(isPurchaseEdit?"已编辑":"");
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempPurchaseEdit", isPurchaseEdit);
                    PreferencesUtils.putString(getApplicationContext(), "tempPurchaseJson", purchaseJson);
                    break;
                case 3:
                    supplierJson = data.getStringExtra("supplierJson");
                    isSupplierEdit = data.getBooleanExtra("isSupplierEdit", false);
                    txtTxtMrtRequire2Arrow.setText(isSupplierEdit?"已编辑":"");
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempSupplierEdit", isSupplierEdit);
                    PreferencesUtils.putString(getApplicationContext(), "tempSupplierJson", supplierJson);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Only the position and title need saving here, because onActivityResult has already
        // stored each sub-screen's result.
        PreferencesUtils.putInt(getApplicationContext(), "tempPosition", currentPosition);
        PreferencesUtils.putString(getApplicationContext(), "tempTitle", editMrtName.getText().toString().trim());
        // The analytics event fires when any part of the draft holds content: items, a name,
        // requirements or payment terms.
        if(isInputEdit||!TextUtils.isEmpty(editMrtName.getText().toString().trim())||isPurchaseEdit||isSupplierEdit){
            MobclickAgent.onEvent(this, "cp_temp_publish", "底栏首页_发布暂定量采购_填写资料");
        }
        super.onBackPressed();
    }

    /**
     * 判断是否需要记录最后点击项的位置（即除去清空之外才有）
     */
    public boolean isRecordPosition() {
        // Returns true when the parsed item list holds at least one entry.
        MaterialCategoryShowListBean showListBean = new Gson().fromJson(inputJson, MaterialCategoryShowListBean.class);
        if (showListBean.getData().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end calls are paired in onResume and onPause so analytics can time the page.
        MobclickAgent.onPageStart("工程集采-发布暂定量采购页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采-发布暂定量采购页面");
    }
}
