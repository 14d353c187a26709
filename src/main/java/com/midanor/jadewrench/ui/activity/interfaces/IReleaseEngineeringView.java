/*
 * Extends IView to take address lists, SelectBean lists of active engineering entries, and
 * EngineeringDetailBean project data, to open a check-engineering dialog with no arguments, and to
 * signal a successful submit.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IReleaseEngineeringView extends IView {
    void setAddressData(List<AddressBean> data);
    void setActiveEngineeringData(List<SelectBean> data);
    void showCheckEngineeringDialog();
    void showProjectData(List<EngineeringDetailBean.DataBean> data);

    void submitSuccess();
}
