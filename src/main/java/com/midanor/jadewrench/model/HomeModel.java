/*
 * Loads the home screen's feeds (banner adverts, notices, project listings, scrap and device
 * lists, construction teams) and the daily sign-in result, each with one POST whose integer flag
 * comes back with the reply. onResponse routes each reply by that flag to a parser that checks for
 * httpCode 200 and, for lists, calls back only when the list is non-empty; some parsers show the
 * server message as a toast on other codes. When a request itself fails, onErrorResponse instead
 * parses a JSON string read from ACache under a per-feed key and hands it to the same Callback
 * method. The requests are independent, so the Callback may receive the feeds in any order.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.GonGaoBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.model.bean.SignInDayBean;
import com.midanor.jadewrench.ui.widget.IndexBase;
import com.midanor.jadewrench.utils.ACache;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The flag values 100 to 105 and 3 must stay distinct, because both onResponse and onErrorResponse
 * switch on them to pick a parser or a cache key.
 */
public class HomeModel extends Model<HomeModel.Callback> {
    /**
     * 获取施工队列表
     */
    private static final int GET_CONSTRUCTION_LIST = 101;
    /**
     * 获取设备列表
     */
    private static final int GET_DEVICE_LIST = 102;
    /**
     * 废料列表
     */
    private static final int GET_SCRAP_LIST = 103;
    /**
     * 轮播图列表
     */
    private static final int ADVERT_LIST = 104;
    /**
     * 公告列表
     */
    private static final int ANNOUNCEMENT_LIST = 105;
    /**
     * 获取工程标列表
     */
    private static final int GET_ENGINEERING_LIST = 100;

    private static final int ASSIGN_LOGIN = 2;

