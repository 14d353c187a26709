/*
 * Loads one team's detail page and handles the actions on it: contact phone, collect, uncollect
 * and report. Each public method builds a parameter map and posts it with one of the request codes
 * below, and onResponse routes the JSON reply by that code to a private handler. Each handler
 * reads "httpCode" and either notifies the Callback or shows the reply's "msg" as a toast. The
 * user id comes from preferences under "userId", and mData keeps the last successfully parsed
 * detail for onPageData.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConstructionDetailModel extends Model<ConstructionDetailModel.Callback>{

    /**
     * Starts as an empty DataBean, so a detail load that fails before any success still hands
     * onPageData a non-null object; after a success it holds that reply's data.
     */
    private ConstructionDetailBean.DataBean mData = new ConstructionDetailBean.DataBean();

    /**
     * Request codes must differ from each other because onResponse picks the handler by this value
     * alone.
     */
    private static final int GET_CONSTRUCTION_DETAIL = 100;//获取详情
    private static final int GET_CONTACT_PHONE = 101;//获取联系方式

    private static final int QUIT_COLLECTION = 102;                                                 // 取消收藏
    private static final int REQUEST_COLLECT = 103;                                                 // 请求收藏
    private static final int REQUEST_REPORT = 104;                                                  //请求举报

    public interface Callback extends Model.Callback{
        void onPageData(ConstructionDetailBean.DataBean data);
        void onContactPhone(String phone);
        void onCollectFailure(boolean isFromCollect);
        void onReportSuccess();

    }

    public ConstructionDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int REQUEST_CODE) {
        // A reply whose code is not listed here is ignored.
        switch (REQUEST_CODE){
            case GET_CONSTRUCTION_DETAIL:
                doDetailData(response);
                break;
            case GET_CONTACT_PHONE:
                doContactPhone(response);
                break;
            case QUIT_COLLECTION:
                // The flag is true for uncollect and false for collect, and it reaches
                // onCollectFailure so the screen can tell which of the two actions failed.
                doCollectRequest(response,true);
                break;
            case REQUEST_COLLECT:
                doCollectRequest(response,false);
                break;
            case REQUEST_REPORT:
                doReportRequest(response);
                break;
            default:
                break;
        }
    }

    /**
     * Both uncollect and collect send targetType "2", but uncollect names the record by collectId
     * while collect names the target by targetId.
     */
    public void unCollect(String collectId) {
        Map<String, String> param = new HashMap<>();
        param.put("collectId", collectId);
        param.put("targetType", "2");
        param.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/userCollection/delCollect", QUIT_COLLECTION, param, this, true);
    }

    public void collect(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("targetId", id);
        param.put("targetType", "2");
        param.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/userCollection/collect", REQUEST_COLLECT, param, this, true);
    }

    /**
     * Only the module type "1" and the info id are sent; no user id goes with a report.
     */
    public void report(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("moduleId", "1");                                                                 // 模块类型
        param.put("infoId", id);                                                                    // id
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/common/report", REQUEST_REPORT, param, this, true);
    }

    /**
     * 获取详情页数据
     */
    public void getPageData(String teamId){

        Map<String,String> map = new HashMap<>();

        map.put("id",teamId);

        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/team/teamInfo/detail", GET_CONSTRUCTION_DETAIL,map,this,true);
    }

    /**获取联系方式*/
    public void getContactPhone(String teamId){

        // The phone request sends the saved user id together with the team id and a fixed
        // appliedMethod of "0".
        String userId = PreferencesUtils.getString(getContext(),"userId");

        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("teamId",teamId);
        map.put("appliedMethod","0");

        JsonRequest.doPost(context.getClass(),"https://api.example/app-web/team/teamInfo/ContactPhone",GET_CONTACT_PHONE,map,this,false);

    }

    private void doReportRequest(JSONObject response) {
        // optInt yields 0 when "httpCode" is missing, so a reply without it counts as a failure
        // and shows its "msg".
        int httpcode = response.optInt("httpCode");
        if (httpcode == 200) {
            getCallback().onReportSuccess();
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    /**解析有关收藏url的返参*/
    private void doCollectRequest(JSONObject response,boolean isFromCollect) {
        // A successful collect or uncollect triggers no callback; only a failure is reported,
        // through both the callback and a toast.
        int httpcode = response.optInt("httpCode");
        if (httpcode != 200) {
            getCallback().onCollectFailure(isFromCollect);
            ToastUtils.show(getContext(), response.optString("msg"));
        }

    }

    /**解析获取的联系方式*/
    private void doContactPhone(JSONObject json) {

        int httpcode = json.optInt("httpCode");

        if (httpcode == 200){

            JSONObject data = json.optJSONObject("data");

            // A 200 reply without a "data" object shows a fixed failure toast. If "data" lacks
            // "contactPhone", optString passes an empty string to onContactPhone.
            if (data != null){

                String contactPhone = data.optString("contactPhone");

                callback.onContactPhone(contactPhone);

            }else {

                ToastUtils.show(context,"获取联系人电话失败");
            }

        }else {

            ToastUtils.show(context,json.optString("msg"));
        }

    }

    /**解析页面数据*/
    private void doDetailData(JSONObject details) {

        // The whole reply is re-serialised and parsed into ConstructionDetailBean, and both the
        // code and the message are read from that bean.
        ConstructionDetailBean bean = NetworkUtils.parseJson(details.toString(), ConstructionDetailBean.class);

        if(bean.getHttpCode() == 200){

            mData = bean.getData();
        }else {

            ToastUtils.show(context,bean.getMsg());
        }

        // Runs after either branch, so after a failed load the screen receives the previous mData,
        // or the empty initial instance if nothing has loaded yet.
        callback.onPageData(mData);
    }

}
