/*
 * Presenter that passes a scanned ZxingBean to ZxingAssignModel and relays the model's success or
 * failure message to the view. The model gets this presenter as its callback when it is built, so
 * results come back through onAssginSuccess and onAssginFailed.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ZxingAssignModel;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.presenter.ZxingAssignInPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IZxingAssignInView;

public class ZxingAssignInPresenterImpl extends BasePresenter<IZxingAssignInView>implements ZxingAssignInPresenter,ZxingAssignModel.Callback{
    private final ZxingAssignModel model;
    public ZxingAssignInPresenterImpl(Context context, IZxingAssignInView view) {
        super(context, view);
        // Registers this presenter as the model's callback, which links the two result methods
        // below to the request.
        model=new ZxingAssignModel(context,this);
    }

    @Override
    public void assingLogin(ZxingBean zxingBean) {
        model.assingLogin(zxingBean);
    }

    @Override
    public void onAssginSuccess(String msg) {
        mView.showAssginSuccess(msg);
    }

    @Override
    public void onAssginFailed(String errormsg) {
        mView.showAssginFailed(errormsg);
    }
}
