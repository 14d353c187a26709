/*
 * Passes the context and view to BasePresenter and creates a CornRechargeModel with itself as the
 * callback, holding it in a final field.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.CornRechargeModel;
import com.midanor.jadewrench.presenter.CornRechargePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ICornRechargeView;

public class CornRechargePresenterImpl extends BasePresenter<ICornRechargeView> implements CornRechargePresenter, CornRechargeModel.Callback {
    private final CornRechargeModel model;

    public CornRechargePresenterImpl(Context context, ICornRechargeView iView) {
        super(context, iView);
        model = new CornRechargeModel(context,this);
    }



}
