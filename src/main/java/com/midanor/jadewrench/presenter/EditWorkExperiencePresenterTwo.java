/*
 * Single call that saves a list of entries at once; the list items are the reply bean's
 * ResultListBean type.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.WorkExperienceBean;

import java.util.List;

public interface EditWorkExperiencePresenterTwo {
    /**
     * Saves the work experience entries of the resume id (type: the resume kind).
     */
    public void saveWorkExperience(String id, String type, List<WorkExperienceBean.DataBean.ResultListBean> resultListBeans);
}
