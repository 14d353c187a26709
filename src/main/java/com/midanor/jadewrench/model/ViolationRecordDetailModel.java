/*
 * Fetches one violation record's detail and passes its data object to a callback supplied with
 * each call. The callback travels with the request through JsonRequest2 and comes back as an
 * argument of onResponse. As a result, the model holds no callback of its own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.JsonSyntaxException;
import com.midanor.jadewrench.model.bean.ViolationRecordDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.Map;

import org.json.JSONObject;

public class ViolationRecordDetailModel extends Model2{
    private static final int GET_VIOLATION_RECORD_DETAIL = 100;
    
    public ViolationRecordDetailModel(Context context) {
        super(context);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag, Callback callback) {
        switch (requestFlag) {
            case GET_VIOLATION_RECORD_DETAIL:
                parseDetailData(response, callback);
                break;
        }
    }
    
    private void parseDetailData(JSONObject response, Callback callback) {
        // optInt yields 0 when httpCode is missing, so such a reply falls through to the msg
        // toast.
        if (response.optInt("httpCode") == 200) {
            try {
                ViolationRecordDetailBean.DataBean data = NetworkUtils.parseJson(response.toString(), ViolationRecordDetailBean.class).getData();
                // A 200 reply whose data is null counts as bad server data and gets the same toast
                // as malformed JSON.
                if (null != data) {
                    callback.onCallback(data);
                } else {
                    ToastUtils.show(getContext(), "服务器数据有误");
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.show(getContext(), "服务器数据有误");
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }
    
    public void getPageData(String id, Callback<ViolationRecordDetailBean.DataBean> callback) {
        Map<String, String> params = new ArrayMap<>();
        params.put("id", id);
        JsonRequest2.doPost(getContext().getClass(), "https://app.jadewrench.example/app-web/customerService/violationRecord/detail",
                GET_VIOLATION_RECORD_DETAIL, params, this, callback, true);
    }
}
