/*
 * Validates a shipping address form and forwards it to EditShippingAddressModel, which this
 * presenter builds with itself as the callback. saveData runs checkAddressData first and calls the
 * model only when every required field is filled. showPageData asks the model to load an existing
 * address. The model reports back through onSaveSuccess and onPageData, which tell the view to
 * leave the page or to fill the form.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.EditShippingAddressModel;
import com.midanor.jadewrench.model.bean.ShippingAddressDetailBean;
import com.midanor.jadewrench.presenter.EditShippingAddressPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IEditShippingAddressView;
import com.pts80.framework.utils.ToastUtils;

public class EditShippingAddressPresenterImpl extends BasePresenter<IEditShippingAddressView> implements EditShippingAddressPresenter,EditShippingAddressModel.Callback {

    /**
     * Created in the constructor with this presenter as its callback, so model results arrive in
     * onSaveSuccess and onPageData.
     */
    EditShippingAddressModel model;
    public EditShippingAddressPresenterImpl(Context context, IEditShippingAddressView iEditShippingAddressView) {
        super(context, iEditShippingAddressView);
        model = new EditShippingAddressModel(context,this);
    }


    @Override
    public void saveData(ShippingAddressDetailBean.DataBean dataBean) {
        // An invalid address stops here after its hint toast, and nothing is sent to the model.
        if (checkAddressData(dataBean)) {
            model.saveData(dataBean);
        }
    }

    @Override
    public void showPageData(String shippingAddressId) {
        model.getPageData(shippingAddressId);
    }

    /**
     * Checks receiver, phone, province, detail address and postal code in that order and stops at
     * the first one that is null or empty, so each attempt shows at most one hint toast. Returns
     * true only when all five are non-empty; the contents, such as phone format, are not checked.
     */
    private boolean checkAddressData(ShippingAddressDetailBean.DataBean dataBean) {
        if (TextUtils.isEmpty(dataBean.getReceiver())) {
            ToastUtils.show(getContext(),getContext().getString(R.string.hint_1_shipping_address));
            return false;
        }

        if (TextUtils.isEmpty(dataBean.getPhone())) {
            ToastUtils.show(getContext(),getContext().getString(R.string.hint_2_shipping_address));
            return false;
        }

        if (TextUtils.isEmpty(dataBean.getProvince())) {
            ToastUtils.show(getContext(),getContext().getString(R.string.hint_3_shipping_address));
            return false;
        }

        if (TextUtils.isEmpty(dataBean.getDetailAddress())) {
            ToastUtils.show(getContext(),getContext().getString(R.string.hint_4_shipping_address));
            return false;
        }

        if (TextUtils.isEmpty(dataBean.getPostalCode())) {
            ToastUtils.show(getContext(),getContext().getString(R.string.hint_5_shipping_address));
            return false;
        }

        return true;
    }


    @Override
    public void onSaveSuccess() {
        // The model calls this after a successful save, and the view then returns to the address
        // page.
        mView.returnShippingAddressPage();
    }

    @Override
    public void onPageData(ShippingAddressDetailBean.DataBean bean) {
        mView.setPageData(bean);
    }
}
