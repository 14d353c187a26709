/*
 * Fetches the list of provinces for the new-resume form and passes them to Callback.onAddressData.
 * getAddress posts an empty form tagged 1001. parsingLocation then builds an AddressBean from each
 * element's provinceFullName and provinceCode, keeping the array order. A non-200 httpCode toasts
 * the server msg and skips the callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 创建新简历
 */

public class SetUpNewResumeModel extends Model<SetUpNewResumeModel.Callback>{

    public SetUpNewResumeModel(Context context, Callback callback) {
        super(context, callback);
    }

    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no parameters. Unlike the other models, the
        // final doPost argument is false.
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/common/address/Province/list", 1001, map, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        // 1001 must match the type used in getAddress.
        if (type==1001){
            parsingLocation(response);
        }
    }

    private void parsingLocation(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            // A 200 reply without a data array gives an empty list.
            JSONArray provinces = response.optJSONArray("data");
            List<AddressBean> list = new ArrayList<>();
            // The null check sits in the loop condition, so a missing data array skips the loop
            // and still calls onAddressData with an empty list.
            for (int i=0;provinces != null && i<provinces.length();i++){
                JSONObject jsonObject = provinces.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                // optString fills a missing field with "" rather than failing, so incomplete
                // province entries are still added.
                addressBean.setProvinceFullName(jsonObject.optString("provinceFullName"));
                addressBean.setProvinceCode(jsonObject.optString("provinceCode"));
                list.add(addressBean);
            }
            callback.onAddressData(list);
        }else {
            ToastUtils.show(context,response.optString("msg"));
        }
    }

    public interface Callback extends Model.Callback {

        void onAddressData(List<AddressBean> list);
    }
}
