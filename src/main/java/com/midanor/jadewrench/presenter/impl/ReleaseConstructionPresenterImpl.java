/*
 * Validates a construction-team posting field by field and passes it to ReleaseConstructionModel.
 * The model is created with this presenter as its Callback. getAddress, releaseConstruction and
 * getConstructionData only start work in the model. The results arrive later in onAddressData,
 * onReleaseSuccess and onPageData, and each is forwarded to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ReleaseConstructionModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.presenter.ReleaseConstructionPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseConstructionView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ReleaseConstructionPresenterImpl extends BasePresenter<IReleaseConstructionView> implements ReleaseConstructionPresenter, ReleaseConstructionModel.Callback {
    private final ReleaseConstructionModel model;

    public ReleaseConstructionPresenterImpl(Context context, IReleaseConstructionView view) {
        super(context, view);
        model = new ReleaseConstructionModel(context, this);
    }

    @Override
    public void getAddress() {
        model.getAddress();
    }

    @Override
    public void releaseConstruction(ReleaseConstructionModel.ParamBean bean) {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time. The required fields are title, category, team size, work type, contact
        // name and contact phone.
        if (TextUtils.isEmpty(bean.getTitle())) {
            ToastUtils.show(getContext(), "请填写标题信息");
            return;
        } else if (TextUtils.isEmpty(bean.getCategoryId())) {
            ToastUtils.show(getContext(), "请选择分类");
            return;
        } else if (TextUtils.isEmpty(bean.getTeamSize())) {
            ToastUtils.show(getContext(), "请填写队伍人数");
            return;
        } else if (TextUtils.isEmpty(bean.getWorkDemand())) {
            ToastUtils.show(getContext(), "请选择工种");
            return;
        } else if (TextUtils.isEmpty(bean.getContactName())) {
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        } else if (TextUtils.isEmpty(bean.getContactPhone())) {
            ToastUtils.show(getContext(), "请填写联系人电话");
            return;
        }
        // Only the phone's length is checked. 8 or 11 characters pass whatever they contain, so
        // "12345678" passes and a 10-character number fails. Province and city are required after
        // that.
        if (bean.getContactPhone().length() != 8 && bean.getContactPhone().length() != 11) {
            ToastUtils.show(getContext(), "联系电话格式不正确,请检查");
            return;
        } else if (TextUtils.isEmpty(bean.getProvince())) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        } else if (TextUtils.isEmpty(bean.getCity())) {
            ToastUtils.show(getContext(), "请选择地区");
            return;
        }
        // County is optional. An empty value is replaced with "" so the bean sent to the model
        // carries a string rather than null.
        if (TextUtils.isEmpty(bean.getRegionCounty())) {
            bean.setRegionCounty("");
        }
        if (TextUtils.isEmpty(bean.getHasMachine())) {
            ToastUtils.show(getContext(), "请填写自带设备");
            return;
        }
        // A null description becomes "", and "" skips the length rule below. A non-empty
        // description needs at least 5 characters, so 4 fails and 5 passes.
        if (bean.getDescription() == null) {
            bean.setDescription("");
        }
        if (!TextUtils.isEmpty(bean.getDescription()) && bean.getDescription().length() < 5) {
            ToastUtils.show(getContext(), "简介不得少于5个字.");
            return;
        }
        // A team size above 500 is refused: "501" fails and "500" passes. The value was already
        // checked to be non-empty above.
        if (Integer.parseInt(bean.getTeamSize()) > 500) {
            ToastUtils.show(getContext(), "队伍人数限制0~500");
            return;
        }
        model.releaseConstruction(bean);
    }

    @Override
    public void getConstructionData(String pid) {
        model.getConstructionData(pid);
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        mView.showAddressData(data);
    }

    @Override
    public void onReleaseSuccess() {
        mView.ReleaseSuccess();
    }

    @Override
    public void onPageData(ConstructionDetailBean.DataBean data) {
        mView.showPageData(data);
    }
}
