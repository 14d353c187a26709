/*
 * Asks the server whether the current user may post in the forum and reports the answer through
 * the callback's showPermission. CheckReleaseTipPermission sends a POST with no parameters, tagged
 * with CHECK_RELEASE_TIP_PERMISSION. onResponse handles the reply without checking the flag,
 * because this class issues only that one request.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBeanTwo;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 *  技术论坛的 Model
 */

public class TechnicalForumModel extends Model<TechnicalForumModel.Callback> {
    
    private static final int CHECK_RELEASE_TIP_PERMISSION = 0;
    
    public TechnicalForumModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    public void CheckReleaseTipPermission() {
        HashMap<String, String> params = new HashMap<String, String>();
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/thread/checkForumUserPermission", CHECK_RELEASE_TIP_PERMISSION, params, this, true);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        RespondBeanTwo bean = NetworkUtils.parseJson(response.toString(), RespondBeanTwo.class);
        // Only httpCode 200 reaches the view. Any other code shows the server's msg as a toast,
        // and the callback gets nothing.
        if (bean.getHttpCode() == 200) {
            callback.showPermission(bean.getData());
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }
    
    public interface Callback extends Model.Callback {
        void showPermission(int data);
    }
}
