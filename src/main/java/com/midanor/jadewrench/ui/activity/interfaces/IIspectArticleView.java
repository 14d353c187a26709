package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.InspectArticleDetailBean;

/**
 * @describe：详细介绍
 */

public interface IIspectArticleView {

    //设置页面数据
    void setPageData(InspectArticleDetailBean.DataBean data);

}
