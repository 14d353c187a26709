/*
 * Wraps the two mall category requests on top of Model2. Each request sends its own typed callback
 * along with a handle constant, and onResponse uses that handle to choose the parser. The
 * first-level parser calls back only when the HTTP code is 200 and the list is non-empty, and
 * shows a toast otherwise. The second-level parser calls back whether or not the list is empty.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.DataBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShopClassifyModel extends Model2{

    private static final int GET_CLASSIFY_DATE = 0;

    private static final int GET_CLASSIFY_CHILD_DATE = 1;

    public ShopClassifyModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle, Model2.Callback callback) {
        // Any handle other than the two constants falls through and is ignored, so the callback is
        // never called for it.
        switch (rspHandle) {
            case GET_CLASSIFY_DATE:
                parseOneGradeListData(response, callback);
                break;
            case GET_CLASSIFY_CHILD_DATE:
                parseTwoGradeListData(response, callback);
                break;
        }
    }

    /**
     * 解析一级分类数据
     */
    private void parseOneGradeListData(JSONObject response, Model2.Callback callback) {
        ShopClassifyBean bean = NetworkUtils.parseJson(response.toString(), ShopClassifyBean.class);
        // A non-200 code shows the server message and skips the callback, so the caller gets no
        // result at all for this request.
        if (bean.getHttpCode() == 200) {
            List<ShopClassifyBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                callback.onCallback(bean);
            } else {
                // An empty or null category list only shows a toast, and the callback is not
                // invoked.
                ToastUtils.show(context, "暂无分类数据");
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * 解析二级分类数据
     */
    private void parseTwoGradeListData(JSONObject response, Model2.Callback callback) {
        // No HTTP code check is made here, so the bean reaches the callback whatever status the
        // server returned.
        ShopClassifyChildBean bean = NetworkUtils.parseJson(response.toString(), ShopClassifyChildBean.class);
        List<DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            callback.onCallback(bean);
        } else {
            ToastUtils.show(context, "暂无子分类数据");
            // The callback also runs on an empty or null list, so receivers must handle getData()
            // returning null or an empty list.
            callback.onCallback(bean);
        }
    }

    /**
     * 获取一级分类数据
     */
    public void getClassifyData(Model2.Callback<ShopClassifyBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map, and GET_CLASSIFY_DATE is the handle that onResponse
        // switches on.
        JsonRequest2.doPost(getContext().getClass(), "https://www.shop-api.example/ybs-app-" +
                "web/mall/productFirstCategoryList", GET_CLASSIFY_DATE, params, this, callback, false);
    }

    /**
     * 获取二级分类数据
     */
    public void getChildClassifyData(String parentId, Callback<ShopClassifyChildBean> callback) {
        Map<String, String> params = new HashMap<>();
        // The parent id is sent as parentCategoryId, and the response is routed to the
        // second-level parser through GET_CLASSIFY_CHILD_DATE.
        params.put("parentCategoryId", parentId);
        JsonRequest2.doPost(context.getClass(), "https://www.shop-api.example/ybs-app-" +
                "web/mall/productFirstChildCategoryList", GET_CLASSIFY_CHILD_DATE, params, this, callback, true);
    }

}
