/*
 * One callback that delivers the inspection training list to display.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.InspectionTrainingListBean;

import java.util.List;

public interface IInspectionTrainingsView {

    //设置列表数据
    void showListData(List<InspectionTrainingListBean> data);

}
