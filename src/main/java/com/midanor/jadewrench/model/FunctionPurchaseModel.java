/*
 * Loads the list of purchasable function packages. getFunctionList posts an empty parameter map
 * through JsonRequest2. The reply arrives in onResponse together with a callback supplied by
 * Model2, which receives the whole reply parsed into FunctionPurchaseListBean.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.google.gson.Gson;
import com.midanor.jadewrench.model.bean.FunctionPurchaseListBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class FunctionPurchaseModel extends Model2 {

    public static final int GET_FUNCTION_LIST = 1;

    public FunctionPurchaseModel(Context context) {
        super(context);
    }

    public void getFunctionList() {
        HashMap<String,String> params = new HashMap<>();
        JsonRequest2.doPost(getContext().getClass(),
                "https://www.forum-shop.example/ybs-app-web/fc/functionPackage/functionList",GET_FUNCTION_LIST,params,this,null,true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode, Callback callback) {
        switch (requestCode) {
            case GET_FUNCTION_LIST:
                // optInt yields 0 when httpCode is missing, so such a reply is treated as an error
                // and its msg is toasted instead of parsed.
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    FunctionPurchaseListBean bean = gson.fromJson(jsonObject.toString(),
                            FunctionPurchaseListBean.class);
                    callback.onCallback(bean);
                }else {
                    ToastUtils.show(getContext(),jsonObject.optString("msg"));
                }
                break;
        }
    }

}
