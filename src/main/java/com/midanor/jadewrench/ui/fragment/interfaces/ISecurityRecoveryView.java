/*
 * Security-question recovery view: shows the questions, then moves on with a password token.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;

import java.util.List;

public interface ISecurityRecoveryView {

    void setQuestionData(List<SecurityRecoveryBean.DataBean> data);

    void toNextPage(String pwToken);
}
