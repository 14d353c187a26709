/*
 * Loads the user's resume list page by page and applies a chosen resume to a project. getListData
 * records the page in mCurrentPage before posting, and the reply or Volley error is routed by
 * request code. doListData merges each page into mListData, which is cleared on page 1 and handed
 * whole to the callback. A failed list load rolls mCurrentPage back one page, unless it is 1, so
 * the caller can retry.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ChooseResumeBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChooseResumeModel extends Model<ChooseResumeModel.Callback> {
    private static final int GET_RESUME_ALL = 100;
    private static final int APPLY_ENGINEERING = 101;

    private int mCurrentPage;
    /**
     * Holds the accumulated rows of all pages loaded so far; the same list instance is passed to
     * onListData on every reply.
     */
    private List<ChooseResumeBean.DataBean.ListBean> mListData = new ArrayList<>();

    public ChooseResumeModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int whichRequestToServer) {
        switch (whichRequestToServer) {
            case GET_RESUME_ALL:
                doListData(response);
                break;
            case APPLY_ENGINEERING:
                doApply(response);
                break;
        }
    }

    private void doApply(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            getCallback().onApplySuccess();
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    private void doListData(JSONObject response) {
        ChooseResumeBean chooseResumeBean = NetworkUtils.parseJson(response.toString(), ChooseResumeBean.class);
        if (chooseResumeBean.getHttpCode() == 200) {
            List<ChooseResumeBean.DataBean.ListBean> list = chooseResumeBean.getData().getList();
            if (mCurrentPage == 1) {
                mListData.clear();
            }
            // onNoMoreData is sent before this page's rows are added, and the rows are still
            // delivered below.
            if (chooseResumeBean.getData().isIsLastPage()) {
                callback.onNoMoreData();
            }
            if (list.size() > 0) {
                mListData.addAll(list);
            }
        } else {
            // For example, a failed load of page 3 reports page 2 to onListDataFail, while page 1
            // reports 1.
            if (mCurrentPage != 1) {
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
            ToastUtils.show(context, chooseResumeBean.getMsg());
        }
        // Runs on both branches, so after a failure the callback still receives the unchanged
        // list.
        getCallback().onListData(mListData);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int whichRequestToServer) {
        // The base handling runs first. Only a failed list load also rolls the page back; a failed
        // apply gets no extra handling here.
        super.onErrorResponse(volleyError, whichRequestToServer);
        if (whichRequestToServer == GET_RESUME_ALL) {
            if (mCurrentPage != 1) {
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
        }
    }

    public void getListData(int currentPage) {
        mCurrentPage = currentPage;
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", currentPage + "");
        // The request asks for status 1 and 20 rows per page.
        param.put("pageSize", 20 + "");
        param.put("status", "1");
        JsonRequest.doPost(context.getClass(), "https://api.service.example/app-web/resume/queryCommonResumeList", GET_RESUME_ALL, param, this, false);
    }

    public void apply(String resumeId, String projectId) {
        Map<String, String> param = new HashMap<>();
        param.put("resumeId", resumeId);
        param.put("projectId", projectId);
        JsonRequest.doPost(getContext().getClass(), "https://api.service.example/app-web/project/apply", APPLY_ENGINEERING, param, this, true);
    }

    public interface Callback extends Model.Callback {
        void onListData(List<ChooseResumeBean.DataBean.ListBean> listBeans);

        void onNoMoreData();

        void onListDataFail(int pageNum);

        void onApplySuccess();
    }

}
