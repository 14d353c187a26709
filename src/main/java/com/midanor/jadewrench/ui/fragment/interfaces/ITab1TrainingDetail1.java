/*
 * Practical training course view that receives the course list to display.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean1;

import java.util.List;

/**
 * 培训课程-实操课程
 */
public interface ITab1TrainingDetail1 {

    void showListData(List<Tab1TrainingDetailBean1.DataBean> data);
}
