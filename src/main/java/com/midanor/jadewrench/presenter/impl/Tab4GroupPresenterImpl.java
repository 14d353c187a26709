/*
 * Loads the data for the scheduling page and checks the filled-in submission before the view moves
 * to the next step. showPageData asks Tab4GroupModel for the data, and the model returns it
 * through onPageData to the view. nextStep runs checkSubmitData, and the view navigates only when
 * that check returns true. Invalid input never reaches the model; it only shows a toast.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.Tab4GroupModel;
import com.midanor.jadewrench.model.bean.ScheduledBean;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.presenter.Tab4GroupPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab4GroupView;
import com.pts80.framework.utils.ToastUtils;

public class Tab4GroupPresenterImpl extends BasePresenter<ITab4GroupView> implements Tab4GroupPresenter, Tab4GroupModel.Callback {

    /**
     * Created in the constructor with this presenter as its callback, which is how onPageData
     * receives the page data.
     */
    Tab4GroupModel model;

    public Tab4GroupPresenterImpl(Context context, ITab4GroupView iTab4GroupView) {
        super(context, iTab4GroupView);
        model = new Tab4GroupModel(context, this);
    }

    @Override
    public void showPageData() {
        model.getPageData();
    }

    @Override
    public void nextStep(ScheduledSubmitBean info) {
        if (checkSubmitData(info)) {
            mView.toNextStepPage(info);
        }
    }

    /**
     * Returns false at the first missing field and shows one toast for it, so the fields are
     * reported one at a time in the order listed. Returns true only when all required fields are
     * present.
     */
    private boolean checkSubmitData(ScheduledSubmitBean info) {
        if (TextUtils.isEmpty(info.getOrderNum())) {
            ToastUtils.show(getContext(), "订单号有误");
            return false;
        }
        if (TextUtils.isEmpty(info.getTravelMode())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_1_scheduled));
            return false;
        }
        if (TextUtils.isEmpty(info.getStartCity())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_2_scheduled));
            return false;
        }
        if (TextUtils.isEmpty(info.getStartAddress())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_3_scheduled));
            return false;
        }
        if (TextUtils.isEmpty(info.getGrade())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_4_scheduled));
            return false;
        }

        // The five invoice fields are required only when getHasInvoice is exactly the string
        // "true". A null value, "TRUE" or "false" all skip this block.
        if ("true".equals(info.getHasInvoice())) {
            if (TextUtils.isEmpty(info.getInvoiceTitle())) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_5_scheduled));
                return false;
            }
            if (TextUtils.isEmpty(info.getInvoiceDec())) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_6_scheduled));
                return false;
            }

            if (TextUtils.isEmpty(info.getAcceptPeople())) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_7_scheduled));
                return false;
            }
            if (TextUtils.isEmpty(info.getPhone())) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_8_scheduled));
                return false;
            }
            if (TextUtils.isEmpty(info.getAddress())) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_9_scheduled));
                return false;
            }
        }
        // The start date is checked last, after the invoice fields. A missing date is reported
        // only once everything above it passes.
        if (TextUtils.isEmpty(info.getStartDate())) {
            ToastUtils.show(getContext(), "请选择出发日期");
            return false;
        }
        return true;
    }

    @Override
    public void onPageData(ScheduledBean data) {
        mView.showPageData(data);
    }
}
