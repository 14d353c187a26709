/*
 * Supplies the shop home page list from data built in memory, with no network request, and
 * delivers it synchronously through Callback.showListData.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ShopHomePageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopHomePageModel extends Model<ShopHomePageModel.Callback> {

    public ShopHomePageModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {

    }

    /**
     * Builds seven entries that share the same name. Money rises from 10 to 70 in steps of 10 and
     * payNum from 3 to 9, and the list goes to the callback before the method returns.
     */
    public void getListData() {
        ShopHomePageBean dataBean = new ShopHomePageBean();
        List<ShopHomePageBean> data = new ArrayList<>();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("10");
        dataBean.setPayNum("3");
        data.add(dataBean);
        // A fresh instance is needed here each time, because reusing the previous object would
        // leave the list holding seven references to one bean that carries only the last values.
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("20");
        dataBean.setPayNum("4");
        data.add(dataBean);
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("30");
        dataBean.setPayNum("5");
        data.add(dataBean);
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("40");
        dataBean.setPayNum("6");
        data.add(dataBean);
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("50");
        dataBean.setPayNum("7");
        data.add(dataBean);
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("60");
        dataBean.setPayNum("8");
        data.add(dataBean);
        dataBean = new ShopHomePageBean();
        dataBean.setShopName("高标准PVC棒材、PVC板材、");
        dataBean.setMoney("70");
        dataBean.setPayNum("9");
        data.add(dataBean);

        callback.showListData(data);
    }

    public interface Callback extends Model.Callback{
        void showListData(List<ShopHomePageBean> data);
    }
}
