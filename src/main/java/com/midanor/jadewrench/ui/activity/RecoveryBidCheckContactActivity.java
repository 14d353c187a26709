/*
 * Shows the contact person, phone and address for a bid identified by the intent's id. intentType
 * picks one of two endpoints, for the sale or the buy side, and both replies are parsed with
 * MaterialPurchaseContactBean into the same three text views. The phone button dials whatever
 * number is currently shown. The avatar view is hidden in initData and nothing here shows it
 * again, so the image loaded in onResponse stays hidden.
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

/**
 * - 官方回收  - 求购竞价 查看联系方式
 */
public class RecoveryBidCheckContactActivity extends BaseCommonActivity {

    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;
    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;

    private static final int GET_UN_SALE_USED_MATERIAL_PUBLISH_CONTACT = 1;//-售卖联系方式回显
    private static final int GET_UN_BUY_USED_MATERIAL_PUBLISH_CONTACT = 2; // -购买联系方式回显
    /**
     * Sent as bidId to whichever endpoint intentType selects.
     */
    private String id = "";
    private int intentType = 0;//1(售卖联系方式回显) 2（购买联系方式回显）


    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier_contact;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // With the default 0, or any value other than 1 or 2, no request is made and the fields
        // keep their layout text.
        intentType = getIntent().getIntExtra("intentType", 0);
        imgUserHeader.setVisibility(View.GONE);
        setTitle("联系方式");

        if (intentType == 1) {
            getSaleData();
        } else if (intentType == 2) {
            getBuyData();
        }
    }


    /**
     * -购买-联系卖家
     */
    private void getBuyData() {
        // Both requests send only bidId; they differ just in endpoint and request code.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://api.example/app-web/um/purchaseUsedMaterial/getPublishContact",
                GET_UN_BUY_USED_MATERIAL_PUBLISH_CONTACT, map, this, true);
    }

    /**
     * -售卖-联系买家
     */
    private void getSaleData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", id);
        JsonRequest.doPost(getClass(), "https://api.example/app-web/um/saleUsedMaterial/getPublishContact",
                GET_UN_SALE_USED_MATERIAL_PUBLISH_CONTACT, map, this, true);
    }

    @OnClick({R.id.btn_contact_customer, R.id.btn_contact_appeal, R.id.btn_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The customer-service and appeal buttons only show a toast with their label.
            case R.id.btn_contact_customer:// 客服
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            case R.id.btn_contact_appeal:// 申诉
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
            case R.id.btn_contact_phone:// 电话
                // Uses the trimmed text of the phone field, so before a reply arrives it carries
                // the layout's initial text.
                PhoneUtils.callPhone(this, txtMaterialAddressPhone.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onResponse(JSONObject response, int type) {
        // Only these two request codes are handled; a reply whose httpCode is not 200 leaves the
        // fields unchanged and shows no message.
        switch (type) {
            case GET_UN_BUY_USED_MATERIAL_PUBLISH_CONTACT:
                int code = response.optInt("httpCode");
                if (code == 200) {
                    MaterialPurchaseContactBean.DataBean dataBean = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    // The avatar field from the reply is appended to the static-file base address
                    // to form the image address.
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://api.example/static-web/" + dataBean.getAvatar());
                    txtMaterialAddressName.setText(dataBean.getContactMan());
                    txtMaterialAddressPhone.setText(dataBean.getContactPhone());
                    txtMaterialAddressDelivery.setText(dataBean.getContactAddress());
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_PUBLISH_CONTACT:
                int code1 = response.optInt("httpCode");
                if (code1 == 200) {
                    MaterialPurchaseContactBean.DataBean dataBean = new Gson().fromJson(response.toString(), MaterialPurchaseContactBean.class).getData();
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://api.example/static-web/" + dataBean.getAvatar());
                    txtMaterialAddressName.setText(dataBean.getContactMan());
                    txtMaterialAddressPhone.setText(dataBean.getContactPhone());
                    txtMaterialAddressDelivery.setText(dataBean.getContactAddress());
                }
                break;
        }
    }

}
