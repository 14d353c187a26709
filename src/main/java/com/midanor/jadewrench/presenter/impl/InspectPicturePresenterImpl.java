/*
 * Drives a tabbed list screen where tag picks the tab. Tab 1 loads items through the model's
 * getListData, while tabs 2 and 3 share getlistData2 and differ only in a type string.
 * mCurrentPage tracks the page: first-page requests reset it, next-page requests advance it and
 * failures restore it. The category lists for the picker dialog also depend on the tab, and all
 * results come back to the view through InspectPictureModel.Callback.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.InspectPictureModel;
import com.midanor.jadewrench.model.SingleTextModel;
import com.midanor.jadewrench.model.bean.InspectPictureBean;
import com.midanor.jadewrench.presenter.InspectPicturePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectPictureView;

import java.util.List;

public class  InspectPicturePresenterImpl extends BasePresenter<IInspectPictureView> implements InspectPicturePresenter,InspectPictureModel.Callback {

    /**
     * 当前分页数
     */
    private int mCurrentPage = 1;
    private InspectPictureModel model;

    public InspectPicturePresenterImpl(Context context, IInspectPictureView iInspectPictureView) {
        super(context, iInspectPictureView);
        model = new InspectPictureModel(context,this);
    }

    @Override
    public void showFirstPage(int tag,String startTime,String endTime,String sortField,String province,String district) {
        // The counter is reset before the tab check, so a tag other than 1, 2 or 3 still resets it
        // but sends no request.
        mCurrentPage=1;
        //tab1：改造前后
        if (tag==1){
            // Tab 1 always sorts by Push_Time descending, whatever sortField holds.
            model.getListData(mCurrentPage,startTime,endTime,"Push_Time desc",province,district);
            //tab2：行业文章
        }else if(tag==2){
            // Tab 2 sends type "2" sorted by Publish_Time; tab 3 below sends type "1" with the
            // same sort.
            model.getlistData2(mCurrentPage,"2",startTime,endTime,"Publish_Time",province,district);
            //tab3:行业文件
        }else if(tag==3){
            model.getlistData2(mCurrentPage,"1",startTime,endTime,"Publish_Time",province,district);
        }

    }

    @Override
    public void showNextPage(int tag,String startTime,String endTime,String sortField,String province,String district) {
        // The counter is advanced before the tab check, so for a tag outside 1 to 3 no request is
        // made but the counter still goes up by one.
        mCurrentPage=mCurrentPage+1;

        //tab1：改造前后
        if (tag==1){
            model.getListData(mCurrentPage,startTime,endTime,"Push_Time desc",province,district);
            //tab2：行业文章
        }else if(tag==2){
            model.getlistData2(mCurrentPage,"2",startTime,endTime,"Publish_Time",province,district);
            //tab3:行业文件
        }else if(tag==3){
            model.getlistData2(mCurrentPage,"1",startTime,endTime,"Publish_Time",province,district);
        }

    }

    @Override
    public void showListDialog(int tag) {

        //tab1：改造前后
        if (tag==1){
            model.getCateData();
            //tab2：行业文章
        }else if(tag==2){
            // Tabs 2 and 3 share the same category request; only tab 1 uses getCateData.
            model.getCateData2();
            //tab3:行业文件
        }else if(tag==3){
            model.getCateData2();
        }
    }

    @Override
    public void onInspectData(List<InspectPictureBean.DataBean.ListBean> list) {
        this.mView.setListData(list);
    }

    @Override
    public void onListDataFail(int pageNum) {
        // Replaces the counter with the page the model reports, so the next showNextPage asks for
        // that value plus one.
        this.mCurrentPage = pageNum;
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataError() {
        // Only this error path stops the refresh indicator; onListDataFail just restores the page.
        mView.finishRefresh();
    }

    @Override
    public void onNOData() {
        mView.showNData();
    }

    @Override
    public void onError() {
        mView.showNetworkError();
    }

    @Override
    public void onTypeInspectData(List<SingleTextModel> list) {
        this.mView.showDialogData(list);
    }
}
