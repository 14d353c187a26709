/*
 * Lets the view ask FunctionPurchaseModel for the function list. The presenter adds no handling of
 * its own, and the model is built with only the context, so no result comes back through this
 * class.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.FunctionPurchaseModel;
import com.midanor.jadewrench.ui.activity.interfaces.IFunctionPurchaseView;

public class FunctionPurchasePresenterImpl extends BasePresenter2<IFunctionPurchaseView> {
    private FunctionPurchaseModel model;

    public FunctionPurchasePresenterImpl(Context context, IFunctionPurchaseView iFunctionPurchaseView) {
        super(context, iFunctionPurchaseView);
        model = new FunctionPurchaseModel(context);
    }

    public void getFunctionList() {
        model.getFunctionList();

    }
}
