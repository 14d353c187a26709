/*
 * Validates booking contact and participant input before it reaches ContactInfoModel or the view,
 * showing a toast for the first missing field and stopping there. Participant entries are checked
 * by checkPartData and, if valid, built into a ScheduledSubmitBean.Participant and handed to the
 * view; the whole order is checked by checkSubmitData and only then submitted through the model.
 * Loaded page data, certificate types and submit success come back through the model's Callback
 * methods and are forwarded to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.ContactInfoModel;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ContactInfoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IContactInfoView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ContactInfoPresenterImpl extends BasePresenter<IContactInfoView> implements ContactInfoModel.Callback, ContactInfoPresenter {

    private ContactInfoModel model;

    public ContactInfoPresenterImpl(Context context, IContactInfoView iView) {
        super(context, iView);
        model = new ContactInfoModel(context, this);
    }

    @Override
    public void savePartInfo(int participantType, int maxParticipant, String participantName, String participantDocumentType, String participantCard, String participantPhone, String participantEmail) {
        // On a failed check the toast has already been shown, and the view then gets
        // onSavePartInfoFail instead of a new participant.
        boolean isTure = checkPartData(participantType, maxParticipant, participantName, participantCard, participantPhone, participantEmail);
        if (isTure) {
            ScheduledSubmitBean.Participant part = new ScheduledSubmitBean.Participant(participantType, participantName, null, participantPhone, participantDocumentType, participantCard);
            mView.addPartData(part);
        } else mView.onSavePartInfoFail();
    }

    @Override
    public void getPageData() {
        model.getPageData();
    }

    @Override
    public void submitOrder(ScheduledSubmitBean bean) {
        if (checkSubmitData(bean)) {
            model.submitOrder(bean);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * submit. The main contact's name, phone, telephone and email must be non-empty, and their
     * getters must not return null because isEmpty is called on them directly.
     */
    private boolean checkSubmitData(ScheduledSubmitBean bean) {
        if (bean.getMainName().isEmpty()) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_1_contactInfo));
            return false;
        }
        if (bean.getMainPhone().isEmpty()) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_2_contactInfo));
            return false;
        }
        if (bean.getMainTelephone().isEmpty()) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_3_contactInfo));
            return false;
        }
        if (bean.getMainEmail().isEmpty()) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_4_contactInfo));
            return false;
        }
        // Only type "10" also requires the minor contact fields and enough participants; other
        // types skip this block, and the same hint strings as the main contact are reused.
        if ("10".equals(bean.getType())) {
            if (bean.getMinorName().isEmpty()) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_1_contactInfo));
                return false;
            }
            if (bean.getMinorPhone().isEmpty()) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_2_contactInfo));
                return false;
            }
            if (bean.getMinorTelephone().isEmpty()) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_3_contactInfo));
                return false;
            }
            if (bean.getMinorEmail().isEmpty()) {
                ToastUtils.show(getContext(), getContext().getString(R.string.hint_4_contactInfo));
                return false;
            }
            // The required count is adults plus children parsed with CommonUtils.str2Int; for
            // example adultNum "2" and childrenNum "1" need at least 3 participants, so 2 entries
            // trigger the toast with that total.
            if (bean.getParticipants().size() < (CommonUtils.str2Int(bean.getAdultNum()) + CommonUtils.str2Int(bean.getChildrenNum()))) {
                ToastUtils.show(getContext(), "您填写的参加人信息不足" + (CommonUtils.str2Int(bean.getAdultNum()) + CommonUtils.str2Int(bean.getChildrenNum())) + "个");
                return false;
            }
        }
        // Protocol agreement is checked last, so it is reported only when all field checks pass.
        if (!bean.isAgreeProtocol()) {
            ToastUtils.show(getContext(), "请勾选用户协议");
            return false;
        }
        return true;
    }

    /**
     * Name, certificate number, phone and email must be non-empty, checked in that order with one
     * toast for the first miss; TextUtils.isEmpty treats null as empty.
     */
    private boolean checkPartData(int type, int maxParticipant, String participantName, String participantCard, String participantPhone, String participantEmail) {
        if (TextUtils.isEmpty(participantName)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_1_contactInfo));
            return false;
        }
        if (TextUtils.isEmpty(participantCard)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_5_contactInfo));
            return false;
        }
        if (TextUtils.isEmpty(participantPhone)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_6_contactInfo));
            return false;
        }
        if (TextUtils.isEmpty(participantEmail)) {
            ToastUtils.show(getContext(), getContext().getString(R.string.hint_7_contactInfo));
            return false;
        }
        if (type > maxParticipant) {
            ToastUtils.show(getContext(), "参加人信息最多" + maxParticipant + "个");
            return false;
        }
        return true;
    }

    @Override
    public void onPreviousData(ScheduledSubmitBean data) {
        mView.savePreviousData(data);
    }

    @Override
    public void onCertificateTypesData(List<SelectBean> list) {
        getmView().saveCertificateTypes(list);
    }

    @Override
    public void onSubmitSuccess() {
        mView.showSubmitSuccessDialog();
    }
}
