/*
 * Gathers the input for publishing scrap for sale: it loads categories and addresses from
 * ScrapSaleModel for the IScrapSaleView and checks the entered fields before release. The model is
 * asked to publish only once every field is filled.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.ScrapSaleModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ScrapSaleCategoryBean;
import com.midanor.jadewrench.presenter.ScrapSalePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IScrapSaleView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ScrapSalePresenterImpl extends BasePresenter<IScrapSaleView> implements ScrapSalePresenter , ScrapSaleModel.Callback {
    private final ScrapSaleModel model;

    public ScrapSalePresenterImpl(Context context, IScrapSaleView view) {
        super(context, view);
        model = new ScrapSaleModel(context, this);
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
    public void releaseScrapInfo(List<String> list) {
        // Stops at the first empty entry, shows the not_all_input string and skips the request; an
        // empty list has no entry that can fail, so it goes straight to the model.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i))){
                ToastUtils.show(getContext() , getContext().getResources().getString(R.string.not_all_input));
                return;
            }
        }
        model.releaseScrapInfo(list);
    }

    @Override
    public void onShowCategoryData(List<ScrapSaleCategoryBean.DataBean> list) {
        mView.ShowCategoryData(list);
    }

    @Override
    public void onAddressData(List<AddressBean> list) {
        mView.showAddressData(list);
    }
}
