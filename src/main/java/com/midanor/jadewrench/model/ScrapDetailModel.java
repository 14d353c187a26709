/*
 * Fetches one scrap listing's detail, adds or removes it as a favourite, files a report and asks
 * for the seller's contact phone, each by posting a form to the server. Every public request
 * method tags its post with one of the private request codes, and onResponse uses that code to
 * pick the parser for the reply. Each parser checks the reply's httpCode: a 200 goes to the
 * matching Callback method, and any other code shows the reply's msg as a toast. The last parsed
 * detail is kept in dataBean. getAddressData works apart from this flow and returns an Rx
 * Observable instead of using the callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Description：废料详情
 */
public class ScrapDetailModel extends Model<ScrapDetailModel.Callback>{
    //数据详情接口
    private static final int GET_SCRAP_DETAIL = 0;
    //收藏
    private final static int REQUEST_COLLECT = 100;
    //取消收藏
    private final static int QUIT_COLLECTION = 101;
    //举报接口
    private static final int REQUEST_REPORT = 102;
    //获取联系方式的接口
    private static final int GET_SCRAP_CONTACT_WAY = 103;

    /**
     * Set from each 200 reply that carries data, before its images are parsed, so it is already
     * replaced even if the image parsing then fails; failed replies leave it as it was.
     */
    private ProjectScrapDetailBean.DataBean dataBean;

    public ScrapDetailModel(Context context, Callback cb) {
        super(context, cb);
    }

    @Override
    public void onResponse(JSONObject response, int reqType) {
        // Request codes without a case are ignored, and each case handles only the reply to the
        // request that used its code.
        switch (reqType){
            case GET_SCRAP_DETAIL://请求废料详情
                parsingScrapDetail(response);
                break;

            case REQUEST_COLLECT://点击收藏
                doCollectRequest(response,false);
                break;

            case QUIT_COLLECTION://取消收藏
                doCollectRequest(response,true);
                break;

            case REQUEST_REPORT://举报
                doReportRequest(response);
                break;
            case GET_SCRAP_CONTACT_WAY://获取联系方式
                doGetContactWay(response);
                break;
        }

    }

    /**
     * 获取联系方式
     */
    private void doGetContactWay(JSONObject response) {
        // optInt gives 0 when httpCode is absent, so a reply without it takes the toast branch.
        int code = response.optInt("httpCode");
        JSONObject object = response.optJSONObject("data");
        if (code==200){
            // A 200 reply with no data object ends quietly, with neither a callback nor a toast.
            if (object!=null){
                //手机号
                String phone = object.optString("contactPhone");
                // optString returns an empty string for a missing contactPhone, so the callback
                // always gets a string, though it may be empty.
                this.getCallback().onContactWay(phone + "");
            }
        }else {
            //设置错误信息
            ToastUtils.show(this.getContext(),response.optString("msg"));
        }
    }

    /**
     * 处理举报请求的结果
     */
    private void doReportRequest(JSONObject response) {
        int code = response.optInt("httpCode");
        if (code == 200){
            // Only success is reported to the callback; on failure the user sees a toast and the
            // callback hears nothing.
            this.getCallback().onReportSuccess();
        }else {
            //设置错误信息
            ToastUtils.show(this.getContext(), response.optString("msg"));
        }
    }

    /**
     * 请求废料详情
     * @param projectId 废料ID
     */
    public void getScrapDetail(String projectId){

        Map<String, String> params = new HashMap<>();
        params.put("id", projectId);
        // The reply comes back to onResponse under GET_SCRAP_DETAIL and is handled by
        // parsingScrapDetail.
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/usedMaterial/usedMaterial/detail", GET_SCRAP_DETAIL,params,this,true);
    }

    /**
     * 处理收藏或取消收藏的结果
     * @param isCollect true：取消收藏；false：收藏
     */
    private void doCollectRequest(JSONObject response, boolean isCollect) {
        int code = response.optInt("httpCode");
        // Success sends no callback, so whatever state the caller already shows stands; only a
        // failure reports back, passing the same flag the request was made with.
        if (code == 200){
            //已经收藏或者取消，此处不做任何处理
        }else {
            this.getCallback().onCollectFailure(isCollect);
            ToastUtils.show(this.getContext(),response.optString("msg"));
        }
    }

