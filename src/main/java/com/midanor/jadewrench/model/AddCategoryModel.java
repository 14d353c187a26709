/*
 * Fetches the work-type categories for a module through a JSON POST and turns them into groups of
 * CategoryBean items for the callback. Items whose names appear in a caller-supplied kindWork
 * string are pre-checked. getPageData stores kindWork and sends the request, and the Model base
 * routes the reply to onResponse by request code, which passes it to doCategoryList. Only an
 * httpCode of 200 with a non-empty workTypeList reaches onPageData; any other code shows the
 * server's message as a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddCategoryModel extends Model<AddCategoryModel.Callback> {

    /**
     * Request code passed to JsonRequest and matched again in onResponse to pick the parser.
     */
    private static final int GET_CATEGORY_LIST = 100;

    /**
     * Kept from the request until its reply so doCategoryList can mark selections; when it is
     * empty, nothing is pre-checked.
     */
    private String kindWork = "";

    public AddCategoryModel(Context context, Callback callback) {
        super(context, callback);
    }

    public interface Callback extends Model.Callback {
        void onPageData(List<CategoryListBean> list);
    }

    public void getPageData(String module, String kindWork) {
        // Stored before sending, so a second call made before the first reply arrives replaces the
        // value that reply will use.
        this.kindWork = kindWork;
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/ybs-app-web/common/WorkType/list ", GET_CATEGORY_LIST, params, this, true);
    }

    @Override
    public void onResponse(JSONObject obj, int type) {
        switch (type) {
            case GET_CATEGORY_LIST:
                doCategoryList(obj);
                break;
        }
    }

    private void doCategoryList(JSONObject obj) {
        int httpCode = obj.optInt("httpCode");
        String msg = obj.optString("msg");
        // On 200 with a missing data object or an empty workTypeList, neither onPageData nor a
        // toast fires, so the screen gets no update.
        if (httpCode == 200) {
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                JSONArray workTypeList = data.optJSONArray("workTypeList");
                if (workTypeList != null && workTypeList.length() > 0) {
                    List<CategoryListBean> categoryListBeanList = new ArrayList<>();
                    for (int i = 0; i < workTypeList.length(); i++) {
                        JSONObject objectChild = workTypeList.optJSONObject(i);
                        String pName = objectChild.optString("pname");
                        CategoryListBean categoryListBean = new CategoryListBean();
                        // Each group's heading is its "pname" value; optString yields an empty
                        // string when that key is absent.
                        categoryListBean.setDec(pName);
                        JSONArray child = objectChild.optJSONArray("child");
                        // A group with no child items is left out of the result entirely rather
                        // than added with an empty list.
                        if (child != null && child.length() > 0) {
                            List<CategoryBean> categoryBeanList = new ArrayList<>();
                            for (int j = 0; j < child.length(); j++) {
                                JSONObject objectTemp = child.optJSONObject(j);
                                String id = objectTemp.optString("id");
                                String name = objectTemp.optString("name");
                                CategoryBean categoryBean = new CategoryBean();
                                categoryBean.setCategory(name);
                                categoryBean.setId(id);
                                if (!TextUtils.isEmpty(kindWork)){
                                    // This is a substring test on the whole kindWork string. For
                                    // example, with kindWork "Welder,Plumber", both "Welder" and
                                    // "Plumber" are checked, and so is a shorter name contained in
                                    // them, such as "Weld".
                                    if (kindWork.contains(name)){
                                        categoryBean.setChecked(true);
                                    }
                                }
                                categoryBeanList.add(categoryBean);
                            }
                            categoryListBean.setChildList(categoryBeanList);
                            categoryListBeanList.add(categoryListBean);
                        }
                    }
                    // One callback carries every group built from this response, in server order.
                    callback.onPageData(categoryListBeanList);
                }
            }
        } else {
            ToastUtils.show(context, msg);
        }
    }
}
