/*
 * Drives a shop page: it loads the shop's header data, pages through the shop's product search
 * results twenty at a time, and sends collect or cancel-collect requests. Product pages build up
 * in mListData, which is cleared when page 1 arrives and otherwise appended to, and the whole
 * accumulated list goes to showListData each time. pageNum remembers the page last requested, so a
 * reply or an error can decide whether to reset the list or, on failure, step back one page and
 * report it through onListDataFail.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.HomeShopBean;
import com.midanor.jadewrench.model.bean.HomeShopListBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeShopModel extends Model<HomeShopModel.Callback> {
    /**
     * Holds every product received since the last page-1 reply. The callback receives this same
     * list object each time.
     */
    private List<HomeShopListBean.DataBean> mListData = new ArrayList<>();
    /**
     * 获取店铺首页数据
     */
    private static final int GET_HOME_SHOP_DATA = 0;
    /**
     * 获取首页推荐商品列表
     */
    private static final int GET_FIRST_PAGEDATA = 1;
    /**
     * Set by getListData and read by both reply handlers. If two list requests overlap, both
     * replies are judged against the later page number.
     */
    private int pageNum;

    public HomeShopModel(Context context, Callback callback, TwinklingRefreshLayout mRefreshLayout) {
        super(context, callback);
       
    }

    //获取店铺首页数据
    public void getHomeShopData(String storeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/mall/store/homeInfo", GET_HOME_SHOP_DATA, params, this, true);
    }

    /**
     * 获取首页推荐商品列表
     *
     * @param storeId     店铺Id
     * @param keyword     关键字
     * @param currentPage 页数
     */
    public void getListData(String storeId, String keyword, int currentPage) {
        pageNum = currentPage;
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("keyword", keyword);
        params.put("pageNum", currentPage + "");
        // Page size 20 must match the size < 20 test in onResponse, which treats a short page as
        // the last one.
        params.put("pageSize", "20");
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/mall/searchProductList",
                GET_FIRST_PAGEDATA, params, this, true);
    }

    /**
     * 收藏
     */
    private static final int COLLECT_SHOP_OR_GOOD = 2;
    /**
     * 取消收藏
     */
    private static final int UNCOLLECT_SHOP_OR_GOOD = 3;

    /**
     * 收藏或者取消
     */
    public void collectOrUnCollect(int type, String targetId, String targetType) {
        int ad = 0;
        String url = null;
        // Type 0 collects and any other value cancels. The flag sent with the request tells
        // onResponse and onErrorResponse which of the two it was, although both reach the same
        // handling.
        if (type == 0) {
            ad = COLLECT_SHOP_OR_GOOD;
            url = "https://www.service-host.example/ybs-app-web/mall/collect";
        } else {
            ad = UNCOLLECT_SHOP_OR_GOOD;
            url = "https://www.service-host.example/ybs-app-web/mall/cancelCollect";
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("targetType", targetType);
        JsonRequest.doPost(context.getClass(), url, ad, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int flag) {
        switch (flag) {
            case GET_HOME_SHOP_DATA:
                HomeShopBean homeShopBean = NetworkUtils.parseJson(response.toString(), HomeShopBean.class);
                if (homeShopBean.getHttpCode() == 200) {
                    HomeShopBean.DataBean data = homeShopBean.getData();
                    if (data != null) {
                        callback.showHomeShopData(data);
                    } else {
                        ToastUtils.show(context, "暂无店铺数据");
                    }
                } else {
                    ToastUtils.show(context, homeShopBean.getMsg());
                }
                break;
            case GET_FIRST_PAGEDATA: //获取首页推荐商品列表
                try {
                    HomeShopListBean homeShopListBean = NetworkUtils.parseJson(response.toString(), HomeShopListBean.class);
                    if (homeShopListBean.getHttpCode() == 200) {
                        List<HomeShopListBean.DataBean> data = homeShopListBean.getData();
                        // Example: after pages 1 and 2 of 20 items each, a page 3 that returns 7
                        // items calls setLoadMoreFalse, appends, and shows 47 items. A new page-1
                        // reply would first clear all 47.
                        if (pageNum == 1) {
                            mListData.clear();
                        }
                        if (data == null || data.size() < 20) {
                            callback.setLoadMoreFalse();
                        }
                        // An empty page still ends the refresh and re-sends the unchanged
                        // accumulated list, with a no-data toast.
                        if (data != null && data.size() > 0) {
                            callback.onFinishRefresh();
                            mListData.addAll(data);
                            callback.showListData(mListData);
                        } else {
                            callback.onFinishRefresh();
                            ToastUtils.show(context, "暂无数据");
                            callback.showListData(mListData);
                        }
                    } else {
                        ToastUtils.show(context, homeShopListBean.getMsg());
                        // Steps back one page so the caller can retry: a failure on page 3 leaves
                        // pageNum at 2 and reports 2. A pageNum of -1 is left as it is and not
                        // reported.
                        if (pageNum != -1) {
                            pageNum = --pageNum;
                            callback.onListDataFail(pageNum);
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(context, "后台数据异常");
                }
                //解析异常时继续按收藏结果处理
            case COLLECT_SHOP_OR_GOOD:
            case UNCOLLECT_SHOP_OR_GOOD:
                doCollectRequest(response);
                break;
        }
    }

    /**
     * Any 200 reply sends the string success to onCallback. Other codes only show the server
     * message; the string failed is sent only from onErrorResponse.
     */
    private void doCollectRequest(JSONObject response) {
        RespondBean respondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        if (respondBean.getHttpCode() == 200) {
            callback.onCallback("success");
        } else {
            ToastUtils.show(context, respondBean.getMsg());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int flag) {
        // super handles the error first. List failures then roll back pageNum as in onResponse,
        // and collect requests report failed; GET_HOME_SHOP_DATA gets no further handling here.
        super.onErrorResponse(error, flag);
        switch (flag) {
            case GET_FIRST_PAGEDATA:
                if (pageNum != -1) {
                    pageNum = --pageNum;
                    callback.onListDataFail(pageNum);
                }
                break;
            case COLLECT_SHOP_OR_GOOD:
            case UNCOLLECT_SHOP_OR_GOOD:
                callback.onCallback("failed");
                break;
        }
    }

    /**
     * onCallback receives only the strings success or failed from this model.
     */
    public interface Callback extends Model.Callback {
        void showHomeShopData(HomeShopBean.DataBean data);

        //获取首页下边的推荐商品
        void showListData(List<HomeShopListBean.DataBean> data);

        void setLoadMoreFalse();

        //收藏或取消收藏的结果
        void onCallback(String str);

        /**
         * 结束刷新
         */
        void onFinishRefresh();

        /**
         * 列表加载更多失败
         */
        void onListDataFail(int currentPage);
    }
}
