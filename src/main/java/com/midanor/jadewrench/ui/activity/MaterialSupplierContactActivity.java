/*
 * Shows the contact person of a purchase order, with avatar, name, phone and address, and lets the
 * user dial the phone. initData reads an order "id" and an "intentType". Type 1 posts to the
 * fixed-purchase contact endpoint with request code 1, type 2 posts to the temporary-purchase
 * endpoint with code 2, and any other value sends no request. The reply comes back through
 * onResponse under the same request code. Both codes parse the same bean and fill the same views.
 * The appeal and customer-service buttons only show a toast.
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
 * 物料Activity 供应商——联系方式
 */
public class MaterialSupplierContactActivity extends BaseCommonActivity {

    /**
     * These must equal the literal request codes passed in getFixData and getTempData, since
     * onResponse dispatches on them.
     */
    private final static int GET_FIX_PURCHASE_CONTACT_WAY = 1;
    private final static int GET_TEMP_PURCHASE_CONTACT_WAY = 2;

    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;
    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;

    private String id = "";
    /**
     * Defaults to 0 when the extra is missing, which matches neither branch, so the page stays
     * empty.
     */
    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier_contact;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("联系方式");
        if (intentType == 1) {
            getFixData();
        } else if (intentType == 2) {
            getTempData();
        }
    }

    /**
     * 获取临时采购订单联系方式
     */
    private void getTempData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The literal 2 is the value of GET_TEMP_PURCHASE_CONTACT_WAY, so the reply is handled by
        // that case.
        JsonRequest.doPost(getClass(), "https://www.supplier-app.example/app-web/cp/tempPurchase/getContactWay", 2,
                map, this, true);
    }

    /**
     * 获取固定采购订单联系方式
     */
    private void getFixData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The literal 1 is the value of GET_FIX_PURCHASE_CONTACT_WAY.
        JsonRequest.doPost(getClass(), "https://www.supplier-app.example/app-web/cp/fixedPurchase/getContactWay", 1,
                map, this, true);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_FIX_PURCHASE_CONTACT_WAY:
                // optInt yields 0 when "httpCode" is missing, so such a reply is ignored and the
                // views stay blank.
                if (object.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean contactBean = new Gson().fromJson(object.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean data = contactBean.getData();
                    // The avatar field holds a relative path, which is joined to the
                    // static-resource base URL before loading.
                    GlideImageLoader.loadImage(this, imgUserHeader, "https://www.supplier-app.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
            case GET_TEMP_PURCHASE_CONTACT_WAY:
                if (object.optInt("httpCode") == 200) {
                    MaterialPurchaseContactBean contactBean = new Gson().fromJson(object.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean data = contactBean.getData();
                    GlideImageLoader.loadImage(this, imgUserHeader, "https://www.supplier-app.example/static-web/" + data.getAvatar());
                    txtMaterialAddressName.setText(data.getContactMan());
                    txtMaterialAddressPhone.setText(data.getContactPhone());
                    txtMaterialAddressDelivery.setText(data.getContactAddress());
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_contact_phone, R.id.btn_contact_appeal, R.id.btn_contact_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_phone:
                // The number is read back from the text view, so it is empty until a successful
                // response has filled it.
                PhoneUtils.callPhone(this, txtMaterialAddressPhone.getText().toString().trim());
                break;
            case R.id.btn_contact_appeal:
                //申诉
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
            case R.id.btn_contact_customer:
                //客服
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            default:
                break;
        }
    }

}
