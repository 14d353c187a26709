/*
 * Backs a basic-information form. It asks BaseInfoModel for page data, receives an option list and
 * introduction text through the Callback, and forwards both to the view. When the user moves on,
 * nextStep runs five required-field checks in a fixed order. It opens the contact-info page with
 * the same bean only if all of them pass.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.BaseInfoModel;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.BaseInfoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IBaseInfoView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * 基本信息
 *
 */
public class BaseInfoPresenterImpl extends BasePresenter<IBaseInfoView> implements BaseInfoPresenter, BaseInfoModel.Callback {

    private BaseInfoModel model;

    public BaseInfoPresenterImpl(Context context, IBaseInfoView mView) {
        super(context, mView);
        model = new BaseInfoModel(context, this);
    }

    /**
     * Does the same as getPageData; both only ask the model for page data.
     */
    @Override
    public void showPageData() {
        model.getPageData();
    }

    @Override
    public void getPageData() {
        model.getPageData();
    }

    @Override
    public void nextStep(ScheduledSubmitBean bean) {
        if (checkNextData(bean)){
            //校验通过
            mView.toContactInfoPage(bean);
        }
    }

    /**
     * Returns false at the first empty field, in the order invoice title, description, acceptor,
     * phone, address. It shows that field's hint string, so only one missing field is reported at
     * a time. TextUtils.isEmpty counts null as empty, but the bean itself is not null-checked.
     */
    private boolean checkNextData(ScheduledSubmitBean bean){
        //发票抬头
        if (TextUtils.isEmpty(bean.getInvoiceTitle())){
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_4_group));
            return false;
        }

        //需求描述
        if (TextUtils.isEmpty(bean.getInvoiceDec())){
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_6_group));
            return false;
        }

        //验收人
        if (TextUtils.isEmpty(bean.getAcceptPeople())){
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_7_group));
            return false;
        }

        //联系电话
        if (TextUtils.isEmpty(bean.getPhone())){
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_8_group));
            return false;
        }

        //地址
        if (TextUtils.isEmpty(bean.getAddress())){
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_9_group));
            return false;
        }

        return true;
    }
    @Override
    public void onDiscountInfo(List<SelectBean> satrtDate) {
        mView.setDiscountInfo(satrtDate);
    }

    @Override
    public void onIntroductionData(String introductionData, ScheduledSubmitBean bean) {
        // The bean arrives from the model together with the text, and both go to the view
        // unchanged.
        mView.setIntroductionData(introductionData, bean);
    }
}
