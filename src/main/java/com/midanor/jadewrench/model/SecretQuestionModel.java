/*
 * Loads the list of security questions and saves a user's three chosen questions with their
 * answers. It extends Model2 and takes a callback on each call: each public method passes its
 * callback to JsonRequest2.doPost, and onResponse receives it back with the request code and hands
 * both to the matching parser. On success the callback gets either the question data or a fixed
 * message string, and on failure a toast shows the server's msg.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SecretQuestionBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description：密保问题
 */
public class SecretQuestionModel extends Model2{

    private static final int GET_SECRET_QUESTION = 0;//获取密保问题
    private static final int SAVE_SECRET_QUESTION = 1;//保存密保
    public SecretQuestionModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response, int reqType, Model2.Callback callback) {
        switch (reqType) {
            case GET_SECRET_QUESTION://获取密保问题
                parsingGetQuestion(response,callback);
                break;
            case SAVE_SECRET_QUESTION://保存密保问题
                parsingSaveAnswer(response,callback);
                break;
        }
    }

    private void parsingSaveAnswer(JSONObject response, Model2.Callback callback) {
        // A 200 reply sends a fixed string through the callback; any other code only shows a
        // toast, so the callback hears nothing on failure.
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        if (bean.getHttpCode() == 200) {
            callback.onCallback("\u4fdd\u5b58\u6210\u529f");
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    private void parsingGetQuestion(JSONObject response, Model2.Callback callback) {
        SecretQuestionBean bean = NetworkUtils.parseJson(response.toString(), SecretQuestionBean.class);
        // Data is read before the status check, so on a 200 reply getData must be non-null, since
        // its list is checked next.
        SecretQuestionBean.DataBean dataBean = bean.getData();
        if (bean.getHttpCode() == 200) {
            // The callback runs only when the question list is non-empty; an empty or missing list
            // gives a toast instead.
            if (bean.getData().getList()!=null && bean.getData().getList().size()>0){
                callback.onCallback(dataBean);
            }else {
                ToastUtils.show(context, "\u6682\u65e0\u6570\u636e");
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * 获取对应的问题
     */
    public void getQuestionData1(Model2.Callback<SecretQuestionBean.DataBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Sent with no parameters; the callback passed in here comes back through onResponse to
        // parsingGetQuestion.
        JsonRequest2.doPost(this.context.getClass(), "https://www.service.example/app-web/SecurityQuestion/querySecurityQuestionList", GET_SECRET_QUESTION, params, this, callback,true);
    }


    /**
     * 保存密保问题
     */
    public void SaveQuestion(String answer1, String questionId1,String answer2, String questionId2, String answer3, String questionId3,Model2.Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // The user ID is read from preferences each time this is called, and each questionId is
        // paired with the answer of the same number.
        params.put("userId", PreferencesUtils.getString(context, "userId"));
        params.put("securityQuestionId1", questionId1);
        params.put("userSecurityAnswer1", answer1);
        params.put("securityQuestionId2", questionId2);
        params.put("userSecurityAnswer2", answer2);
        params.put("securityQuestionId3", questionId3);
        params.put("userSecurityAnswer3", answer3);
        JsonRequest2.doPost(this.context.getClass(), "https://www.service.example/app-web/SecurityQuestion/add", SAVE_SECRET_QUESTION, params, this, callback,true);
    }
}
