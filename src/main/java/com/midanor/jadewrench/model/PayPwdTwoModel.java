/*
 * Sets or changes the payment password with one POST request built from a Param holding the old,
 * new and confirmation passwords. onResponse routes the reply by its type code to doSaveRequest.
 * On a 200 httpCode it records in preferences that a payment password is set, then passes the
 * response to the caller's callback. Other codes toast the server msg.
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

/**
 * 设置新的支付密码
 */

public class PayPwdTwoModel extends Model2 {

    private static final int SET_PAYMENT_PASSWORD=100;

    public PayPwdTwoModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int type, Model2.Callback callback) {
        switch (type){
            case SET_PAYMENT_PASSWORD:
                doSaveRequest(response,callback);
                break;
        }
    }

    /**
     * 设置修改支付密码
     * @param response
     * @param callback
     */
    private void doSaveRequest(JSONObject response, Model2.Callback callback) {
        int httpCode = response.optInt("httpCode");
        if(httpCode==200){
            // The flag is written before the callback runs, so code reached from the callback
            // already reads setPaymentPasswordStatus as true.
            PreferencesUtils.putBoolean(getContext(),"setPaymentPasswordStatus",true);
            callback.onCallback(response);
        }else{
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    public void savePwd(Param param, Model2.Callback<Object> callback) {
        Map<String,String> p=new HashMap<>();
        // An old password of "-1" leaves oldPaymentPassword out of the request. For example,
        // Param("-1", "a1", "a1") sends only the new and confirmation fields plus userId. A null
        // oldPwd does not equal "-1", so it is still put into the map.
        if(!"-1".equals(param.getOldPwd())){
            p.put("oldPaymentPassword",param.getOldPwd());
        }
        p.put("newPaymentPassword",param.getNewPwd());
        p.put("confirmNewPaymentPassword",param.getConfirmNewPwd());
        p.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest2.doPost(getContext().getClass(),"https://www.app-server.example/app-web/user/update/PaymentPassword",SET_PAYMENT_PASSWORD,p,this,callback,true);
    }

    public static class Param{
        private String oldPwd;
        private String newPwd;
        private String confirmNewPwd;

        public Param() {
        }

        public Param(String oldPwd, String newPwd, String confirmNewPwd) {
            this.oldPwd = oldPwd;
            this.newPwd = newPwd;
            this.confirmNewPwd = confirmNewPwd;
        }

        public String getConfirmNewPwd() {
            return confirmNewPwd;
        }

        public void setConfirmNewPwd(String confirmNewPwd) {
            this.confirmNewPwd = confirmNewPwd;
        }

        public String getOldPwd() {
            return oldPwd;
        }

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }
    }
}
