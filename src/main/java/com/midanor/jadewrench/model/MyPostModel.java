/*
 * Pages through either the user's own posts or the posts they follow, accumulating rows across
 * pages. getListData picks the endpoint and request code from source and stores pageNum;
 * onResponse and onErrorResponse both read that field when the reply arrives. Page 1 clears the
 * list, later pages append, and failures decrement pageNum and report it through onListDataFail.
 * Both request codes share one parser because both replies parse into ReleaseAndAttentionTipBean.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ReleaseAndAttentionTipBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyPostModel extends Model<MyPostModel.Callback> {
    private static final int GET_RELEASE_TIP_DATA = 0;
    private static final int GET_ATTENTION_TIP_DATA = 1;

    /**
     * Rows accumulated since the last page-1 load, handed whole to onListData.
     */
    private List<ReleaseAndAttentionTipBean.DataBean.ListBean> listBeen = new ArrayList<>();
    /**
     * Page of the latest request, set in getListData and decremented on failure.
     */
    private int pageNum;

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        if (requestCode == GET_RELEASE_TIP_DATA || requestCode == GET_ATTENTION_TIP_DATA) {
            try {
                ReleaseAndAttentionTipBean bean = NetworkUtils.parseJson(jsonObject.toString(), ReleaseAndAttentionTipBean.class);
                if (bean.getHttpCode() == 200) {

                    List<ReleaseAndAttentionTipBean.DataBean.ListBean> listLists = bean.getData().getList();
                      // The server's last-page flag sends onNoMoreData before the page-1 clear and
                      // before onListData.
                      if (bean.getData().isIsLastPage()){
                          getCallback().onNoMoreData();
                      }
                    // Page 1 acts as a refresh and drops all rows from earlier pages.
                    if (pageNum ==1){
                        listBeen.clear();
                    }
                    if (listLists != null && listLists.size() > 0) {
                        listBeen.addAll(listLists);
                        getCallback().onListData(listBeen);
                    } else {
                        // An empty page still ends in onListData after the toast; on page 1 that
                        // delivers an empty list, since it was cleared above.
                        ToastUtils.show(context, "暂无列表数据");
                        // Reached also when listLists is null, which shows the list as it is.
                        if (listLists != null) {
                            listBeen.addAll(listLists);
                        }
                        getCallback().onListData(listBeen);
                    }
                } else {
                    ToastUtils.show(context, bean.getMsg());
                        // E.g. a failed page 3 becomes 2 and onListDataFail(2) is called; a failed
                        // page 1 reports 0.
                        if (pageNum != -1) {
                            pageNum--;
                            callback.onListDataFail(pageNum);
                        }

                }
            } catch (Exception e) {
                // Parse errors and null data get the same rollback as a non-200 reply, but no
                // toast.
                e.printStackTrace();
                if (pageNum != -1) {
                    pageNum--;
                    callback.onListDataFail(pageNum);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // The base handler is not called here; only the page rollback and onListDataFail run.
        if (requestCode == GET_RELEASE_TIP_DATA || requestCode == GET_ATTENTION_TIP_DATA) {
            if (pageNum != -1) {
                pageNum--;
                callback.onListDataFail(pageNum);
            }
        }
    }

    /**
     * A source of "post" or the empty string lists the user's own posts and sends timeStatus;
     * "follow" lists followed posts without it. source must not be null, since equals is called on
     * it.
     */
    public void getListData(int pageNum, String pageSize, String timeStatus, String source) {
        this.pageNum = pageNum;
        String url = "";
        Map<String, String> params = new HashMap<>();
        int requestCode = GET_RELEASE_TIP_DATA;
        if (source.equals("post") || source.equals("")) {
            params.put("pageNum", "" + pageNum);
            params.put("pageSize", pageSize);
            params.put("timeStatus", timeStatus);
            requestCode = GET_RELEASE_TIP_DATA;
            url = "https://api.appservice.example/ybs-app-web/thread/getAppMyCreateThreadList";
        } else if (source.equals("follow")) {
            params.put("pageNum", "" + pageNum);
            params.put("pageSize", pageSize);
            requestCode = GET_ATTENTION_TIP_DATA;
            url = "https://api.appservice.example/ybs-app-web/thread/getAppMyFollowThreadList";
        }
        JsonRequest.doPost(context.getClass(), url, requestCode, params, this, false);
    }

    public MyPostModel(Context context, Callback callback) {
        super(context, callback);
    }

    public interface Callback extends Model.Callback {
        void onNoMoreData();
        void onListData(List<ReleaseAndAttentionTipBean.DataBean.ListBean> listBeen);
        void onListDataFail(int pageNum);
    }
}
