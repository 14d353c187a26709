/*
 * Confirms publication of a purchase order against a delivery contact. On start it shows the order
 * number from the launching intent and fetches the user's saved contact. The reply either reveals
 * the add-contact prompt or fills the address block and stores the parsed contact in
 * myAddressBean. The confirm button posts that contact to one of two publish endpoints, picked by
 * intentType. A successful reply clears the matching saved draft preferences, opens the success
 * screen and closes the earlier screens of the flow, while adding or editing the contact opens
 * another screen whose successful return refetches the contact.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MaterialFixFirmOrderActivity extends BaseCommonActivity {

    @BindView(R.id.txt_material_orderNo)
    TextView txtMaterialOrderNo;
    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;
    @BindView(R.id.ll_show_contact)
    LinearLayout llShowContact;
    @BindView(R.id.txt_add_contact)
    TextView txtAddContact;
    /**
     * Starts as a fresh bean so the confirm check and the edit link have an object to read before
     * the contact reply arrives; each successful contact fetch replaces it whole.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();

    /**
     * Request ids passed to JsonRequest.doPost and handed back as the id argument of onResponse,
     * which switches on them to tell the three replies apart.
     */
    public static final int GET_USER_CONTACT_INFO = 1;
    public static final int GET_FIXED_PURCHASE_CONFIRM_PUBLISH = 2;
    public static final int GET_TEMP_PURCHASE_CONFIRM_PUBLISH = 3;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_fix_firm_order;
    }

    private String fixedPurchaseId = "";
    private String fixedPurchaseNo = "";
    /**
     * Chooses the publish endpoint in getFirmData: 2 means a temporary purchase, and any other
     * value means a fixed one, including the default 0 when the extra is absent.
     */
    private int intentType = 0;

    @Override
    public void initData() {
        setTitle("确认发布");
        // For a temporary purchase this same field carries the temporary purchase's id, since
        // getFirmData sends it under tempPurchaseId in that branch.
        fixedPurchaseId = getIntent().getStringExtra("fixedPurchaseId");
        fixedPurchaseNo = getIntent().getStringExtra("fixedPurchaseNo");
        txtMaterialOrderNo.setText(fixedPurchaseNo);
        intentType = getIntent().getIntExtra("intentType", 0);
        getData();
    }

    /**
     * Fetches the current user's contact with no parameters put into the map. Runs on start and
     * again after the contact editor returns RESULT_OK.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://api.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, map, this, true);
    }

    /**
     * Both branches send the same six contact fields from myAddressBean and differ only in the id
     * key, request id and endpoint. Province, city and area go out as the stored values, while
     * setMaterialAddressData displays the matching name fields.
     */
    private void getFirmData() {
        Map<String, String> map = new HashMap<>();
        if (intentType == 2) {
            map.put("tempPurchaseId", fixedPurchaseId);
            map.put("contactMan", myAddressBean.getContactMan());
            map.put("contactPhone", myAddressBean.getContactPhone());
            map.put("contactProvince", myAddressBean.getContactProvince());
            map.put("contactCity", myAddressBean.getContactCity());
            map.put("contactArea", myAddressBean.getContactArea());
            map.put("contactAddress", myAddressBean.getContactAddress());
            JsonRequest.doPost(getClass(), "https://api.example/app-web/cp/tempPurchase/confirmPublish",
                    GET_TEMP_PURCHASE_CONFIRM_PUBLISH, map, this, true);
        } else {
            map.put("fixedPurchaseId", fixedPurchaseId);
            map.put("contactMan", myAddressBean.getContactMan());
            map.put("contactPhone", myAddressBean.getContactPhone());
            map.put("contactProvince", myAddressBean.getContactProvince());
            map.put("contactCity", myAddressBean.getContactCity());
            map.put("contactArea", myAddressBean.getContactArea());
            map.put("contactAddress", myAddressBean.getContactAddress());
            JsonRequest.doPost(getClass(), "https://api.example/app-web/cp/fixedPurchase/confirmPublish",
                    GET_FIXED_PURCHASE_CONFIRM_PUBLISH, map, this, true);
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_USER_CONTACT_INFO:
                // 初始化页面
                if (response.optInt("httpCode") == 200) {
                    // A missing data object means no contact is saved yet, so the prompt to add
                    // one replaces the address block.
                    if (response.optJSONObject("data") == null) {
                        txtAddContact.setVisibility(View.VISIBLE);
                        llShowContact.setVisibility(View.GONE);
                    } else {
                        txtAddContact.setVisibility(View.GONE);
                        llShowContact.setVisibility(View.VISIBLE);
                        // The whole response is parsed, not just data, because MaterialAddressBean
                        // wraps the payload and getData unwraps it.
                        MaterialAddressBean addressBeen = new Gson().fromJson(response.toString(), MaterialAddressBean.class);
                        myAddressBean = addressBeen.getData();
                        setMaterialAddressData(myAddressBean);
                    }
                }
                break;

            case GET_FIXED_PURCHASE_CONFIRM_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    // Resets the stored fixed-purchase draft: its text keys to empty strings and
                    // its edit flags to false.
                    PreferencesUtils.putString(getApplicationContext(), "fixTitle", "");
                    PreferencesUtils.putString(getApplicationContext(), "fixInputJson", "");
                    PreferencesUtils.putString(getApplicationContext(), "fixPurchaseJson", "");
                    PreferencesUtils.putString(getApplicationContext(), "fixSupplierJson", "");
                    PreferencesUtils.putBoolean(getApplicationContext(), "fixInputEdit", false);
                    PreferencesUtils.putBoolean(getApplicationContext(), "fixPurchaseEdit", false);
                    PreferencesUtils.putBoolean(getApplicationContext(), "fixSupplierEdit", false);
                    startActivity(new Intent(MaterialFixFirmOrderActivity.this, MaterialReleaseSuccessActivity.class).
                            putExtra("intentType", 1));//发布成功的界面的类型 1:是固量详情  2:是零時量详情
                    // Asks AppManager to close the earlier screens of the fixed flow, then
                    // finishes this one, leaving the success screen in their place.
                    AppManager.getAppManager().finishActivity(MaterialCheckDetailActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseFixedActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseActivity.class);
                    finish();
                }
                break;
            case GET_TEMP_PURCHASE_CONFIRM_PUBLISH:
                if (response.optInt("httpCode") == 200) {
                    // The temporary draft also keeps a position, reset to -1 along with the same
                    // text and flag keys under the temp prefix.
                    PreferencesUtils.putInt(getApplicationContext(), "tempPosition", -1);
                    PreferencesUtils.putString(getApplicationContext(), "tempTitle", "");
                    PreferencesUtils.putString(getApplicationContext(), "tempInputJson", "");
                    PreferencesUtils.putString(getApplicationContext(), "tempPurchaseJson", "");
                    PreferencesUtils.putString(getApplicationContext(), "tempSupplierJson", "");
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempInputEdit", false);
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempPurchaseEdit", false);
                    PreferencesUtils.putBoolean(getApplicationContext(), "tempSupplierEdit", false);
                    startActivity(new Intent(MaterialFixFirmOrderActivity.this, MaterialReleaseSuccessActivity.class).
                            putExtra("intentType", 2));//发布成功的界面的类型 1:是固量详情  2:是零時量详情
                    AppManager.getAppManager().finishActivity(MaterialTempDetailActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseTempActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseActivity.class);
                    finish();
                }
                break;
        }
    }

    /**
     * Name and phone are shown as stored. The delivery line joins the province, city and area
     * names with the street address, with no separators between them.
     */
    private void setMaterialAddressData(MaterialAddressBean.DataBean data) {
        txtMaterialAddressName.setText(data.getContactMan());
        txtMaterialAddressPhone.setText(data.getContactPhone());
        StringBuilder sb = new StringBuilder();
        sb = sb.append(data.getContactProvinceName());
        sb = sb.append(data.getContactCityName());
        sb = sb.append(data.getContactAreaName());
        sb = sb.append(data.getContactAddress());
        txtMaterialAddressDelivery.setText(sb.toString());
    }

    @OnClick({R.id.btn_material_address_confirm, R.id.txt_material_address_update, R.id.txt_add_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_address_confirm://确认地址然后 发布
                // TextUtils.isEmpty treats null and an empty string alike, so publishing needs a
                // loaded contact that has a name; otherwise the user is asked to add an address.
                if (!TextUtils.isEmpty(myAddressBean.getContactMan())) {
                    getFirmData();
                } else {

                    ToastUtils.show(getApplicationContext(), "请添加联系地址");
                }
                break;
            case R.id.txt_add_contact://去新增联系信息页面
                // Request code 1 is shared with the edit case, so onActivityResult handles adding
                // and editing the same way.
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.txt_material_address_update://去修改
                // The current contact is passed as JSON so the editor can prefill it; with no
                // contact loaded, the fresh bean is what gets serialized.
                String addressJson = new Gson().toJson(myAddressBean);
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class).putExtra("addressJson", addressJson), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a refresh. The returned Intent is not read, and the contact is
        // fetched again from the server instead.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getData();
                    break;

            }
        }
    }
}
