/*
 * Backs the corn balance detail screen with a fixed three-option filter and a paged list of
 * records fetched for the saved user. getListData records the page and posts the request;
 * onResponse routes the reply to parseBalanceData. parseBalanceData adds each page to mListData,
 * clearing it when page 1 arrives, and hands the whole list to onListData. When a page above 1
 * fails, mCurrentPage is stepped back by one and onListDataFail reports it.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.CornBalanceDetailListBeans;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CornBalanceDetailModel extends Model<CornBalanceDetailModel.Callback>{

    /**
     * Stays 0 until getListData sets it.
     */
    private int mCurrentPage;
    /**
     * All pages loaded so far; the same instance is handed to onListData on every reply.
     */
    List<CornBalanceDetailListBeans.DataBean.ListBean> mListData = new ArrayList<>();

    public interface Callback extends Model.Callback {
        void showPopData(List<SelectBean> data);
        void showListData(List<CornBalanceDetailListBeans.DataBean.ListBean> data);
        void onListData(List<CornBalanceDetailListBeans.DataBean.ListBean> data);
        void onListDataFail(int mCurrentPage);
        void onNoMoreData();
    }

    private static final int GET_CORN_BALANCE_DETAIL = 100;//请求用户玉米余额明细

    public CornBalanceDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * Builds three filter options locally, with the first one ("全部") preselected.
     */
    public void getPopData(){

        List<SelectBean> mDatas = new ArrayList<>();

        SelectBean selectBean = new SelectBean();
        selectBean.setDec("全部");
        selectBean.setSelected(true);
        mDatas.add(selectBean);

        selectBean = new SelectBean();
        selectBean.setDec("支出");
        mDatas.add(selectBean);

        selectBean = new SelectBean();
        selectBean.setDec("收入");
        mDatas.add(selectBean);

        callback.showPopData(mDatas);

    }

    public void getListData(String type, int currentPage) {

        mCurrentPage = currentPage;

        String userId = PreferencesUtils.getString(context, "userId");

        // An empty user id only shows a toast; the request is still sent with that value.
        if (TextUtils.isEmpty(userId)){
            ToastUtils.show(context,"userId为空");
        }

        Map<String,String> map = new HashMap<>();

        map.put("userId",userId);
        map.put("type",type);

        map.put("pageNum",currentPage + "");
        map.put("pageSize","20");

        JsonRequest.doPost(context.getClass(), "https://api.example/app-web/userAssets/userCornDetail", GET_CORN_BALANCE_DETAIL,map,this,false);

    }

    @Override
    public void onResponse(JSONObject response, int REQUEST_CODE) {

        switch (REQUEST_CODE){
            case GET_CORN_BALANCE_DETAIL:
                parseBalanceData(response);
                break;

            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int REQUEST_CODE) {
        super.onErrorResponse(error, REQUEST_CODE);

        if (REQUEST_CODE == GET_CORN_BALANCE_DETAIL){

            // For example, if page 2 fails, mCurrentPage drops to 1 and onListDataFail(1) fires; a
            // failure on page 1 produces no callback here.
            if (mCurrentPage != 1){
                mCurrentPage-=1;
                callback.onListDataFail(mCurrentPage);
            }

        }
    }

    private void parseBalanceData(JSONObject response) {

        CornBalanceDetailListBeans bean;

        int httpCode = response.optInt("httpCode");

        if (httpCode == 200){
            // The reply is parsed into the bean only when httpCode is 200; a null data or list
            // would throw here, since nothing catches it.
            bean = NetworkUtils.parseJson(response.toString(), CornBalanceDetailListBeans.class);

            List<CornBalanceDetailListBeans.DataBean.ListBean> list_data = bean.getData().getList();

            if (mCurrentPage == 1){
                mListData.clear();
            }

            //判断是否是最后一页
            if (bean.getData().isIsLastPage()){
                callback.onNoMoreData();
            }

            if(list_data.size()>0){
                mListData.addAll(list_data);

            }

        }else {

            // As in onErrorResponse, onListDataFail fires only when a page above 1 fails.
            if (mCurrentPage != 1){
                mCurrentPage-=1;
                callback.onListDataFail(mCurrentPage);
            }

            String msg = response.optString("msg");
            ToastUtils.show(getContext(),msg);
        }

        // Runs in both branches, so a failed reply re-delivers the list as it was.
        callback.onListData(mListData);

    }
}
