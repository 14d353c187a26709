/*
 * Loads a paged list of reports and the list of report types for the report-management screen.
 * getListData records the requested page in mCurrentPage and posts a request tagged
 * GET_MY_REPORT_LIST. Its reply comes back through onResponse or onErrorResponse, which read that
 * page to decide whether to reset or extend mListData. getReportType is separate: an Rx call on
 * the io scheduler whose result is delivered on the main thread. Callers should request page 1 to
 * refresh and higher pages to load more.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ReportManagementBean;
import com.midanor.jadewrench.model.bean.ReportTypeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportManagementModel extends Model<ReportManagementModel.Callback> {
    /**
     * Tag passed to JsonRequest.doPost; onResponse and onErrorResponse act only on replies
     * carrying it.
     */
    private static final int GET_MY_REPORT_LIST = 100;
    /**
     * Page most recently requested; failure paths roll it back so the next load-more asks for the
     * same page again.
     */
    private int mCurrentPage;
    /**
     * Pages accumulate here, and this same list instance is handed to onListData every time.
     */
    List<ReportManagementBean.DataBean.ListBean> mListData = new ArrayList<>();

    public interface Callback extends Model.Callback {
        void onListData(List<ReportManagementBean.DataBean.ListBean> listData);

        void onListDataFail(int currentPage);

        void onNoMoreData();

        void onReportType(List<SelectBean> reportTypeList);
    }

    public ReportManagementModel(Context context,Callback callback) {
        super(context,callback);
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        // Replies with any other tag are ignored.
        if (tag==GET_MY_REPORT_LIST){
            parseReportData(object);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        super.onErrorResponse(error, tag);
        if (tag==GET_MY_REPORT_LIST){
            // Example: a failed load of page 3 leaves mCurrentPage at 2 and reports
            // onListDataFail(2); a failed page 1 stays at 1.
            if (mCurrentPage!=1){
                mCurrentPage--;
            }
            callback.onListDataFail(mCurrentPage);
        }
    }

    /**
     * On any outcome this ends by calling onListData with the whole accumulated list, not just the
     * newly fetched page.
     */
    private void parseReportData(JSONObject object) {
        if (object.optInt("httpCode")==200){
            ReportManagementBean reportManagementBean = NetworkUtils.parseJson(object.toString(), ReportManagementBean.class);
            List<ReportManagementBean.DataBean.ListBean> listBeans = reportManagementBean.getData().getList();
            //刷新重新装载数据
            if (mCurrentPage==1){
                // The list is cleared only on a successful page 1, so a failed refresh keeps the
                // old items on screen.
                mListData.clear();
            }
            //是否最后一页
            if (reportManagementBean.getData().isIsLastPage()){
                // onNoMoreData fires before this page's items are appended and before onListData.
                callback.onNoMoreData();
            }
            //有新数据就添加
            if (listBeans.size()>0){
                mListData.addAll(listBeans);
            }
        }else {
            // A failed page 1 gets no onListDataFail here, only the toast and the final
            // onListData.
            if (mCurrentPage!=1){
                mCurrentPage--;
                callback.onListDataFail(mCurrentPage);
            }
            ToastUtils.show(getContext(),object.optString("msg"));
        }
        callback.onListData(mListData);

    }

    public void getListData(int currentPage, String moduleId) {
        mCurrentPage = currentPage;
        Map<String, String> pars = new ArrayMap<>();
        pars.put("pageNum", mCurrentPage + "");
        // Page size is fixed at 20 items per request.
        pars.put("pageSize", "20");
        pars.put("moduleId",moduleId);
        JsonRequest.doPost(getContext().getClass(), "https://api.app.example/ybs-app-web/customerService/report/queryReportList", GET_MY_REPORT_LIST, pars, this,false);
    }
    /** 获取举报类型 */
    public void getReportType() {
        // Each report type becomes a SelectBean with typeName as its description and typeId as its
        // id; a null or empty list produces no callback, and a failure only shows a toast.
        NetworkUtils.getDialogServiceApi().getReportType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<ReportTypeBean>() {
                    @Override
                    public void onSuccess(ReportTypeBean bean) {
                        List<ReportTypeBean.DataBean> list = bean.getData();
                        if (list != null && list.size() > 0) {
                            List<SelectBean> selectReportTypeList = new ArrayList<>();
                            for (ReportTypeBean.DataBean allDataBean : list) {
                                SelectBean selectBean = new SelectBean();
                                selectBean.setDec(allDataBean.getTypeName());
                                selectBean.setId(allDataBean.getTypeId());
                                selectReportTypeList.add(selectBean);
                            }
                            getCallback().onReportType(selectReportTypeList);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.show(getContext(), msg);
                    }
                }));
    }
}
