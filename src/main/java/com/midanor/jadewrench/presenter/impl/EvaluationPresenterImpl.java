/*
 * Submits an evaluation for an order item through EvaluationModel. On success it confirms with a
 * toast and closes the page; on failure it shows the model's message.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.EvaluationModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.presenter.EvaluationPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IEvaluationView;
import com.pts80.framework.utils.ToastUtils;

public class EvaluationPresenterImpl extends BasePresenter<IEvaluationView> implements EvaluationPresenter {
    EvaluationModel model;
    public EvaluationPresenterImpl(Context context, IEvaluationView iEvaluationView) {
        super(context, iEvaluationView);
        model = new EvaluationModel(context);
    }

    @Override
    public void submitEvaluation(MyOrderBean.DataBean.ListBean listBean) {

        // The success callback toasts before calling finishPage, so the confirmation is raised
        // before the page closes. A failure only toasts and leaves the page open.
        model.submitEvaluation(listBean,new Model3.Callback<Object>() {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.show(getContext(),"评价成功");
                getmView().finishPage();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(getContext(),msg);
            }
        });
    }
}
