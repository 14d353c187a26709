/*
 * Backs a purchase-order quote page: it loads order detail by id, supplies a fixed set of local
 * banner images, and collects or uncollects a shop or product. Network work goes through
 * JsonRequest with a request code. Replies come back through onResponse and onErrorResponse, which
 * route by code and report to the view callback. getAdvData makes no request and calls the
 * callback at once.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.GoodQuoteBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GoodQuoteModel extends Model<GoodQuoteModel.Callback> {

    /**
     * Codes that tell the three requests apart in the reply handlers.
     */
    private static final int GET_GOOD_QUOTE_DATA = 0;
    private static final int COLLECT_SHOP_OR_GOOD = 1;
    private static final int UNCOLLECT_SHOP_OR_GOOD = 2;

    public GoodQuoteModel(Context context, Callback callback) {
        super(context, callback);
    }

    public void getGoodQuoteData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/purchaseOrder/detail",
                GET_GOOD_QUOTE_DATA, params, this, true);
    }


    /**
     * Builds three banners from app drawables and reports them synchronously in this order; no
     * click target is set on any of them.
     */
    public void getAdvData() {  //使用本地图片作为广告数据
        List<AdvertBean> advertBeanList = new ArrayList<>();

        AdvertBean advertBean = new AdvertBean();
        advertBean.setAdv_img("drawable://2131231601");
        advertBeanList.add(advertBean);

        AdvertBean advertBean2 = new AdvertBean();
        advertBean2.setAdv_img("drawable://2131230964");
        advertBeanList.add(advertBean2);

        AdvertBean advertBean3 = new AdvertBean();
        advertBean3.setAdv_img("drawable://2131231080");
        advertBeanList.add(advertBean3);

        callback.showAdvData(advertBeanList);
    }

    public void collectOrUnCollect(String id, String identify, int isCollect) {

        String urlPath;
        int code;
        // Only 0 selects collecting; any other value, such as 1, selects the delete endpoint. The
        // request code follows the same choice, so the reply is routed to the matching case.
        if (isCollect == 0) {
            urlPath = "https://www.forum-shop.example/ybs-app-web/userCollection/collect";
            code = COLLECT_SHOP_OR_GOOD;
        }else {
            urlPath = "https://www.forum-shop.example/ybs-app-web/userCollection/delCollect";
            code = UNCOLLECT_SHOP_OR_GOOD;
        }
        Map<String, String> params = new HashMap<>();
        // targetId is always sent; targetType is added only when identify has text, so both null
        // and empty leave it out.
        if (TextUtils.isEmpty(identify)) {
            params.put("targetId", id);
        } else {
            params.put("targetId", id);
            params.put("targetType", identify);
        }
        JsonRequest.doPost(context.getClass(), urlPath, code, params, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_GOOD_QUOTE_DATA:
                GoodQuoteBean goodQuoteBean = NetworkUtils.parseJson(jsonObject.toString(), GoodQuoteBean.class);
                if (goodQuoteBean.getHttpCode() == 200) {
                    GoodQuoteBean.DataBean data = goodQuoteBean.getData();
                    // A successful reply without data shows a notice instead of calling the view.
                    if (data != null){
                        callback.showGoodQuoteData(data);
                    }else {
                        ToastUtils.show(context,"暂无报价数据");
                    }
                } else {
                    ToastUtils.show(context, goodQuoteBean.getMsg());
                }
                break;
            case COLLECT_SHOP_OR_GOOD:
            // Both collect directions share one parser because they report through the same
            // callback.
            case UNCOLLECT_SHOP_OR_GOOD:
                doCollectRequest(jsonObject);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int code) {
        // Only the collect requests report transport failure; an error while loading the quote
        // detail leaves the view untouched here.
        switch (code) {
            case COLLECT_SHOP_OR_GOOD:
            case UNCOLLECT_SHOP_OR_GOOD:
                callback.showCollectData("failed");
                break;
        }
    }

    private void doCollectRequest(JSONObject jsonObject) {
        RespondBean respondBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
        if (respondBean.getHttpCode() == 200) {
            // The view receives the literal strings "success" or "failed", so it has to compare
            // against exactly these.
            callback.showCollectData("success");
        } else {
            ToastUtils.show(context, respondBean.getMsg());
            callback.showCollectData("failed");
        }
    }

    public interface Callback extends Model.Callback {

        void showGoodQuoteData(GoodQuoteBean.DataBean data);

        void showAdvData(List<AdvertBean> advertBeanList);

        void showCollectData(String msg);
    }
}
