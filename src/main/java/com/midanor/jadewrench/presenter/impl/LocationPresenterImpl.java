/*
 * Serves a city-picker screen. getLocation and getAddressList ask a LocationModel for the current
 * location and the address lists. The model answers through LocationModel.Callback, which this
 * class implements, and the hot, full and recent city lists each go to their own view setter.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.LocationModel;
import com.midanor.jadewrench.model.bean.LocationBean;
import com.midanor.jadewrench.presenter.LocationPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ILocationView;

import java.util.List;

public class LocationPresenterImpl extends BasePresenter<ILocationView> implements  LocationPresenter ,
        LocationModel.Callback
{

    private LocationModel model;

    public LocationPresenterImpl(Context context, ILocationView view) {
        super(context, view);
        // The model receives this presenter, so its location and city results come back to the on
        // methods below.
        model = new LocationModel(context,this);
    }


    @Override
    public void getLocation() {
        model.getLocationData();
    }

    @Override
    public void getAddressList() {
        model.getAddressListData();
    }

    @Override
    public void onLocation(String location) {
        mView.setLocationData(location);
    }

    @Override
    public void onHotCityData(List<LocationBean> data) {
        this.mView.setHotListData(data);
    }

    @Override
    public void onCityData(List<LocationBean> data) {
        this.mView.setCityData(data);
    }


    @Override
    public void onRecentCity(List<LocationBean> data) {
        this.mView.setRecentCityData(data);
    }
}
