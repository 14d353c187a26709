package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;

/**
 * 施工详情（施工/工厂详情）
 */

public interface IConstructionDetailView extends IView{

    //设置页面数据
    void setPageData(ConstructionDetailBean.DataBean data);

    //设置举报
    void setReportView(boolean reported);

    //设置联系弹窗信息
    void setContactDialogData(String phone);

    //设置收藏数据
    void setCollectView(boolean collected);
}
