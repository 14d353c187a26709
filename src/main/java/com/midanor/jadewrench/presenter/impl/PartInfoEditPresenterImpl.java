/*
 * Validates an edited participant and hands it back through the view's goBackContactInfoPage only
 * when name, contact, certificate type and certificate number are all non-empty. The first empty
 * field stops the check with a toast asking for that field.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.presenter.PartInfoEditPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IPartInfoEditView;
import com.pts80.framework.utils.ToastUtils;

public class PartInfoEditPresenterImpl extends BasePresenter<IPartInfoEditView> implements PartInfoEditPresenter {
    public PartInfoEditPresenterImpl(Context context, IPartInfoEditView iPartInfoEditView) {
        super(context, iPartInfoEditView);
    }

    @Override
    public void editInfo(ScheduledSubmitBean.Participant participant) {
        if (checkEditInfo(participant)){
            mView.goBackContactInfoPage(participant);
        }
    }

    private boolean checkEditInfo(ScheduledSubmitBean.Participant participant) {
        // participant must not be null: a null would throw here, before any toast is shown.
        if (TextUtils.isEmpty(participant.getName())){
            ToastUtils.show(getContext(),"请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(participant.getContactWay())){
            ToastUtils.show(getContext(),"请填写联系方式");
            return false;
        }
        if (TextUtils.isEmpty(participant.getCertificateType())){
            ToastUtils.show(getContext(),"请选择证件类型");
            return false;
        }
        if (TextUtils.isEmpty(participant.getCertificateNum())){
            ToastUtils.show(getContext(),"请填写证件号");
            return false;
        }
        return true;
    }
}
