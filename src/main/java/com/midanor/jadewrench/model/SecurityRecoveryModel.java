/*
 * Loads the security questions tied to a mobile number, then checks two chosen questions and their
 * answers. The results go to the Callback supplied at construction. getSecurityData and submit
 * each post a form and tag the request with a type constant. onResponse uses that type to choose
 * parseSelectQuestion or parseSubmit. A successful lookup hands the question list to
 * onSecretQuestionData, and a successful check hands the token from the reply's data object to
 * onSubmitSuccess. Any reply whose httpCode is not 200 only shows the server's msg as a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.JsonSyntaxException;
import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SecurityRecoveryModel extends Model<SecurityRecoveryModel.Callback>{
    /**
     * The two request types are passed to JsonRequest.doPost and come back in onResponse to pick
     * the parser, so their values must stay distinct.
     */
    private static final int GET_RECOVERY_QUESTION = 100;
    private static final int CHECK_QUESTION = 101;

    public SecurityRecoveryModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        // A type matching neither constant falls through the switch and is ignored.
        switch (type){
            case GET_RECOVERY_QUESTION:
                parseSelectQuestion(response);
                break;
            case CHECK_QUESTION:
                parseSubmit(response);
                break;
        }
    }

    private void parseSelectQuestion(JSONObject response) {
        // optInt returns 0 when httpCode is missing, so a reply without it takes the else branch
        // and toasts msg, which optString turns into "" if absent.
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            try {
                // The whole reply is parsed again with Gson. Malformed JSON raises
                // JsonSyntaxException, which is caught below, so the callback is skipped and only
                // a toast appears.
                SecurityRecoveryBean recoveryBean = NetworkUtils.parseJson(response.toString(),SecurityRecoveryBean.class);
                List<SecurityRecoveryBean.DataBean> questionList = recoveryBean.getData();
                getCallback().onSecretQuestionData(questionList);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
                ToastUtils.show(getContext(),"服务器返回数据有误");
            }
        }else {
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    private void parseSubmit(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode==200){
            JSONObject data = response.optJSONObject("data");
            // optString yields "" when the data object has no token key, and that empty token is
            // still passed to onSubmitSuccess.
            String token = data.optString("token");
            getCallback().onSubmitSuccess(token);
        }else {
            ToastUtils.show(getContext(),response.optString("msg"));
        }
    }

    /**
     * 获取安全问题
     * @param number
     */
    public void getSecurityData(String number) {
        Map<String, String> map = new ArrayMap<>();
        // The number is sent unchanged under mobilePhone. The reply is routed back through
        // onResponse as GET_RECOVERY_QUESTION.
        map.put("mobilePhone", number);
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/SecurityQuestion/userQusetionList", GET_RECOVERY_QUESTION, map, this, true);
    }

    /**
     * Each ParamBean getter is read once here and copied into the form, so changing the bean
     * afterwards does not alter a request already sent.
     */
    public void submit(ParamBean paramBean) {
        Map<String, String> map = new ArrayMap<>();
        map.put("mobilePhone", paramBean.getMobilePhone());
        map.put("securityQuestionId1", paramBean.getSecurityQuestionId1());
        map.put("securityQuestionId2", paramBean.getSecurityQuestionId2());
        map.put("answer1", paramBean.getAnswer1());
        map.put("answer2", paramBean.getAnswer2());
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/SecurityQuestion/checkQuestion", CHECK_QUESTION, map, this, true);
    }

    /**
     * A plain holder for the five form values that submit sends: the phone number, two question
     * ids and two answers.
     */
    public static class ParamBean {
        private String mobilePhone;
        private String securityQuestionId1;
        private String securityQuestionId2;
        private String answer1;
        private String answer2;

        public ParamBean(String mobilePhone, String securityQuestionId1, String securityQuestionId2, String answer1, String answer2) {
            this.mobilePhone = mobilePhone;
            this.securityQuestionId1 = securityQuestionId1;
            this.securityQuestionId2 = securityQuestionId2;
            this.answer1 = answer1;
            this.answer2 = answer2;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getSecurityQuestionId1() {
            return securityQuestionId1;
        }

        public void setSecurityQuestionId1(String securityQuestionId1) {
            this.securityQuestionId1 = securityQuestionId1;
        }

        public String getSecurityQuestionId2() {
            return securityQuestionId2;
        }

        public void setSecurityQuestionId2(String securityQuestionId2) {
            this.securityQuestionId2 = securityQuestionId2;
        }

        public String getAnswer1() {
            return answer1;
        }

        public void setAnswer1(String answer1) {
            this.answer1 = answer1;
        }

        public String getAnswer2() {
            return answer2;
        }

        public void setAnswer2(String answer2) {
            this.answer2 = answer2;
        }
    }

    /**
     * Neither method is called on a failed reply. Failures only produce a toast, so the caller
     * gets no failure notice through this interface.
     */
    public interface  Callback extends Model.Callback{
        void onSecretQuestionData(List<SecurityRecoveryBean.DataBean> data);

        void onSubmitSuccess(String token);
    }
}
