/*
 * Shows a listing's publish number, loads the user's saved contact details from the server and,
 * once a contact exists, submits them to confirm publication of an equipment purchase or rental
 * listing. initData reads the intent extras and fires the contact request. onResponse routes every
 * server reply by its request code, and the contact reply fills myAddressBean and the address
 * views. The confirm button posts myAddressBean's fields to the purchase or rental endpoint chosen
 * by intentType. A successful reply closes this screen and the earlier release screens before
 * opening the success screen, and returning from the address editor with RESULT_OK reloads the
 * contact.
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
import com.midanor.jadewrench.model.bean.RecoverySaleBidDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MachineReleaseCheckActivity extends BaseCommonActivity {
    @BindView(R.id.txt_material_orderNo)
    TextView mTxtMaterialOrderNo;
    @BindView(R.id.txt_add_contact)
    TextView mTxtAddContact;
    @BindView(R.id.txt_material_address_name)
    TextView mTxtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView mTxtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView mTxtMaterialAddressDelivery;
    @BindView(R.id.ll_show_contact)
    LinearLayout mLlShowContact;
    /**
     * Starts as an empty bean and is replaced only when the contact reply carries a data object;
     * the confirm click reads its contactMan to decide whether a contact exists.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();
    RecoverySaleBidDetailBean.DataBean dataBean = new RecoverySaleBidDetailBean.DataBean();
    int intentType =0; //1 设备求购 2 设备租赁
    /**
     * Holds the listing id, which getPageData sends under the key purchaseId or rentId depending
     * on intentType.
     */
    String purchaseId = "";
    String publishNo = "";
    /**
     * Request codes 1, 2 and 3 must stay distinct, because onResponse tells the replies apart only
     * by this number.
     */
    public static final int GET_USER_CONTACT_INFO=1;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_release_check;
    }

    @Override
    public void initData() {
        // A missing intentType extra yields 0, and getPageData treats any value other than 1 as a
        // rental; a missing string extra yields null, which replaces the empty defaults.
        intentType = getIntent().getIntExtra("intentType",0);
        purchaseId= getIntent().getStringExtra("purchaseId");
        publishNo=getIntent().getStringExtra("publishNo");
        setTitle("核对个人信息");
        mTxtMaterialOrderNo.setText(publishNo);
        // The contact request is sent on every start, so the add-contact prompt or the filled
        // contact block appears only after the reply.
        getData();


    }
    /**地址管理数据*/
    private void setMaterialAddressData(MaterialAddressBean.DataBean dataBean) {
        mTxtMaterialAddressName.setText(dataBean.getContactMan());
        mTxtMaterialAddressPhone.setText(dataBean.getContactPhone());
        mTxtMaterialAddressDelivery.setText(dataBean.getContactProvinceName() + dataBean.getContactCityName() + dataBean.getContactAreaName() + dataBean.getContactAddress());
    }

    /**
     * Confirm submits only when a contact name is present; the add and update buttons both open
     * the address editor with request code 1, which onActivityResult checks.
     */
    @OnClick({R.id.txt_add_contact, R.id.btn_material_bid_confirm, R.id.txt_material_address_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_bid_confirm://确定
                if(!TextUtils.isEmpty(myAddressBean.getContactMan())) {//提交
                    getPageData();
                }else{
                    ToastUtils.show(getApplicationContext(),"请添加联系地址");
                }
                break;
            case R.id.txt_add_contact://添加地址
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class),1);
                break;
            case R.id.txt_material_address_update://修改物料地址
                // The current contact is serialized to JSON so the editor can prefill its fields.
                String toJson = new Gson().toJson(myAddressBean);
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class).putExtra("addressJson", toJson),1);
                break;
        }
    }

    public static final int GET_CP_EQUIPMENT_BUY_CONFIRM_PUBLISH=2;
    public static final int GET_CP_EQUIPMENT_RENT_CONFIRM_PUBLISH=3;
    private void getPageData() {
        Map<String, String> params = new HashMap<>();
        // Both keys carry the same purchaseId value; only the key name tells the server which kind
        // of listing is meant.
        if(intentType==1){
            params.put("purchaseId",purchaseId);
        }else{
            params.put("rentId",purchaseId);
        }
        params.put("contactMan", myAddressBean.getContactMan());
        params.put("contactPhone", myAddressBean.getContactPhone());
        params.put("contactProvince", myAddressBean.getContactProvince());
        params.put("contactCity", myAddressBean.getContactCity());
        params.put("contactArea", myAddressBean.getContactArea());
        params.put("contactAddress", myAddressBean.getContactAddress());
        // The endpoint and its request code are chosen together, so the reply reaches the matching
        // case in onResponse.
        if(intentType==1){
            JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentPurchase/confirmPublish", GET_CP_EQUIPMENT_BUY_CONFIRM_PUBLISH, params, this,true);
        }else{
            JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentRent/confirmPublish",GET_CP_EQUIPMENT_RENT_CONFIRM_PUBLISH, params, this,true);
        }


    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {

        switch (requestCode){
            case GET_CP_EQUIPMENT_BUY_CONFIRM_PUBLISH://发布
                // optInt returns 0 when httpCode is absent, so a reply without that field is
                // handled as a failure and its msg is shown.
                if (object.optInt("httpCode") == 200) {
                    //关闭页面，打开成功
                    finish();
                    AppManager.getAppManager().finishActivity(MachineReleaseBuyActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseActivity.class);
                    startActivity(new Intent(this,MachineReleaseSuccessActivity.class).putExtra("intentType",intentType));
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
            case GET_CP_EQUIPMENT_RENT_CONFIRM_PUBLISH://租赁发布
                if (object.optInt("httpCode") == 200) {
                    //关闭页面，打开成功
                    finish();
                    AppManager.getAppManager().finishActivity(MachineReleaseRentActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialReleaseActivity.class);
                    startActivity(new Intent(this,MachineReleaseSuccessActivity.class).putExtra("intentType",intentType));
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;


            case GET_USER_CONTACT_INFO: // 获取个人信息
                if (object.optInt("httpCode") == 200) {
                    // optJSONObject returns null when data is absent or is not an object; in that
                    // case the add-contact prompt replaces the contact block.
                    if (object.optJSONObject("data")==null){//个人联系方式是空
                        mTxtAddContact.setVisibility(View.VISIBLE);
                        mLlShowContact.setVisibility(View.GONE);
                    }else{
                        mTxtAddContact.setVisibility(View.GONE);
                        mLlShowContact.setVisibility(View.VISIBLE);
                        Gson gsons = new Gson();
                        // The whole reply is parsed again, and its data part becomes the contact
                        // that later submissions send.
                        MaterialAddressBean dataBean = gsons.fromJson(object.toString(), MaterialAddressBean.class);
                        myAddressBean=dataBean.getData();
                        setMaterialAddressData(myAddressBean);
                    }
                }
                // A contact reply whose httpCode is not 200 leaves the screen unchanged and shows
                // no message.
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so cancelling the editor keeps the contact already
        // shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getData();
                    break;
            }
        }
    }
    /**
     * Sends an empty parameter map; the reply comes back through onResponse under
     * GET_USER_CONTACT_INFO.
     */
    private void getData() {
        final Map<String, String> params = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, params, this,true);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
