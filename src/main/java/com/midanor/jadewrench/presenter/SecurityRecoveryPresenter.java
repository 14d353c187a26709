/*
 * Two void calls: one keyed by phone, one submitting a SecurityRecoveryModel.ParamBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.SecurityRecoveryModel;

public interface SecurityRecoveryPresenter {
    public void getSecurityData(String phone);
    public void submit(SecurityRecoveryModel.ParamBean paramBean);
}
