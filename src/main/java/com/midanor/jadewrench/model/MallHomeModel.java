/*
 * Fetches the mall home banner ads and product lists with POST requests, and hands the results to
 * the Callback given to the constructor. getBannerData and getHomeShopData each tag their request
 * with their own request code. onResponse, reached through the listener role inherited from Model,
 * switches on that code to pick a parser. Both parsers act only when httpCode is 200; otherwise
 * they show the server's msg as a toast and skip the callback. The two requests differ in their
 * final boolean flag: false for banners, true for products.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MallHomeListBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MallHomeModel extends Model<MallHomeModel.Callback> {

    /**
     * Request codes that are echoed back into onResponse to choose the parser, so the two values
     * must stay distinct.
     */
    private static final int GET_MAIL_ADV_LIST = 100;
    private static final int GET_MAIL_HOME_SHOP = 101;

    public MallHomeModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // A code other than the two constants falls through, so neither parser runs and no
        // callback fires.
        switch (requestCode) {
            case GET_MAIL_ADV_LIST:
                parseAdvData(response);
                break;
            case GET_MAIL_HOME_SHOP:
                parsePageData(response);
                break;
        }
    }

    /**
     * banner请求
     */
    public void getBannerData() {
        ArrayMap<String, String> params = new ArrayMap<>();

        // The parameter map is empty. Passing this model as the listener routes the reply back to
        // onResponse with GET_MAIL_ADV_LIST.
        JsonRequest.doPost(getContext().getClass(), "https://www.mall-api.example/app-web/mall/home/advList",
                GET_MAIL_ADV_LIST, params, this, false);
    }

    public void getHomeShopData(){
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.mall-api.example/app-web/mall/home/productList",
                GET_MAIL_HOME_SHOP, params, this, true);
    }

    /**
     * 解析轮播图数据（data 数组中每项含 image 与 url）
     * @param response
     */

    private void parseAdvData(JSONObject response) {
        // On a non-200 code onAdvData is never called, so the view keeps whatever banners it
        // already had and only the toast appears.
        if (response.optInt("httpCode") == 200) {
            JSONArray jsonArray = response.optJSONArray("data");
            // A missing data array still produces an onAdvData call with an empty list, so the
            // caller can tell the request has finished.
            if (jsonArray != null) {
                List<AdvertBean> advList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    AdvertBean adv = new AdvertBean();
                    JSONObject obj = jsonArray.optJSONObject(i);

                    // The image field holds a relative path, and the static base prefix makes it
                    // absolute: "a/b.jpg" becomes the prefix followed by "a/b.jpg".
                    String imgStr = "https://www.mall-api.example/static-web/";
                    adv.setAdv_img(imgStr + obj.optString("image"));
                    adv.setAdv_url(obj.optString("url"));
                    advList.add(adv);
                }
                getCallback().onAdvData(advList);
            } else {
                getCallback().onAdvData(new ArrayList<AdvertBean>());
            }
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    private void parsePageData(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            // The whole response is parsed again as text into the bean, instead of reading fields
            // with opt* as the banner parser does.
            MallHomeListBean bean = NetworkUtils.parseJson(response.toString(), MallHomeListBean.class);
            MallHomeListBean.DataBean listBean = bean.getData();

            // When data is missing, neither list callback fires at all.
            if (listBean != null) {
                List<MallHomeListBean.DataBean.HotListBean> dataHotList = listBean.getHotList();
                // Both a null list and an empty list become a fresh empty list, so onHotListData
                // and onLikeListData never receive null. The hot list is always delivered before
                // the like list.
                if (dataHotList != null && dataHotList.size() > 0) {
                    getCallback().onHotListData(dataHotList);
                } else {
                    getCallback().onHotListData(new ArrayList<MallHomeListBean.DataBean.HotListBean>());
                }

                List<MallHomeListBean.DataBean.LikeListBean> dataLikeList = listBean.getLikeList();
                if (dataLikeList != null && dataLikeList.size() > 0) {
                    getCallback().onLikeListData(dataLikeList);
                } else {
                    getCallback().onLikeListData(new ArrayList<MallHomeListBean.DataBean.LikeListBean>());
                }
            }

        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }


    /**
     * The three methods the view implements. Each one gets either the parsed list or an empty one.
     */
    public interface Callback extends Model.Callback {
        void onAdvData(List<AdvertBean> data);

        void onHotListData(List<MallHomeListBean.DataBean.HotListBean> data);

        void onLikeListData(List<MallHomeListBean.DataBean.LikeListBean> data);
    }

}
