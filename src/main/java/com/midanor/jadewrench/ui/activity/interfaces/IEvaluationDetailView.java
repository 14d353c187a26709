package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.EvaluationDetailBean;

/**
 * @describe：评价详情
 */

public interface IEvaluationDetailView extends IView{

    //展示页面数据
    void showPageData(EvaluationDetailBean.DataBean data);

}
