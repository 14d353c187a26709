/*
 * Drives the add-promotion screen: it loads page data and a price for a promotion module, and
 * submits a promotion after the user pays. releasePromotionInfo validates the parameters and opens
 * a pay dialog. Only when the dialog reports success does it put the password on the parameters
 * and send the request. The dialog is kept in a field so that every payment outcome, and
 * detachView, can dismiss it. Network calls run on the IO scheduler and deliver on the main
 * thread, and results reach the view only while it is attached.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.AddPopularizeModel;
import com.midanor.jadewrench.model.bean.AddPopularizeBean;
import com.midanor.jadewrench.model.bean.PromotionPriceBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.activity.interfaces.IAddPopularizeView;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPopularizePresenterImpl extends BasePresenter2<IAddPopularizeView> {
    private AddPopularizeModel model;
    /**
     * Dialog opened by the latest releasePromotionInfo call; it is null until then and replaced on
     * each call.
     */
    private PayDialog mPayDialog;

    public AddPopularizePresenterImpl(Context context, IAddPopularizeView view) {
        super(context, view);
        model = new AddPopularizeModel(context);
    }

    /**
     * Checks run in this order: info id, module id, province, promotion end. The first empty one
     * shows a toast and returns, so no pay dialog opens.
     */
    public void releasePromotionInfo(AddPopularizeModel.ParamBean param) {
        if (TextUtils.isEmpty(param.getInfoId())) {
            ToastUtils.show(getContext(), "推广信息不存在");
            return;
        }
        if (TextUtils.isEmpty(param.getModelId())) {
            ToastUtils.show(getContext(), "推广模块不存在");
            return;
        }
        if (TextUtils.isEmpty(param.getProvince())) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(param.getPromotionEnd())) {
            ToastUtils.show(getContext(), "请选择推广时间");
            return;
        }

        // The context is cast to AppCompatActivity to reach its fragment manager, so this
        // presenter must be built with an activity of that type.
        mPayDialog = DialogUtils.showPayDialog(((AppCompatActivity) getContext()).getSupportFragmentManager(), "",
                param.getPrice(), 6, new PayDialog.onPayClick() {
                    @Override
                    public void PaySuccess(String psw, String orderId) {
                        // The password typed in the dialog travels inside param itself, so the
                        // same object validated above is what the model sends.
                        param.setPaymentPassword(psw);
                        model.releasePromotionInfo(param).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                                    @Override
                                    public void onSuccess(RespondBean data) {
                                        ToastUtils.show(getContext(), "推广成功");
                                        if (getView() != null) {
                                            getView().finishPage();
                                        }
                                        dismissPayDialog();
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        // Runs the callback's default failure handling first, then
                                        // dismisses the dialog so it does not stay open after a
                                        // failed request.
                                        super.onFailure(message);
                                        dismissPayDialog();
                                    }
                                }));
                    }

                    @Override
                    public void PayFailed(String s) {
                        // A failed payment only closes the dialog; no promotion request is sent.
                        dismissPayDialog();
                    }
                });
    }

    /**
     * Null-checked because detachView may run before any pay dialog was shown.
     */
    private void dismissPayDialog() {
        if (mPayDialog != null) {
            mPayDialog.dismiss();
        }
    }

    public void getPromotionPrice(AddPopularizeModel.ParamBean param) {
        // Only the module id is required to ask for a price; the other fields of param are not
        // checked here.
        if (TextUtils.isEmpty(param.getModelId())) {
            ToastUtils.show(getContext(), "推广模块模块不存在");
            return;
        }
        model.getPromotionPrice(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<PromotionPriceBean>() {
                    @Override
                    public void onSuccess(PromotionPriceBean data) {
                        if (getView() != null) {
                            getView().showPromotionPrice(data.getData());
                        }
                    }
                }));
    }

    public void getPageData(String modelId) {
        model.getPageData(modelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<AddPopularizeBean>() {
                    @Override
                    public void onSuccess(AddPopularizeBean data) {
                        // A response without a data payload is ignored, leaving the view
                        // unchanged.
                        if (getView() != null && data.getData() != null) {
                            getView().showPageData(data.getData());
                        }
                    }
                }));
    }

    @Override
    protected void detachView(IAddPopularizeView view) {
        // Dismissing here keeps the pay dialog from outliving the detached view.
        super.detachView(view);
        dismissPayDialog();
    }
}
