/*
 * Validates and saves two kinds of resume, personal and team, loads a resume's detail, and uploads
 * certificate images into three slots. Both save methods work the same way. They check the
 * required fields in a fixed order and replace some optional fields with an empty string. Each of
 * the three certificate slots must have both a title and an image, or neither. Then they forward
 * to EditResumeModel. Results return through EditResumeModel.Callback, and image uploads carry an
 * int code that picks which photo slot the view fills.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.EditResumeModel;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.presenter.EditResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IEditResumeView;
import com.pts80.framework.utils.ToastUtils;

public class EditResumePresenterImpl extends BasePresenter<IEditResumeView> implements EditResumePresenter, EditResumeModel.Callback {
    private final EditResumeModel model;

    public EditResumePresenterImpl(Context context, IEditResumeView iEditResumeView) {
        super(context, iEditResumeView);
        model = new EditResumeModel(context, this);
    }

    // contactDetail is not forwarded to the model
    @Override
    public void savePresenterResument(String personResumeId, String personResumeName, String isOpen,
                                      String contactName, String contactMobile, String remark,
                                      String other, String jobArea, String jobAddress, String expectRemark,
                                      String expectWorkArea, String expectFee, String contactDetail,
                                      String title1, String title2, String title3,
                                      String url1, String url2, String url3) {
        // Each failed check shows a toast and returns, so at most one message appears and the
        // model is not called.
        if (TextUtils.isEmpty(personResumeId)) {
            ToastUtils.show(getContext(), "简历不存在");
            return;
        }
        if (TextUtils.isEmpty(isOpen)) {
            ToastUtils.show(getContext(), "未知简历类型");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(contactMobile)) {
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        }
        // remark and expectRemark are optional, and null or empty becomes "". Other fields not
        // checked here, such as personResumeName, jobAddress and expectFee, are passed on as
        // given, null included.
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        if (TextUtils.isEmpty(other)) {
            ToastUtils.show(getContext(), "工种不能为空");
            return;
        }
        if (TextUtils.isEmpty(jobArea)) {
            ToastUtils.show(getContext(), "请选择工作地区");
            return;
        }
        if (TextUtils.isEmpty(expectRemark)) {
            expectRemark = "";
        }
        if (TextUtils.isEmpty(expectWorkArea)) {
            ToastUtils.show(getContext(), "请选择期望工作地区");
            return;
        }
        // The three title-without-image checks run before the three image-without-title checks. If
        // title2 is set without url2 and url1 is set without title1, the slot-2 message shows
        // first.
        if (!TextUtils.isEmpty(title1)) {
            if (TextUtils.isEmpty(url1)) {
                ToastUtils.show(getContext(), "你还没有上传证件1");
                return;
            }
        }
        if (!TextUtils.isEmpty(title2)) {
            if (TextUtils.isEmpty(url2)) {
                ToastUtils.show(getContext(), "你还没有上传证件2");
                return;
            }
        }
        if (!TextUtils.isEmpty(title3)) {
            if (TextUtils.isEmpty(url3)) {
                ToastUtils.show(getContext(), "你还没有上传证件3");
                return;
            }
        }
        // The reverse rule: an uploaded image needs a title, so a slot is valid only when both are
        // set or both are empty.
        if (!TextUtils.isEmpty(url1)) {
            if (TextUtils.isEmpty(title1)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称1");
                return;
            }
        }
        if (!TextUtils.isEmpty(url2)) {
            if (TextUtils.isEmpty(title2)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称2");
                return;
            }
        }
        if (!TextUtils.isEmpty(url3)) {
            if (TextUtils.isEmpty(title3)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称3");
                return;
            }
        }
        // Titles are passed before urls, matching the model call's parameter order.
        model.savePresenterResument(
                personResumeId,
                personResumeName,
                isOpen,
                contactName,
                contactMobile,
                remark,
                other,
                jobArea,
                jobAddress,
                expectRemark,
                expectWorkArea,
                expectFee,
                title1,
                title2,
                title3,
                url1,
                url2,
                url3
        );
    }

    // teamRemark is not forwarded to the model
    @Override
    public void saveTeamResument(String cooperateResumeId,
                                 String cooperateResumeName, String publicOrPrivate,
                                 String contactName, String contactMobileAccount, String teamSkillInfo,
                                 String teamJob, String teamJobName, String teamProvinceNo, String teamProvinceAddress,
                                 String teamTeamsize, String teamTeamfee, String teamContactDetail, String teamRemark,
                                 String skilllName1, String skilllName2, String skilllName3,
                                 String skilllImg1, String skilllImg2, String skilllImg3) {
        // Same check pattern as the personal save. teamTeamsize is the field made "" when empty.
        // teamSkillInfo, teamJobName, teamProvinceAddress and teamContactDetail are passed on
        // unchecked.
        if (TextUtils.isEmpty(cooperateResumeId)) {
            ToastUtils.show(getContext(), "简历不存在");
            return;
        }
        if (TextUtils.isEmpty(publicOrPrivate)) {
            ToastUtils.show(getContext(), "未知简历类型");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.show(getContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(contactMobileAccount)) {
            ToastUtils.show(getContext(), "请填写联系电话");
            return;
        }

        if (TextUtils.isEmpty(teamJob)) {
            ToastUtils.show(getContext(), "请选择工种");
            return;
        }
        if (TextUtils.isEmpty(teamProvinceNo)) {
            ToastUtils.show(getContext(), "请选择工作地区");
            return;
        }
        if (TextUtils.isEmpty(teamTeamsize)) {
            teamTeamsize = "";
        }
        // teamTeamfee is required: an empty value stops the save here.
        if (TextUtils.isEmpty(teamTeamfee)) {
            ToastUtils.show(getContext(), "请选择期望工作地区");
            return;
        }
        // Title-without-image checks for the three skill slots, run before the image-without-title
        // checks below.
        if (!TextUtils.isEmpty(skilllName1)) {
            if (TextUtils.isEmpty(skilllImg1)) {
                ToastUtils.show(getContext(), "你还没有上传证件1");
                return;
            }
        }
        if (!TextUtils.isEmpty(skilllName2)) {
            if (TextUtils.isEmpty(skilllImg2)) {
                ToastUtils.show(getContext(), "你还没有上传证件2");
                return;
            }
        }
        if (!TextUtils.isEmpty(skilllName3)) {
            if (TextUtils.isEmpty(skilllImg3)) {
                ToastUtils.show(getContext(), "你还没有上传证件3");
                return;
            }
        }
        // An uploaded skill image without its name stops the save, so each slot ends with both
        // values or neither.
        if (!TextUtils.isEmpty(skilllImg1)) {
            if (TextUtils.isEmpty(skilllName1)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称1");
                return;
            }
        }
        if (!TextUtils.isEmpty(skilllImg2)) {
            if (TextUtils.isEmpty(skilllName2)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称2");
                return;
            }
        }
        if (!TextUtils.isEmpty(skilllImg3)) {
            if (TextUtils.isEmpty(skilllName3)) {
                ToastUtils.show(getContext(), "你还没有输入证件名称3");
                return;
            }
        }
        // The skill names are passed before the skill images, matching the model call's parameter
        // order.
        model.saveTeamResument(
                cooperateResumeId,
                cooperateResumeName,
                publicOrPrivate,
                contactName,
                contactMobileAccount,
                teamSkillInfo,
                teamJob,
                teamJobName,
                teamProvinceNo,
                teamProvinceAddress,
                teamTeamsize,
                teamTeamfee,
                teamContactDetail,
                skilllName1,
                skilllName2,
                skilllName3,
                skilllImg1,
                skilllImg2,
                skilllImg3);
    }

    @Override
    public void getResumentDetail(String knowledgeCode) {
        // The result arrives later through showResumentData.
        model.getResumentDetail(knowledgeCode);
    }

    @Override
    public void uploadImg(int code, String path) {
        // The dialog shown here is closed in onUploadImage.
        getmView().showProgressDialog();
        model.uploadImage(code, path);
    }

    @Override
    public void showSaveSuccess() {
        mView.showSaveSuccess();
    }

    @Override
    public void showResumentData(PreviewResumeBean.DataBean data, PreviewResumeBean thisData) {
        mView.showResumentData(data, thisData);
    }

    @Override
    public void onUploadImage(int code, String path) {
        // The dialog closes for any code. Codes 100, 200 and 300 fill photo slots 1, 2 and 3; 200,
        // for example, calls setPhotoPath2. Any other code only closes the dialog.
        getmView().dismissProgressDialog();
        if (code == 100) {
            getmView().setPhotoPath(path);
        }
        if (code == 200) {
            getmView().setPhotoPath2(path);
        }
        if (code == 300) {
            getmView().setPhotoPath3(path);
        }
    }

}
