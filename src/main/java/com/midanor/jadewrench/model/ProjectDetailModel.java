/*
 * Loads one project's detail by posting its id through JsonRequest2 with code 0 and passes the
 * parsed data to the Callback given for that call. onResponse maps the reply onto
 * ProjectDetailBean. With httpCode 200 the callback gets getData(); otherwise only the server msg
 * is toasted and the callback is not called.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ProjectDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 项目详情-Model
 */
public class ProjectDetailModel extends Model2 {
    private static final int GET_PROJECT_DETAIL_DATA = 0;

    public ProjectDetailModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int what, Callback callback) {
        // Any code other than 0 is ignored without a callback.
        switch (what) {
            case GET_PROJECT_DETAIL_DATA://获取项目详情数据
                String jsonString = response.toString();
                ProjectDetailBean projectDetailBean = NetworkUtils.parseJson(jsonString, ProjectDetailBean.class);
                if (projectDetailBean.getHttpCode() == 200) {
                    callback.onCallback(projectDetailBean.getData());
                } else {
                    ToastUtils.show(context, projectDetailBean.getMsg());
                }
                break;
        }
    }

    /**
     * 获取项目详情页数据
     */
    public void getProjectDetailData(String projectId, Callback<ProjectDetailBean.DataBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        JsonRequest2.doPost(context.getClass(), "https://api.shop-app.example/app-web/projectPersonalInfo/personalProjectInfo", GET_PROJECT_DETAIL_DATA, params, this,callback, true);
    }
}
