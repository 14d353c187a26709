/*
 * One callback that gives the ledger home screen its list of LabourCostBean rows.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.LabourCostBean;

import java.util.List;

/**
 * @describe： 我的账本首页的列表展示
 */

public interface ILabourCostView {
    void showListBean(List<LabourCostBean> data);
}
