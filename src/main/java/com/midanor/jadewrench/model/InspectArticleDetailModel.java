/*
 * Fetches one literature article by id. When the reply's httpCode is 200 it hands the article's
 * data object to the callback; otherwise it shows the server message as a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.InspectArticleDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InspectArticleDetailModel extends Model<InspectArticleDetailModel.Callback> {
    /**
     * Holds the same Context that is passed to super.
     */
    Context mContext;
    public static final int LITERATURE_DETAIL = 1006;
    private InspectArticleDetailBean data;

    public InspectArticleDetailModel(Context context, Callback callback) {
        super(context,callback);
        this.mContext = context;
    }

    @Override
    public void onResponse(JSONObject response, int flag) {
        switch (flag) {
            case LITERATURE_DETAIL:
                InspectArticleDetailBean inspectArticleBean = NetworkUtils.parseJson(response.toString(),InspectArticleDetailBean.class);
                if (inspectArticleBean.getHttpCode()==200) {
                    callback.onArticleData(inspectArticleBean.getData());
                }else{
                    ToastUtils.show(context,inspectArticleBean.getMsg());
                }
                break;
        }
    }

    /**
     * The id is sent unchanged as the only parameter, and the reply returns to onResponse under
     * LITERATURE_DETAIL.
     */
    public void getPageData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web//literature/literature/detail", LITERATURE_DETAIL, params, this, false);
    }

    /**
     * Adds nothing to the base handling, so a failed request leads to no onArticleData call.
     */
    @Override
    public void onErrorResponse(VolleyError error, int flag) {
        super.onErrorResponse(error, flag);
    }


    public interface Callback extends Model.Callback {
        void onArticleData(InspectArticleDetailBean.DataBean data);
    }

   
}
