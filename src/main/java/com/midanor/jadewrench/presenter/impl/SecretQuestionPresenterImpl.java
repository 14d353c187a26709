/*
 * Loads the security questions and saves the user's three question-and-answer pairs through
 * SecretQuestionModel. Unlike the other presenters here it builds on BasePresenter2. It passes an
 * anonymous Model2.Callback with each request instead of implementing a model callback interface.
 * Each callback checks that a view is still present before updating it.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.SecretQuestionModel;
import com.midanor.jadewrench.model.bean.SecretQuestionBean;
import com.midanor.jadewrench.presenter.SecretQuestionPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ISecretQuestionView;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

public class SecretQuestionPresenterImpl extends BasePresenter2<ISecretQuestionView> implements SecretQuestionPresenter {


    private final SecretQuestionModel model;

    public SecretQuestionPresenterImpl(Context context, ISecretQuestionView Iview) {
        super(context, Iview);
        // The model gets no callback here; each request carries its own.
        model = new SecretQuestionModel(context);
    }

    /**
     * 获取密保问题
     */
    @Override
    public void getQuestionData1() {
        model.getQuestionData1(new Model2.Callback<SecretQuestionBean.DataBean>() {
            @Override
            public void onCallback(SecretQuestionBean.DataBean dataBean) {
                // The view may be null by the time the answer arrives, and in that case the result
                // is dropped.
                if (getView()!= null){
                    getView().showQuestion(dataBean);
                }
            }
        });
    }

    /**
     * 保存问题答案
     */
    public void SaveQuestion(String answer1, String answer2, String answer3, String question1, String question2, String question3) {

        // Questions are checked before answers, each from one to three, so the first toast names
        // the earliest gap; with question2 and answer1 both empty, only the question2 toast
        // appears.
        if (TextUtils.isEmpty(question1)) {
            ToastUtils.show(getContext(), "请选择问题一");
            return;
        }

        if (TextUtils.isEmpty(question2)) {
            ToastUtils.show(getContext(), "请选择问题二");
            return;
        }

        if (TextUtils.isEmpty(question3)) {
            ToastUtils.show(getContext(), "请选择问题三");
            return;
        }

        if (TextUtils.isEmpty(answer1)) {
            ToastUtils.show(getContext(), "请回答问题一");
            return;
        }

        if (TextUtils.isEmpty(answer2)) {
            ToastUtils.show(getContext(), "请回答问题二");
            return;
        }

        if (TextUtils.isEmpty(answer3)) {
            ToastUtils.show(getContext(), "请回答问题三");
            return;
        }
        // The model takes the values as answer-question pairs, answer first, which differs from
        // this method's parameter order.
        model.SaveQuestion(answer1, question1, answer2, question2, answer3, question3, new Model2.Callback<String>() {
            @Override
            public void onCallback(String s) {
                if (getView()!= null){
                    getView().showSaveSuccess(s);
                }
            }
        });
    }
}
