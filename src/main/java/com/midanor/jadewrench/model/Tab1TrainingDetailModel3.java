/*
 * Loads the booking notes for one route. getListData posts the route id under GET_BOOKING_NOTES
 * with this model as listener, and onResponse sends that code to parsingBookingNotes.
 * parsingBookingNotes parses the reply into Tab1TrainingDetailBean3 and passes a non-empty list to
 * showListData, or otherwise shows a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean3;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tab1TrainingDetailModel3 extends Model<Tab1TrainingDetailModel3.Callback> {
    public Tab1TrainingDetailModel3(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * The value 0 only has to be distinct within this class, because it is matched only by this
     * model's own onResponse.
     */
    private static final int GET_BOOKING_NOTES = 0;

    public void getListData(String Id) {
        Map<String, String> params = new HashMap<>();
        params.put("routeid",Id );
        JsonRequest.doPost(context.getClass(),"https://www.service-host.example/app-web/travel/travel/queryReserveByRouteId",GET_BOOKING_NOTES,params,this,true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what){
            case GET_BOOKING_NOTES:
                parsingBookingNotes(response);
                break;
        }
    }

    private void parsingBookingNotes(JSONObject response) {
        Tab1TrainingDetailBean3 bean= NetworkUtils.parseJson(response.toString(), Tab1TrainingDetailBean3.class);
        // A non-200 code shows the server msg, and a 200 with a null or empty list shows a
        // no-notes toast, so the callback never receives an empty list.
        if (bean.getHttpCode()==200){
            List<Tab1TrainingDetailBean3.DataBean>  list = bean.getData();
            if (list!=null&&list.size()>0){
                callback.showListData(list);
            }else {
                ToastUtils.show(context,"暂无预定须知数据");
            }
        }else {
            ToastUtils.show(context,bean.getMsg());
        }
    }


    public interface Callback extends Model.Callback {
        void showListData(List<Tab1TrainingDetailBean3.DataBean>  list);
    }
}