    /**
     * 获取签到
     */
    private static final int GET_SIGN_IN_DAY = 3;
    /**
     * Written only by getConstructionData, which fills it with a fixed pair and turns x and y into
     * the lon and lat request strings.
     */
    private Point point;
    public HomeModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int flag) {
        // A flag with no case here is silently ignored; every request method in this class sends
        // one of the handled flags.
        switch (flag) {
            case ADVERT_LIST:
                doAdvertData(response);
                break;
            case ANNOUNCEMENT_LIST:
                doAnnouncementData(response);
                break;
            case GET_ENGINEERING_LIST:
                doEngineeringData(response);
                break;
            case GET_SCRAP_LIST:
                parsingScrapData(response);
                break;
            case GET_DEVICE_LIST:
                parsingDeviceData(response);
                break;
            case GET_CONSTRUCTION_LIST:
                doConstructionData(response);
                break;
            case GET_SIGN_IN_DAY:    //签到
                parsingSignInDay(response);
                break;
            
        }
    }

    /**
     * 公告数据的解析
     *
     * @param response
     */
    private void doAnnouncementData(JSONObject response) {
        // Works on the raw JSONObject rather than a bean. A non-200 code, a missing data object,
        // or a missing or empty list all end without any callback or toast.
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                JSONArray list = data.optJSONArray("list");
                if (list != null && list.length() > 0) {
                    // Typed as IndexBase so it fits Callback.onNoticeData. Each GonGaoBean keeps
                    // only the title and id of one entry, so an entry with title A and id 7
                    // becomes a bean with those two values.
                    List<IndexBase> gongGaoBeans = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject noticeJson = list.optJSONObject(i);
                        // optString returns an empty string for a missing key, so an entry with no
                        // title or id still yields a bean, holding empty strings.
                        String article_title = noticeJson.optString("title");
                        String article_id = noticeJson.optString("id");
                        GonGaoBean gongGaoBean = new GonGaoBean();
                        gongGaoBean.setArticle_title(article_title);
                        gongGaoBean.setArticle_id(article_id);
                        gongGaoBeans.add(gongGaoBean);
                    }
                    getCallback().onNoticeData(gongGaoBeans);
                }
            }
        }
    }

    /**
     * 轮播图数据的解析
     *
     * @param response
     */
    private void doAdvertData(JSONObject response) {
        // Follows the same checks as the notice parser: a non-200 code or an absent or empty list
        // produces no onAdvData call.
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                JSONArray list = data.optJSONArray("list");
                if (list != null && list.length() > 0) {
                    List<AdvertBean> advertBeans = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject advertJson = list.optJSONObject(i);
                        String image = advertJson.optString("imageapp");
                        String imageUrl = advertJson.optString("url");
                        String advName = advertJson.optString("advName");
                        AdvertBean advertBean = new AdvertBean();
                        advertBean.setAdv_url(imageUrl);
                        advertBean.setAdvName(advName);
                        // The imageapp value is treated as a path and appended to the static-file
                        // base address, so an entry with imageapp a.png gets that base followed by
                        // a.png; url is stored unchanged as the advert's link.
                        advertBean.setAdv_img("https://www.service-host.example/ybs-static-web/" + image);
                        advertBeans.add(advertBean);
                    }
                    getCallback().onAdvData(advertBeans);
                }
            }
        }
    }

    /**
     * 签到请求
     */
    public void getSignInDay() {
        // The stored userId is the only parameter. The reply returns under GET_SIGN_IN_DAY and is
        // handled by parsingSignInDay.
        String userId = PreferencesUtils.getString(context, "userId");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/signIn/signIn", GET_SIGN_IN_DAY, params, this, true);
    }

    /**
     * 首页的公共消息获取
     */
    public void getNoticeData() {
        // Sends an empty parameter map, so this request carries no paging, unlike the list
        // requests below, which ask for page 1 of size 5.
        HashMap<String, String> requestParams = new HashMap<>();
        JsonRequest.doPost(getContext().getClass(), "https://www.service-host.example/ybs-app-web/information/information/list", ANNOUNCEMENT_LIST, requestParams, this, false);
    }

    /**
     * 轮播图广告的接口
     */
    public void getAdvData() {
        Map<String, String> params = new HashMap<>();
        // Asks for the first page of five adverts in the fixed category id shown.
        params.put("categoryId", "100001");
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        JsonRequest.doPost(getContext().getClass(), "https://www.service-host.example/ybs-app-web/advertisement/advertisement/list", ADVERT_LIST, params, this, false);
    }

    /**
     * 获取工程标数据的接口
     */
    public void getEngineeringData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        // Each home list asks only for page 1 with five items, ordered newest first by push_Time.
        params.put("orderBy", "push_Time desc");


        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/project/Project/list", GET_ENGINEERING_LIST, params, this, false);
    }

    /**
     * 获取废料列表
     */
    public void getScrap() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        params.put("orderBy", "push_Time desc");
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/usedMaterial/usedMaterial/list", GET_SCRAP_LIST, params, this, false);
    }

    /**
     * 获取设备列表
     */
    public void getDevice() {
        Map<String, String> params = new HashMap<>();
        // The location is sent as fixed literal strings. The paging and ordering keys match the
        // other list requests.
        params.put("lon","1");
        params.put("lat","3");
        params.put("pageNum","1");
        params.put("pageSize","5");
        params.put("orderBy","push_Time desc");
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/equipment/equipment/getList", GET_DEVICE_LIST, params, this, false);
    }

    /**
     * 获取施工队列表
     */
    public void getConstructionData() {
        //固定的经纬度
        point = new Point();
        
        // x is sent as lon and y as lat, so the request carries lon 45 and lat 105 as decimal
        // strings through point.x + "".
        this.point.x = 45;
        this.point.y = 105;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "5");
        map.put("orderBy", "push_Time desc");
        map.put("lon", point.x + "");
        map.put("lat", point.y + "");
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/team/teamInfo/getList", GET_CONSTRUCTION_LIST, map, this, false);
    }

    /**
     * 签到解析
     *
     * @param response
     */
    private void parsingSignInDay(JSONObject response) {
        try {
            // Parses the reply through NetworkUtils.parseJson into SignInDayBean. The callback is
            // reached only when httpCode is 200 and signInDay is positive. A zero or negative
            // count shows a fixed error toast, and a non-200 code shows the server's msg.
            SignInDayBean signInDayBean = NetworkUtils.parseJson(response.toString(), SignInDayBean.class);
            if (signInDayBean.getHttpCode() == 200) {
                int signInDay = signInDayBean.getData().getSignInDay();
                // Takes the reward of the first sign-in record; an empty list throws
                // IndexOutOfBoundsException, which the catch below handles.
                int corn = signInDayBean.getData().getQuerySignList().get(0).getCorn();
                int totalCorn = signInDayBean.getData().getTotalCorn();
                if (signInDay > 0) {
                    callback.showSignInDay(signInDay, corn, totalCorn);
                } else {
                    ToastUtils.show(context, "数据出错");
                }
            } else {
                ToastUtils.show(context, signInDayBean.getMsg());
            }
        } catch (JsonSyntaxException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * 施工队列表的解析
     *
     * @param response
     */
    private void doConstructionData(JSONObject response) {
        try {
            // Construction-team replies are parsed with the same EngineeringListBean shape as the
            // engineering list. A non-200 code, like a null or empty list, ends silently with no
            // toast.
            EngineeringListBean engineeringListBean = NetworkUtils.parseJson(response.toString(), EngineeringListBean.class);
            if (engineeringListBean.getHttpCode() == 200) {
                List<EngineeringListBean.DataBean.ListBean> engineeringBeans = new ArrayList<>();
                engineeringBeans = engineeringListBean.getData().getList();
                if (engineeringBeans != null && engineeringBeans.size()>0) {
                    callback.onConstructionData(engineeringBeans);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备列表的解析
     *
     * @param response
     */
    private void parsingDeviceData(JSONObject response) {
        try {
            // Unlike the construction parser, a non-200 code here shows the server's msg as a
            // toast. An empty or null list still produces no callback.
            ProjectDeviceListBean projectDeviceListBean = NetworkUtils.parseJson(response.toString(), ProjectDeviceListBean.class);
            if (projectDeviceListBean.getHttpCode() == 200) {
                List<ProjectDeviceListBean.DataBean.ListBean> deviceListBeans = projectDeviceListBean.getData().getList();
                if (deviceListBeans != null && deviceListBeans.size()>0) {
                    callback.onDeviceListData(deviceListBeans);
                }
            } else {
                ToastUtils.show(context, projectDeviceListBean.getMsg());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 废料列表的解析
     *
     * @param response
     */
    private void parsingScrapData(JSONObject response) {
        try {
            // The catch below takes any Exception, not only JsonSyntaxException, so any failure
            // while reading this reply is only printed.
            ProjectScrapListBean projectScrapListBean = NetworkUtils.parseJson(response.toString(), ProjectScrapListBean.class);
            if (projectScrapListBean.getHttpCode() == 200) {
                List<ProjectScrapListBean.DataBean.ListBean> scrapListBeans = projectScrapListBean.getData().getList();
                if (scrapListBeans!=null && scrapListBeans.size()>0) {
                    callback.onScrapListData(scrapListBeans);
                }
            } else {
                ToastUtils.show(context, projectScrapListBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 工程标列表的解析
     *
     * @param response
     */
    private void doEngineeringData(JSONObject response) {
        try {
            // Delivers the page to onEngineeringListData. doConstructionData delivers lists of
            // this same element type to onConstructionData.
            EngineeringListBean engineeringListBean = NetworkUtils.parseJson(response.toString(), EngineeringListBean.class);
            if (engineeringListBean.getHttpCode() == 200) {
                List<EngineeringListBean.DataBean.ListBean> engineeringBeans = engineeringListBean.getData().getList();
                if (engineeringBeans != null && engineeringBeans.size()>0) {
                    callback.onEngineeringListData(engineeringBeans);
                }
            } else {
                ToastUtils.show(context, engineeringListBean.getMsg());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int flag) {
        // Each feed reads its ACache string under its own key (advData, noticeData,
        // engineeringData, scrapData, deviceData, constructionData), and an absent or empty string
        // leaves the callback uncalled. GET_SIGN_IN_DAY has no case and super is not called, so a
        // failed sign-in request gets no callback from this method.
        switch (flag) {
            case ADVERT_LIST:   //轮播图
                String textAd = ACache.get(getContext()).getAsString("advData");
                if (!TextUtils.isEmpty(textAd)) {
                    // The TypeToken captures the generic List<AdvertBean> type, so Gson builds
                    // AdvertBean elements rather than untyped maps. The cached string must
                    // therefore be a JSON array of objects.
                    List<AdvertBean> beans = new Gson().fromJson(textAd, new TypeToken<List<AdvertBean>>() {
                    }.getType());
                    callback.onAdvData(beans);
                }
                break;
            case ANNOUNCEMENT_LIST:     //公告
                String textNo = ACache.get(getContext()).getAsString("noticeData");
                if (!TextUtils.isEmpty(textNo)) {
                    List<GonGaoBean> beans = new Gson().fromJson(textNo, new TypeToken<List<GonGaoBean>>() {}.getType());
                    // The raw List cast lets the GonGaoBean list pass as List<IndexBase>. The
                    // announcement parser also places GonGaoBean objects in an IndexBase list.
                    callback.onNoticeData((List) beans);
                }
                break;
            case GET_ENGINEERING_LIST: //工程标
                String engineeringListBeanStr = ACache.get(getContext()).getAsString("engineeringData");
                if (!TextUtils.isEmpty(engineeringListBeanStr)) {
                    List<EngineeringListBean.DataBean.ListBean> datas = new Gson().fromJson(engineeringListBeanStr, new TypeToken<List<EngineeringListBean.DataBean.ListBean>>() {
                    }.getType());
                    callback.onEngineeringListData(datas);
                }
                break;
            case GET_SCRAP_LIST:     //废料
                String proScrap = ACache.get(getContext()).getAsString("scrapData");
                if (!TextUtils.isEmpty(proScrap)) {
                    List<ProjectScrapListBean.DataBean.ListBean> datas = new Gson().fromJson(proScrap, new TypeToken<List<ProjectScrapListBean.DataBean.ListBean>>() {
                    }.getType());
                    callback.onScrapListData(datas);
                }
                break;
            case GET_DEVICE_LIST:   //设备
                String proDevice = ACache.get(getContext()).getAsString("deviceData");
                if (!TextUtils.isEmpty(proDevice)) {
                    List<ProjectDeviceListBean.DataBean.ListBean> datas = new Gson().fromJson(proDevice, new TypeToken<List<ProjectDeviceListBean.DataBean.ListBean>>() {
                    }.getType());
                    callback.onDeviceListData(datas);
                }
                break;
            case GET_CONSTRUCTION_LIST:     //施工队
                String Construction = ACache.get(getContext()).getAsString("constructionData");
                if (!TextUtils.isEmpty(Construction)) {
                    // Cached construction data is read as EngineeringListBean list elements, the
                    // same type that doConstructionData delivers from a live reply.
                    List<EngineeringListBean.DataBean.ListBean> datas = new Gson().fromJson(Construction, new TypeToken<List<EngineeringListBean.DataBean.ListBean>>() {
                    }.getType());
                    callback.onConstructionData(datas);
                }
                break;
        }
    }

    /**
     * Each list method is reached both from its onResponse parser and from the matching cache
     * branch of onErrorResponse. showSignInDay is called only from parsingSignInDay.
     */
    public interface Callback extends Model.Callback {

        /**
         * 处理轮播图数据
         *
         * @param data
         */
        void onAdvData(List<AdvertBean> data);

        /**
         * 处理公告数据
         *
         * @param data
         */
        void onNoticeData(List<IndexBase> data);

        /**
         * 工程标列表
         *
         * @param data
         */
        void onEngineeringListData(List<EngineeringListBean.DataBean.ListBean> data);

        /**
         * 废料数据
         *
         * @param data
         */
        void onScrapListData(List<ProjectScrapListBean.DataBean.ListBean> data);

        /**
         * 设备列表
         *
         * @param data
         */
        void onDeviceListData(List<ProjectDeviceListBean.DataBean.ListBean> data);

        /**
         * 施工队列表
         *
         * @param data
         */
        void onConstructionData(List<EngineeringListBean.DataBean.ListBean> data);

        /**
         * @param signInDay 签到天数
         * @param corn      每天的签到积分
         * @param totalCorn 总积分
         */
        void showSignInDay(int signInDay, int corn, int totalCorn);
    }


}
