/*
 * Single-method contract that hands a list of Tab4MyReleaseWatchBean items to the screen.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.Tab4MyReleaseWatchBean;

import java.util.List;

public interface ITab4MyReleaseWatchView {

    void showListData(List<Tab4MyReleaseWatchBean> tab4MyReleaseWatchBeans);
}
