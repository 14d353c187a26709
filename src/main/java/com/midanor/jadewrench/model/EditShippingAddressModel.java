/*
 * Loads and saves one shipping address for the logged-in user. getPageData posts an address id;
 * its reply is parsed into ShippingAddressDetailBean and passed to onPageData. saveData posts the
 * fields of a DataBean; its reply is checked straight from the raw JSON, and onSaveSuccess is
 * called on httpCode 200. onResponse routes each reply by request code, and any other failure
 * becomes a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.ShippingAddressDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditShippingAddressModel extends Model<EditShippingAddressModel.Callback> {

    /**
     * Request codes matched in onResponse. Any other code falls into the default branch and does
     * nothing.
     */
    private static final int SAVE_RECEIVE_ADDRESS = 100;
    private static final int GET_RECEIVE_ADDRESS_DETAIL = 101;

    public EditShippingAddressModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int refreshCode) {
        switch (refreshCode) {
            case SAVE_RECEIVE_ADDRESS:
                doSaveRequest(response);
                break;
            case GET_RECEIVE_ADDRESS_DETAIL:
                doPageData(response);
                break;
            default:
                break;
        }
    }

    /**
     * optInt returns 0 when httpCode is absent, so a reply without that field counts as a failure.
     * optString gives an empty toast text when msg is absent.
     */
    private void doSaveRequest(JSONObject response) {
        final int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            callback.onSaveSuccess();
        } else ToastUtils.show(context, response.optString("msg"));
    }

    /**
     * Three failure toasts are possible: an unparsed bean gives the server-error text, a code
     * other than 200 gives the server's msg, and a 200 reply with no data gives the no-page-data
     * text.
     */
    private void doPageData(JSONObject response) {
        ShippingAddressDetailBean bean = NetworkUtils.parseJson(response.toString(), ShippingAddressDetailBean.class);
        if (null != bean) {
            if (bean.getHttpCode() == 200) {
                ShippingAddressDetailBean.DataBean data = bean.getData();
                if (null != data) {
                    callback.onPageData(data);
                } else ToastUtils.show(context, "没有页面数据");
            } else ToastUtils.show(context, response.optString("msg"));
        } else ToastUtils.show(context, "服务器出错");
    }

    /**
     * The userId is read from preferences on every save.
     */
    public void saveData(ShippingAddressDetailBean.DataBean data) {
        String url = "https://api.appserver.example/app-web/receiveAddress/addOrEditReceiveAddress";
        Map<String, String> params = new HashMap<>();
        params.put("userId", PreferencesUtils.getString(context, "userId"));
        // A null or empty id leaves the key out of the map altogether rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(data.getId())) {
            params.put("id", data.getId());
        }
        params.put("receiver", data.getReceiver());
        params.put("province", data.getProvince());
        params.put("city", data.getCity());
        // Only region is replaced with "" when null; the other fields go in as returned by the
        // bean.
        params.put("region", null == data.getRegion()? "" : data.getRegion());
        params.put("detailAddress", data.getDetailAddress());
        params.put("phone", data.getPhone());
        // String concatenation turns the flag into "true" or "false".
        params.put("isDefault", data.isIsDefault() + "");
        params.put("postalCode", data.getPostalCode());
        JsonRequest.doPost(context.getClass(), url, SAVE_RECEIVE_ADDRESS, params, this, true);
    }

    public void getPageData(String id) {
        String url = "https://api.appserver.example/app-web/receiveAddress/receiveAddress/detail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), url, GET_RECEIVE_ADDRESS_DETAIL, params, this, true);
    }

    public interface Callback extends Model.Callback {
        void onSaveSuccess();
        void onPageData(ShippingAddressDetailBean.DataBean data);
    }
}
