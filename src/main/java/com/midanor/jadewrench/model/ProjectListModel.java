/*
 * Loads a user's project list page by page and keeps the loaded rows in one growing list that is
 * handed to the Callback. getListData records the requested page and posts it with a page size of
 * 20. The reply returns through onResponse to doPageData, which reads that stored page number, so
 * the field must be set before each request. Results and failures also drive the
 * TwinklingRefreshLayout passed in: the last page disables load-more, and errors end its refresh
 * and load-more states.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 项目 - Model
 */
public class ProjectListModel extends Model<ProjectListModel.Callback> {
    private static final int PROJECTLISTDATA = 0;
    /**
     * Page of the latest request. Page 1 is a fresh load that clears mListData, and a later page
     * is moved back by one when it fails.
     */
    private int currentPage;
    private List<ProjectListBean.DataBean.ListBean> mListData = new ArrayList<>();//列表集合
    private TwinklingRefreshLayout mMrlView;

    public ProjectListModel(Context context, Callback callback, TwinklingRefreshLayout mMrlView) {
        super(context, callback);
        this.mMrlView = mMrlView;
    }


    public interface Callback extends Model.Callback {
        void onListData(List<ProjectListBean.DataBean.ListBean> listData);

        void onFailedData(int currentPage);

        void onNoMoreData();
    }

    /**
     * 获取项目列表数据
     */
    public void getListData(int currentPage) {
        this.currentPage = currentPage;
        String userId = PreferencesUtils.getString(context, "userId");
        // Without a stored userId no request is sent, so no callback follows, only a toast.
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("pageNum", currentPage + "");
            params.put("pageSize", "20");
            JsonRequest.doPost(context.getClass(), "https://api.shop-app.example/app-web/projectPersonalInfo/queryPersonalProjectList", PROJECTLISTDATA, params, this, false);
        } else {
            ToastUtils.show(context, "userId为空");
        }
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        if (what == PROJECTLISTDATA) {
            doPageData(response);
        }
    }

    private void doPageData(JSONObject response) {
        String toJson = response.toString();
        ProjectListBean projectListBean = NetworkUtils.parseJson(toJson, ProjectListBean.class);
        if (projectListBean.getHttpCode() == 200) {
            try {
                List<ProjectListBean.DataBean.ListBean> list = projectListBean.getData().getList();
                // Page 1 replaces the list: it is cleared before new rows are appended.
                if (currentPage == 1) {
                    mListData.clear();
                }
                boolean isLastPage = projectListBean.getData().isIsLastPage();
                if (isLastPage) {//无更多数据
                    mMrlView.setEnableLoadmore(false);
                }
                // An empty page passes that empty list rather than the accumulated rows, so the
                // caller sees zero items even after earlier pages loaded.
                if (list.size() > 0) {
                    mListData.addAll(list);
                    callback.onListData(mListData);
                } else {
                    callback.onListData(list);
                }
            } catch (Exception e) {
                // Reached, among other exceptions, when data or its list is null. The refresh
                // layout is closed, but no callback is made.
                ToastUtils.show(context, "暂无项目数据");
                mMrlView.finishRefreshing();
                mMrlView.finishLoadmore();
                e.printStackTrace();
            }
        } else {
            mMrlView.finishRefreshing();
            mMrlView.finishLoadmore();
            // Page 1 is not rolled back. For a failed page 3 the field becomes 2, and onFailedData
            // receives 2.
            if (currentPage != 1) {
                currentPage = currentPage - 1;
                callback.onFailedData(currentPage);
            }
            ToastUtils.show(context, projectListBean.getMsg());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int what) {
        // Network errors follow the same rollback as a non-200 reply, with a fixed toast instead
        // of the server msg.
        if (what == PROJECTLISTDATA) {
            mMrlView.finishRefreshing();
            mMrlView.finishLoadmore();
            if (currentPage != 1) {
                currentPage = currentPage - 1;
                callback.onFailedData(currentPage);
            }
            ToastUtils.show(context, "访问出错");
        }
    }

}
