/*
 * Shows the contact details of the publisher of an equipment bid. initData reads the "id" and
 * "intentType" extras, and for type 1 (purchase) or type 2 (rent) posts the id as "bidId" to the
 * matching getPublishContact endpoint, with this activity as the listener. onResponse tells the
 * two replies apart by request id, parses either one with Gson into MaterialPurchaseContactBean,
 * and fills the avatar, name, phone and address views. The call button then dials whatever number
 * that reply put into the phone view.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialPurchaseContactBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MachineBidCheckContactActivity extends BaseCommonActivity {
    /**
     * These request ids go to JsonRequest.doPost and come back in onResponse, where they identify
     * the endpoint. Their values match the intentType codes: 1 is buy and 2 is rent.
     */
    private static final int GET_CP_EQUIPMENT_RENT_PUBLISH_CONTACT = 2;
    private static final int GET_CP_EQUIPMENT_BUY_PUBLISH_CONTACT = 1;
    private String id = "";
    private int intentType = 0;
    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;
    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier_contact;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("联系方式");
        // An intentType other than 1 or 2 sends no request and leaves the views as laid out. This
        // includes the default 0 used when the extra is missing.
        if (intentType == 1) {
            getBuyData();
        } else if (intentType == 2) {
            getRentData();
        }
    }

    private void getRentData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentRent/getPublishContact", GET_CP_EQUIPMENT_RENT_PUBLISH_CONTACT, params, this, true);
    }

    private void getBuyData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentPurchase/getPublishContact", GET_CP_EQUIPMENT_BUY_PUBLISH_CONTACT, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        switch (requestId) {
            case GET_CP_EQUIPMENT_BUY_PUBLISH_CONTACT:
                // Only httpCode 200 in the JSON body fills the views. Any other code leaves them
                // untouched and shows no message. Both endpoints' replies are read with the same
                // bean class and the same four fields.
                if (response.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean.DataBean data = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    // The avatar field holds a relative path, and prefixing the static-web base
                    // address makes the full image address. For example, avatar "u/1.jpg" becomes
                    // base + "u/1.jpg".
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.service.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
            case GET_CP_EQUIPMENT_RENT_PUBLISH_CONTACT:
                if (response.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean.DataBean data = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.service.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
        }
    }


    @OnClick({R.id.btn_contact_phone, R.id.btn_contact_customer, R.id.btn_contact_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_phone:
                // Dials the trimmed text currently shown in the phone view, so the number comes
                // from whichever contact reply last filled it.
                PhoneUtils.callPhone(this, txtMaterialAddressPhone.getText().toString().trim());
                break;
            // The customer-service and appeal buttons only show a toast with a fixed label.
            case R.id.btn_contact_customer:
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            case R.id.btn_contact_appeal:
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
        }
    }
}
