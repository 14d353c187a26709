/*
 * Fetches the detail of one building-picture gathering by id and passes its title and picture list
 * to the callback. getListData posts the id with a response tag. The request helper later calls
 * onResponse with that tag, which parses the JSON into InspectPictureDetailBean, keeps the name,
 * replaces the held list and reports both. The list and name live in fields, so a rejected reply
 * reports whatever the last successful one stored.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.InspectPictureDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InspectPictureDetailModel extends Model<InspectPictureDetailModel.Callback> {


    /**
     * Tag sent with the request and checked in onResponse, so only this request's reply is parsed
     * here.
     */
    public static final int BUILDING_PICTURE_GATHER_DETAIL = 1005;

    /**
     * One list instance is reused: it is cleared and refilled on each successful reply, so the
     * callback receives the same object every time.
     */
    private List<InspectPictureDetailBean.DataBean.ListBean> datas = new ArrayList<>();

    private String name="";


    public InspectPictureDetailModel(Context context, Callback callback) {
        super(context, callback);

    }


    /**
     * 获取工程大观详情
     */
    public void getListData(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        String url = "https://www.appserver.example/app-web//buildingPictureGather/buildingPictureGather/detail";
        JsonRequest.doPost(context.getClass(), url, BUILDING_PICTURE_GATHER_DETAIL, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        if (tag == BUILDING_PICTURE_GATHER_DETAIL) {
            InspectPictureDetailBean inspectPictureDetailBean = NetworkUtils.parseJson(response.toString(), InspectPictureDetailBean.class);
            if (inspectPictureDetailBean.getHttpCode() == 200) {
                 name = inspectPictureDetailBean.getData().getConstructionGrandView().getName();
                List<InspectPictureDetailBean.DataBean.ListBean> list = inspectPictureDetailBean.getData().getList();

                datas.clear();
                datas.addAll(list);
            } else {
                ToastUtils.show(context, inspectPictureDetailBean.getMsg());
            }
            callback.onPicDetailData(datas,name);

        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        super.onErrorResponse(error, tag);
    }

    public interface Callback extends Model.Callback {
        public void onPicDetailData(List<InspectPictureDetailBean.DataBean.ListBean> datas,String name);
    }
}
