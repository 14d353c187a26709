/*
 * Resume list model: builds the fixed resume-type picker locally, loads a filtered page of
 * resumes, toggles a resume's public flag and deletes resumes. Each network call posts through
 * JsonRequest with a request code, and onResponse switches on that code to parse the reply and
 * call the matching Callback method. Nothing is accumulated here: each reply's list goes straight
 * to showListData, so any paging is left to the caller. A toggle that fails through a non-200
 * reply or a transport error reaches showPublicFailed either way.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.MyResumeBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyResumeModel extends Model<MyResumeModel.Callback> {

    /**
     * Request codes that onResponse and onErrorResponse switch on; each must stay distinct.
     */
    private static final int GET_RESUMENT_LIST = 0;
    private static final int SET_RESUMENT_PUBLIC = 1;
    private static final int DELETE_RESUMENT = 2;
    private SwitchCompat switchCompat;

    public MyResumeModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Built without a network call: two entries with ids "0" and "1", and only the first starts
     * selected.
     */
    public void getPopData() {
        String[] content = {"个人简历", "团队简历"};
        List<SelectBean> list = new ArrayList<>();
        for (int i = 0; i < content.length; i++) {
            SelectBean bean = new SelectBean();
            bean.setDec(content[i]);
            if (i == 0) {
                bean.setSelected(true);
            }
            bean.setId("" + i);
            list.add(bean);
        }
        callback.showPopData(list);
    }

    /**
     * All four values go to the server as given, with currentPage turned into a string.
     */
    public void getListData(String keyword, int currentPage, String pageSize, String resumeType) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "" + currentPage);
        params.put("pageSize", pageSize);
        params.put("resumeType", resumeType);
        JsonRequest.doPost(context.getClass(), "https://api.appservice.example/ybs-app-web/personalResume/resume/list", GET_RESUMENT_LIST, params, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_RESUMENT_LIST:
                // Parsing happens outside the try, so an exception from parseJson is not caught
                // here.
                MyResumeBean bean = NetworkUtils.parseJson(jsonObject.toString(), MyResumeBean.class);
                if (bean.getHttpCode() == 200) {
                    try {
                        List<MyResumeBean.DataBean.ListBean> list = bean.getData().getList();
                        // Both branches deliver the list, even null or empty, so the caller can
                        // clear its view; only the empty case adds a toast.
                        if (list != null && list.size() > 0) {
                            getCallback().showListData(list);
                        } else {
                            getCallback().showListData(list);
                            ToastUtils.show(context, "暂无简历数据");
                        }
                    } catch (Exception e) {
                        // A null data object ends here: the same toast is shown, and showListData
                        // is not called.
                        ToastUtils.show(context,"暂无简历数据");
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.show(context, bean.getMsg());
                }
                break;
            case SET_RESUMENT_PUBLIC:
                RespondBean publicBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
                // Any non-200 reply shows the server msg and also calls showPublicFailed.
                if (publicBean.getHttpCode() == 200) {
                    callback.showPublicSuccess();
                } else {
                    ToastUtils.show(context, publicBean.getMsg());
                    callback.showPublicFailed();
                }
                break;
            case DELETE_RESUMENT:
                RespondBean bean1 = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
                // A failed delete only shows the server msg; no callback reports it.
                if (bean1.getHttpCode() == 200) {
                    callback.showDeleteSuccess();
                } else {
                    ToastUtils.show(context, bean1.getMsg());
                }
                break;
        }
    }

    /**
     * The switch passed in is stored in a field and replaced on every call; isPublic is sent as
     * the given string.
     */
    public void setPublic(String id, String isPublic, SwitchCompat switchCompat) {
        this.switchCompat = switchCompat;
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("isPublic", isPublic);
        JsonRequest.doPost(context.getClass(), "https://api.appservice.example/ybs-app-web/personalResume/resume/isPublic", SET_RESUMENT_PUBLIC, params, this, true);
    }

    /**
     * Posts the resume id for deletion; the result arrives in onResponse under DELETE_RESUMENT.
     */
    public void deleteResument(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(context.getClass(), "https://api.appservice.example/ybs-app-web/resume/resume/delete", DELETE_RESUMENT, params, this, true);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // A transport error on the public toggle calls showPublicFailed before the base handler
        // runs.
        if (requestCode == SET_RESUMENT_PUBLIC) {
            callback.showPublicFailed();
        }
        super.onErrorResponse(volleyError, requestCode);
    }

    public interface Callback extends Model.Callback {
        void showPopData(List<SelectBean> selectCompanyNameBean);

        void showListData(List<MyResumeBean.DataBean.ListBean> listData);

        void showDeleteSuccess();

        void showPublicSuccess();

        void showPublicFailed();
    }
}
