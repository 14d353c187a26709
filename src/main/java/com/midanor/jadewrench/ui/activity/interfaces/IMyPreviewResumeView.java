/*
 * Does not extend IView; receives a resume's DataBean together with its PreviewResumeBean, and a
 * list of PreviewResumeBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.PreviewResumeBean;

import java.util.List;

public interface  IMyPreviewResumeView {

    void showResumentData(PreviewResumeBean.DataBean dataBean, PreviewResumeBean previewResumeBean);
    void showWorkExperienceData(List<PreviewResumeBean> beanList);
}
