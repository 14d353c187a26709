/*
 * Loads the user's violation records page by page and keeps every loaded page in mListData, which
 * goes whole to the callback after each parsed reply. getListData records the requested page in
 * mCurrentPage before posting. The response and error handlers read that value to decide whether
 * to clear the list or roll the page back. Because only one page number is kept, a reply is always
 * judged against the most recently requested page.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ViolationRecordBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//违规记录
public class ViolationRecordModel extends Model<ViolationRecordModel.Callback> {
    
    private static final int GET_MY_VIOLATION_RECORD_LIST = 100;
    
    private int mCurrentPage;
    
    List<ViolationRecordBean.DataBean.ListBean> mListData = new ArrayList<>();
    
    public ViolationRecordModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        switch (requestFlag) {
            case GET_MY_VIOLATION_RECORD_LIST:
                parseListData(response);
                break;
        }
    }
    
    @Override
    public void onErrorResponse(VolleyError error, int requestFlag){
        super.onErrorResponse(error, requestFlag);
        switch (requestFlag) {
            case GET_MY_VIOLATION_RECORD_LIST:
                // On a network error a later page is rolled back by one, so page 3 failing leaves
                // mCurrentPage at 2, while page 1 stays 1. Unlike the parse path, onListDataFail
                // is called in both cases.
                if (mCurrentPage != 1) {
                    mCurrentPage -= 1;
                }
                callback.onListDataFail(mCurrentPage);
                break;
        }
    }
    
    private void parseListData(JSONObject data) {
        ViolationRecordBean bean = NetworkUtils.parseJson(data.toString(), ViolationRecordBean.class);
        if (bean.getHttpCode() == 200) {
            List<ViolationRecordBean.DataBean.ListBean> list = bean.getData().getList();
            // A page-1 reply replaces the list, so a refresh drops older items, while later pages
            // append.
            if (mCurrentPage == 1) {
                mListData.clear();
            }
            // onNoMoreData fires before onListData, and the list is still passed on afterwards.
            if (bean.getData().isIsLastPage()) {
                callback.onNoMoreData();
            }
            if (list.size() > 0) {
                mListData.addAll(list);
            }
        } else {
            // For a non-200 reply on page 1 the list is neither cleared nor extended, so
            // onListData below resends the items already held.
            if (mCurrentPage != 1) {
                mCurrentPage -= 1;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(context, bean.getMsg());
        }
        callback.onListData(mListData);
    }
    
    public void getListData(int pageNum) {
        mCurrentPage = pageNum;
        Map<String, String> params = new ArrayMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "20");
        JsonRequest.doPost(getContext().getClass(), "https://app.jadewrench.example/app-web/customerService/violationRecord/queryViolationRecordList",
                GET_MY_VIOLATION_RECORD_LIST, params, this, false);
    }
    
    public interface Callback extends Model.Callback {
        void onListData(List<ViolationRecordBean.DataBean.ListBean> data);
        
        void onListDataFail(int currentPage);
        
        void onNoMoreData();
    }
}
