/*
 * Backs the scrap list screen: it loads the category menu, pages through listings with filters,
 * loads the province list and hands back a fixed location. Requests are posted with a request
 * code, and onResponse routes each reply to a parser by that code. Listing pages build up in
 * beanList, which is cleared only when page 1 arrives. mCurrentPage records the page last
 * requested, so that a failed load can step it back by one. When a list request fails, this model
 * stops the TwinklingRefreshLayout it was given directly.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.graphics.Point;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.utils.CommonUtils;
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
 * Description：废料的Model
 */
public class ScrapModel extends Model<ScrapModel.Callback> {
    //获取废料列表的接口
    private static final int GET_ENGINEERING_LIST = 0;
    /**
     * 获取左侧菜单栏
     */
    private static final int GET_SCRAP_CATEGORY = 1;
    //省份城市信息
    private static final int GET_PROVINCE_LIST = 2;
    //关键字搜索
    private static final int GET_KEY_WORK_SEARCH = 3;

    /**
     * Holds every listing item loaded so far, across pages; the same list instance is handed to
     * onListData each time.
     */
    List<ProjectScrapListBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Holds the last non-empty category list, which is kept when a later reply has an empty list.
     */
    ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> beanMenu = new ArrayList<>();

    /**
     * Used only to stop the refresh and load-more states when a list request fails.
     */
    private TwinklingRefreshLayout mMrlView;

    //当前是第几页
    private int mCurrentPage;
    private Context context;

    public ScrapModel(Context context, Callback callback, TwinklingRefreshLayout mMrlView) {
        super(context, callback);
        this.context = context;
        this.mMrlView = mMrlView;
    }

    public void getMenuData(){
        Map<String, String> params = new HashMap<>();
        // The fixed moduleCategoryId selects which set of categories the server returns.
        params.put("moduleCategoryId", "598");
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/common/selectCategory", GET_SCRAP_CATEGORY, params, this, false);
    }

    /**
     * 获取第一页的数据
     * @param pageNumber         页码
     * @param province           省份
     * @param city               城市
     * @param orderBy           距离排序的值，为空时不按距离排序
     * @param browserIdList      品类筛选，选择哪个品类，则对应品类的ID
     * @param point              经纬度
     * @param isTransaction      是否显示可交易信息
     * @param keyword            搜索关键字
     */
    public void getFirstPage(int pageNumber, ArrayList<String> browserIdList, String orderBy, Point point, String keyword, ArrayList<String> isTransaction, String province, String city) {
        // Stored before the request so the reply and error handlers know which page they belong
        // to; page 1 causes beanList to be reset.
        mCurrentPage = pageNumber;
        //纬度
        String latitude = PreferencesUtils.getString(context, CommonUtils.LATITUDE);
        //经度
        String longitude = PreferencesUtils.getString(context, CommonUtils.LONGITUDE);
        // Both coordinates come from preferences through str2Double; if either one is 0, both are
        // sent as 0 below.
        double lat = CommonUtils.str2Double(latitude);
        double lon = CommonUtils.str2Double(longitude);


        Map<String, String> params = new HashMap<>();
        //关键字
        params.put("keyword", keyword);
        //页码
        params.put("pageNum", pageNumber + "");
        //每页的个数
        params.put("pageSize", "10");
         // keyword, province and city are put into the map as given, even when they are null.
         params.put("province", province);
        params.put("city", city);
        /**品类接口 **/
        if (browserIdList != null && browserIdList.size() > 0) {
            // The selected IDs are joined into one string by list2Str.
            params.put("categoryId", CommonUtils.list2Str(browserIdList));
        }

        if (isTransaction!=null &&isTransaction.size()>0){
            params.put("isRequest", CommonUtils.list2Str(isTransaction));
        }
        //需要距离筛选的条件
        if (!orderBy.isEmpty()) {
            // orderBy must be non-null. An empty string skips distance sorting and sends no lat or
            // lon at all. With orderBy set and stored coordinates of 31.2 and 121.5, the request
            // sends lat=31.2 and lon=121.5.
            params.put("orderBy", orderBy);
            if (lat != 0 && lon != 0) {
                params.put("lat", lat + "");
                params.put("lon", lon + "");
            } else {
                //没有经纬度时传0
                params.put("lat", "0");
                params.put("lon", "0");
            }
        }


        // The reply is handled by parsingScrapList, which uses the mCurrentPage set above.
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/usedMaterial/usedMaterial/list", GET_ENGINEERING_LIST, params, this, false);
    }
    /**
     * 回调固定的经纬度
     */
    public void getLocation() {
        // Answers synchronously through the callback, without any request.
        callback.onLocation(45, 120);
    }

