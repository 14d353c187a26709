/*
 * Loads the user's complaints page by page into one accumulated list, and deletes single
 * complaints. getListData stores the requested page in mCurrentPage before posting, and
 * parseListData and onErrorResponse read it back when the reply arrives. Page 1 replaces the list,
 * later pages append, and a failed later page rolls mCurrentPage back by one and reports it. A
 * reply parsed by parseListData finishes by passing the whole accumulated list to onListData, not
 * just the new page. Deletion reports only success to the callback; failures become a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.MyComplaintsBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyComplaintsModel extends Model<MyComplaintsModel.Callback> {

    private static final int GET_MY_COMPLAINTS_LIST = 100;
    private static final int DELETE_COMPLAINT = 101;

    /**
     * Rows from every page loaded since the last page-1 load; the same list object is handed to
     * onListData each time, so a caller holding it sees it change on later pages.
     */
    private List<MyComplaintsBean.DataBean.ListBean> mListData = new ArrayList<>();
    /**
     * Page number of the latest list request, set in getListData and read back when its reply is
     * parsed.
     */
    private int mCurrentPage;

    public MyComplaintsModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode){
            case GET_MY_COMPLAINTS_LIST:
                parseListData(jsonObject);
                break;
            case DELETE_COMPLAINT:
                parseDeleteComplaint(jsonObject);
                break;
        }
    }

    private void parseDeleteComplaint(JSONObject jsonObject) {
        // Only httpCode 200 reaches onDeleteSuccess; other codes just show the server's msg.
        if (jsonObject.optInt("httpCode") == 200){
            getCallback().onDeleteSuccess();
        } else {
            ToastUtils.show(getContext(), jsonObject.optString("msg"));
        }
    }

    private void parseListData(JSONObject jsonObject) {
        MyComplaintsBean bean = NetworkUtils.parseJson(jsonObject.toString(), MyComplaintsBean.class);
        if (bean.getHttpCode() == 200){
            List<MyComplaintsBean.DataBean.ListBean> list = bean.getData().getList();
            // Page 1 acts as a refresh: with three pages of 20 rows loaded (60 rows), a new page-1
            // reply of 20 rows leaves 20.
            if (mCurrentPage == 1){
                mListData.clear();
            }
            // The server's last-page flag triggers onNoMoreData before onListData is called below.
            if (bean.getData().isIsLastPage()){
                callback.onNoMoreData();
            }
            if (list.size() > 0){
                mListData.addAll(list);
            }
        } else {
            // E.g. a failed page 3 sets mCurrentPage to 2 and calls onListDataFail(2); a failed
            // page 1 gets no fail callback here, only the toast and onListData with the unchanged
            // list.
            if (mCurrentPage != 1){
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(context, bean.getMsg());
        }
        // Runs after both the success and the failure branch.
        getCallback().onListData(mListData);
    }

    public void getListData(int pageNum) {
        mCurrentPage = pageNum;
        Map<String,String> params = new ArrayMap<>();
        params.put("pageNum",""+pageNum);
        // Page size is fixed at 20 rows per request.
        params.put("pageSize","20");
        JsonRequest.doPost(getContext().getClass(), "https://api.appservice.example/ybs-app-web/customerService/complaint/queryComplaintList",
                GET_MY_COMPLAINTS_LIST,params,this,false);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // The base handler runs first for every request code; only the list request adds the page
        // rollback below, so a failed deletion gets base handling alone.
        super.onErrorResponse(volleyError, requestCode);
        if (requestCode == GET_MY_COMPLAINTS_LIST){
            // For page 1 the value stays 1, and onListDataFail(1) is still called here.
            if (mCurrentPage != 1){
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
        }
    }

    public void deleteComplaint(String id){
        Map<String, String> params = new ArrayMap<>();
        params.put("id",id);
        JsonRequest.doPost(getContext().getClass(), "https://api.appservice.example/ybs-app-web/customerService/complaint/deleteComplaint",
                DELETE_COMPLAINT,params,this,false);
    }

    /**
     * 接口回调
     */
    public interface Callback extends Model.Callback {
        /**
         * Receives the full accumulated list after every parsed list reply.
         */
        void	onListData(List<MyComplaintsBean.DataBean.ListBean> listData);

        void onNoMoreData();

        /**
         * Receives the page number after any rollback, i.e. the last page that loaded.
         */
        void onListDataFail(int currentPage);

        void onDeleteSuccess();
    }
}
