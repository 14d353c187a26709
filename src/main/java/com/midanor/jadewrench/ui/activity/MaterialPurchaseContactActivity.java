/*
 * Shows the contact person of a purchase bid. On start it reads a bid id and a type from the
 * launching intent, posts one of two contact queries, and fills a name, phone, address and avatar
 * from the JSON reply. The request code passed with each post comes back as what in onResponse,
 * which is how a reply is matched to its query. Three buttons are handled, and the phone button
 * uses whatever number is currently shown.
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

public class MaterialPurchaseContactActivity extends BaseCommonActivity{

    @BindView(R.id.txt_material_address_name)
    TextView txtMaterialAddressName;
    @BindView(R.id.txt_material_address_phone)
    TextView txtMaterialAddressPhone;
    @BindView(R.id.txt_material_address_delivery)
    TextView txtMaterialAddressDelivery;
    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;

    /**
     * The bid id from the intent; it is sent as tempBidId or fixedBidId depending on intentType.
     */
    private String id = "";

    /**
     * 1 selects the fixed purchase query and 2 the temporary one. The default of 0 applies when
     * the extra is absent, and then initData sends no request and the views stay as laid out.
     */
    private int intentType = 0;

    /**
     * Request codes that come back as the what argument of onResponse.
     */
    private static final int GET_FIXED_PURCHASE_QUERY_CONTACT = 1;
    private static final int GET_TEMP_PURCHASE_QUERY_CONTACT = 2;
    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_supplier_contact;
    }

    @Override
    public void initData() {
        // id becomes null when the launching intent carries no "id" extra.
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);

        setTitle("联系方式");
        // For example, an intent with intentType 2 and id "17" posts tempBidId=17 to the temporary
        // query with code 2.
        if (intentType == 1){
            getFixData();
        }else if (intentType == 2){
            getTempData();
        }
    }

    /**
     * 联系方式 临时采购 queryContact
     */
    private void getTempData() {
        Map<String, String> params = new HashMap<>();
        params.put("tempBidId", id);
        // This activity receives the reply through onResponse, with what set to
        // GET_TEMP_PURCHASE_QUERY_CONTACT.
        JsonRequest.doPost(getClass(), "https://www.backend.example/app-web/cp/tempPurchase/queryContact", GET_TEMP_PURCHASE_QUERY_CONTACT, params, this, true);
    }


    /**
     * 联系方式 固定采购 queryContact
     */
    private void getFixData() {
        Map<String, String> params = new HashMap<>();
        params.put("fixedBidId", id);
        JsonRequest.doPost(getClass(), "https://www.backend.example/app-web/cp/fixedPurchase/queryContact", GET_FIXED_PURCHASE_QUERY_CONTACT, params, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        switch (what) {
            //固定采购联系方式
            case GET_FIXED_PURCHASE_QUERY_CONTACT:
                // Only a body whose httpCode field is 200 updates the views; optInt gives 0 when
                // the field is missing, so such a reply is ignored without notice.
                if (jsonObject.optInt("httpCode") == 200) {

                    Gson gson = new Gson();
                    // The whole reply, including httpCode, is parsed into the bean, and only its
                    // data part is read.
                    MaterialPurchaseContactBean bean = gson.fromJson(jsonObject.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean dataBean = bean.getData();

                    // The avatar is a relative path appended to the static file host.
                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.backend.example/static-web/" + dataBean.getAvatar());
                    txtMaterialAddressName.setText(dataBean.getContactMan());
                    txtMaterialAddressPhone.setText(dataBean.getContactPhone());
                    txtMaterialAddressDelivery.setText(dataBean.getContactAddress());

                }
                break;
            //临时采购联系方式
            case GET_TEMP_PURCHASE_QUERY_CONTACT:
                // Handled exactly like the fixed case: both queries are parsed into the same bean
                // and fill the same four views.
                if (jsonObject.optInt("httpCode") == 200) {

                    Gson gson = new Gson();
                    MaterialPurchaseContactBean bean = gson.fromJson(jsonObject.toString(), MaterialPurchaseContactBean.class);
                    MaterialPurchaseContactBean.DataBean dataBean = bean.getData();

                    GlideImageLoader.loadImage(getApplicationContext(), imgUserHeader, "https://www.backend.example/static-web/" + dataBean.getAvatar());
                    txtMaterialAddressName.setText(dataBean.getContactMan());
                    txtMaterialAddressPhone.setText(dataBean.getContactPhone());
                    txtMaterialAddressDelivery.setText(dataBean.getContactAddress());

                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_contact_customer, R.id.btn_contact_appeal, R.id.btn_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //客服
            case R.id.btn_contact_customer:
                // The customer service and appeal buttons only show a toast with their label.
                ToastUtils.show(getApplicationContext(), "客服");
                break;
            //申诉
            case R.id.btn_contact_appeal:
                ToastUtils.show(getApplicationContext(), "申诉");
                break;
            //电话
            case R.id.btn_contact_phone:
                // Uses the number currently displayed, trimmed, so before any reply has filled the
                // view the layout's initial text is used.
                PhoneUtils.callPhone(this, txtMaterialAddressPhone.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
