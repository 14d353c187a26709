/*
 * Loads the paged list of project resumes, loads the user's own projects as dialog options, and
 * collects or deletes a resume through Volley JsonRequest posts. Each doPost carries a request
 * code, and onResponse and onErrorResponse switch on that code to reach the matching handler.
 * getListData sets currentPage, and both the handlers and the error path read it. listBeen gathers
 * every loaded page and is handed whole to onListData. mTrlView, supplied by the caller, has
 * load-more switched off on the last page and its refresh and load-more stopped on failures.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.ApplyInfoBean;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.model.bean.RespondBean;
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

public class ApplyInfoModel extends Model<ApplyInfoModel.Callback> {

    /**
     * Request codes passed to each doPost and read back in onResponse and onErrorResponse to pick
     * the handler.
     */
    private static final int RESUMENT_INFO = 0;
    private static final int PROJECT_LIST_DATA = 1;
    private static final int APPLY_INFO_COLLECTION = 2;
    private static final int DELETE_APPLY_INFO_COLLECTION = 3;
    /**
     * The page number of the last getListData call. Page 1 clears listBeen, and the
     * PROJECT_LIST_DATA error branch also reads this value, which only getListData sets.
     */
    private int currentPage;
    private TwinklingRefreshLayout mTrlView;
    public interface Callback extends Model.Callback {
        void  onListData(List<ApplyInfoBean.DataBean.ListBean> listBeen);
        void showProjectListData(List<SelectBean> list);
        void showDeleteSuccess();
        void showProjectFailedListData(int page);
        void  showCollectionSuccess();       //收藏成功后的UI刷新
    }

    /**
     * All resume pages loaded so far. The same list instance is passed to onListData each time, so
     * the view always receives the full set.
     */
    private List<ApplyInfoBean.DataBean.ListBean> listBeen = new ArrayList<>();

    public ApplyInfoModel(Context context , Callback callback, TwinklingRefreshLayout mTrlView) {
        super(context, callback);
        this.mTrlView = mTrlView;
    }

    public void  getListData(int pageNum, String projectId ,String lat , String lon){
        currentPage = pageNum;
        Map<String , String> map = new HashMap<>();
        map.put("projectId" ,projectId);
        // The page size is fixed at 20 here; the caller chooses only the page number and the
        // filters.
        map.put("pageNum" ,pageNum +"");
        map.put("pageSize" ,20 +"");
        map.put("lat" ,lat);
        map.put("lon" ,lon);
        JsonRequest.doPost(context.getClass(), "https://www.app-service.example/app-web/personalResume/queryInputProjectResumeList" , RESUMENT_INFO , map , this,true);
    }

    //获取自己下面的项目列表
    public  void  getProjectList(int pageNum , int pageSize){

        String userId = PreferencesUtils.getString(context , "userId");
        // Without a stored userId, the request is not sent and only a toast is shown.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context , "userId为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId",userId);
        params.put("pageNum",pageNum+"");
        params.put("pageSize",pageSize+"");
        JsonRequest.doPost(context.getClass(),"https://www.app-service.example/app-web/projectPersonalInfo/queryPersonalProjectList", PROJECT_LIST_DATA, params, this,true);
    }

    //收藏操作
    public     void  collection(String projectResumentId , String abType){

        Map<String, String> map = new HashMap<>();
        // The given id and abType are sent as targetId and targetType, so the same call can
        // collect different kinds of target.
        map.put("targetId", projectResumentId);
        map.put("targetType", abType);
        JsonRequest.doPost(context.getClass(), "https://www.app-service.example/app-web/userCollection/collect", APPLY_INFO_COLLECTION, map, this,true);
        

    }

    //删除操作
    public void delete(String projectResumeId) {
        Map<String, String> map = new HashMap<>();
        // Only the resume id is posted, and the reply is handled by doDeleteResument.
        map.put("projectResumeId", projectResumeId);
        JsonRequest.doPost(context.getClass(), "https://www.app-service.example/app-web/userCollection/delCollect", DELETE_APPLY_INFO_COLLECTION, map, this,true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode){
            case RESUMENT_INFO:
                doResumentData(response);
                 break;

            case PROJECT_LIST_DATA:
                doPageData(response);
                break;

            case APPLY_INFO_COLLECTION:   //收藏操作后操作的对应操作
                doCollection(response);
                break;

            case DELETE_APPLY_INFO_COLLECTION: //删除操作之后的状况
                doDeleteResument(response);
                break;

        }
    }

    private void doDeleteResument(JSONObject response) {

        // httpCode 200 means success and triggers showDeleteSuccess; any other code shows the
        // server message.
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);

        if (bean.getHttpCode() == 200) {
            callback.showDeleteSuccess();        //通知删除成功
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    private void doCollection(JSONObject response) {
        RespondBean bean = NetworkUtils.parseJson(response.toString(), RespondBean.class);

        // Same success rule as delete: httpCode 200 refreshes the UI, and anything else toasts the
        // server's message.
        if (bean.getHttpCode() == 200) {
            callback.showCollectionSuccess();     //调用UI刷新操作
        } else {
            ToastUtils.show(context, bean.getMsg());
        }

    }

    private void doResumentData(JSONObject response) {
        try{
            ApplyInfoBean bean = NetworkUtils.parseJson(response.toString(), ApplyInfoBean.class);
            // A non-200 reply only toasts; onListData is not called and mTrlView is not stopped on
            // this path.
            if(bean.getHttpCode() == 200){
                List<ApplyInfoBean.DataBean.ListBean> list = bean.getData().getList();
                // Page 1 replaces the list instead of appending to it. For example, after pages 1
                // to 3 at 20 items each, listBeen holds 60; a refresh with page 1 brings it back
                // to 20.
                if(currentPage == 1){
                    listBeen.clear();
                }
                if(bean.getData().isIsLastPage()){
                    // Load-more is switched off on the last page and nothing in this class turns
                    // it back on.
                    mTrlView.setEnableLoadmore(false);
                }
                if(list!=null&&list.size()>0){
                    listBeen.addAll(list);           //将当前页面的数据集合添加进总的集合里面
                    callback.onListData(listBeen);   //将总的数据集合返回出去进行显示，返回的是一个总的集合
                } else{
                    ToastUtils.show(context,"暂无数据");
                    callback.onListData(listBeen);   //将总的数据集合返回出去进行显示，返回的是一个总的集合
                }
            }else {
                ToastUtils.show(context,"访问出错");
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.show(context,"数据异常");
            callback.onListData(null);
        }
    }

    private void doPageData(JSONObject response) {

        ProjectListBean bean = NetworkUtils.parseJson(response.toString(), ProjectListBean.class);

        if (bean.getHttpCode() == 200) {

            try {

                // Null data or a null list shows the "no data" toast. An empty but non-null list
                // takes neither branch, so no callback and no toast follow.
                if (bean.getData() != null && bean.getData().getList() != null) {

                    List<ProjectListBean.DataBean.ListBean> list = bean.getData().getList();

                    if (list!= null && list.size() > 0) {
                        //将项目列表转换为弹框中展示的选项，第一项默认选中
                        List<SelectBean> list3 = new ArrayList<>();
                        // Each project becomes a SelectBean that shows the project name and
                        // carries the project id. Only index 0 is marked selected.
                        for (int i = 0; i < list.size(); i++) {
                            SelectBean bean1 = new SelectBean();
                            bean1.setDec(list.get(i).getProjectName());
                            bean1.setId(list.get(i).getId());
                            if (i == 0) {
                                bean1.setSelected(true);
                            }
                            list3.add(bean1);
                        }
                        callback.showProjectListData(list3);
                    }
                }else {
                    ToastUtils.show(context,"暂无项目应聘数据");
                }
            } catch (Exception e) {
                // On an exception an empty list is still delivered, so the dialog gets a definite
                // answer.
                ToastUtils.show(context,"暂无项目应聘数据");
                callback.showProjectListData(new ArrayList<>());
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
         switch (requestCode){
             case RESUMENT_INFO:                //我的应聘列表页面失败的时候，停止刷新和加载
                 // Both finish calls run, so whichever of refresh or load-more is active gets
                 // stopped.
                 mTrlView.finishRefreshing();
                 mTrlView.finishLoadmore();
                 ToastUtils.show(context,"访问出错");
                 break;

             case PROJECT_LIST_DATA:          //我的项目列表页面失败的时候进行处理
                 mTrlView.finishRefreshing();
                 mTrlView.finishLoadmore();
                 // The page is rolled back by one so it can be retried, unless it is -1. For
                 // example, a failure with currentPage 3 sets it to 2 and reports 2.
                 if(currentPage != -1){
                      currentPage --;
                     callback.showProjectFailedListData(currentPage);
                 }
                 break;

             case APPLY_INFO_COLLECTION:    //收藏失败的时候
                 ToastUtils.show(context, "访问异常");
                  break;

             case DELETE_APPLY_INFO_COLLECTION:    //删除失败的时候
                 ToastUtils.show(context, "访问异常");
                 break;



         }
    }
}
