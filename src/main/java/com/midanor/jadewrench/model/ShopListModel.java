/*
 * Runs the paged mall product search and also supplies the filter option lists. getListHomeData
 * records the requested page in mCurrentPage and posts with a page size of 20. The response goes
 * through onResponse to parseListData, which appends each page to the shared mListData and clears
 * it first when the page is 1. If a request fails, or the server returns a non-200 code, or
 * parsing throws, mCurrentPage is stepped back and reported through onListDataFail so the caller
 * can request the same page again. Market and device filters come from fixed local lists, and
 * category data comes back as Rx Observables from the home service API.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.model.bean.ShopListDataBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

/**
 * @Description :商城列表页model
 */

public class ShopListModel extends Model<ShopListModel.Callback>{

    /**
     * Only handle used by getListHomeData, and the only one onResponse dispatches.
     */
    private static final int GET_FIRST_PAGE_DATA = 0;

    //当前是第几页
    private int mCurrentPage;

    /**
     * The same list instance is passed to onListData on every page, so the receiver holds a live
     * reference that keeps growing as pages are appended.
     */
    private List<ShopListDataBean.DataBean> mListData = new ArrayList<>();
    public ShopListModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {
        switch (rspHandle) {
            case GET_FIRST_PAGE_DATA:
                parseListData(response);
                break;
        }

    }

    /**
     * 解析列表数据
     */
    private void parseListData(JSONObject response) {
        ShopListDataBean bean = NetworkUtils.parseJson(response.toString(),
                ShopListDataBean.class);
        try {
            if (bean.getHttpCode() == 200) {
                List<ShopListDataBean.DataBean> data = bean.getData();
                // Page 1 marks a fresh search or a refresh, so earlier results are dropped before
                // the new ones are added.
                if (mCurrentPage == 1) {
                    mListData.clear();
                }

                // The limit of 20 matches the pageSize sent in getListHomeData. For example, a
                // page of 12 items fires onNoMoreData and then onListData. An empty page also
                // counts, because 0 is less than 20.
                if (data.size() >= 0 && data.size() < 20) {
                    getCallback().onNoMoreData();
                }

                // If data is null, the size check above has already thrown a NullPointerException,
                // which the catch below handles.
                if (bean != null && data.size() > 0) {
                    mListData.addAll(data);
                    getCallback().onListData(mListData);
                } else {
                    // An empty page still shows a toast and calls onListData with the items
                    // gathered so far, so the list view is refreshed either way.
                    ToastUtils.show(context, "暂无商品列表数据");
                    mListData.addAll(data);
                    getCallback().onListData(mListData);
                }
            } else {
                // A page value of -1 is left unchanged. Otherwise, for example, a failed request
                // for page 3 sets mCurrentPage to 2 and reports 2.
                if (mCurrentPage != -1) {
                    --mCurrentPage;
                    callback.onListDataFail(mCurrentPage);
                }
                ToastUtils.show(getContext(), response.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "后台数据异常");
            if (mCurrentPage != -1) {
                --mCurrentPage;
                callback.onListDataFail(mCurrentPage);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int rspHandle) {
        // A network error rolls the page back just as a bad response does. Unlike parseListData,
        // this path shows no toast.
        if (mCurrentPage != -1) {
            --mCurrentPage;
            callback.onListDataFail(mCurrentPage);
        }
    }

    /**
     * 获取建材市场数据
     */
    public void getBuildMarketData() {
        // The ids id1 to id3 are local keys paired with the market category labels, and the list
        // is passed to showMarketData synchronously.
        List<SelectBean> data = new ArrayList<>();
        SelectBean bean = new SelectBean();
        bean.setDec("土建工程材料");
        bean.setId("id1");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("安装工程材料");
        bean.setId("id2");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("装饰工程材料");
        bean.setId("id3");
        data.add(bean);

        callback.showMarketData(data);
    }

    /**
     * 获取建筑设备数据
     */
    public void getBuildDeviceData() {
        // Eight device categories with ids id1 to id8 are built locally and passed to
        // showDeviceData before the method returns.
        List<SelectBean> data = new ArrayList<>();

        SelectBean bean = new SelectBean();
        bean.setDec("成套建材机械");
        bean.setId("id1");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("输送设备");
        bean.setId("id2");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("锅炉设备");
        bean.setId("id3");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("除尘设备");
        bean.setId("id4");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("干燥设备");
        bean.setId("id5");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("余废料设备");
        bean.setId("id6");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("项目工程设备");
        bean.setId("id7");
        data.add(bean);

        bean = new SelectBean();
        bean.setDec("施工队设备");
        bean.setId("id8");
        data.add(bean);

        callback.showDeviceData(data);
    }

    /**
     * 获取一级分类数据
     */
    public Observable<ShopClassifyBean> getClassifyData() {
        // Returns the service Observable directly. No response handling, toast or callback happens
        // in this class for it.
        return NetworkUtils.getHomeServiceApi().getShopFirstClass();
    }

    /**
     * 获取二级分类数据
     */
    public Observable<ShopClassifyChildBean> getClassifyChildData(String firstClassId) {
        // The first-level class id is passed straight to the service call that fetches its
        // second-level classes.
        return NetworkUtils.getHomeServiceApi().getShopSecondClass(firstClassId);
    }

    public interface Callback extends Model.Callback{
        void onListData(List<ShopListDataBean.DataBean> data);

        void showMarketData(List<SelectBean> data);
        void showDeviceData(List<SelectBean> data);
        void onListDataFail(int currentPage);
        void onNoMoreData();
    }


    /**
     * @param pageNum 当前多少页
     * @param bean 请求参数
     */
    public void getListHomeData(int pageNum, ParamBean bean) {
        // Must be set before the request goes out, because the response and error handlers read it
        // to decide whether to clear the list and which page to roll back to.
        mCurrentPage = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", bean.getKeyword());
        params.put("pageNum", pageNum + "");
        // The fixed page size of 20 is the threshold that parseListData uses to detect the last
        // page.
        params.put("pageSize", 20 + "");
        params.put("beginPrice", bean.getBeginPrice());
        params.put("endPrice", bean.getEndPrice());
        params.put("sortField", bean.getSortField());
        params.put("sortOrder", bean.getSortOrder());
        // categoryIds is sent only when it is non-empty. The other filters are always put into the
        // map, even when they are null.
        if (!TextUtils.isEmpty(bean.getCategoryIds())) {
            params.put("categoryIds", bean.getCategoryIds());
        }
        JsonRequest.doPost(context.getClass(), "https://www.shop-api.example/ybs-app-" +
                "web/mall/searchProductList", GET_FIRST_PAGE_DATA, params, this, false);
    }

    /**
     * 请求参数
     */
    public static class ParamBean {

        /**
         * All filters are kept as strings and copied as-is into the request map by
         * getListHomeData.
         */
        private String keyword;

        private String beginPrice;

        private String endPrice;

        private String sortField;

        private String sortOrder;

        //分类id
        private String categoryIds;

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getBeginPrice() {
            return beginPrice;
        }

        public void setBeginPrice(String beginPrice) {
            this.beginPrice = beginPrice;
        }

        public String getEndPrice() {
            return endPrice;
        }

        public void setEndPrice(String endPrice) {
            this.endPrice = endPrice;
        }

        public String getSortField() {
            return sortField;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }
    }
}
