/*
 * Lets the user edit a material-purchase contact address and post it to the server. initData fills
 * the form from a MaterialAddressBean.DataBean passed as JSON in the "addressJson" extra; when
 * that extra is empty, it only prefills name and phone from stored preferences. The region picker
 * stores province, city and district codes in three fields, and getData later sends those codes
 * with the trimmed text fields. Saving runs isTrueData before getData, and onResponse closes the
 * screen with RESULT_OK when the reply's httpCode is 200.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Function : 材料申购-修改联系地址页面
 */

public class MaterialUpdateAddressActivity extends BaseCommonActivity {
    /**
     * Request id passed to JsonRequest.doPost and matched in onResponse to recognise the reply to
     * the update post.
     */
    public static final int GET_USER_CONTACT_INFO_UPDATE = 0x1; // 修改联系地址

    @BindView(R.id.edit_material_address_name)
    EditText editMaterialAddressName; // 联系人
    @BindView(R.id.edit_material_address_phone)
    EditText editMaterialAddressPhone; // 联系电话
    @BindView(R.id.edit_material_address_delivery)
    TextView editMaterialAddressDelivery; // 所在地区选项
    @BindView(R.id.edit_material_address_detail)
    EditText editMaterialAddressDetail; // 详细地址

    /**
     * Raw JSON from the launching intent; empty or null means there is no existing address to
     * edit.
     */
    String addressJson = "";
    /**
     * Starts as an empty bean so it is non-null even when no JSON arrives; initData replaces it
     * with the parsed bean otherwise.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_update_address;
    }

    @Override
    public void initData() {
        setTitle("编辑地址");
        addressJson = getIntent().getStringExtra("addressJson");
        if (!TextUtils.isEmpty(addressJson)) {
            myAddressBean = new Gson().fromJson(addressJson, MaterialAddressBean.DataBean.class);
            // Seed the region codes from the existing address, so saving without reopening the
            // picker resends the same province, city and district.
            contactProvince = myAddressBean.getContactProvince();
            contactCity = myAddressBean.getContactCity();
            contactArea = myAddressBean.getContactArea();

            editMaterialAddressName.setText(myAddressBean.getContactMan());
            editMaterialAddressPhone.setText(myAddressBean.getContactPhone());
            // The three names are joined with no separator, e.g. "广东省", "广州市" and "天河区" show as
            // "广东省广州市天河区".
            editMaterialAddressDelivery.setText(myAddressBean.getContactProvinceName() + myAddressBean.getContactCityName() + myAddressBean.getContactAreaName());
            editMaterialAddressDetail.setText(myAddressBean.getContactAddress());
        } else {
            // With no existing address, name and phone default to the values kept under "realName"
            // and "mobilePhone" in preferences, while region and detail stay blank.
            editMaterialAddressName.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            editMaterialAddressPhone.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    @Override
    public void onResponse(JSONObject reponse, int id) {
        // Only the update request is handled here; a reply whose httpCode is not 200 leaves the
        // form open with no message from this method.
        if (id == GET_USER_CONTACT_INFO_UPDATE) {
            int statusCode = reponse.optInt("httpCode");
            if (statusCode == 200) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Checks the four fields in order and stops at the first blank one, showing its toast;
     * whitespace-only input counts as blank because each value is trimmed first.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(editMaterialAddressName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人");
            return false;
        } else if (TextUtils.isEmpty(editMaterialAddressPhone.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系电话");
            return false;
        } else if (TextUtils.isEmpty(editMaterialAddressDelivery.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请选择所在地区");
            return false;
        } else if (TextUtils.isEmpty(editMaterialAddressDetail.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "详细地址");
            return false;
        }
        return true;
    }

    /**
     * Builds the post body from the trimmed form text and the region codes in contactProvince,
     * contactCity and contactArea, then posts it with GET_USER_CONTACT_INFO_UPDATE as the id so
     * the reply comes back through onResponse.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("contactMan", editMaterialAddressName.getText().toString().trim());
        map.put("contactPhone", editMaterialAddressPhone.getText().toString().trim());
        map.put("contactProvince", contactProvince);
        map.put("contactCity", contactCity);
        map.put("contactArea", contactArea);
        map.put("contactAddress", editMaterialAddressDetail.getText().toString().trim());
        JsonRequest.doPost(getClass(), "https://www.appserver.example/ybs-app-web/cp/userContactInfo/update", GET_USER_CONTACT_INFO_UPDATE, map,
                MaterialUpdateAddressActivity.this, true);
    }

    /**
     * Region codes sent on save; initData sets them from an existing address and each picker
     * choice overwrites them. They stay empty strings until one of those sets them.
     */
    private String contactProvince = "";
    private String contactCity = "";
    private String contactArea = "";

    //选择地区
    private void chooseArea() {
        // The dialog reports either a full province-city-district choice through onGetArea or a
        // province-city choice through onGetCity; each callback overwrites the shown text and the
        // codes.
        DialogUtils.showAddressDialog(this, new ArrayList(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetArea(String areaCode, String area, String cityCode, String city, String districtCode, String district) {
                editMaterialAddressDelivery.setText(area + city + district);

                contactProvince = areaCode;
                contactCity = cityCode;
                contactArea = districtCode;
            }

            @Override
            public void onGetCity(String provinceId, String province, String areaCode, String area) {
                editMaterialAddressDelivery.setText(province + area);
                if (myAddressBean != null) {
                    contactProvince = provinceId;
                    contactCity = areaCode;
                    contactArea = "";
                }
            }
        });
    }

    @OnClick({R.id.btn_material_address_save, R.id.txt_material_address_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_address_save:
                // Nothing is posted unless every field passes validation.
                if (isTrueData()) {
                    getData();
                }
                break;
            case R.id.txt_material_address_choose:
                chooseArea();
                break;
        }
    }
}
