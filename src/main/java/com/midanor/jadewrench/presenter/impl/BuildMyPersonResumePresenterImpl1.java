/*
 * Validates and saves personal and team resumes, and handles certificate image uploads and address
 * lookups for the form. Each save method checks required fields in order and stops with a toast at
 * the first failure. It then requires each of the three certificate slots to have both a type id
 * and an image, or neither, before handing every argument to BuildMyPersonResumeModel1. An image
 * upload shows a progress dialog first. The model then reports either the URL, with the same
 * request code, which picks one of three photo slots, or a failure; both paths hide the dialog.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.utils.RegularUtils;
import com.midanor.jadewrench.model.BuildMyPersonResumeModel1;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.presenter.BuildMyPersonResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ISetUpNewMyPersonResumeView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class BuildMyPersonResumePresenterImpl1 extends BasePresenter<ISetUpNewMyPersonResumeView> implements BuildMyPersonResumePresenter, BuildMyPersonResumeModel1.Callback {
    private final BuildMyPersonResumeModel1 model;

    public BuildMyPersonResumePresenterImpl1(Context context, ISetUpNewMyPersonResumeView iView) {
        super(context, iView);
        model = new BuildMyPersonResumeModel1(context, this);
    }

    /**
     * id, workExp, educationId, expectSalary and otherDescribe are not checked and reach the model
     * as given, null or empty included.
     */
    @Override
    public void saveNewPresenterResument(String id, String resumeName, String workKindId, String contactName, String contactPhone, String workExp, String workAdressId, String educationId, String selfeval, String expectWorkArea, String expectSalary, String otherDescribe, String certTypeOneId, String certTypeTwoId, String certTypeThreeId, String certImgOne, String certImgTwo, String certImgThree) {
        //校验
        if (TextUtils.isEmpty(resumeName)){
            ToastUtils.show(getContext(), "请填写简历名称");
            return;
        }

        if (TextUtils.isEmpty(workKindId)){
            ToastUtils.show(getContext(), "请选择工种");
            return;
        }

        if (TextUtils.isEmpty(contactName)){
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(contactPhone)){
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        }

        // Reached only after the emptiness check, so the pattern test never sees an empty or null
        // phone.
        if (!RegularUtils.isMobileSimple(contactPhone)){
            ToastUtils.show(getContext(), "联系电话不合法");
            return;
        }

        if (TextUtils.isEmpty(workAdressId)){
            ToastUtils.show(getContext(), "请选择工作地区");
            return;
        }

        // An empty self-evaluation is allowed; null is turned into "" so the model never gets null
        // for it.
        if (TextUtils.isEmpty(selfeval)){
            selfeval = "";
        }
        if (TextUtils.isEmpty(expectWorkArea)){
            ToastUtils.show(getContext(), "请选择期望工作地区");
            return;
        }

        //判断证件id是否为空
        if (!TextUtils.isEmpty(certTypeOneId)){
            // Slots are checked 1, 2, 3, so a missing image in an earlier slot is reported before
            // any later slot.
            if (TextUtils.isEmpty(certImgOne)){
                ToastUtils.show(getContext(), "你还没有上传证件1");
                return;
            }
        }
        if (!TextUtils.isEmpty(certTypeTwoId)){
            if (TextUtils.isEmpty(certImgTwo)){
                ToastUtils.show(getContext(), "你还没有上传证件2");
                return;
            }
        }
        if (!TextUtils.isEmpty(certTypeThreeId)){
            if (TextUtils.isEmpty(certImgThree)){
                ToastUtils.show(getContext(), "你还没有上传证件3");
                return;
            }
        }

        //判断证件imgUrl
        if (!TextUtils.isEmpty(certImgOne)){
            // Mirrors the checks above, and together they make each slot all-or-nothing. A type id
            // without an image already failed with the upload message. An image without a type id
            // fails here with the name message. Both empty passes.
            if (TextUtils.isEmpty(certTypeOneId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称1");
                return;
            }


        }
        if (!TextUtils.isEmpty(certImgTwo)){
            if (TextUtils.isEmpty(certTypeTwoId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称2");
                return;
            }
        }
        if (!TextUtils.isEmpty(certImgThree)){
            if (TextUtils.isEmpty(certTypeThreeId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称3");
                return;
            }
        }

        // Reached only when every check passed; selfeval arrives normalised and the other
        // arguments unchanged.
        model.saveNewPresenterResument(id, resumeName, workKindId, contactName, contactPhone, workExp, workAdressId, educationId, selfeval, expectWorkArea, expectSalary, otherDescribe, certTypeOneId, certTypeTwoId, certTypeThreeId, certImgOne, certImgTwo, certImgThree);
    }

    @Override
    public void uploadImg(int requestCode, String imgPath) {
        // The dialog goes up before the upload starts and comes down only in onUploadImage or
        // onUploadImageFailure, so one of them must be called back or it stays up.
        getmView().showProgressDialog();
        model.uploadImage(requestCode, imgPath);
    }

    @Override
    public void getAddressData() {
        model.getAddressData();
    }

    @Override
    public void showSaveSuccess() {
        mView.showSaveSuccess();
    }

    /**
     * Same checks and messages as saveNewPresenterResument, with companyName and phone in the
     * contact places. remarkWorkKind, memberNumber, educationId, expectSalary and otherDescribe
     * are not checked.
     */
    @Override
    public void saveNewTeamResument(String id,String resumeName, String workKindId, String remarkWorkKind, String companyName, String phone, String workAdressId, String educationId, String selfeval, String expectWorkArea, String expectSalary, String otherDescribe, String memberNumber, String certTypeOneId, String certTypeTwoId, String certTypeThreeId, String certImgOne, String certImgTwo, String certImgThree) {
        //校验
        if (TextUtils.isEmpty(resumeName)){
            ToastUtils.show(getContext(), "请填写简历名称");
            return;
        }

        if (TextUtils.isEmpty(workKindId)){
            ToastUtils.show(getContext(), "请选择工种");
            return;
        }

        if (TextUtils.isEmpty(companyName)){
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)){
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        }

        if (!RegularUtils.isMobileSimple(phone)){
            ToastUtils.show(getContext(), "联系电话不合法");
            return;
        }

        if (TextUtils.isEmpty(workAdressId)){
            ToastUtils.show(getContext(), "请选择工作地区");
            return;
        }

        if (TextUtils.isEmpty(selfeval)){
            selfeval = "";
        }
        if (TextUtils.isEmpty(expectWorkArea)){
            ToastUtils.show(getContext(), "请选择期望工作地区");
            return;
        }

        //判断证件id是否为空
        if (!TextUtils.isEmpty(certTypeOneId)){
            if (TextUtils.isEmpty(certImgOne)){
                ToastUtils.show(getContext(), "你还没有上传证件1");
                return;
            }
        }
        if (!TextUtils.isEmpty(certTypeTwoId)){
            if (TextUtils.isEmpty(certImgTwo)){
                ToastUtils.show(getContext(), "你还没有上传证件2");
                return;
            }
        }
        if (!TextUtils.isEmpty(certTypeThreeId)){
            if (TextUtils.isEmpty(certImgThree)){
                ToastUtils.show(getContext(), "你还没有上传证件3");
                return;
            }
        }

        //判断证件imgUrl
        if (!TextUtils.isEmpty(certImgOne)){
            if (TextUtils.isEmpty(certTypeOneId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称1");
                return;
            }
        }
        if (!TextUtils.isEmpty(certImgTwo)){
            if (TextUtils.isEmpty(certTypeTwoId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称2");
                return;
            }
        }
        if (!TextUtils.isEmpty(certImgThree)){
            if (TextUtils.isEmpty(certTypeThreeId)){
                ToastUtils.show(getContext(), "你还没有输入证件名称3");
                return;
            }
        }
        model.saveNewTeamResument(id, resumeName, workKindId, remarkWorkKind, companyName, phone, workAdressId, educationId, selfeval, expectWorkArea, expectSalary, otherDescribe, memberNumber, certTypeOneId, certTypeTwoId, certTypeThreeId, certImgOne, certImgTwo, certImgThree);
    }

    @Override
    public void onUploadImage(int requestCode, String imgUrl) {
        // The upload can finish after the view is gone; a null view skips both hiding the dialog
        // and setting a photo.
        if (getmView() != null){
            //隐藏loading
            getmView().dismissProgressDialog();
            // The request code picks the slot: 100 fills the first photo, 200 the second, 300 the
            // third. Any other code only hides the dialog, and the URL is dropped.
            if (requestCode == 100){
                getmView().setPhotoPath(imgUrl);
            }

            if (requestCode == 200){
                getmView().setPhotoPath2(imgUrl);
            }

            if (requestCode == 300){
                getmView().setPhotoPath3(imgUrl);
            }
        }
    }

    @Override
    public void onAddressData(List<AddressBean> data) {
        getmView().showAddressDialog(data);
    }

    @Override
    public void onUploadImageFailure() {
        // Only hides the dialog; no photo slot changes and no message is shown.
        if (getmView() != null){
            getmView().dismissProgressDialog();
        }
    }
}
