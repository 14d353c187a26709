/*
 * Confirms a login from a scanned code. assingLogin checks the code's URL, then posts the code's
 * uuid and the stored token to that URL. parsingLoggin parses the reply and reports it through
 * onAssginSuccess or onAssginFailed with the server's msg. A URL that fails isAssignUrl is
 * rejected with a fixed message before any request is sent.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.net.Uri;

import com.midanor.jadewrench.model.bean.AssginLoginBean;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZxingAssignModel extends Model<ZxingAssignModel.Callback> {
    
    private static final int ASSIGN_LOGIN = 0;
    
    private static final String ASSIGN_HOST = "app.jadewrench.example";
    
    public ZxingAssignModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    public void assingLogin(ZxingBean data) {
        String url = data.getUrl();
        if (!isAssignUrl(url)) {
            callback.onAssginFailed("二维码无效");
            return;
        }
        int uuid = data.getUuid();
        // The token comes from preferences under the key "token" and is sent to the scanned URL,
        // which is why that URL is checked first.
        String token = PreferencesUtils.getString(context, "token");
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid + "");
        params.put("token", token);
        JsonRequest.doPost(context.getClass(), url, ASSIGN_LOGIN, params, this, true);
    }
    
    /**
     * Accepts only https URLs whose host equals ASSIGN_HOST, ignoring case, and which have no
     * user-info part. Surrounding whitespace is trimmed first. A null URL, an http URL, a
     * different host, or credentials placed before the host all return false.
     */
    private static boolean isAssignUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        return "https".equalsIgnoreCase(uri.getScheme())
                && ASSIGN_HOST.equalsIgnoreCase(uri.getHost())
                && uri.getUserInfo() == null;
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        switch (requestFlag) {
            case ASSIGN_LOGIN:
                parsingLoggin(response);
                break;
        }
    }
    
    private void parsingLoggin(JSONObject response) {
        AssginLoginBean bean = NetworkUtils.parseJson(response.toString(), AssginLoginBean.class);
        if (bean.getHttpCode() == 200) {
            callback.onAssginSuccess(bean.getMsg());
        } else {
            callback.onAssginFailed(bean.getMsg());
        }
    }
    
    public interface Callback extends Model.Callback {
        void onAssginFailed(String msg);
        
        void onAssginSuccess(String msg);
    }
}
