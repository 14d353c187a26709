/*
 * Holds the model for a product evaluation page, bound to a Callback whose onPageData hands a
 * ShopEvaluationBean to the page.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ShopEvaluationBean;

import org.json.JSONObject;

/**
 * @Description :商品评价页面model
 */
public class ShopEvaluationModel extends Model<ShopEvaluationModel.Callback>{

    /**
     * This handle value is not yet referenced by any request in this class.
     */
    private static final int GET_SHOP_EVALUATION_LIST_DATA = 100;

    public ShopEvaluationModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {

    }

    public void getPageData(int pageNum, String pageSize) {
    }

    public interface Callback extends Model.Callback{
        void onPageData(ShopEvaluationBean dataBean);
    }
}
