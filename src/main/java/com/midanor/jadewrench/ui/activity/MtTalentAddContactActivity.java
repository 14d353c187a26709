/*
 * Lets the user create or edit one contact entry (person, phone, region and street address) and
 * submit it to the server, then returns the saved entry to the caller. initData picks the mode
 * from the "addressBean" extra. If it holds a JSON DataBean, that bean fills the form and its id
 * is kept; otherwise name and phone are prefilled from stored preferences. The region dialog
 * writes codes and names into both the private code fields and dataBean. On save, isTrueData
 * checks the inputs, getData copies the form into dataBean and posts the fields, and onResponse
 * returns dataBean as JSON with RESULT_OK once the server answers httpCode 200.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtAddressListBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MtTalentAddContactActivity extends BaseCommonActivity {

    /**
     * Request code passed to JsonRequest.doPost and matched in onResponse to recognise the save
     * reply.
     */
    public static final int GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS = 1;

    @BindView(R.id.edit_contact_name)
    EditText mEditContactName;
    @BindView(R.id.edit_contact_style)
    EditText mEditContactStyle;
    @BindView(R.id.txt_contact_area)
    TextView mTxtContactArea;
    @BindView(R.id.edit_contact_address)
    EditText mEditContactAddress;
    @BindView(R.id.btn_contact_save)
    Button mBtnContactSave;
    /**
     * Raw JSON from the launching intent. Empty or null means a new entry.
     */
    String addressBean = "";

    /**
     * Codes of the chosen region that are sent in the request. They start empty, so isTrueData
     * rejects a save until a province is picked or loaded from an edited entry.
     */
    private String contactProvince = "";
    private String contactCity = "";
    private String contactArea = "";
    /**
     * Sent as tradeStatus. It stays "1" for a new entry and becomes "2" in getData once an id is
     * known.
     */
    private String tradeStatus = "1";
    String contactMan = "";
    String contactPhone = "";
    String contactAddress = "";
    /**
     * Collects both the region codes and the region names, although the request map carries only
     * the codes. It is serialised back to the caller after a successful save.
     */
    MtAddressListBean.DataBean dataBean = new MtAddressListBean.DataBean();
    /**
     * Server id of the edited entry. It is non-empty only in edit mode, where it switches the
     * request to tradeStatus "2".
     */
    private String id = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_add_contact;
    }

    @Override
    public void initData() {
        addressBean = getIntent().getStringExtra("addressBean");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as create mode.
        if (!TextUtils.isEmpty(addressBean)) {
            setTitle("编辑联系方式");
            // Reusing the parsed bean keeps the fields the form does not show, so they go back to
            // the caller unchanged.
            dataBean = new Gson().fromJson(addressBean, MtAddressListBean.DataBean.class);
            setContactData(dataBean);
        } else {
            setTitle("新建联系方式");
            mEditContactName.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    /**
     * Copies the codes into the private fields so that a save without reopening the region dialog
     * still sends them. The label joins the province, city and area names with no separator, e.g.
     * names A, B, C show as "ABC".
     */
    private void setContactData(MtAddressListBean.DataBean dataBean) {
        id = dataBean.getId();
        contactProvince = dataBean.getContactProvince();
        contactCity = dataBean.getContactCity();
        contactArea = dataBean.getContactArea();
        mEditContactName.setText(dataBean.getContactMan());
        mEditContactStyle.setText(dataBean.getContactPhone());
        mTxtContactArea.setText(dataBean.getContactProvinceName() + dataBean.getContactCityName() + dataBean.getContactAreaName());
        mEditContactAddress.setText(dataBean.getContactAddress());
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (requestCode == GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS) {
            // Only httpCode 200 counts as success. Any other code shows the server's msg and
            // leaves the form open for another try.
            if (response.optInt("httpCode") == 200) {
                // getData and chooseArea updated dataBean before the request, so the caller
                // receives what was sent plus the region names.
                setResult(RESULT_OK, new Intent().putExtra("dataBean", new Gson().toJson(dataBean)));
                finish();
            } else {
                ToastUtils.show(getApplicationContext(), response.optString("msg"));
            }
        }
    }

    @OnClick({R.id.txt_contact_area, R.id.btn_contact_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_contact_area:
                chooseArea();
                break;
            case R.id.btn_contact_save:
                // Validation gates the request. When it fails, a toast has already been shown.
                if (isTrueData()) {
                    getData();
                }
                break;
        }
    }

    private void getData() {
        // dataBean and the map are filled from the same trimmed text, so the returned entry
        // matches what the server received.
        Map<String, String> map = new HashMap<>();
        dataBean.setContactMan(mEditContactName.getText().toString().trim());
        map.put("contactMan", mEditContactName.getText().toString().trim());

        dataBean.setContactPhone(mEditContactStyle.getText().toString().trim());
        map.put("contactPhone", mEditContactStyle.getText().toString().trim());

        map.put("contactProvince", contactProvince);
        map.put("contactCity", contactCity);
        map.put("contactArea", contactArea);

        dataBean.setContactAddress(mEditContactAddress.getText().toString().trim());
        map.put("contactAddress", mEditContactAddress.getText().toString().trim());
        // An id means edit mode: the id is sent along and tradeStatus switches from "1" to "2".
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            tradeStatus = "2";
        }
        map.put("tradeStatus", tradeStatus);
        // The reply comes back through onResponse with this request code.
        JsonRequest.doPost(getClass(),
                "https://www.workhub.example/app-web/mt/projectRecruitment/address",
                GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS,
                map,
                this,
                true);
    }

    /**
     * 判断输入的信息
     */
    private boolean isTrueData() {
        // Checks run in form order and stop at the first failure, so only one toast appears. Text
        // of only spaces counts as empty after trim; e.g. a filled name with a phone of "  " fails
        // at the second check.
        if (TextUtils.isEmpty(mEditContactName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEditContactStyle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入手机号码");
            return false;
        }
        // The region is checked by province code only, so a city-level pick, which leaves the area
        // code empty, passes.
        if (TextUtils.isEmpty(contactProvince)) {
            ToastUtils.show(getApplicationContext(), "请选择工程地区");
            return false;
        }
        if (TextUtils.isEmpty(mEditContactAddress.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入详细地址");
            return false;
        }
        return true;
    }

    private void chooseArea() {
        // The listener receives onGetCity or onGetArea depending on how deep the user picks. Both
        // update dataBean, the label and the code fields together so they stay consistent.
        DialogUtils.showAddressDialog(MtTalentAddContactActivity.this, new ArrayList(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                dataBean.setContactProvinceName(provinceName);
                dataBean.setContactCityName(cityName);
                // A city-level pick clears any earlier area, so an area code left over from an
                // edited entry is not sent.
                dataBean.setContactAreaName("");

                dataBean.setContactProvince(provinceCode);
                dataBean.setContactCity(cityCode);
                dataBean.setContactArea("");
                mTxtContactArea.setText(provinceName + cityName);

                contactProvince = provinceCode;
                contactCity = cityCode;
                contactArea = "";
            }

            @Override
            public void onGetArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                dataBean.setContactProvinceName(provinceName);
                dataBean.setContactCityName(cityName);
                dataBean.setContactAreaName(areaName);

                dataBean.setContactProvince(provinceCode);
                dataBean.setContactCity(cityCode);
                dataBean.setContactArea(areaCode);
                mTxtContactArea.setText(provinceName + cityName + areaName);

                contactProvince = provinceCode;
                contactCity = cityCode;
                contactArea = areaCode;
            }
        });
    }
}
