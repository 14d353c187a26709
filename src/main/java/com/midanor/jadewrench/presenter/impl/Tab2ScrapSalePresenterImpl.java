/*
 * Checks a scrap-selling listing and relays the model's results to the sale view. Each request
 * from the view (addresses, release, image upload, existing listing data) goes to the single
 * Tab2ScrapSaleModel. The answers come back through the Callback methods below, which pass them
 * straight to the view. Release runs a chain of positional field checks before the model sees the
 * data. Image upload refuses an empty selection before any dialog is shown.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.Tab2ScrapSaleModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.presenter.Tab2ScrapSalePresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab2ScrapSaleView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab2ScrapSalePresenterImpl extends BasePresenter<ITab2ScrapSaleView> implements Tab2ScrapSalePresenter, Tab2ScrapSaleModel.Callback {
    /**
     * Built with this presenter as its callback, so model results return through onAddressData,
     * showReleaseSuccess, onUploadImage, onUploadImageFail and onSetScrapSaleData.
     */
    private final Tab2ScrapSaleModel model;

    public Tab2ScrapSalePresenterImpl(Context context, ITab2ScrapSaleView iTab2ScrapSaleView) {
        super(context, iTab2ScrapSaleView);
        model = new Tab2ScrapSaleModel(context, this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void releaseScrapInfo(List<String> info) {
        if (TextUtils.isEmpty(info.get(0))) {
            ToastUtils.show(getContext(), "请选择类型");
            return;

        }
        if (TextUtils.isEmpty(info.get(1))) {
            ToastUtils.show(getContext(), "请填写标题");
            return;

        }
        if (TextUtils.isEmpty(info.get(2))) {
            ToastUtils.show(getContext(), "请选择分类");
            return;
        }
        if (TextUtils.isEmpty(info.get(3))) {
            ToastUtils.show(getContext(), "用户Id为空");
            return;
        }
        if (TextUtils.isEmpty(info.get(4))) {
            ToastUtils.show(getContext(), "请填写物品名称");
            return;
        }
        if (TextUtils.isEmpty(info.get(5))) {
            ToastUtils.show(getContext(), "请选择新旧程度");
            return;
        }
        if (TextUtils.isEmpty(info.get(6))) {
            ToastUtils.show(getContext(), "请填写数量");
            return;
        }
        if (TextUtils.isEmpty(info.get(7))) {
            ToastUtils.show(getContext(), "请填写价格");
            return;
        }
        if (TextUtils.isEmpty(info.get(8))) {
            ToastUtils.show(getContext(), "请选择是否包运");
            return;
        }
        if (TextUtils.isEmpty(info.get(9))) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(info.get(10))) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(info.get(12))) {
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(info.get(13))) {
            ToastUtils.show(getContext(), "请填写联系人号码");
            return;
        }
        // The contact number must be exactly 8 or 11 characters long: an 11-character value
        // passes, but a 7-character value is rejected.
        if (info.get(13).length() != 8 && info.get(13).length() != 11) {
            ToastUtils.show(getContext(), "联系电话格式不正确,请检查");
            return;
        }
        if (TextUtils.isEmpty(info.get(14))) {
            ToastUtils.show(getContext(), "请选择可出售时间");
            return;
        }
        if (TextUtils.isEmpty(info.get(15))) {
            ToastUtils.show(getContext(), "请填写详细地址");
            return;
        }
        if (info.get(16) == null) {
            info.add("");
        }
        // An empty description is allowed, but a non-empty one shorter than 5 characters, such as
        // "abcd", stops the release.
        if (!TextUtils.isEmpty(info.get(16)) && info.get(16).length() < 5) {
            ToastUtils.show(getContext(), "简介至少为5个字");
            return;
        }
        if (TextUtils.isEmpty(info.get(17))) {
            ToastUtils.show(getContext(), "请选择推广方式");
            return;
        }

        model.releaseScrapInfo(info);
    }

    @Override
    public void uploadImgs(List<NetworkImageBean> imgs) {
        if (imgs != null && imgs.size() > 0) {
            getmView().showProcessDialog();
            model.uploadImgs(imgs);
        } else {
            ToastUtils.show(getContext(), "获取图片失败");
        }
    }

    @Override
    public void getScrapSaleData(String id) {
        model.getScrapSaleData(id);
    }

    @Override
    public void onAddressData(List<AddressBean> addressList) {
        mView.showAddressData(addressList);
    }

    @Override
    public void showReleaseSuccess() {
        mView.showReleaseSuccess();
    }

    @Override
    public void onUploadImage(List<String> images) {
        getmView().dismissProcessDialog();
        mView.setUploadImageView(images);
    }

    @Override
    public void onUploadImageFail() {
        getmView().dismissProcessDialog();
        getmView().clearImageList();
        getmView().refreshImageView();
    }

    @Override
    public void onSetScrapSaleData(ProjectScrapDetailBean.DataBean data) {
        mView.showScrapSaleData(data);
    }
}
