/*
 * Loads the users following a team, page by page, into one growing list. getFirstPageData stores
 * the page number and posts the request, and onResponse sends the reply to
 * parsingCollectPresenterData. That parser clears mListData on page 1, appends the page and passes
 * the whole list to showListData. A server error, a parse exception or a Volley error lowers
 * pageNum by one and reports it through onListDataFail.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.CollectionPresenterBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CollectionPresenterModel extends Model<CollectionPresenterModel.Callback> {

    private static final int COLLECT_PRESENTER_DATA = 0;

    /**
     * Holds the page of the latest request; only the value -1 skips the rollback on failure.
     */
    private int pageNum;

    private List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> mListData = new ArrayList<>();

    public CollectionPresenterModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Callers pass any page number here. A value other than 1 appends to the existing list instead
     * of replacing it.
     */
    public void getFirstPageData(String id, int pageNum, String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> param = new HashMap<>();
        param.put("teamId", id);
        param.put("pageNum", pageNum + "");
        param.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://api.service.example/app-web/forumTeam/forumFollowUserList", COLLECT_PRESENTER_DATA, param, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int whichRequestToServer) {
        switch (whichRequestToServer) {
            case COLLECT_PRESENTER_DATA:
                parsingCollectPresenterData(response);
                break;
        }
    }

    private void parsingCollectPresenterData(JSONObject response) {
        CollectionPresenterBean result = NetworkUtils.parseJson(response.toString(), CollectionPresenterBean.class);
        // Any exception in this block, such as from a null data or followUserList object, is
        // caught and treated like a server error.
        try {
            if (result.getHttpCode() == 200) {
                List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> list = result.getData().getFollowUserList().getList();
                if (this.pageNum == 1) {
                    mListData.clear();
                }
                if (result.getData().getFollowUserList().isIsLastPage()) {
                    getCallback().onNoMoreData();
                }
                if (list != null && list.size() > 0) {
                    mListData.addAll(list);
                    getCallback().showListData(mListData);
                } else {
                    ToastUtils.show(context, "暂无列表数据");
                    if (list != null) {
                        mListData.addAll(list);
                    }
                    getCallback().showListData(mListData);
                }
            } else {
                ToastUtils.show(context, result.getMsg());
                // Page 1 is lowered as well: a failed page 1 reports 0, and a failed page 3
                // reports 2.
                if (pageNum != -1) {
                    pageNum--;
                    callback.onListDataFail(pageNum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pageNum != -1) {
                pageNum--;
                callback.onListDataFail(pageNum);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int whichRequestToServer) {
        // Volley errors for this request code get the same rollback as a failed reply.
        switch (whichRequestToServer) {
            case COLLECT_PRESENTER_DATA:
                if (pageNum != -1) {
                    pageNum--;
                    callback.onListDataFail(pageNum);
                }
                break;
        }
    }

    public interface Callback extends Model.Callback {

        void showListData(List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> listBeans);

        void onNoMoreData();

        void onListDataFail(int pageNum);

    }
}
