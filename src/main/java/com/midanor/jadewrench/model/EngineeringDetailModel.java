/*
 * Loads a project detail page and handles the actions on it: fetching a contact phone, collecting,
 * un-collecting and reporting. Each action posts a form map tagged with its own request code, and
 * onResponse dispatches the reply to one handler per code. mData keeps the last detail and is
 * passed to onPageData after every detail reply, including failed ones. getAddressData instead
 * returns an Observable for the caller to subscribe to.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

public class EngineeringDetailModel extends Model<EngineeringDetailModel.Callback> {

    private static final int GET_ENGINEERING_DETAIL = 100;
    private static final int GET_CONTACT_PHONE = 101;
    private static final int REQUEST_COLLECT = 102;
    private static final int QUIT_COLLECTION = 103;
    private static final int REQUEST_REPORT = 104;
    /**
     * Starts as an empty DataBean, so a failed first load hands the view an empty object. It is
     * replaced with the reply's data only when httpCode is 200.
     */
    private EngineeringDetailBean.DataBean mData = new EngineeringDetailBean.DataBean();

    public EngineeringDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int refreshCode) {
        switch (refreshCode) {
            case GET_ENGINEERING_DETAIL:
                doDetailData(response);
                break;
            case GET_CONTACT_PHONE:
                doContactPhone(response);
                break;
            case REQUEST_COLLECT:
                doCollectRequest(response, false);
                break;
            case QUIT_COLLECTION:
                doCollectRequest(response, true);
                break;
            case REQUEST_REPORT:
                doReportRequest(response);
                break;
            default:
                break;
        }
    }

    /**
     * A code of 200 calls onReportSuccess; otherwise the server's msg is shown.
     */
    private void doReportRequest(JSONObject response) {
        final int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            getCallback().onReportSuccess();
        }else ToastUtils.show(getContext(), response.optString("msg"));
    }

    /**
     * Success is silent; only failures reach the callback. The flag says which request failed:
     * onResponse passes false for REQUEST_COLLECT and true for QUIT_COLLECTION.
     */
    private void doCollectRequest(JSONObject response, boolean isCollect) {
        final int httpCode = response.optInt("httpCode");
        if (httpCode != 200) {
            getCallback().onCollectFailure(isCollect);
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    /**
     * The team id is sent as targetId, together with the stored userId.
     */
    public void collect(String teamId) {
        String url = "https://api.appserver.example/app-web/userCollection/collect";
        Map<String, String> params = new HashMap<>();
        params.put("targetId", teamId);
        params.put("targetType", "1");//0--文章;1--团队;2--岗位
        params.put("userId", PreferencesUtils.getString(getContext(), "userId"));

        JsonRequest.doPost(getContext().getClass(), url, REQUEST_COLLECT, params, this, true);
    }

    /**
     * Un-collecting is keyed by the collection record's id rather than by the target's id.
     */
    public void unCollect(String collectId) {
        String url = "https://api.appserver.example/app-web/userCollection/delCollect";
        Map<String, String> params = new HashMap<>();
        params.put("collectId", collectId);
        params.put("targetType", "1");//0--文章;1--团队;2--岗位/工程
        params.put("userId", PreferencesUtils.getString(getContext(), "userId"));

        JsonRequest.doPost(getContext().getClass(), url, QUIT_COLLECTION, params, this, true);
    }

    public void getPageData(String id) {
        String url = "https://api.appserver.example/app-web/project/ProjectInfo/detail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), url, GET_ENGINEERING_DETAIL, params, this, true);
    }
    /**
     * The id is sent as teamId, and appliedMethod is fixed at "0".
     */
    public void getContactPhone(String id) {
        String userId = PreferencesUtils.getString(getContext(), "userId");
        String url = "https://api.appserver.example/app-web/team/teamInfo/ContactPhone";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("teamId", id);
        params.put("appliedMethod","0");
        JsonRequest.doPost(context.getClass(), url, GET_CONTACT_PHONE, params, this, false);
    }

    private void doContactPhone(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            JSONObject data = response.optJSONObject("data");
            if (null != data) {
                // optString returns "" when contactPhone is absent, so the callback can receive an
                // empty string.
                String contactPhone = data.optString("contactPhone");
                callback.onContactPhone(contactPhone);
            } else ToastUtils.show(context, "获取联系人电话失败");
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }

    /**
     * onPageData runs on both branches. After a failed reply the view gets the previous mData
     * again, alongside the toast.
     */
    private void doDetailData(JSONObject response) {
        EngineeringDetailBean bean = NetworkUtils.parseJson(response.toString(), EngineeringDetailBean.class);
        if (bean.getHttpCode() == 200) {
            mData = bean.getData();
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
        callback.onPageData(mData);
    }

    public interface Callback extends Model.Callback {
        void onReportSuccess();
        void onContactPhone(String contactPhone);
        void onCollectFailure(boolean isCollect);
        void onPageData(EngineeringDetailBean.DataBean data);
    }

    /**
     * Unlike collect and unCollect, this request sends no userId. moduleId is fixed at "1".
     */
    public void report(String infoId) {
        String url = "https://api.appserver.example/app-web/common/report";
        Map<String, String> params = new HashMap<>();
        params.put("moduleId", "1");//模块ID 1--进入详情
        params.put("infoId", infoId);//该模块下数据id

        JsonRequest.doPost(getContext().getClass(), url, REQUEST_REPORT, params, this, true);
    }

    /**
     * Geocodes the address text through the home service API. The Observable is returned to the
     * caller unsubscribed.
     */
    public Observable<LatLonBean> getAddressData(String adress){
        return NetworkUtils.getHomeServiceApi().getLocationByAddress(adress);
    }
}
