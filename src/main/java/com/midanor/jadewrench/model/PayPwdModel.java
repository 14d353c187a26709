/*
 * Drives the first step of resetting the payment password: requesting an SMS code for a phone
 * number, then checking that code. Both requests read the stored userId from preferences and post
 * through JsonRequest2 with a type code that onResponse uses to route the reply. The code request
 * passes no callback, so its reply only toasts the server msg on failure. The check request
 * forwards the whole response to the caller's callback on a 200 httpCode and otherwise toasts msg.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayPwdModel extends Model2 {

    /**
     * These request-type codes only route replies in onResponse; a type with no matching case is
     * ignored.
     */
    private static final int GET_PAYMENT_PASSWORD_VCODE=100;
    private static final int CHECK_PAYMENT_PASSWORD_VCODE=200;

    public PayPwdModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int type, Model2.Callback callback) {
        switch (type){
            case GET_PAYMENT_PASSWORD_VCODE:
                doGetVCodeRequest(response);
                break;
            case CHECK_PAYMENT_PASSWORD_VCODE:
                doSubmitRequest(response,callback);
                break;
        }
    }

    private void doSubmitRequest(JSONObject response, Model2.Callback callback) {
        int httpCode = response.optInt("httpCode");
        if(httpCode==200){
            callback.onCallback(response);
        }else{
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    /**
     * Success is silent here, because getVCode supplies no callback and so the caller gets no
     * signal that the code was sent.
     */
    private void doGetVCodeRequest(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if(httpCode!=200){
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    public void getVCode(String phoneNum){
        Map<String,String> param=new HashMap<>();
        param.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        param.put("mobilePhone",phoneNum);
        // The null argument fills the callback position that submit fills with its caller's
        // callback.
        JsonRequest2.doPost(getContext().getClass(),"https://www.app-server.example/app-web/user/sendResetPayPasswordValidCode",GET_PAYMENT_PASSWORD_VCODE,param,this,null,true);
    }

    /**
     * 校验重置支付密码的验证码
     * @param param
     * @param callback
     */
    public void submit(Param param, Model2.Callback<Object> callback) {
        Map<String,String> p=new HashMap<>();
        p.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        p.put("mobilePhone",param.getPhoneNum());
        p.put("validCode",param.getCode());
        JsonRequest2.doPost(getContext().getClass(),"https://www.app-server.example/app-web/user/checkResetPayPasswordValidCode",CHECK_PAYMENT_PASSWORD_VCODE,p,this,callback,true);
    }

    /**
     * Holds the phone number and verification code that submit copies into the mobilePhone and
     * validCode fields.
     */
    public static class Param {
        private String phoneNum;//手机号码
        private String code;//验证码

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
