/*
 * Checks a quote before handing it to GoodQuoteTwoModel and tells the view when the model reports
 * success.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.GoodQuoteTwoModel;
import com.midanor.jadewrench.presenter.GoodQuoteTwoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodQuoteTwoView;
import com.pts80.framework.utils.ToastUtils;

public class GoodQuoteTwoPresenterImpl extends BasePresenter<IGoodQuoteTwoView> implements GoodQuoteTwoPresenter, GoodQuoteTwoModel.Callback {
    private final GoodQuoteTwoModel model;
    public GoodQuoteTwoPresenterImpl(Context context, IGoodQuoteTwoView iGoodQuoteTwoView) {
        super(context, iGoodQuoteTwoView);
        model = new GoodQuoteTwoModel(context,this);
    }

    @Override
    public void quote(String quoteId, int price, String remark) {
        if (TextUtils.isEmpty(quoteId))  {
            ToastUtils.show(getContext(),"询价id不能为空");
            return;
        }
        // Only -1 is treated as no price; any other int, including 0 or other negatives, reaches
        // the model. The remark is not checked.
        if (price == -1) {
            ToastUtils.show(getContext(),"报价不能为空");
            return;
        }
        model.quote(quoteId,price,remark);
    }

    @Override
    public void showQuoteSuccess() {
        mView.showQuoteSuccess();
    }
}
