/*
 * Presenter for an after-sales application form: it loads dialog options, uploads photos behind a
 * progress dialog, and validates then submits the application through ApplyAftermarketModel. Each
 * model call takes a Model3.Callback, and successes reach the view only while it is attached. The
 * progress dialog is created on the first upload and reused for later ones.
 */
package com.midanor.jadewrench.presenter.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ApplyAftermarketModel;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.ui.activity.interfaces.IApplyAftermarketView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ApplyAftermarketPresenterImpl extends BasePresenter2<IApplyAftermarketView> {
    private ApplyAftermarketModel mModel;
    /**
     * Created on first use by showProcessDialog and kept for later uploads; it is null before any
     * upload.
     */
    private ProgressDialog mProgressDialog;

    public ApplyAftermarketPresenterImpl(Context context, IApplyAftermarketView view) {
        super(context, view);
        mModel = new ApplyAftermarketModel(context);
    }

    public void getDialogData() {
        mModel.getDialogData(new Model3.Callback<TypeListBean>() {
            @Override
            public void onSuccess(TypeListBean data) {
                if (getView() != null) {
                    getView().saveDialogData(data);
                }
            }

            // Failures while loading dialog options are ignored, so the view keeps whatever
            // options it already had.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void submit(ApplyAftermarketModel.ParamBean paramBean) {

        if (checkSubmitData(paramBean)) {
            mModel.submit(paramBean, new Model3.Callback<RespondBean>() {
                @Override
                public void onSuccess(RespondBean data) {
                    if (getView() != null) {
                        getView().toLastPage();
                        ToastUtils.show(getContext(), "申请成功");
                    }
                }

                @Override
                public void onFailure(String message) {
                    ToastUtils.show(getContext(), message);
                }
            });
        }


    }

    /**
     * A refund type or product status of 0 counts as nothing chosen. The refund amount is checked
     * only when the param says one is needed; otherwise an empty amount passes.
     */
    private boolean checkSubmitData(ApplyAftermarketModel.ParamBean paramBean) {
        if (paramBean.getRefundType() == 0) {
            ToastUtils.show(getContext(), "请选择售后类型");
            return false;
        }
        if (paramBean.getProductStatus() == 0) {
            ToastUtils.show(getContext(), "请选择商品状态");
            return false;
        }

        if (paramBean.isNeedRefundAmount()) {
            if (TextUtils.isEmpty(paramBean.getRefundAmount())) {
                ToastUtils.show(getContext(), "请出入退款金额");
                return false;
            }
        }

        return true;
    }

    /**
     * The dialog is shown before the request, so it stays up until a callback hides it.
     */
    public void uploadImage(List<PhotoInfo> mPhotoList) {
        showProcessDialog();
        mModel.uploadImage(mPhotoList, new Model3.Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (getView() != null) {
                    getView().showImageData(data);
                    dismissProcessDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
                dismissProcessDialog();
            }
        });
    }

    private void dismissProcessDialog() {
        // The isShowing check avoids dismissing a dialog that is already hidden, and the null
        // check covers the case where no upload has run yet.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void showProcessDialog() {
        // The dialog and its message are set up once; later calls only show the existing instance
        // again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("正在上传");
        }
        mProgressDialog.show();
    }
}
