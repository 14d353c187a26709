/*
 * Loads one evaluation by id through EvaluationDetailModel and shows it in the view; on failure it
 * shows the model's message as a toast.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.EvaluationDetailModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.EvaluationDetailBean;
import com.midanor.jadewrench.ui.activity.interfaces.IEvaluationDetailView;
import com.pts80.framework.utils.ToastUtils;

public class EvaluationDetailPresenterImpl extends BasePresenter2<IEvaluationDetailView> {
    private EvaluationDetailModel mModel;

    public EvaluationDetailPresenterImpl(Context context, IEvaluationDetailView iEvaluationDetailView) {
        super(context, iEvaluationDetailView);
        mModel = new EvaluationDetailModel(context);
    }

    public void getPageData(String evaluateId) {
        mModel.getPageData(evaluateId, new Model3.Callback<EvaluationDetailBean.DataBean>() {
            @Override
            public void onSuccess(EvaluationDetailBean.DataBean response) {
                // The result is shown only when getView() returns a view; otherwise it is dropped.
                if (getView() != null) {
                    getView().showPageData(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure toast needs only the context, so it is shown whether or not a view
                // is present.
                ToastUtils.show(getContext(),msg);
            }
        });
    }
}
