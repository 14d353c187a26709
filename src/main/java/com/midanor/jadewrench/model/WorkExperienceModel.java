/*
 * Loads and deletes the work-experience entries of a personal resume, reporting through the
 * Callback or with toasts. Each request method posts to its endpoint with its own flag, and
 * onResponse switches on that flag to choose the parser. Server errors are shown as toasts with
 * the reply's msg and never reach the callback.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//工作经历
public class WorkExperienceModel extends Model<WorkExperienceModel.Callback> {
    
    /**
     * onResponse matches replies by these flag values, so each request must use a distinct one.
     */
    private static final int GET_WORK_EXPERIENCE_DATA = 0;
    
    private static final int DELETE_WORK_EXPERIENCE = 1;
    
    private static final int SAVE_EXPERIENCE = 2;
    
    public WorkExperienceModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    /**
     * commonId is the only parameter sent, and the reply's resultList is what reaches the view.
     */
    public void getWorkExperienceData(String commonId) {
        Map<String, String> params = new HashMap<>();
        params.put("commonId", commonId);
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/personalResume/resume/experienceList",
                GET_WORK_EXPERIENCE_DATA, params, this, true);
    }
    
    public void deleteWorkExperience(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/personalResume/resume/delResumeExperience",
                DELETE_WORK_EXPERIENCE, params, this, true);
    }
    
    public void saveExperience(String id) {
        Map<String, String> params = new HashMap<>();
        
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        switch (requestFlag) {
            case GET_WORK_EXPERIENCE_DATA:
                WorkExperienceBean bean = NetworkUtils.parseJson(response.toString(), WorkExperienceBean.class);
                if (bean.getHttpCode() == 200) {
                    List<WorkExperienceBean.DataBean.ResultListBean> list = bean.getData().getResultList();
                    // A null list and an empty list are treated the same way. The view is not
                    // called and a fixed no-data toast appears, so the view keeps whatever it
                    // showed before.
                    if (null != list && list.size() > 0) {
                        callback.showWorkExperienceData(list);
                    } else {
                        ToastUtils.show(context, "暂无数据");
                    }
                } else {
                    ToastUtils.show(context, bean.getMsg());
                }
                break;
            
            case DELETE_WORK_EXPERIENCE:
                RespondBean respondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                // showDeleteSuccess carries no data, so the callback is not told which entry was
                // removed.
                if (respondBean.getHttpCode() == 200) {
                    callback.showDeleteSuccess();
                } else {
                    ToastUtils.show(context, respondBean.getMsg());
                }
                break;
        }
    }
    
    public interface Callback extends Model.Callback {
        void showWorkExperienceData(List<WorkExperienceBean.DataBean.ResultListBean> data);
        
        void showDeleteSuccess();
    }
}
