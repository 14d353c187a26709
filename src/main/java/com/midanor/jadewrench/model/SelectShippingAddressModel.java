/*
 * Loads the user's shipping addresses in a single request for the address picker. getListData
 * posts the stored userId with page 1 and size 100, tagged with request type 100. onResponse
 * parses the reply into ShippingAddressBean and passes its result list to Callback.showListData.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 选择 收货地址页面
 */

public class SelectShippingAddressModel extends Model<SelectShippingAddressModel.Callback>{

    public SelectShippingAddressModel(Context context, Callback callback) {
        super(context, callback);
    }

    public void getListData() {
        Map<String,String> map = new HashMap<>();
        // The userId comes from shared preferences, and whatever the stored value is gets posted
        // as is.
        map.put("userId", PreferencesUtils.getString(context,"userId"));
        map.put("pageNum", "1");
        // Only the first page of up to 100 entries is requested, and nothing here asks for a
        // second page.
        map.put("pageSize", "100");
        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/receiveAddress/receiveAddressList", 100, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        // 100 must match the type passed to doPost in getListData. Replies with any other type are
        // ignored.
        if (type==100){
            try{
                final ShippingAddressBean addressBean = NetworkUtils.parseJson(response.toString(), ShippingAddressBean.class);
                if(addressBean.getHttpCode()==200){
                    // A 200 reply with no data object calls neither the callback nor the toast.
                    if (addressBean.getData()!=null){
                        List<ShippingAddressBean.DataBean.ResultListBean> resultList = addressBean.getData().getResultList();
                        callback.showListData(resultList);
                    }
                }else {
                    ToastUtils.show(context, addressBean.getMsg());
                }
            }catch (Exception e){
                e.printStackTrace();
                callback.showListData(null);
            }
        }
    }

    public interface Callback extends Model.Callback {

        void showListData(List<ShippingAddressBean.DataBean.ResultListBean> resultList);
    }
}
