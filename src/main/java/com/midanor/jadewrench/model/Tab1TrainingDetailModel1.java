/*
 * Fetches the scene list for one route and hands it to the Callback implementer. getListData posts
 * the route id with request code GET_CONTENTS_INVESTIGATION and passes this model as the listener,
 * so the JSON reply comes back through onResponse. onResponse parses the reply into
 * Tab1TrainingDetailBean1, then either delivers the list or shows a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.util.Log;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean1;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tab1TrainingDetailModel1 extends Model<Tab1TrainingDetailModel1.Callback>{

    public Tab1TrainingDetailModel1(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Request code echoed back as what in onResponse; it is compared only inside this model's
     * switch.
     */
    private static final int GET_CONTENTS_INVESTIGATION = 0;

    public void getListData(String Id) {
        Map<String, String> params = new HashMap<>();
        params.put("routeid",Id );
        JsonRequest.doPost(context.getClass(),"https://www.service-host.example/app-web/travel/travel/queryRouteSceneByRouteId",GET_CONTENTS_INVESTIGATION,params,this,true);

    }


    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what){
            case GET_CONTENTS_INVESTIGATION:
                Tab1TrainingDetailBean1 bean=  NetworkUtils.parseJson(response.toString(),Tab1TrainingDetailBean1.class);
                // A non-200 httpCode shows the server's msg, and a 200 with a null or empty list
                // shows a no-data toast, so showListData only ever receives at least one item.
                if (bean.getHttpCode()==200){
                    List<Tab1TrainingDetailBean1.DataBean> list = bean.getData();
                    if (list!=null&&list.size()>0){
                        Log.d("aaa", "有值并且listSize="+list.size());
                        callback.showListData(list);
                    }else {
                        ToastUtils.show(context,"暂无数据");
                    }
                }else {
                    ToastUtils.show(context,bean.getMsg());
                }
                break;
        }
    }


    public interface Callback extends Model.Callback{
        void showListData(List<Tab1TrainingDetailBean1.DataBean> list);
    }
}
