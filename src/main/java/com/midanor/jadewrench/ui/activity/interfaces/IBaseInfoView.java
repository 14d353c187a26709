/*
 * Callbacks for a base-info step: supply the discount options, pass a ScheduledSubmitBean on to
 * the contact-info step, and fill the introduction text together with that same bean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IBaseInfoView extends IView {
    //设置是否展示代报名优惠设置布局
    void setDiscountInfo(List<SelectBean> data);

    //跳到联系人信息页面
    void toContactInfoPage(ScheduledSubmitBean submitBean);

    //设置添加介绍页面的数据
    void setIntroductionData(String introduction, ScheduledSubmitBean data);

}
