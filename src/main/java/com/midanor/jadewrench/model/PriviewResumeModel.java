/*
 * Loads one resume's details for preview by POSTing its id together with the userId stored in
 * preferences, then parses the reply into a PreviewResumeBean in onResponse. A 200 reply with a
 * non-null data object goes to showResumentData together with the whole bean. Other codes toast
 * the server msg. Request type 0 is the only one onResponse acts on.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 预览
 */
public class PriviewResumeModel extends Model<PriviewResumeModel.Callback> {

    //获取简历详情
    private static final int GET_RESUMENT_DETAIL = 0;


    public PriviewResumeModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * 0.获取简历详情
     */
    public void getResumentDetail(String resumeId) {
        String userId = PreferencesUtils.getString(context, "userId");
        // Without a stored userId only a toast is shown and no request is sent, so the callback
        // never fires.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, "userId为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", resumeId);
        map.put("userId", userId);
        JsonRequest.doPost(context.getClass(), "https://www.app-server.example/app-web/personalResume/resume/detail", GET_RESUMENT_DETAIL, map, this, true);
    }

    /**
     * 1.获取工作经验
     */
    public void getWorkExperienceData() {
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestType) {
        if (requestType == GET_RESUMENT_DETAIL) {
            // The JSON object is turned back into text and parsed again into the bean type.
            PreviewResumeBean previewResumeBean = NetworkUtils.parseJson(jsonObject.toString(), PreviewResumeBean.class);
            if (previewResumeBean.getHttpCode() == 200) {
                PreviewResumeBean.DataBean data = previewResumeBean.getData();
                // A 200 reply with null data produces neither a callback nor a toast.
                if (data != null) {
                    callback.showResumentData(data, previewResumeBean);
                }
            } else {
                ToastUtils.show(context, previewResumeBean.getMsg());
            }
        }
    }


    public interface Callback extends Model.Callback {
        /**
         * 0.展示简历详情
         */
        void showResumentData(PreviewResumeBean.DataBean data, PreviewResumeBean previewResume);

        /**
         * 1.展示工作经验
         */
        void showWorkExperienceData(List<PreviewResumeBean> listBeen);

    }

}
