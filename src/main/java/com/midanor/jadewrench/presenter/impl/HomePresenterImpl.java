/*
 * Drives the home screen. Each get method asks a HomeModel for one home-screen section, and the
 * model answers through the HomeModel.Callback methods here, which pass the data to the view. The
 * presenter keeps no state besides the model, so sections can be requested in any order and each
 * response updates only its own part of the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.HomeModel;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceListBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.presenter.HomePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IHomeView;
import com.midanor.jadewrench.ui.widget.IndexBase;

import java.util.List;

public class HomePresenterImpl extends BasePresenter<IHomeView> implements HomeModel.Callback,HomePresenter {

    private HomeModel model;

    public HomePresenterImpl(Context context, IHomeView view) {
        super(context, view);
        // The model gets this presenter as its callback, so each section's result returns to the
        // matching on method.
        model=new HomeModel(context,this);
    }

    @Override
    public void onAdvData(List<AdvertBean> advdata) {
        // A null list is dropped and the advert area is left as it was; the notice, engineering,
        // device and construction handlers follow the same rule.
        if (advdata!=null){
            mView.showAdv(advdata);
        }
    }

    @Override
    public void onNoticeData(List<IndexBase> data) {
        if (data!=null){
            mView.showNoticeData(data);
        }
    }

    @Override
    public void onEngineeringListData(List<EngineeringListBean.DataBean.ListBean> data) {
        if (data!=null){
            mView.showEngineeringListData(data);
        }
    }

    @Override
    public void onScrapListData(List<ProjectScrapListBean.DataBean.ListBean> data) {
        // Unlike the other section handlers, the scrap list is forwarded without a null check, so
        // the view receives null if the model passes it.
        mView.showScrapData(data);
    }

    @Override
    public void onDeviceListData(List<ProjectDeviceListBean.DataBean.ListBean> data) {
        if (data!=null){
            mView.showDeviceData(data);
        }
    }

    @Override
    public void onConstructionData(List<EngineeringListBean.DataBean.ListBean> data) {
        if (data!=null){
            mView.showConstructionData(data);
        }

    }

    @Override
    public void showSignInDay(int indexResource, int level, int items) {
        // Sign-in values pass through unchanged to the view's ShowSignInDay.
        mView.ShowSignInDay(indexResource, level, items);
    }

    @Override
    public void getAdv() {
        model.getAdvData();
    }

    @Override
    public void getNoticeData() {
        model.getNoticeData();
    }

    @Override
    public void getEngineeringData() {
        model.getEngineeringData();
    }

    @Override
    public void getScrapData() {
        // Maps to the model's getScrap; device requests likewise use getDevice.
        model.getScrap();
    }

    @Override
    public void getDeviceData() {
        model.getDevice();
    }

    @Override
    public void getConstructionData() {
        model.getConstructionData();
    }

    @Override
    public void getSignInDay() {
        model.getSignInDay();
    }
    
}
