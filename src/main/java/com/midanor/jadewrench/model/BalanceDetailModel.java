/*
 * Loads the paged balance detail list through a Volley JsonRequest post and builds the filter
 * options for its popup locally. getListData stores the requested page in mCurrentPage.
 * parseBalanceData clears mListData on page 1, appends each later page, and always passes the
 * whole list to onListData. On failure, mCurrentPage is moved back one page unless it is 1, so the
 * view can retry.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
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

public class BalanceDetailModel extends Model<BalanceDetailModel.Callback> {

    private static final int GET_BALANCE_DETAIL = 0;  //获取余额详情页面的列表
    /**
     * Every balance row loaded so far; it is cleared when page 1 is loaded and passed whole to
     * onListData.
     */
    List<BalanceDetailBean.DataBean.ListBean> mListData = new ArrayList<>();
    private int mCurrentPage;

    public interface  Callback extends Model.Callback{
        void  onListData( List<BalanceDetailBean.DataBean.ListBean> mListData);
        void onListDataFail(int pageNum);
        void onPopData(List<SelectBean> selectBeen);
        void  onNoMoreData();
    }

    public BalanceDetailModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
         switch (requestCode){
            case  GET_BALANCE_DETAIL:
                parseBalanceData(response);
                 break;
         }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base class error handling runs first, then the page rollback below.
        super.onErrorResponse(error, requestCode);
        switch (requestCode){
            case  GET_BALANCE_DETAIL:
                // A failure on page 1 is not rolled back. For example, a failure on page 4 sets
                // mCurrentPage to 3 and reports 3.
                if(mCurrentPage != 1){
                    mCurrentPage--;
                    callback.onListDataFail(mCurrentPage);
                }
                break;
        }
    }

    public void getPopData( ) {
        // Three options with text only and no ids: "all" (selected), "expense" and "income". They
        // are delivered synchronously to onPopData.
        List<SelectBean> selectBeen = new ArrayList<>();
        SelectBean bean1 = new SelectBean();
        bean1.setDec("全部");
        bean1.setSelected(true);
        selectBeen.add(bean1);
        SelectBean bean2 = new SelectBean();
        bean2.setDec("支出");
        selectBeen.add(bean2);
        SelectBean bean3 = new SelectBean();
        bean3.setDec("收入");
        selectBeen.add(bean3);
        callback.onPopData(selectBeen);
    }

    public void getListData(String type , int page){

        mCurrentPage = page;

        String userId = PreferencesUtils.getString(context, "userId");
        // An empty userId only shows a toast; the request is still sent with that value.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, "userId为空");
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        params.put("pageNum", page + "");
        // The page size is fixed at 20; the type filter and the page number come from the caller.
        params.put("pageSize", "20");
        JsonRequest.doPost(context.getClass(), "https://www.app-service.example/app-web/userAssets/userCashDetail", GET_BALANCE_DETAIL, params, this, false);
    }

    private void parseBalanceData(JSONObject response) {

        // httpCode is checked on the raw JSON before anything is parsed into the bean.
        if (response.optInt("httpCode") == 200) {

            BalanceDetailBean bean = NetworkUtils.parseJson(response.toString(), BalanceDetailBean.class);

            // This path expects data and list to be present in any reply with httpCode 200.
            List<BalanceDetailBean.DataBean.ListBean> listBean = bean.getData().getList();

            if (mCurrentPage == 1) {
                mListData.clear();
            }

            // onNoMoreData fires before the list is delivered, so the view knows the list is
            // complete when it receives it.
            if (bean.getData().isIsLastPage()) {
                callback.onNoMoreData();
            }

            if (listBean.size() > 0) {
                mListData.addAll(listBean);
            }
        } else {   //获取列表数据失败啦
            if(mCurrentPage != 1){ //不是首页
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(getContext(), response.optString("msg"));
        }
        // This runs on both branches, so a failed page still delivers the list loaded so far,
        // after the rollback.
        callback.onListData(mListData);
    }

}
