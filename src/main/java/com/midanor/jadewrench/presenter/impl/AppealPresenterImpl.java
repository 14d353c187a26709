/*
 * Presenter for an appeal form: it uploads chosen images, then validates and submits the appeal
 * through AppealModel. uploadImages shows a progress dialog. When the model calls back, it hides
 * the dialog and either shows the returned image list or clears the selection if the list is
 * empty. submit sends only after checkData passes, and closes the page once the model calls back.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.AppealModel;
import com.midanor.jadewrench.ui.activity.interfaces.IAppealView;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppealPresenterImpl extends BasePresenter2<IAppealView> {

    private AppealModel mModel;

    public AppealPresenterImpl(Context context, IAppealView view) {
        super(context, view);
        mModel = new AppealModel(context);
    }

    public void submit(AppealModel.ParamBean paramBean) {
        if (checkData(paramBean)) {
            mModel.submit(paramBean, new Model2.Callback() {
                @Override
                public void onCallback(Object data) {
                    if (getView() != null) {
                        getView().finishPage();
                    }
                }
            });
        }

    }

    /**
     * Requires an id, a reason and at least one image, checked in that order. The first failure
     * shows a toast and returns false. getImages must not return null, since its size is read
     * directly.
     */
    private boolean checkData(AppealModel.ParamBean paramBean) {
        if (TextUtils.isEmpty(paramBean.getId())) {
            ToastUtils.show(getContext(), "记录不存在");
            return false;
        }

        if (TextUtils.isEmpty(paramBean.getReason())) {
            ToastUtils.show(getContext(), "请填写原因");
            return false;
        }

        if (paramBean.getImages().size() < 1) {
            ToastUtils.show(getContext(), "请选择凭证");
            return false;
        }

        return true;
    }

    public void uploadImages(ArrayList<String> paths) {
        if (getView() != null) {
            getView().showProgressDialog();
        }

        mModel.uploadImages(paths, new Model2.Callback<List<String>>() {
            @Override
            public void onCallback(List<String> data) {
                if (getView() != null) {
                    getView().dismissProgressDialog();
                    // An empty list leaves nothing to show, so the view's selection is cleared
                    // instead.
                    if (data.size() > 0) {
                        getView().showImageData(data);
                    } else {
                        getView().clearSelectImage();
                    }
                }

            }
        });
    }
}
