/*
 * Fetches wage upload records for a project and period, and download records for one upload
 * record, through JsonRequest2. JsonRequest2 takes the caller's callback with each request and
 * hands it back to onResponse or onErrorResponse. Unlike the Model-based classes, no callback is
 * held in a field, so each call carries its own reply target. Each handled reply ends in one
 * onCallback with populated data, an empty DataBean or null.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.LabourCostRecordBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LabourCostRecordModel extends Model2 {

    /**
     * Private tags pairing each reply with the request that sent it.
     */
    private static final int GET_LABOUR_COST_UPLOAD = 0;
    private static final int GET_LABOUR_COST_DOWNLOAD = 1;

    public LabourCostRecordModel(Context context) {
        super(context);
    }

    public void getUploadData(String projectId,String period,Callback<LabourCostRecordBean.DataBean> callback){

        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("period", period);
        String url = "https://www.appserver.example/app-web/projectPersonalInfo/salaryUploadList";
        JsonRequest2.doPost(context.getClass(), url, GET_LABOUR_COST_UPLOAD, params, this, callback, true);

    }
    public void getDownloadData(String uploadRecordId,String period,Callback<LabourCostRecordBean.DataBean> callback){

        Map<String, String> params = new HashMap<>();
        params.put("uploadRecordId", uploadRecordId);
        params.put("period", period);
        String url = "https://www.appserver.example/app-web/projectPersonalInfo/salaryDownloadList";
        JsonRequest2.doPost(context.getClass(), url, GET_LABOUR_COST_DOWNLOAD, params, this, callback, true);

    }

    @Override
    public void onResponse(JSONObject response, int tag, Callback callback) {
        switch (tag) {
            case GET_LABOUR_COST_UPLOAD:
                LabourCostRecordBean labourCostBean = NetworkUtils.parseJson(response.toString(), LabourCostRecordBean.class);
                if (labourCostBean.getHttpCode() == 200) {
                    // A missing data object and an empty list are treated alike.
                    List<LabourCostRecordBean.DataBean.ListBean> list = labourCostBean.getData() == null ? null : labourCostBean.getData().getList();
                    // A non-empty list passes the parsed DataBean on; otherwise a new empty
                    // DataBean is sent, so callers can tell "no records" apart from failure, which
                    // is reported as null.
                    if (list!=null&&list.size()>0) {

                        callback.onCallback(labourCostBean.getData());
                    } else {
                        callback.onCallback(new LabourCostRecordBean.DataBean());
                    }


                } else {
                    // Server rejected the request: the message is shown and null signals failure.
                    ToastUtils.show(context, labourCostBean.getMsg());
                    callback.onCallback(null);
                }
                break;

            case GET_LABOUR_COST_DOWNLOAD:
                LabourCostRecordBean labourCostBean1 = NetworkUtils.parseJson(response.toString(), LabourCostRecordBean.class);
                if (labourCostBean1.getHttpCode() == 200) {
                    // Same handling as the upload branch, applied to the download list.
                    List<LabourCostRecordBean.DataBean.ListBean> list = labourCostBean1.getData() == null ? null : labourCostBean1.getData().getList();
                    if (list!=null&&list.size()>0) {
                        callback.onCallback(labourCostBean1.getData());
                    } else {
                        callback.onCallback(new LabourCostRecordBean.DataBean());

                    }


                } else {
                    ToastUtils.show(context, labourCostBean1.getMsg());
                    callback.onCallback(null);

                }
                break;

        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int tag, Callback callback) {
        // Transport errors end the same way as a rejected reply, with a generic message and null,
        // so callers need only one failure check.
        ToastUtils.show(context, "访问出错");
        callback.onCallback(null);
    }
}
