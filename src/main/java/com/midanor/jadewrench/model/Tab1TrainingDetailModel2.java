/*
 * Loads the daily schedule for one route. getListData sends the route id under
 * GET_INSPECTION_CONTENT with this model as listener, and onResponse routes that code to
 * parsingInspection. parsingInspection parses the reply into Tab1TrainingDetailBean2 and either
 * calls showInspectionData or shows a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean2;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tab1TrainingDetailModel2 extends Model<Tab1TrainingDetailModel2.Callback> {

    public Tab1TrainingDetailModel2(Context context, Callback callback) {
        super(context, callback);
    }

    private static final int GET_INSPECTION_CONTENT = 0;

    public void getListData(String Id) {
        Map<String, String> params = new HashMap<>();
        params.put("routeid",Id );
        JsonRequest.doPost(context.getClass(),"https://www.service-host.example/app-web/travel/travel/queryRouteDailyScheduleByRouteId",GET_INSPECTION_CONTENT,params,this,true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // A what value other than GET_INSPECTION_CONTENT matches no case and is dropped without
        // any effect.
        switch (what){
            case GET_INSPECTION_CONTENT:
                parsingInspection(response);
                break;
        }
    }

    private void parsingInspection(JSONObject response) {
        Tab1TrainingDetailBean2 bean= NetworkUtils.parseJson(response.toString(), Tab1TrainingDetailBean2.class);
        // There are three outcomes: a non-200 code toasts the server msg, a 200 with a null or
        // empty list toasts that there is no schedule data, and a 200 with at least one entry
        // reaches the callback.
        if (bean.getHttpCode()==200){
            List<Tab1TrainingDetailBean2.DataBean> list = bean.getData();
            if (list!=null&&list.size()>0){
                callback.showInspectionData(list);
            }else {
                ToastUtils.show(context,"暂无行程安排数据");
            }
        }else {
            ToastUtils.show(context,bean.getMsg());
        }
    }


    public interface Callback extends Model.Callback {
        void showInspectionData(List<Tab1TrainingDetailBean2.DataBean> listBeans);
    }
}
