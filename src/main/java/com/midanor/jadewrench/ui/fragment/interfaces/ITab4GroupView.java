/*
 * Team schedule view that shows schedule data and opens the page to fill in a schedule with a
 * prepared submit bean.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ScheduledBean;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

/**
 * 班组档期-档期
 */
public interface ITab4GroupView extends IView {

    void showPageData(ScheduledBean data);

    /**
     * 跳转填写档期页面
     * @param submitBean
     */
    void toNextStepPage(ScheduledSubmitBean submitBean);
}
