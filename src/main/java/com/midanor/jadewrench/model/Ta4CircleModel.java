/*
 * Loads paged lists of the circles the user created or joined. getListData chooses the endpoint
 * and handle from businessType and records the page. Both handles share one parsing path, which
 * appends each page to listBeen after clearing it on page 1. The server's isLastPage flag triggers
 * onNoMoreData. Non-200 codes, exceptions and network errors step pageNum back and report it
 * through onListDataFail.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.CreatCircleBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Ta4CircleModel extends Model<Ta4CircleModel.Callback> {

    private static final int CREATE_CIRCLE = 0;
    private static final int ADD_CIRCLE = 1;
    /**
     * Accumulates items across pages, and the same instance is handed to OnListData each time.
     */
    List<CreatCircleBean.DataBean.ListBean> listBeen = new ArrayList<>();
    /**
     * The page most recently requested. The handlers read it to decide whether to clear the list
     * and to what value to roll back on failure.
     */
    private int pageNum;

    public Ta4CircleModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int rspHandle) {
        switch (rspHandle) {
            case CREATE_CIRCLE:
            case ADD_CIRCLE:
                // Null data or a null list makes getList(), size() or addAll throw, and the catch
                // below turns that into a toast plus a page rollback.
                try {
                    CreatCircleBean bean = NetworkUtils.parseJson(response.toString(), CreatCircleBean.class);
                    if (bean.getHttpCode() == 200) {
                        List<CreatCircleBean.DataBean.ListBean> data = bean.getData().getList();
                        if (pageNum == 1) {
                            listBeen.clear();
                        }
                        // The end of the list comes from the server's isLastPage flag, not from
                        // comparing the page size, and onNoMoreData fires before the data is
                        // delivered.
                        if (bean.getData().isIsLastPage()) {
                            getCallback().onNoMoreData();
                        }
                        if (data != null && data.size() > 0) {
                            listBeen.addAll(data);
                            getCallback().OnListData(listBeen);
                        } else {
                            // An empty page still shows a toast and delivers the accumulated list,
                            // so the view refreshes with the earlier pages intact.
                            ToastUtils.show(context, "暂无商品列表数据");
                            listBeen.addAll(data);
                            getCallback().OnListData(listBeen);
                        }
                    } else {
                        ToastUtils.show(context, bean.getMsg());
                        // A page value of -1 is never decremented. For example, a failed page 2
                        // becomes 1 and onListDataFail(1) is called.
                        if (this.pageNum != -1) {
                            --this.pageNum;
                            callback.onListDataFail(pageNum);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(context, "后台数据异常");
                    if (this.pageNum != -1) {
                        --this.pageNum;
                        callback.onListDataFail(pageNum);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int rspHandle) {
        switch (rspHandle) {
            case CREATE_CIRCLE:
            case ADD_CIRCLE:
                // Network errors for either handle roll back the page without a toast, while other
                // handles are ignored.
                if (this.pageNum != -1) {
                    --this.pageNum;
                    callback.onListDataFail(pageNum);
                }
                break;
        }
    }

    /**
     * 获取我创建或加入的圈子列表数据
     */
    public void getListData(int pageNum, String pageSize, String businessType) {
        // Stored before posting so the response for this request can tell whether it is page 1.
        this.pageNum = pageNum;
        int handle;
        String url = null;
        // The value "createCircle" selects the created-circles endpoint, and any other non-null
        // value selects joined circles. A null businessType throws a NullPointerException here.
        if (businessType.equals("createCircle")) {
            url = "https://www.shop-api.example/ybs-app-web/forumTeam/getMyCreateForumTeamList";
            handle = CREATE_CIRCLE;
        } else {
            url = "https://www.shop-api.example/ybs-app-web/forumTeam/getMyJoinForumTeamList";
            handle = ADD_CIRCLE;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), url, handle, params, this, false);
    }

    public interface Callback extends Model.Callback {

        void OnListData(List<CreatCircleBean.DataBean.ListBean> data);

        void onListDataFail(int currentPage);

        void onNoMoreData();
    }
}
