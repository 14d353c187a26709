/*
 * Loads a paged list of delivery records and deletes single records through POST requests, with
 * each reply routed back by its request code. getFirstPageData stores the requested page number.
 * doListData and onErrorResponse later read it to decide whether to clear the collected rows, roll
 * the page back, or report a failure. Rows from every page build up in mListData, which goes whole
 * to the callback after each page. The shared refresh layout is told to stop its refresh and
 * load-more animations on the empty, failed and error paths.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.DeliveryRecordBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeliveryRecordModel extends Model<DeliveryRecordModel.Callback> {
    /**
     * Request codes are passed to JsonRequest.doPost and matched again in onResponse and
     * onErrorResponse, so the two private codes must stay distinct.
     */
    private static final int GET_RESUMENT_RECORD = 0;
    private static final int DELETE_DELIVERY_RESUMENT = 1;
    public static final int GET_DELIVERY_LIST = 100;
    /**
     * This is the page last requested. 1 marks a fresh first page, and -1 is a value for which the
     * failure callbacks are skipped.
     */
    private int pageNum;
    /**
     * Holds the rows of every page loaded since the last page-1 request, and the callback receives
     * this same list object each time.
     */
    private List<DeliveryRecordBean.DataBean.ListBean> mListData = new ArrayList<>();
    private boolean isShow = false;
    private TwinklingRefreshLayout mTrlView;


    public DeliveryRecordModel(Context mContext, Callback mCallback,TwinklingRefreshLayout trlView) {
        super(mContext, mCallback);
        this.mTrlView=trlView;
    }


    /**
     * showFlag 0 sets isShow to false and any other value sets it to true. That flag is then
     * passed as the last argument of doPost.
     */
    public void getFirstPageData(int pageNum, int pageSize, int showFlag) {
        this.pageNum=pageNum;
        if (showFlag==0){
            isShow=false;
        }else{
            isShow=true;
        }
       Map<String,String> map=new HashMap<String,String>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        // The reply comes back to this model's onResponse or onErrorResponse, which read pageNum,
        // so pageNum has to be set before the request goes out.
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/personalResume/queryProjectResumeList", GET_RESUMENT_RECORD,
                map,DeliveryRecordModel.this,isShow);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_RESUMENT_RECORD:
                doListData(response);
                break;
            case DELETE_DELIVERY_RESUMENT:
                doDeleteListData(response);
                break;
        }
    }

    private void doDeleteListData(JSONObject response) {
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);
        // Only httpCode 200 counts as success; any other code shows the server's msg instead.
        if (bean.getHttpCode()==200){
            callback.showDeleteSuccess();
        }else{
           ToastUtils.show(context,bean.getMsg());
        }
    }


    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        switch (requestCode) {
            case GET_RESUMENT_RECORD:
                mTrlView.finishRefreshing();
                mTrlView.finishLoadmore();
                // For example, a pageNum of -1 skips onListDataError but still shows the toast.
                if (pageNum!=-1){
                    callback.onListDataError();
                }
                ToastUtils.show(context, "网络访问出错");
                break;

        }
    }

    private void doListData(JSONObject resonse) {
        try {
            DeliveryRecordBean deliveryRecordBean = NetworkUtils.parseJson(resonse.toString(), DeliveryRecordBean.class);
            if (deliveryRecordBean.getHttpCode()==200){
                List<DeliveryRecordBean.DataBean.ListBean> listBeen =  deliveryRecordBean.getData().getList();
                // Page 1 replaces the list, so a refresh starts from empty, while later pages
                // append to it.
                if (pageNum==1){
                    mListData.clear();
                }
                boolean isLastPage =  deliveryRecordBean.getData().isIsLastPage();
                if (isLastPage){
                    // Load-more is switched off here, and this class never switches it back on.
                    mTrlView.setEnableLoadmore(false);
                }
                    if (listBeen!=null&&listBeen.size()>0){
                        mListData.addAll(listBeen);
                        callback.showListData(mListData);
                    }else{
                        ToastUtils.show(context,"暂无数据");
                        mTrlView.finishRefreshing();
                        mTrlView.finishLoadmore();
                        callback.showListData(mListData);
                    }

            }else{
                ToastUtils.show(context,deliveryRecordBean.getMsg());
                mTrlView.finishRefreshing();
                mTrlView.finishLoadmore();
                if (pageNum!=-1){
                    // The failed page is rolled back. For example, a failed request for page 3
                    // reports 2 to onListDataFail.
                    pageNum--;
                    callback.onListDataFail(pageNum);
                }
            }
            // Reached on both the success path and the non-200 path, so the callback gets the
            // current list even after a server-side failure.
            callback.showListData(mListData);
        } catch (JsonSyntaxException e) {
            // Only Gson parse failures are caught here, and mListData and pageNum are left as they
            // were.
            e.printStackTrace();
            mTrlView.finishRefreshing();
            mTrlView.finishLoadmore();
            callback.onListDataError();
            ToastUtils.show(context,"服务器数据出错");
        }
    }

    /**
     * The reply lands in doDeleteListData. mListData is not changed here, so the list only changes
     * when it is loaded again.
     */
    public void deleteResument(String id) {
        Map<String,String> map=new HashMap<String,String>();
        map.put("id",id);
        JsonRequest.doPost(context.getClass(), "https://www.app-host.example/app-web/projectPersonalInfo/projectResume/delete", DELETE_DELIVERY_RESUMENT,
                map,DeliveryRecordModel.this,true);
    }


    public interface Callback extends Model.Callback {
        void showListData(List<DeliveryRecordBean.DataBean.ListBean> mListData);
        void onListDataError();

        void onListDataFail(int pageNum);

        void showDeleteSuccess();

        void onNoMoreData();
    }
}
