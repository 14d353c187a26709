/*
 * Fetches one complaint's detail by id and passes the parsed data object to the callback.
 * getPageData posts the request tagged with GET_COMPLAINT_DETAIL, and onResponse, reached with
 * that tag, routes the reply to parseComplaintDetail. A non-200 httpCode, a null data object and a
 * parse exception each end in a toast, so onPageData is reached only when a data object was
 * parsed.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ComplaintsDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.Map;

import org.json.JSONObject;

public class MyComplaintsDetailModel extends Model<MyComplaintsDetailModel.Callback> {

    /**
     * Request tag echoed back to onResponse; replies carrying any other code are ignored there.
     */
    private static final int GET_COMPLAINT_DETAIL = 100;

    public MyComplaintsDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        if (requestCode == GET_COMPLAINT_DETAIL) {
            parseComplaintDetail(jsonObject);
        }
    }

    private void parseComplaintDetail(JSONObject jsonObject) {
        // Success is read from the httpCode field in the JSON body, not from the transport status;
        // for any other value the server's msg text is shown.
        if (jsonObject.optInt("httpCode") == 200) {
            try {
                ComplaintsDetailBean bean = NetworkUtils.parseJson(jsonObject.toString(), ComplaintsDetailBean.class);
                ComplaintsDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    // The callback receives only the inner data object, never the wrapping bean.
                    getCallback().onPageData(data);
                } else {
                    ToastUtils.show(getContext(), "详情数据不存在");
                }
            } catch (Exception e) {
                // Parse failures land here with a fixed toast and a stack trace; the callback is
                // not told of the failure.
                ToastUtils.show(getContext(), "服务器数据有误");
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getContext(), jsonObject.optString("msg"));
        }
    }

    public void getPageData(String id) {
        Map<String, String> params = new ArrayMap<>();
        params.put("id", id);
        JsonRequest.doPost(getContext().getClass(), "https://api.appservice.example/ybs-app-web/customerService/complaint/detail",
                GET_COMPLAINT_DETAIL, params, this, true);
    }

    public interface Callback extends Model.Callback {
        void onPageData(ComplaintsDetailBean.DataBean data);
    }
}
