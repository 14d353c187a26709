/*
 * Extends IView with one callback that shows a ProjectDetailBean.DataBean as the project's detail
 * data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ProjectDetailBean;

public interface IProjectDetailView extends IView {
    void showProjectDetailData(ProjectDetailBean.DataBean dataBean);
}
