/*
 * Loads one inspection training detail by id through a POST whose handle routes the reply back to
 * onResponse. Advertisement banner items are built locally and passed to showCbView.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tab1TrainingDetailModel extends Model<Tab1TrainingDetailModel.Callback> {

    /**
     * 获取考察培训详情
     */
    private static final int GET_TRAINING_DETAIL =0;

    public Tab1TrainingDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {
         // The detail reaches showDetailData only when the code is 200 and data is non-null.
         // Otherwise a toast is shown and the callback is not called.
         switch (rspHandle){
             case GET_TRAINING_DETAIL:
                 Tab1TrainingDetailBean trainingDetailBean = NetworkUtils.parseJson(response.toString(),Tab1TrainingDetailBean.class);
                 if (trainingDetailBean.getHttpCode() == 200){
                     Tab1TrainingDetailBean.DataBean data = trainingDetailBean.getData();
                     if (data != null) {
                         callback.showDetailData(data);
                     } else {
                         ToastUtils.show(context, "暂无考察培训数据");
                     }
                 } else {
                     ToastUtils.show(context, trainingDetailBean.getMsg());
                 }
                 break;
         }
    }

    /**
     * 获取广告位数据
     */
    public void getAvd(){
        // Four separate AdvertBean objects are created, all pointing to the same drawable
        // reference string, and the list of four is delivered synchronously.
        List<AdvertBean> advertBeanList = new ArrayList<>();
        AdvertBean advertBean1 = new AdvertBean();
        AdvertBean advertBean2 = new AdvertBean();
        AdvertBean advertBean3 = new AdvertBean();
        AdvertBean advertBean4 = new AdvertBean();
        advertBean1.setAdv_img("drawable://2131230817");
        advertBean2.setAdv_img("drawable://2131230817");
        advertBean3.setAdv_img("drawable://2131230817");
        advertBean4.setAdv_img("drawable://2131230817");
        advertBeanList.add(advertBean1);
        advertBeanList.add(advertBean2);
        advertBeanList.add(advertBean3);
        advertBeanList.add(advertBean4);
        callback.showCbView(advertBeanList);
    }

    public void getDetailData(String Id) {
        Map<String, String> params = new HashMap<>();
        // The id is sent under the key "id", and GET_TRAINING_DETAIL ties the response to the
        // detail parser above.
        params.put("id", Id);
        JsonRequest.doPost(context.getClass(), "https://www.shop-api.example/ybs-app-web/travel/travel/detail",
                GET_TRAINING_DETAIL, params, this, true);
    }

    public interface Callback extends Model.Callback{
         void showCbView(List<AdvertBean> advertBeanList);
         void showDetailData(Tab1TrainingDetailBean.DataBean dataBean);
    }
}
