/*
 * Saves a single work-experience entry for a personal or team resume and reports success through
 * showSaveSuccess. Only the first element of the given list is read. Its text fields go into the
 * form map directly, while its image list is serialized to a JSON string with Gson. The reply
 * returns to onResponse under the one request code and is judged by its httpCode.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EditWorkExperienceModelTwo extends Model<EditWorkExperienceModelTwo.Callback> {
    private static final int SAVE_OR_EDIT_EXPERIENCE = 0;

    public EditWorkExperienceModelTwo(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * 编辑工作经验
     */

    public void saveWorkExperience(String id, String commonId, List<WorkExperienceBean.DataBean.ResultListBean> datas) {
        // datas must hold at least one element, because get(0) on an empty list throws
        // IndexOutOfBoundsException. Elements after the first are ignored.
        String url = "https://api.appserver.example/app-web/personalResume/resume/addOrEditResumeExperience";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);//无id为添加，有id为修改
        params.put("commonId", commonId);//个人或团队简历id
        params.put("projectName", datas.get(0).getProjectName());
        params.put("experience", datas.get(0).getExperience());
        params.put("startDate", datas.get(0).getStartDate());
        params.put("endDate", datas.get(0).getEndDate());
        params.put("workTypeIds", datas.get(0).getWorkTypeIds());
        List<UploadImageBean> rdatas = datas.get(0).getImages();
        Gson gson = new Gson();
       // The TypeToken keeps the element type List<UploadImageBean> for Gson. For example, two
       // images become one JSON array string holding two objects, sent as a single form field.
       String jsonData = gson.toJson(rdatas,new TypeToken<List<UploadImageBean>>(){}.getType());
        params.put("images", jsonData);
        JsonRequest.doPost(context.getClass(), url, SAVE_OR_EDIT_EXPERIENCE, params, this, true);
    }

    public interface Callback extends Model.Callback {
        void showSaveSuccess();
    }

    @Override
    public void onResponse(JSONObject response, int refreshCode) {
        switch (refreshCode) {
            // A code of 200 calls showSaveSuccess; any other code shows the server's msg.
            case SAVE_OR_EDIT_EXPERIENCE:
                RespondBean respondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                if (respondBean.getHttpCode() == 200) {
                    callback.showSaveSuccess();
                } else {
                    ToastUtils.show(context, respondBean.getMsg());
                }
                break;
        }
    }
}
