/*
 * Loads the address list used when creating a new resume: getAddress asks SetUpNewResumeModel,
 * which returns the list through onAddressData for display on the ISetUpNewResumeView.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.SetUpNewResumeModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.presenter.SetUpNewResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ISetUpNewResumeView;

import java.util.List;

public class SetUpNewResumePresenterImpl extends BasePresenter<ISetUpNewResumeView> implements SetUpNewResumePresenter, SetUpNewResumeModel.Callback {

    private final SetUpNewResumeModel model;


    public SetUpNewResumePresenterImpl(Context context, ISetUpNewResumeView view) {
        super(context, view);
        // Registering this as the model's callback is what routes the addresses to onAddressData.
        model = new SetUpNewResumeModel(context, this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void onAddressData(List<AddressBean> list) {
        mView.showAddressData(list);
    }
}
