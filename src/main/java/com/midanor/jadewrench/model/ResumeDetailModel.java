/*
 * Drives the resume-detail screen: it loads one resume, adds it to or removes it from the user's
 * collection, and sends a work application that returns a contact phone number. The detail and
 * collection calls go through JsonRequest.doPost with this model as listener. Each request carries
 * its own tag, which onResponse and onErrorResponse switch on to pick the parser and callback. The
 * work application uses Rx with NetworkSubscriber instead, so its results never pass through those
 * two methods.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ContractWayBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ResumeDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResumeDetailModel extends Model<ResumeDetailModel.Callback>{
    /**
     * Request tags; each must be distinct because onResponse and onErrorResponse tell the three
     * replies apart only by this value.
     */
    private static final int GET_RESUME_DETAILS = 0;
    private static final int REQUEST_COLLECT = 1;
    private static final int QUIT_COLLECTION = 2;

    /**
     * UI hooks; every method is invoked from a response handler rather than directly by the
     * request methods.
     */
    public interface Callback extends Model.Callback{
        void onResumeInfo(ResumeDetailBean.DataBean info);

        void showCollectSuccess();

        void showCollectFailed();

        void showQuitCollectSuccess();

        void showQuitCollectFailed();


        void onContractWay(String phone);
    }

    public ResumeDetailModel(Context context,Callback callback) {
        super(context,callback);
    }

    /**
     * 获取简历详情
     */
    public void getResume(String id) {
        // The resume id is the only parameter; the reply is handled in the GET_RESUME_DETAILS
        // branch of onResponse.
        Map<String,String> pars = new HashMap<>();
        pars.put("id",id);
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/resume/resume/detail", GET_RESUME_DETAILS, pars, this,true);
    }

    /**
     * Collects the target identified by targetId and targetType for userId; the reply ends in
     * showCollectSuccess or showCollectFailed.
     */
    public void CollectResument(String targetId, String targetType, String userId) {
        Map<String,String> pars = new HashMap<>();
        pars.put("targetId",targetId);
        pars.put("targetType",targetType);
        pars.put("userId",userId);
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/userCollection/collect", REQUEST_COLLECT, pars, this,true);
    }

    /**
     * Removal is keyed by collectId, the id of the collection record, rather than by the target's
     * id.
     */
    public void QuitCollectResument(String collectId, String targetType, String userId) {
        Map<String,String> pars = new HashMap<>();
        pars.put("collectId",collectId);
        pars.put("targetType",targetType);
        pars.put("userId",userId);
        JsonRequest.doPost(context.getClass(), "https://api.app.example/ybs-app-web/userCollection/delCollect", QUIT_COLLECTION, pars, this,true);
    }

    public void sendWorkApply(String id, int applyType) {
        // applyType 0 sends a work application and 1 a project work application; any other value
        // sends nothing and triggers no callback.
        if (applyType == 0) {
            NetworkUtils.getPersonCenterServiceApi().sendWorkApply(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<ContractWayBean>() {
                        @Override
                        public void onSuccess(ContractWayBean bean) {
                            ContractWayBean.DataBean result = bean.getData();
                            // A reply with no data produces no callback, so the screen is not told
                            // the phone number is missing.
                            if (result!=null){
                                callback.onContractWay(result.getContactPhone());
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.show(getContext(), msg);
                        }
                    }));
        } else if (applyType == 1) {
            NetworkUtils.getPersonCenterServiceApi().sendProjectWorkApply(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<ContractWayBean>() {
                        @Override
                        public void onSuccess(ContractWayBean bean) {
                            ContractWayBean.DataBean result = bean.getData();
                            // Handled the same way as the applyType 0 branch: a null data object
                            // means no callback.
                            if (result!=null){
                                callback.onContractWay(result.getContactPhone());
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                           ToastUtils.show(getContext(), msg);
                        }
                    }));
        }
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            case GET_RESUME_DETAILS:
                ResumeDetailBean resumeDetailBean = NetworkUtils.parseJson(response.toString(), ResumeDetailBean.class);
                // A 200 reply with null data calls back nothing; a non-200 reply only shows the
                // server message.
                if (resumeDetailBean.getHttpCode()==200){
                    ResumeDetailBean.DataBean result = resumeDetailBean.getData();
                    if (result!=null) {
                        callback.onResumeInfo(result);
                    }
                }else {
                    ToastUtils.show(context,resumeDetailBean.getMsg());
                }
                break;
            case REQUEST_COLLECT:
                RespondBean respondBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                // On failure the server message is toasted before showCollectFailed, so the user
                // sees the reason as the UI resets.
                if (respondBean.getHttpCode() == 200) {
                    callback.showCollectSuccess();
                } else {
                    ToastUtils.show(context, respondBean.getMsg());
                    callback.showCollectFailed();
                }
                break;
            case QUIT_COLLECTION:
                RespondBean quitBean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
                // Mirrors the collect branch: toast the server message, then
                // showQuitCollectFailed.
                if (quitBean.getHttpCode()==200){
                    callback.showQuitCollectSuccess();
                }else {
                    ToastUtils.show(context,quitBean.getMsg());
                    callback.showQuitCollectFailed();
                }
                break;

        }


    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int tag) {
        // On a network error the detail request produces no callback, while collect and remove
        // report failure without any toast.
        switch (tag) {
            case GET_RESUME_DETAILS:

                break;
            case REQUEST_COLLECT:
                callback.showCollectFailed();
                break;
            case QUIT_COLLECTION:
                callback.showQuitCollectFailed();
                break;
        }

    }
}
