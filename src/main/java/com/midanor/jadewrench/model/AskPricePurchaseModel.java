/*
 * Builds ask-price purchase page data locally, with no network request. getPageData fills an
 * AskPricePurchaseBean with three products that carry the same fixed values and hands it straight
 * to the given callback. onResponse does nothing.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.utils.network.Model2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AskPricePurchaseModel extends Model2 {

    private Callback<AskPricePurchaseBean> mCallback;


    public AskPricePurchaseModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode, Callback callback) {

    }

    public void getPageData(Callback<AskPricePurchaseBean> call) {

        if (mCallback != null) {
            mCallback = call;
        }

        AskPricePurchaseBean bean = new AskPricePurchaseBean();

        List<AskPricePurchaseBean.Product> list = new ArrayList<>();

        // The loop runs three times, so the list always holds exactly three Product entries with
        // identical fields.
        for (int i = 0; i < 3; i++) {

            AskPricePurchaseBean.Product product = new AskPricePurchaseBean.Product();
            product.setSum("100");
            product.setDaynum("10");
            product.setPerson("示例公司");
            product.setAddress("佛山");
            product.setImgUrl("http://img5.imgtn.bdimg.com/it/u=1801998350,782525973&fm=21&gp=0.jpg");
            product.setTitle("高标准PVC棒材");

            list.add(product);
        }

        bean.setProductList(list);

        // The bean is delivered synchronously on the caller's thread, before getPageData returns.
        call.onCallback(bean);
    }
}
