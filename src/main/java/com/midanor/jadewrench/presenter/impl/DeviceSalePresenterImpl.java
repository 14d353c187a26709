/*
 * Backs a device-for-sale form. It loads categories and addresses, then submits the form as a list
 * of strings once no entry is empty. Requests go through DeviceSaleModel, which calls back the
 * DeviceSaleModel.Callback methods here to update the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.DeviceSaleModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.DeviceSaleCategoryBean;
import com.midanor.jadewrench.presenter.DeviceSalePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IDeviceSaleView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class DeviceSalePresenterImpl extends BasePresenter<IDeviceSaleView> implements DeviceSalePresenter, DeviceSaleModel.Callback {
    private final DeviceSaleModel model;

    public DeviceSalePresenterImpl(Context context, IDeviceSaleView iDeviceSaleView) {
        super(context, iDeviceSaleView);
        model = new DeviceSaleModel(context, this);
    }

    @Override
    public void getCategory() {
        model.getCategory();
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void ReleaseDeviceSale(List<String> ToServiceData) {
        // Any null or empty entry stops the submission with one resource-string toast. With ["a",
        // "", "b"] the loop stops at the second entry. An empty list passes the loop and is
        // submitted.
        for (String str : ToServiceData) {
            if (TextUtils.isEmpty(str)) {
                ToastUtils.show(getContext(), getContext().getResources().getString(R.string.not_all_input));
                return;
            }
        }
        // Reached only when every entry is non-empty. Success comes back through
        // ReleaseDeviceSaleSuccess.
        model.ReleaseDeviceSale(ToServiceData);
    }

    @Override
    public void onShowCategoryData(List<DeviceSaleCategoryBean.DataBean> data) {
        mView.showCategoryData(data);
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        mView.showAddressData(data);
    }

    @Override
    public void ReleaseDeviceSaleSuccess() {
        mView.showReleaseSuccess();
    }

}
