/*
 * Pages through the user's withdrawal records, accumulating them in mListData and handing the
 * whole list to the callback after every parsed reply. getListData stores the page in mCurrentPage
 * before posting, and both reply handlers use that value. A successful page 1 clears the list, and
 * a failed later page is rolled back by one. Only pageNum is sent, so the page size is left to the
 * server.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawNotesModel extends Model<WithdrawNotesModel.Callback> {
    
    //获取提现记录
    private static final int GET_ASSETS_PRESENT_RECORD = 100;
    
    private int mCurrentPage;
    
    private List<BalanceDetailBean.DataBean.ListBean> mListData = new ArrayList<>();
    
    public WithdrawNotesModel(Context context, Callback callback) {
        super(context, callback);
    }
    
    @Override
    public void onResponse(JSONObject response, int requestFlag) {
        switch (requestFlag) {
            case GET_ASSETS_PRESENT_RECORD:
                parseGetBalanceDetail(response);
                break;
        }
    }
    
    public void getListData(int pageNum) {
        mCurrentPage = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        JsonRequest.doPost(context.getClass(), "https://app.jadewrench.example/app-web/userAssets/presentRecord", GET_ASSETS_PRESENT_RECORD, params, this, false);
    }
    
    private void parseGetBalanceDetail(JSONObject response) {
        // httpCode is read from the raw JSON before parsing, so the bean is only built for a 200
        // reply.
        if (response.optInt("httpCode") == 200) {
            BalanceDetailBean balanceDetailBean = NetworkUtils.parseJson(response.toString(), BalanceDetailBean.class);
            List<BalanceDetailBean.DataBean.ListBean> data = balanceDetailBean.getData().getList();
            if (mCurrentPage == 1) {
                mListData.clear();
            }
            if (balanceDetailBean.getData().isIsLastPage()) {
                callback.onNoMoreData();
            }
            if (data.size() > 0) {
                mListData.addAll(data);
            }
        } else {
            // A failure on page 2 or later sets mCurrentPage back, for example from 4 to 3, and
            // reports 3. On page 1 only the toast is shown.
            if (mCurrentPage != 1) {
                mCurrentPage -= 1;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(getContext(), response.optString("msg"));
        }
        callback.onListData(mListData);
    }
    
    @Override
    public void onErrorResponse(VolleyError error, int requestFlag) {
        super.onErrorResponse(error, requestFlag);
        switch (requestFlag) {
            case GET_ASSETS_PRESENT_RECORD:
                // Network errors on page 1 reach only the base handler, and the callback hears of
                // them only for later pages.
                if (mCurrentPage != 1) {
                    mCurrentPage -= 1;
                    callback.onListDataFail(mCurrentPage);
                }
                break;
        }
    }
    
    public interface Callback extends Model.Callback {
        void onListData(List<BalanceDetailBean.DataBean.ListBean> listData);
        
        void onNoMoreData();
        
        void onListDataFail(int currentPage);
    }
}
