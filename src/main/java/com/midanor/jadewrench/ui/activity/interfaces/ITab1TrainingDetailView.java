/*
 * Does not extend IView; passes AddvertBean lists to showCbView and shows Tab1TrainingDetailBean
 * detail data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean;

import java.util.List;

public interface ITab1TrainingDetailView {
    void showCbView(List<AdvertBean> advertBeans);

    void showDetailData(Tab1TrainingDetailBean.DataBean dataBean);
}
