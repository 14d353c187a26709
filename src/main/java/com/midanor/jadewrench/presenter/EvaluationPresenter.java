/*
 * Single call that submits the evaluation with the order's ListBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.MyOrderBean;

/**
 * Contract for evaluating the products of one order.
 */
public interface EvaluationPresenter {
    public void submitEvaluation(MyOrderBean.DataBean.ListBean listBean);
}
