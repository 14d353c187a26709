/*
 * Contract taking a list of work experience rows and a no-argument signal that a delete succeeded.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.WorkExperienceBean;

import java.util.List;

public interface IWorkExperienceView {

    void showWorkExperienceData(List<WorkExperienceBean.DataBean.ResultListBean> data);

    void showDeleteSuccess();
}
