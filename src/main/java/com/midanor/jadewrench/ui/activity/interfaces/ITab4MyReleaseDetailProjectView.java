/*
 * Contract taking engineering detail records as a list rather than as a single record, plus an
 * address list, a SelectBean option list and a no-argument update signal.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ITab4MyReleaseDetailProjectView {
    void showProjectData(List<EngineeringDetailBean.DataBean> projectData);

    void upDataSuccess();

    void setAddressData(List<AddressBean> addressData);

    void setEngineeringData(List<SelectBean> engineeringData);
}
