/*
 * Sends two kinds of password-reset POST request and reports success through its Callback. The
 * first is keyed by user id and reset key, the second by a security-question token. Each request
 * carries its own request-type code, which JsonRequest hands back to onResponse, so one branch
 * serves both. On a non-200 httpCode the server's msg is shown as a toast and the callback is not
 * called.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NewPasswordModel extends Model<NewPasswordModel.Callback> {

    //修改密码接口请求标志
    private static final int RESET_PHONE_PASSWORD = 101;
    private static final int RESET_SECURITY_PASSWORD = 102;

    public NewPasswordModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        // optInt returns 0 when httpCode is absent, so a reply without it counts as a failure and
        // only the msg toast appears.
        int httpCode = response.optInt("httpCode");
        String msg = response.optString("msg");
        switch (requestType) {
            case RESET_PHONE_PASSWORD:
            case RESET_SECURITY_PASSWORD:
                if(httpCode==200){
                    callback.onMotifySuccess();
                }else{
                    ToastUtils.show(context,msg);
                }
                break;
        }
    }

    /**
     * 重置登录密码请求
     * @param userId
     * @param key
     * @param password
     */
    public void commitPhoneData(String userId,String key,String password) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key",key);
        map.put("password", password);
        JsonRequest.doPost(context.getClass(), "https://www.app-server.example/app-web/user/updatePwd", RESET_PHONE_PASSWORD, map,this, true);
    }

    /**
     * 密保重置密码
     * @param token
     * @param password
     */
    public void commitSecurityData(String token, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("password", password);
        // The confirmation field is filled from the same password argument, so the two values sent
        // always match.
        map.put("confirmpPassword",password);
        JsonRequest.doPost(context.getClass(), "https://www.app-server.example/app-web/SecurityQuestion/setPassword", RESET_SECURITY_PASSWORD, map,this, true);
    }

    public interface Callback extends Model.Callback {
        /**
         * 重置密码成功
         */
        void onMotifySuccess();
    }
}
