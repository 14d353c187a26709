/*
 * Backs the new-project screen with two JsonRequest2 calls, one for a province list and one for
 * project submission. getAddressData posts with code 1001 and submit posts with code 0. onResponse
 * routes each reply by that code to parsingLocation or parsingSubmit, which call the per-request
 * Callback only when httpCode is 200 and otherwise toast the server msg. ParamBean carries the
 * form values that submit copies into request parameters.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.AddressListBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 项目-新建
 */
public class ProjectNewBuildModel extends Model2 {
    private static final int ADD_PROJECT = 0;//提交项目

    public ProjectNewBuildModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int what, Callback callback) {
        // Codes other than 0 and 1001 are ignored without a callback.
        switch (what) {
            case ADD_PROJECT://提交
                parsingSubmit(response, callback);
                break;
            // 1001 is a literal rather than a constant. It must stay equal to the code posted by
            // getAddressData, or address replies are dropped by this switch.
            case 1001://地址
                parsingLocation(response, callback);
                break;
        }
    }

    private void parsingSubmit(JSONObject response, Callback callback) {
        String json = response.toString();
        RespondBean respondBean = NetworkUtils.parseJson(json, RespondBean.class);
        // The whole RespondBean is passed on success, so the caller gets the server's code and msg
        // along with the result.
        if (respondBean.getHttpCode() == 200) {
            callback.onCallback(respondBean);
        } else {
            ToastUtils.show(context, respondBean.getMsg());
        }
    }

    /**
     * 解析地址数据
     */
    private void parsingLocation(JSONObject response, Callback callback) {
        // The reply is read field by field with org.json instead of a bean mapper. optInt yields 0
        // for a missing httpCode, which counts as failure.
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            // optJSONArray returns null when data is absent, and the list then stays empty.
            JSONArray jsonArray = response.optJSONArray("data");
            List<AddressBean> addressBeanList = new ArrayList<>();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                // Only provinceFullName and provinceCode are copied; any other keys in each entry
                // are dropped.
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(object.optString("provinceFullName"));
                addressBean.setProvinceCode(object.optString("provinceCode"));
                addressBeanList.add(addressBean);
            }
            // On success the callback always receives a wrapper, even when data is missing or
            // empty and the list holds no entries.
            AddressListBean addressListBean = new AddressListBean();
            addressListBean.setAddressBeanList(addressBeanList);
            callback.onCallback(addressListBean);
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }

    /**
     * 获取地址列表
     */
    public void getAddressData(Callback<AddressListBean> callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The province list needs no parameters, so an empty map is posted.
        JsonRequest2.doPost(context.getClass(), "https://api.shop-app.example/app-web/common/address/Province/list", 1001, hashMap, this, callback, true);
    }

    /**
     * 提交项目
     */
    public void submit(ParamBean paramBean, Callback<RespondBean> callback) {
        Map<String, String> params = new HashMap<>();
        // userId comes from stored preferences and the other eleven values from ParamBean, one key
        // per getter. Unset bean fields go into the map as null values.
        params.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        params.put("projectName", paramBean.getProjectName());
        params.put("implementUnit", paramBean.getImplementUnit());
        params.put("buildUnit", paramBean.getBuildUnit());
        params.put("province", paramBean.getProvince());
        params.put("city", paramBean.getCity());
        params.put("region", paramBean.getRegion());
        params.put("address", paramBean.getAddress());
        params.put("estimateCost", paramBean.getEstimateCost());
        params.put("contactPhone", paramBean.getContactPhone());
        params.put("contactName", paramBean.getContactName());
        params.put("remark", paramBean.getRemark());

        // Code 0 routes the reply to parsingSubmit, which hands back the RespondBean on success.
        JsonRequest2.doPost(context.getClass(), "https://api.shop-app.example/app-web/projectPersonalInfo/addOrEditPersonalProject", ADD_PROJECT, params, this, callback, true);
    }

    /**
     * 提交项目数据
     */
    public static class ParamBean {
        /**
         * Each field is sent by submit under the request key of the same name.
         */
        private String buildUnit;//项目建设单位
        private String projectName;//项目名称
        private String implementUnit;//实施部位
        private String estimateCost;//预估造价
        private String province;//省
        private String city;//市
        private String region;//区县
        private String address;//详细地址
        private String contactName;//联系人名字
        private String contactPhone;//联系人电话
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBuildUnit() {
            return buildUnit;
        }

        public void setBuildUnit(String buildUnit) {
            this.buildUnit = buildUnit;
        }

        public String getImplementUnit() {
            return implementUnit;
        }

        public void setImplementUnit(String implementUnit) {
            this.implementUnit = implementUnit;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getEstimateCost() {
            return estimateCost;
        }

        public void setEstimateCost(String estimateCost) {
            this.estimateCost = estimateCost;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }


    }
}
