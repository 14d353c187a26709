/*
 * Inspection training course view that receives the inspection course list to display.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean2;

import java.util.List;

/**
 * 培训课程-点巡检课程
 */
public interface ITab1TrainingDetail2 {

    void showInspectionData(List<Tab1TrainingDetailBean2.DataBean> data);
}
