/*
 * Loads the user's collected items by category through MyCollectionModel and passes each
 * category's list to IMyCollectionView. The presenter registers itself as the model's Callback and
 * owns the page counter. Each category loader resets the counter to 1, getNextPageData advances
 * it, and onListDataFailed sets it to the page the model reports. Pop-menu options, list pages and
 * removal results all come back through the show* callbacks, each forwarded unchanged to the
 * matching view method.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.MyCollectionModel;
import com.midanor.jadewrench.model.bean.Collection1_4Bean;
import com.midanor.jadewrench.model.bean.Collection5Bean;
import com.midanor.jadewrench.model.bean.Collection6Bean;
import com.midanor.jadewrench.model.bean.Collection7Bean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.MyCollectionPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyCollectionView;

import java.util.List;

public class MyCollectionPresenterImpl extends BasePresenter<IMyCollectionView> implements MyCollectionPresenter, MyCollectionModel.Callback{

    /**
     * Page of the most recent list request; starts at 1, is reset by every category loader and is
     * raised by getNextPageData.
     */
    private int pageNum = 1;
    /**
     * Sent as a string with every list request, so each page asks for five entries.
     */
    private String pageSize = "5";
    private final MyCollectionModel model;

    public MyCollectionPresenterImpl(Context context, IMyCollectionView view, TwinklingRefreshLayout swlView) {
        super(context, view);

        // The refresh layout goes straight to the model and is not stored here; this is passed so
        // the model's results reach the show* methods.
        model = new MyCollectionModel(context, this, swlView);
    }

    @Override
    public void getPopData() {
        model.getPopData();
    }

    @Override
    public void getNextPageData( String collectId, String type) {
        // Incremented before the request, so after a category load on page 1 the first call asks
        // for page 2. The counter is shared by all categories, so it continues from whichever
        // loader last reset it.
        pageNum++;
        model.getNextPageData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void QuitCollection(String collectionId, String type) {
        model.QuitCollection(collectionId, type);
    }

    @Override
    public void getProjectInfoData(String collectId, String type, int projectCenterType) {
        // Every category load starts again from page 1, dropping the page reached by earlier
        // getNextPageData calls.
        pageNum = 1;
        model.getProjectInfoData(collectId, type, pageNum, pageSize, projectCenterType);
    }

    @Override
    public void getConstructionData(String collectId, String type) {
        pageNum = 1;
        model.getConstructionData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void getScrapData(String collectId, String type) {
        pageNum = 1;
        model.getScrapData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void getDeviceData(String collectId, String type) {
        pageNum = 1;
        model.getDeviceData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void getGoodData(String collectId, String type) {
        pageNum = 1;
        model.getGoodData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void getShopData(String collectId, String type) {
        pageNum = 1;
        model.getShopData(collectId, type, pageNum, pageSize);
    }

    @Override
    public void getResumeData( String collectId, String type) {
        pageNum = 1;
        model.getResumeData(collectId, type, pageNum, pageSize);
    }

    //展示pop菜单数据
    @Override
    public void showPopData(List<SelectBean> data) {
        // Called by the model when the filter menu options arrive; the list is passed to the view
        // as received.
        mView.showPopData(data);
    }

    //展示项目中心数据
    @Override
    public void showProjectData(List<Collection1_4Bean.DataBean.ResultListBean> data) {
        mView.showProjectData(data);
    }

    //展示人员数据
    @Override
    public void showResumeData(List<Collection7Bean.DataBean.ResultListBean> data) {
        mView.showResumeData(data);
    }

    //展示店铺数据
    @Override
    public void showShopData(List<Collection6Bean.DataBean.ResultListBean> data) {
        mView.showShopData(data);
    }

    //展示配件数据
    @Override
    public void showGoodData(List<Collection5Bean.DataBean.ResultListBean> data) {
        mView.showGoodData(data);
    }

    //展示租赁数据
    @Override
    public void showDeviceData(List<Collection1_4Bean.DataBean.ResultListBean> data) {
        // Rental, scrap, construction and project lists share the Collection1_4Bean item type;
        // only the view method they reach differs.
        mView.showDeviceData(data);
    }

    //展示废料办所有数据
    @Override
    public void showScrapData(List<Collection1_4Bean.DataBean.ResultListBean> data) {
        mView.showScrapData(data);
    }

    //展示施工数据
    @Override
    public void showConstructionData(List<Collection1_4Bean.DataBean.ResultListBean> data) {
        mView.showConstructionData(data);
    }

    @Override
    public void onListDataFailed(int page, int code) {
        // Adopts the page number the model supplies on failure. If the model reports 2 after page
        // 3 failed, the next getNextPageData asks for page 3 again.
        pageNum = page;
        mView.showListDataFailed(code);
    }

    //取消收藏
    @Override
    public void showQuitSuccess(String msg) {
        // msg comes from the model and is handed to the view without change.
        mView.showQuitSuccess(msg);
    }
}
