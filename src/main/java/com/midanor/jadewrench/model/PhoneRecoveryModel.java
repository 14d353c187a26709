/*
 * Handles recovering the login password by phone: getVCode asks the server to send an SMS code,
 * and checkVCode verifies the code the user typed. Each POST carries a request-type code that
 * onResponse switches on to pick the matching Callback method. When httpCode is not 200, the
 * server msg is toasted instead. A successful check hands the userId and validCodeKeyResetPwd from
 * the response data object to onCheckVCodeRight.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PhoneRecoveryModel extends Model<PhoneRecoveryModel.Callback> {

    //获取取回密码验证码标志
    private static final int GET_PASS_RECOVERY_VALID_CODE = 100;
    //修改密码接口请求标志
    private static final int RESET_PASSWORD = 101;
    //校验验证码正确性
    private static final int CHECK_VCODE = 102;

    public PhoneRecoveryModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        int httpCode = response.optInt("httpCode");
        String msg = response.optString("msg");
        switch (requestType) {
            case GET_PASS_RECOVERY_VALID_CODE:
                if (httpCode != 200) {
                    ToastUtils.show(context, msg);
                } else {
                    callback.onGetValidCodeSuccess();
                }
                break;
            case RESET_PASSWORD:
                if (httpCode == 200) {
                    ToastUtils.show(context, "修改成功");
                    callback.onMotifySuccess();
                } else {
                    ToastUtils.show(context, msg);
                }
                break;
            case CHECK_VCODE:
                if (httpCode == 200) {
                    // A 200 reply without a data object ends here with neither a callback nor a
                    // toast.
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        // optString gives an empty string for a missing key, so the callback can
                        // receive empty userId or key values but not null.
                        String validCodeKey = data.optString("validCodeKeyResetPwd");
                        String userId = data.optString("userId");
                        callback.onCheckVCodeRight(userId,validCodeKey);
                    }
                } else {
                    ToastUtils.show(context, response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验验证码
     * @param telNum
     * @param vdtNum
     */
    public void checkVCode(String telNum, String vdtNum) {
        Map<String, String> map = new HashMap<>();
        // The check request uses the field names tel_num and vdt_num, unlike the mobilePhone field
        // that the code request sends.
        map.put("tel_num", telNum);
        map.put("vdt_num", vdtNum);
        JsonRequest.doPost(context.getClass(),"https://www.app-server.example/app-web/user/validCodeFormTelNum",CHECK_VCODE,map,this,true);
    }

    /**
     * 获取短信验证码
     */
    public void getVCode(String phoneNum) {
        // An empty or null number is rejected locally with a toast, and no request is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(context, "请输入手机号码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", phoneNum);
        JsonRequest.doPost(context.getClass(), "https://www.app-server.example/app-web/user/getResetPasswordValidCode2", GET_PASS_RECOVERY_VALID_CODE, map, this, true);
    }

    public interface Callback extends Model.Callback {
        /**
         * 0.获取验证码成功
         */
        void onGetValidCodeSuccess();
        /**
         * 1.重置登陆密码成功
         */
        void onMotifySuccess();

        /**
         * 2.验证码正确
         */
        void onCheckVCodeRight(String userId, String validCodeKeyResetPwd);
    }
}
