/*
 * Fetches the supervisor list of one project and delivers it to the Callback given at
 * construction. getListData posts the project id with code 0. onResponse parses the reply into
 * AddSupervisorBean and calls onListData only when httpCode is 200 and the list has at least one
 * entry.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddSupervisorBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 项目新建，添加监理方-Model
 */
public class ProjectAddSupervisorModel extends Model<ProjectAddSupervisorModel.Callback> {
    private static final int GET_SUPERVISOR_PRESENTER = 0;

    public ProjectAddSupervisorModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // Only code 0 is handled. A null or empty list and a non-200 code both end in a toast, so
        // onListData never receives an empty list.
        if (what == GET_SUPERVISOR_PRESENTER) {
            String toJson = response.toString();
            AddSupervisorBean addSupervisorBean = NetworkUtils.parseJson(toJson, AddSupervisorBean.class);
            if (addSupervisorBean.getHttpCode() == 200) {
                List<AddSupervisorBean.DataBean> dataBeanList = addSupervisorBean.getData();
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    callback.onListData(dataBeanList);
                } else {
                    ToastUtils.show(context, "暂无监督方数据");
                }
            } else {
                ToastUtils.show(context, addSupervisorBean.getMsg());
            }
        }
    }

    /**
     * 获取监理方列表数据
     */
    public void getListData(String projectId) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        JsonRequest.doPost(context.getClass(), "https://api.shop-app.example/app-web/projectPersonalInfo/queryprojectSupervisionList", GET_SUPERVISOR_PRESENTER, params, this, true);
    }

    /**
     * Adds onListData to the base callback; it receives the non-empty list taken straight from the
     * parsed bean.
     */
    public interface Callback extends Model.Callback {
        void onListData(List<AddSupervisorBean.DataBean> dataBeanList);
    }
}
