/*
 * Callbacks for resume editing: three setters for separate image paths, the loaded resume with its
 * whole bean, a successful save, and control of the progress dialog.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.PreviewResumeBean;

public interface IEditResumeView {

    void setPhotoPath(String headPotoPath);

    void setPhotoPath2(String workDoodleImg);

    void setPhotoPath3(String workQualificationImage);

    void showResumentData(PreviewResumeBean.DataBean data, PreviewResumeBean originalBean);

    void showSaveSuccess();

    void showProgressDialog();

    void dismissProgressDialog();
}
