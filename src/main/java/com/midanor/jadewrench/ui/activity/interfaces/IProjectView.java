/*
 * Extends IView with one callback that shows a more window built from a list of SelectBean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IProjectView extends IView {
    void showMoreWindow(List<SelectBean> stringLists);
}
