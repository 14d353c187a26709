/*
 * Fetches the category list for one of two fixed module category ids and passes a non-empty list
 * to Callback.showCategory. showPageView posts the request tagged GET_ENGINEERING_CATEGORY, and
 * onResponse parses the reply into SelectClassifyBean. On httpCode 200, an empty or null category
 * list leads to a toast instead of the callback. Any other code toasts the server msg.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SelectClassifyModel extends Model<SelectClassifyModel.Callback>{
    /**获取分类数据**/
    private static final int GET_ENGINEERING_CATEGORY = 0;

    public SelectClassifyModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Only 598 is passed through as given, and every other id is sent as 841. For example,
     * showPageView(100) posts moduleCategoryId "841".
     */
    public void showPageView(int moduleCategoryId) {
        Map<String, String> map = new HashMap<>();
        if (moduleCategoryId==598){
            map.put("moduleCategoryId","598");
        }else {
            map.put("moduleCategoryId","841");
        }

        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/common/selectCategory", GET_ENGINEERING_CATEGORY, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        switch (type) {
            case GET_ENGINEERING_CATEGORY:
                // The reply is parsed before httpCode is checked, so httpCode is read from the
                // bean, not from the raw JSON.
                SelectClassifyBean classifyBean = NetworkUtils.parseJson(response.toString(), SelectClassifyBean.class);
                if (classifyBean.getHttpCode() == 200) {
                    List<SelectClassifyBean.DataBean.CategoryListBean> categoryList = classifyBean.getData().getCategoryList();
                    // Both null and size 0 show the fixed toast, so showCategory only ever
                    // receives at least one entry.
                    if (categoryList!=null&&categoryList.size()>0){
                        callback.showCategory(categoryList);
                    }else {
                        ToastUtils.show(context,"暂无分类数据");
                    }
                }else {
                    ToastUtils.show(context,classifyBean.getMsg());
                }
                break;
        }
    }


    public interface Callback extends Model.Callback {
        void showCategory(List<SelectClassifyBean.DataBean.CategoryListBean> categoryList);
    }
}
