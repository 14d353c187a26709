/*
 * Callbacks for picking a resume, extending IView: pages of list data, the end of a refresh, a
 * style for when no data loads, and navigation to the detail page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ChooseResumeBean;

import java.util.List;

public interface IChooseResumeView extends IView {

    //设置刷新数据
    void setListData(List<ChooseResumeBean.DataBean.ListBean> data);

    //完成刷新数据
    void finishRefresh();

    //设置加载不出数据的样式
    void setNoMoreDataStyle();

    //跳转到详情页
    void toDetailPager();

}
