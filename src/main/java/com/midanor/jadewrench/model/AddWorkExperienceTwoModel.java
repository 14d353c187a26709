/*
 * Sends one work-experience entry (project, description, dates, work type ids and images) as a
 * JSON POST and reports success to the callback. The Model base routes the reply to onResponse by
 * request code. An httpCode of 200 calls showSaveSuccess; any other code shows the server's
 * message as a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description： 添加作品经历model
 */
public class AddWorkExperienceTwoModel extends Model<AddWorkExperienceTwoModel.Callback> {

    /**
     * Request code matched in onResponse; it only needs to be distinct from any other code this
     * model uses.
     */
    private static final int SAVE_EXPERIENCE = 0;

    public AddWorkExperienceTwoModel(Context context, Callback callback) {
        super(context, callback);
    }

    public interface Callback extends Model.Callback {
        void showSaveSuccess();
    }


    public void saveWorkExperience(String commonId, String projectName, String experience,
                                   String startDate, String endDate, String workTypeIds, String images) {
        // Every value is sent as one string, exactly as given, so list-like values such as
        // workTypeIds and images must already be joined by the caller.
        Map<String, String> params = new HashMap<>();
        params.put("commonId", commonId);
        params.put("projectName", projectName);
        params.put("experience", experience);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("workTypeIds", workTypeIds);
        params.put("images", images);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/ybs-app-web/personalResume/resume/addOrEditResumeExperience", SAVE_EXPERIENCE, params, this, true);
    }

    @Override
    public void onResponse(JSONObject obj, int type) {
        switch (type) {
            case SAVE_EXPERIENCE:
                // Parses the whole reply into RespondBean only to read its httpCode and msg.
                RespondBean respondBean = NetworkUtils.parseJson(obj.toString(), RespondBean.class);
                if (respondBean.getHttpCode() == 200) {
                    callback.showSaveSuccess();
                } else {
                    ToastUtils.show(context, respondBean.getMsg());
                }
                break;
        }
    }
}
