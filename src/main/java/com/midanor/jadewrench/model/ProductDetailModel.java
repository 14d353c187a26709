/*
 * Sends product-detail, favourite and add-to-cart POST requests through JsonRequest2 and turns
 * their JSON replies into Callback results or toast messages. Each public request method tags its
 * call with an int code, and the shared onResponse routes the reply by that code to one parser.
 * onErrorResponse adds a "failed" result only for the two codes used by collectOrUnCollect. The
 * add-to-cart parser calls back only on httpCode 200, the collect parser reports "success" or
 * "failed", and the detail parser also passes null when parsing throws. The class keeps no fields
 * of its own besides constants.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商品详情-Model
 */
public class ProductDetailModel extends Model2 {
    /**
     * Request codes passed to JsonRequest2.doPost and handed back as what; onResponse picks the
     * parser by them, so every code sent needs a matching case there.
     */
    private static final int GET_PRODUCT_DETAIL_DATA = 100;
    private final static int REQUEST_COLLECT = 101;
    private final static int QUIT_COLLECTION = 102;
    private final static int COLLECT_SHOP_OR_GOOD = 103;//收藏
    private final static int UNCOLLECT_SHOP_OR_GOOD = 104;//取消收藏
    /**
     * 0x69 is 105, which keeps it apart from the codes 100 to 104.
     */
    private final static int ADD_SHOPCAR = 0x69;
    private static final int ADD_SHOPCAR_LIST_DATA = 103;//加入购物车
    public ProductDetailModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int what, Callback callback) {
        // Only detail, collect/uncollect and add-to-cart responses are handled here; responses for
        // REQUEST_COLLECT (101) and QUIT_COLLECTION (102) share the collect/uncollect handling.
        switch (what) {
            case GET_PRODUCT_DETAIL_DATA://获取商品详情数据
                doPageData(response, callback);
                break;
            case COLLECT_SHOP_OR_GOOD://收藏
            case UNCOLLECT_SHOP_OR_GOOD://取消收藏
            case REQUEST_COLLECT:
            case QUIT_COLLECTION:
                //收藏取消收藏监听
                doCollectRequest(response, callback);
                break;
            case ADD_SHOPCAR://购物车
                doAddShopCarData(response, callback);
                break;
        }
    }

    /**
     * optInt yields 0 when httpCode is absent, so such a reply shows the server msg instead of the
     * success toast. Only toasts result; no callback is told anything.
     */
    private void parseAddShopCarRequest(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            ToastUtils.show(getContext(), "已加入购物车");
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    /**
     * Maps the reply onto RespondBean and reports "success" only for httpCode 200. On any other
     * code it shows the bean's msg and leaves the callback uncalled, so callers get no failure
     * result from here.
     */
    private void doAddShopCarData(JSONObject response, Callback callback) {
        String string = response.toString();
        RespondBean mRespondBean = NetworkUtils.parseJson(string, RespondBean.class);
        int httpCode = mRespondBean.getHttpCode();
        if (httpCode == 200) {
            callback.onCallback("success");
        } else {
            ToastUtils.show(context, mRespondBean.getMsg());
        }
    }

    /**
     * Parsing and reading the bean share one try block. A malformed reply shows a data-error toast
     * and hands null to the callback, while a non-200 code or missing data only shows a toast and
     * makes no callback.
     */
    private void doPageData(JSONObject response, Callback callback) {
        try {
            ProductDetailBean productDetailBean = NetworkUtils.parseJson(response.toString(), ProductDetailBean.class);
            if (productDetailBean.getHttpCode() == 200) {
                ProductDetailBean.DataBean dataBean = productDetailBean.getData();
                if (dataBean != null)
                    callback.onCallback(dataBean);
                else
                    ToastUtils.show(getContext(), "商品不存在");
            } else {
                ToastUtils.show(getContext(), response.optString("msg"));
            }
        } catch (Exception e) {
            ToastUtils.show(getContext(), "服务器数据有误");
            callback.onCallback(null);
            e.printStackTrace();
        }
    }

    /**
     * 获取商品详情页
     */
    public void getPageData(String productId, Callback callback) {
        // Code 100 routes the reply to doPageData.
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        JsonRequest2.doPost(getContext().getClass(), "https://api.shop-app.example/app-web/mall/productInfo", GET_PRODUCT_DETAIL_DATA, map, this, callback, true);
    }

    /**
     * 收藏取消收藏监听
     */
    private void doCollectRequest(JSONObject response, Callback callback) {
        // Unlike the add-to-cart parser, both outcomes reach the callback: "success" for httpCode
        // 200, otherwise the msg toast followed by "failed".
        RespondBean mRespondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        int httpCode = mRespondBean.getHttpCode();
        if (httpCode == 200) {
            callback.onCallback("success");
        } else {
            ToastUtils.show(context, mRespondBean.getMsg());
            callback.onCallback("failed");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int what, Callback callback) {
        // The parent's error handling runs first. Only codes 103 and 104, sent by
        // collectOrUnCollect, also receive "failed" here; errors on 100, 101, 102 and 105 get
        // nothing extra.
        super.onErrorResponse(error, what, callback);
        if (what == COLLECT_SHOP_OR_GOOD || what == UNCOLLECT_SHOP_OR_GOOD) {
            callback.onCallback("failed");
        }
    }


    public void collectOrUnCollect(int collectOrUnCollect, String targetId, String targetType, Callback<String> callback) {
        String url;
        int requestWhat;
        // 0 selects the collect endpoint with code 103. Any other value selects cancelCollect with
        // code 104, so 1 and -1 both cancel.
        if (collectOrUnCollect == 0) {
            url = "https://api.shop-app.example/app-web/mall/collect";
            requestWhat = COLLECT_SHOP_OR_GOOD;
        } else {
            url = "https://api.shop-app.example/app-web/mall/cancelCollect";
            requestWhat = UNCOLLECT_SHOP_OR_GOOD;
        }
        Map<String, String> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("targetType", targetType);
        JsonRequest2.doPost(context.getClass(), url, requestWhat, map, this, callback, true);
    }

    public void collect(String targetId, Callback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", targetId);
        // targetType is fixed at 4 and userId comes from preferences, unlike collectOrUnCollect,
        // which takes the type from the caller and sends no userId. Code 101 means a network error
        // yields no "failed" callback.
        map.put("targetType", "4");
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest2.doPost(getContext().getClass(), "https://api.shop-app.example/app-web/mall/collect", REQUEST_COLLECT, map, this, callback, true);
    }

    public void unCollect(String targetId, Callback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", targetId);
        // Mirrors collect, with the cancelCollect endpoint and code 102, which onErrorResponse
        // likewise does not turn into "failed".
        map.put("targetType", "4");
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest2.doPost(getContext().getClass(), "https://api.shop-app.example/app-web/mall/cancelCollect", QUIT_COLLECTION, map, this, callback, true);
    }

    public void AddShopCar(String productId, String sku, String amount, Callback<String> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("productId", productId);
        // The sku is sent under the key skuid and the amount as quantity. Code 105 routes the
        // reply to doAddShopCarData, and the final flag is false here while the other requests
        // pass true.
        paramsMap.put("skuid", sku);
        paramsMap.put("quantity", amount);
        JsonRequest2.doPost(context.getClass(), "https://api.shop-app.example/app-web/mall/shoppingCartProduct/add", ADD_SHOPCAR, paramsMap, this, callback, false);
    }
}
