/*
 * Video training course view that receives its course list to display.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean3;

import java.util.List;

/**
 * 培训课程-抖音课程
 */
public interface ITab1TrainingDetail3 {

    void showListData(List<Tab1TrainingDetailBean3.DataBean> data);

}
