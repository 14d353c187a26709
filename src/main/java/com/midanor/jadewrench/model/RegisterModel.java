/*
 * Handles phone registration in two requests: getValidCode posts the phone number to request a
 * validation code, and register then posts that code with the account details. Both replies come
 * back to onResponse. It reads httpCode and msg first, then, for each request id, either notifies
 * the Callback on 200 or toasts msg.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterModel extends Model<RegisterModel.Callback> {
    private static final int GET_VALID_CODE = 100;
    private static final int REGISTER = 101;

    public RegisterModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        // A missing httpCode reads as 0 and a missing msg as an empty string, so a malformed reply
        // shows an empty toast.
        int httpCode = result.optInt("httpCode");
        String msg = result.optString("msg");
        switch (id) {
            case GET_VALID_CODE:
                if (httpCode == 200) {
                    callback.onGetValidCode();
                } else {
                    ToastUtils.show(context, msg);
                }
                break;
            case REGISTER:
                if (httpCode == 200) {
                    callback.onRegister();
                } else {
                    ToastUtils.show(context, msg);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getValidCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", phone);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/user/getResetPasswordValidCode",
                GET_VALID_CODE, params, this, false);
    }

    /**
     * 注册
     */
    public void register(String phone, String code, String account, String password, String identity, String inviteCode, String locationCity,String locationCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", phone);
        params.put("validCode", code);
        // locationCity is sent under the province key and locationCode under the city key.
        params.put("province", locationCity);
        params.put("city", locationCode);


        // account and recommendationCode are added only when non-empty, while password is always
        // put into the map, even when null.
        if (!TextUtils.isEmpty(account)) {
            params.put("account", account);
        }
        params.put("password", password);
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("recommendationCode", inviteCode);
        }
        // The reply returns under REGISTER, and onRegister fires only on a 200 httpCode.
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/user/app/regin", REGISTER, params,
                this, true);
    }

    public interface Callback extends Model.Callback {
        void onGetValidCode();

        void onRegister();
    }
}
