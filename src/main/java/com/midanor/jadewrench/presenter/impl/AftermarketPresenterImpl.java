/*
 * Presenter for an after-sales list screen. It loads filtered pages, the filter choices for its
 * dialogs and product status options, and submits requests for platform intervention. Each method
 * hands AftermarketModel a Model3.Callback. Successes go to the view only while it is attached,
 * and every failure shows the model's message as a toast. After an intervention request succeeds,
 * the view is asked to refresh.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.AftermarketModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.ui.fragment.interfaces.IAftermarketView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;

public class AftermarketPresenterImpl extends BasePresenter2<IAftermarketView> {
    private AftermarketModel mModel;

    public AftermarketPresenterImpl(Context context, IAftermarketView view) {
        super(context, view);
        mModel = new AftermarketModel(context);
    }

    /**
     * All filter ids and the page number pass through unchanged, so paging and filter state live
     * in the caller.
     */
    public void getOrSearchData(int productStateId, int refundTypeId, int refundTimeId, int refundNature, int pageNum) {
        mModel.getOrSearchData(productStateId, refundTypeId, refundTimeId, refundNature, pageNum, new Model3.Callback<ArrayList<AftermarketBean.DataBean>>() {
            @Override
            public void onSuccess(ArrayList<AftermarketBean.DataBean> data) {
                // As in the other callbacks in this class, the view is used only while it is
                // attached.
                if (getView() != null) {
                    getView().showPageData(data);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

    public void getDialogData() {
        mModel.getDialogData(new Model3.Callback<TypeListBean>() {
            @Override
            public void onSuccess(TypeListBean data) {
                if (getView() != null) {
                    // The type field of each result picks the view setter: 1 goes to
                    // saveRefundType and 3 to saveApplyTime. Results of any other type are dropped
                    // without notice.
                    switch (data.getType()) {
                        // refund type list
                        case 1:
                            getView().saveRefundType(data);
                            break;
                        // apply time list
                        case 3:
                            getView().saveApplyTime(data);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

    /**
     * productType selects which status list the model fetches. The result goes to the view's
     * saveProductStatus.
     */
    public void getProductStatusData(int productType) {
        mModel.getProductStatusData(productType, new Model3.Callback<TypeListBean>() {
            @Override
            public void onSuccess(TypeListBean data) {
                if (getView() != null) {
                    getView().saveProductStatus(data);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

    public void applyPlatformIntervention(String orderId, String reason) {
        mModel.applyPlatformIntervention(orderId, reason, new Model3.Callback<RespondBean>() {
            @Override
            public void onSuccess(RespondBean data) {
                // The success toast shows even when the view has detached; only the refresh
                // depends on the view being attached.
                ToastUtils.show(getContext(), "您已成功申请平台介入");

                if (getView() != null) {
                    getView().refreshData();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

}