    public void getAddressData(){
        HashMap<String, String> params = new HashMap<>();
        // Sent with no parameters; the reply is handled by parsingLocaion.
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, false);
    }

    /**
     * 搜索关键字
     * @param categoryId 对应的品类编号
     * @param key 关键字
     */
    public void getKeyWorkSearch(int categoryId, String key){
        Map<String, String> params = new HashMap<>();
        params.put("categoryId",categoryId+"");
        params.put("keyword",key);
        // The reply to this request is routed to parsingKeyWork.
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/Search/keyword", GET_KEY_WORK_SEARCH, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int reqType) {
        switch (reqType) {
            case GET_SCRAP_CATEGORY: //设置菜单
                parsingScrapMenu(response);
                break;
            case GET_ENGINEERING_LIST: //废料列表
                parsingScrapList(response);
                break;
            case GET_PROVINCE_LIST://所有可以选择的省份
                parsingLocaion(response);
                break;
            case GET_KEY_WORK_SEARCH:
                parsingKeyWork(response);
                break;
        }
    }

    /**
     * "data" is an array of objects when httpCode is 200 (without it the list is empty); only the
     * full name and code of each province are kept.
     */
    private void parsingLocaion(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200){
            JSONArray data = response.optJSONArray("data");
            List<AddressBean> listLocation = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject jsonObj = data.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                String province = jsonObj.optString("provinceFullName");
                addressBean.setProvinceFullName(province);
                addressBean.setProvinceCode(jsonObj.optString("provinceCode"));
                listLocation.add(addressBean);
            }
            ScrapModel.Callback cb = callback;
            cb.onAddressData(listLocation);
        }else {
            ToastUtils.show(context,response.optString("msg"));
        }
    }

    /**
     * 解析废料左侧的菜单名称
     */
    private void parsingScrapMenu(JSONObject response){

        try {
            // Only a JsonSyntaxException from this parse is caught below, and that handler also
            // steps back mCurrentPage and calls onListDataFail, so it shares the page counter with
            // the list loader.
            ScrapCategoryBean scrapCategory = NetworkUtils.parseJson(response.toString(), ScrapCategoryBean.class);

            if (scrapCategory.getHttpCode() == 200){
                if (scrapCategory.getData() != null){
                    List<ScrapCategoryBean.DataBean.CategoryListBean> categoryList = scrapCategory.getData().getCategoryList();
                    // An empty list leaves the previous menu in beanMenu, and onMenuData still
                    // runs with it.
                    if (categoryList.size() > 0) {
                        beanMenu.clear();
                        beanMenu.addAll(categoryList);
                    }
                    callback.onMenuData(beanMenu);
                }else {
                    ToastUtils.show(this.getContext(), "\u6ca1\u6709\u6570\u636e");

                }
            }else {
                ToastUtils.show(context,scrapCategory.getMsg());
            }
        } catch (JsonSyntaxException e) {
            if (mCurrentPage != 1) {
                mCurrentPage--;

            }
            callback.onListDataFail(mCurrentPage);
            ToastUtils.show(this.getContext(), "\u670d\u52a1\u5668\u6570\u636e\u6709\u8bef");
            e.printStackTrace();
        }
    }

    /**
     * 解析搜索的结果列表
     */
    private void parsingScrapList(JSONObject response){

        try {
            // Any exception in this block, including a reply that lacks data or list, falls
            // through to the catch, which rolls back the page.
            ProjectScrapListBean scrapList = NetworkUtils.parseJson(response.toString(), ProjectScrapListBean.class);

            if (scrapList.getHttpCode() == 200){
                List<ProjectScrapListBean.DataBean.ListBean> list = scrapList.getData().getList();
                // Page 1 replaces the items gathered so far, while later pages are appended to
                // them.
                if (mCurrentPage == 1) {
                    beanList.clear();
                }
                // hasNoMoreData runs before onListData, so on the last page the callback receives
                // both, in that order.
                if (scrapList.getData().isIsLastPage()){
                    //告诉刷新按钮没有更多数据
                    callback.hasNoMoreData();
                }
                if (list.size() > 0) {
                    beanList.addAll(list);
                }
                callback.onListData(beanList);
            }else {
                // mMrlView is stopped here and in onErrorResponse; the success path does not touch
                // it.
                mMrlView.finishRefreshing();//停止刷新
                mMrlView.finishLoadmore();//结束更多

                // Only pages after the first are rolled back and reported. For example, a failed
                // page 3 sets mCurrentPage to 2 and calls onListDataFail(2), while a failed page 1
                // only shows a toast.
                if (mCurrentPage != 1) {
                    mCurrentPage--;
                    callback.onListDataFail(mCurrentPage);
                }
                //请求不成功，显示原因
                ToastUtils.show(context,scrapList.getMsg());
            }
        } catch (Exception e) {
            if (mCurrentPage != 1) {
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(this.getContext(), "\u670d\u52a1\u5668\u6570\u636e\u6709\u8bef");
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int reqType) {
        // The base handling runs first for every request code; only list requests also stop the
        // refresh view and roll back the page.
        super.onErrorResponse(error, reqType);
        if (reqType == GET_ENGINEERING_LIST) {
            mMrlView.finishRefreshing();//停止刷新
            mMrlView.finishLoadmore();//结束更多

            if (mCurrentPage != 1) {
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }

        }
    }

    private void parsingKeyWork(JSONObject response){
    }

    /**
     * onLocation receives whole-number coordinates, and onListDataFail receives the page number
     * after the rollback.
     */
    public interface Callback extends Model.Callback{
        void onLocation(int lat, int lon);
        void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> categoryListBeen);
        void onListData(List<ProjectScrapListBean.DataBean.ListBean> list);
        void hasNoMoreData();
        void onListDataFail(int page);
        /**
         * 显示省份的数据
         */
        void onAddressData(List<AddressBean> listData);
    }
}
