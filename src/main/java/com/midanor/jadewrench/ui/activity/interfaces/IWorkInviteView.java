/*
 * Single-method contract that passes a list of WorkInviteBean items to the screen.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.WorkInviteBean;

import java.util.List;

public interface IWorkInviteView {
    void showListData(List<WorkInviteBean> workInviteBeans);
}
