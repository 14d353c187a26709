/*
 * Loads a forum post's details and sends follow operations for a thread, reporting back through
 * the Callback. getTipDetailData and AttentionForumTip each send a POST tagged with their own
 * request flag. onResponse and onErrorResponse switch on that flag to pick the parser and the
 * callback method. likeTip instead returns an Observable, so its result goes to whoever subscribes
 * rather than to the Callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

public class TipDetailModel extends Model<TipDetailModel.Callback> {
    
    //获取科技论坛文章详细信息
    private static final int GET_TIP_DETAIL_DATA = 0;
    
    //获取关注帖子
    private static final int ATTENTION_FORUM_TIP = 1;
    
    public TipDetailModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    public Observable<RespondBean> likeTip(String userid, String noteid) {
        return NetworkUtils.getHomeServiceApi().likeTip(userid, noteid);
    }
    
    public void getTipDetailData(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/thread/thread/detail", GET_TIP_DETAIL_DATA, params, this, true);
    }
    
    /**
     * identify is passed through unchanged, and the server decides from it what the follow
     * operation does.
     */
    public void AttentionForumTip (String threadId, String identify) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("threadId", threadId);
        params.put("identify", identify);
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/follow/follow/operation", ATTENTION_FORUM_TIP, params, this, true);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        switch (requestFlag) {
            case GET_TIP_DETAIL_DATA:
                // Any exception while parsing or reading the bean, such as a missing data object,
                // is printed and swallowed, so the view then gets no call at all.
                try {
                    TipDetailBean bean = NetworkUtils.parseJson(response.toString(), TipDetailBean.class);
                    // Both conditions must hold, so a 200 code alone is not enough when
                    // threadDetailInfo is null.
                    if (bean.getHttpCode() == 200 && bean.getData().getThreadDetailInfo() != null){
                        callback.showTipDetailData(bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ATTENTION_FORUM_TIP:
                RespondBean respondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                if (respondBean.getHttpCode() == 200) {
                    callback.showAttentionTipSuccess();
                } else {
                    callback.showAttentionTipFailed();
                }
                break;
        }
    }
    
    @Override
    public void onErrorResponse(VolleyError error, int requestFlag) {
        // Only the follow request reports network errors to the view. A failed detail request is
        // ignored here, and super is not called for either flag.
        switch (requestFlag) {
            case ATTENTION_FORUM_TIP:
                callback.showAttentionTipFailed();
                break;
        }
    }
    
    public interface Callback extends Model.Callback {
        void showTipDetailData(TipDetailBean.DataBean bean);
        void showAttentionTipSuccess();
        void showAttentionTipFailed();
    }
}
