/*
 * Validates the inputs of one form step for an ITa4PersonalView and moves the view to the
 * base-info page once they pass. No model is created, and only barCode and deliveryDate are
 * checked.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Ta4PersonalModel;
import com.midanor.jadewrench.presenter.Ta4PersonalPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITa4PersonalView;
import com.pts80.framework.utils.ToastUtils;

public class Ta4PersonalPresenterImpl extends BasePresenter<ITa4PersonalView>
        implements Ta4PersonalPresenter, Ta4PersonalModel.Callback {

    public Ta4PersonalPresenterImpl(Context context, ITa4PersonalView iLoginView) {
        super(context, iLoginView);
    }

    @Override
    public void nextStep(String barCode, String deliveryDate, int isUser, int isAllow) {
        if (checkNextData(barCode, deliveryDate)) {
            mView.toBaseInfoPage();
        }
    }

    /**
     * Checks barCode first and stops at the first empty field, so only one toast shows.
     * TextUtils.isEmpty treats null and "" alike.
     */
    private boolean checkNextData(String barCode, String deliveryDate) {
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show(getContext(), "订单号码不正确");
            return false;
        } else if (TextUtils.isEmpty(deliveryDate)) {
            ToastUtils.show(getContext(), "请选择出发日期");
            return false;
        }
        return true;
    }
}
