/*
 * Shows the contact person, phone, address and avatar for one bid on an equipment purchase or
 * rental listing, and lets the user call that phone. initData reads the bid id and intentType from
 * the intent and requests either the purchase or the rental contact endpoint. onResponse handles
 * both replies the same way, parsing the JSON into MaterialPurchaseContactBean and filling the
 * views. The call button dials whatever phone text is on screen, so it has the bid's number only
 * after a successful reply; the customer-service and appeal buttons only show a toast.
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

public class MachineReleaseCheckContactActivity extends BaseCommonActivity {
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
    /**
     * Holds the bid id, sent to either endpoint under the key bidId.
     */
    private String id = "";
    private int intentType = 0;
    /**
     * The two request codes only route replies in onResponse; both branches fill the views in the
     * same way.
     */
    private static final int GET_CP_EQUIPMENT_RENT_BID_CONTACT = 1;
    private static final int GET_CP_EQUIPMENT_BUY_BID_CONTACT = 2;

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("联系方式");
        // 1 selects the purchase endpoint and 2 the rental one; any other value, including the
        // default 0 when the extra is missing, sends no request and leaves the layout's own text
        // in place.
        if (intentType == 1) {
            getBuyData();
        } else if (intentType == 2) {
            getRentData();
        }

    }
    private void getBuyData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentPurchase/getBidContact", GET_CP_EQUIPMENT_BUY_BID_CONTACT, params, this, true);
    }

    private void getRentData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentRent/getBidContact", GET_CP_EQUIPMENT_RENT_BID_CONTACT, params, this, true);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_CP_EQUIPMENT_RENT_BID_CONTACT:
                // Only an httpCode of 200 fills the views; any other reply changes nothing and
                // shows no message.
                if (object.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MaterialPurchaseContactBean dataBean = gson.fromJson(object.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean data = dataBean.getData();
                    // The avatar path from the reply is appended to a fixed static base, so an
                    // avatar of "a/b.png" loads from that base followed by "a/b.png".
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.service.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
            case GET_CP_EQUIPMENT_BUY_BID_CONTACT:
                if (object.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    MaterialPurchaseContactBean dataBean = gson.fromJson(object.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean data = dataBean.getData();
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.service.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
        }
    }


    /**
     * The same handler serves all three buttons, and it tells them apart by view id.
     */
    @OnClick({R.id.btn_contact_customer, R.id.btn_contact_appeal, R.id.btn_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_customer:
                //客服
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            case R.id.btn_contact_appeal:
                //申诉
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
            case R.id.btn_contact_phone:
                // Trims the shown phone text before dialing; before a reply arrives this is
                // whatever text the layout sets.
                PhoneUtils.callPhone(this, txtMaterialAddressPhone.getText().toString().trim());
                break;
        }
    }
}
