/*
 * Shows the contact person, phone number and address for a recycled-material bid. initData reads
 * id and intentType from the intent and posts the id as bidId: to the sale contact endpoint for
 * intentType 1, or to the purchase one for 2; any other value sends nothing. The reply returns
 * through onResponse, keyed by request code, which fills the text views. Two buttons only show a
 * toast, and the third dials the displayed phone number.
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

public class RecoveryReleaseCheckContactActivity extends BaseCommonActivity {

    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;
    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;
    /**
     * Bid id posted as bidId; it becomes null if the intent carries no id extra.
     */
    private String id = "";
    private int intentType = 0;
    /**
     * Request codes tell onResponse which endpoint a reply belongs to; they only need to differ
     * from each other within this screen.
     */
    private static final int GET_UN_SALE_USED_MATERIAL_BID_CONTACT = 1;//用户获取再生料供应信息联系人信息--接口
    private static final int GET_UN_BUY_USED_MATERIAL_BID_CONTACT = 2;//获取用户再生料求购信息联系人信息--接口

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier_contact;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        // Hidden before any data loads; no code here makes it visible again.
        imgUserHeader.setVisibility(View.GONE);
        setTitle("联系方式");
        switch (intentType) {
            case 1:
                getSaleData();
                break;
            case 2:
                getBuyData();
                break;
        }
    }

    /**
     * getBuyData and getSaleData differ only in endpoint path and request code, so each reply is
     * routed to the matching onResponse branch.
     */
    private void getBuyData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/getBidContact", GET_UN_BUY_USED_MATERIAL_BID_CONTACT, map, this, true);
    }

    private void getSaleData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/saleUsedMaterial/getBidContact", GET_UN_SALE_USED_MATERIAL_BID_CONTACT, map, this, true);
    }


    @Override
    public void onResponse(JSONObject response, int requsstCode) {
        // Both codes parse the same MaterialPurchaseContactBean shape. Replies whose httpCode is
        // not 200 are ignored, which leaves the fields at their layout defaults.
        switch (requsstCode) {
            case GET_UN_SALE_USED_MATERIAL_BID_CONTACT:
                if (response.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean.DataBean data = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    // The avatar field is a relative path, appended to the static-web base URL.
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.shop.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_BID_CONTACT:
                if (response.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean.DataBean data = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.shop.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
        }
    }

    @OnClick({R.id.btn_contact_customer, R.id.btn_contact_appeal, R.id.btn_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_customer:
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            case R.id.btn_contact_appeal:
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
            case R.id.btn_contact_phone:
                // Dials whatever the phone field shows, trimmed; before a successful reply, that
                // is the layout's initial text.
                PhoneUtils.callPhone(this,txtMaterialAddressPhone.getText().toString().trim());
                break;
        }
    }
}