    /**
     * 用来网络请求收藏
     */
    public void collect(String targetId){

        // targetType is sent as a fixed value, and the user ID is read from preferences under the
        // userId key each time this is called.
        Map<String, String> params = new HashMap<>();
        //Id值
        params.put("targetId",targetId);
        //收藏类型
        params.put("targetType","3");
        //用户ID
        params.put("userId",PreferencesUtils.getString(this.getContext(), "userId"));
        JsonRequest.doPost(this.getContext().getClass(), "https://www.service.example/app-web/userCollection/collect", REQUEST_COLLECT, params, this, true);
    }

    /**
     * 用来网络进行取消收藏
     */
    public void unCollect(String collectId){
        // Removal is keyed by collectId, not by the targetId that collect sends, so the caller
        // must supply that ID.
        Map<String, String> params = new HashMap<>();
        params.put("collectId",collectId);

        //收藏类型
        params.put("targetType","3");
        //用户ID
        params.put("userId",PreferencesUtils.getString(this.getContext(), "userId"));
        JsonRequest.doPost(this.getContext().getClass(), "https://www.service.example/app-web/userCollection/delCollect", QUIT_COLLECTION, params, this, true);
    }


    /**
     * 解析废料详情
     */
    private void parsingScrapDetail(JSONObject response){
        ProjectScrapDetailBean scrapDetail = null;
        JSONArray jsonArray;
        List<AdvertBean> advert;
        try {
            // A JSONException from the image array parsing below is caught at the end; in that
            // case dataBean is already set but onSetScrapData is not called.
            scrapDetail = NetworkUtils.parseJson(response.toString(), ProjectScrapDetailBean.class);
            if (scrapDetail.getHttpCode() == 200){
                if (scrapDetail.getData() == null) {
                    return;
                }
                dataBean = scrapDetail.getData();
                // image holds a JSON array string, and each object's image field is appended to
                // the static base address to form a full picture URL. For example, an array
                // holding an object with image a/1.jpg followed by the number 5 yields one
                // AdvertBean whose path is the base plus a/1.jpg, because the non-object 5 is
                // skipped.
                if (!TextUtils.isEmpty(dataBean.getImage())) {
                    String images = dataBean.getImage();
                    jsonArray = new JSONArray(images);
                    advert = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject imagePath = jsonArray.optJSONObject(i);
                        if (imagePath != null) {
                            AdvertBean bean = new AdvertBean();
                            String path = "https://www.service.example/static-web/" + imagePath.optString("image");
                            bean.setAdv_img(path);
                            advert.add(bean);
                        }
                    }
                    // When the image string is empty the images stay unset, but the callback below
                    // still runs.
                    dataBean.setImages(advert);
                }
                callback.onSetScrapData(dataBean);

            }  else {
                ToastUtils.show(context, scrapDetail.getMsg());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 上传举报
     */
    public void report(String moduleId){
        Map<String, String> params = new HashMap<>();
        // moduleId is sent as a fixed value, and this method's moduleId argument goes out as
        // infoId.
        params.put("moduleId","3");
        params.put("infoId",moduleId);
        JsonRequest.doPost(this.getContext().getClass(), "https://www.service.example/app-web/common/report", REQUEST_REPORT, params, this, true);

    }

    /**
     * 获取联系方式
     */
    public void getContactWay(String scrapId,String appliedMethod){
        Map<String, String> params = new HashMap<>();
        // The caller's appliedMethod argument is sent under requestMethod, while the appliedMethod
        // field always carries "0".
        params.put("usedMaterialId",scrapId);
        params.put("requestMethod",appliedMethod);
        params.put("appliedMethod","0");
        JsonRequest.doPost(this.getContext().getClass(), "https://www.service.example/app-web/usedMaterial/usedMaterial/apply", GET_SCRAP_CONTACT_WAY, params, this, true);

    }


    public Observable<LatLonBean> getAddressData(String address) {
        // This bypasses onResponse and the callback: the caller subscribes to the returned
        // Observable to get the LatLonBean result.
        return NetworkUtils.getHomeServiceApi().getLocationByAddress(address);
    }


    /**
     * Each method is called from exactly one response parser above, and only after a 200 reply.
     */
    public  interface Callback extends Model.Callback{
        /**
         * 显示详情的数据
         */
        void onSetScrapData(ProjectScrapDetailBean.DataBean dataBean);

        /**
         * 收藏或取消收藏失败
         * @param isCollect true：取消收藏失败；false：收藏失败
         */
        void onCollectFailure(boolean isCollect);

        /**
         * 举报成功后回调
         */
        void onReportSuccess();
        /**
         * 获取联系方式
         */
        void onContactWay(String contactPhone);
    }

}
