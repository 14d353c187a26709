/*
 * Builds purchase request data in memory and returns it through a Model2 callback. onResponse
 * ignores every network response.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.utils.network.Model2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SysInfoModel extends Model2 {

    private Callback<AskPricePurchaseBean> mCallback;

    public SysInfoModel(Context context) {
        super(context);
    }

    /**
     * Creates three identical Product entries with fixed sum, days, merchant, address, image and
     * title, wraps them in one AskPricePurchaseBean, and passes it synchronously to the callback
     * argument.
     */
    public void getPageData(Callback<AskPricePurchaseBean> callback) {
        if (mCallback != null) {
            mCallback = callback;
        }
        AskPricePurchaseBean dataBean = new AskPricePurchaseBean();
        List<AskPricePurchaseBean.Product> data = new ArrayList<>();
        // The loop runs three times, and each pass creates a new Product, so the three entries are
        // separate objects.
        for (int i = 0; i < 3; i++) {
            AskPricePurchaseBean.Product product = new AskPricePurchaseBean.Product();
            product.setSum("100");
            product.setDaynum("10");
            product.setPerson("示例商家");
            product.setAddress("佛山");
            product.setImgUrl("http://img5.imgtn.bdimg.com/it/u=1801998350,782525973&fm=21&gp=0.jpg");
            product.setTitle("高标准PVC棒材");
            data.add(product);
        }
        dataBean.setProductList(data);
        callback.onCallback(dataBean);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle, Callback callback) {

    }
}
