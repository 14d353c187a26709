package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

/**
 * @describe：填写报名人信息
 */

public interface IContactInfoView extends IView{

    //将上个页面的信息界面保存在页面中
    void savePreviousData(ScheduledSubmitBean data);

    //将数据显示在页面上
    void addPartData(ScheduledSubmitBean.Participant data);

    //保存证件类型
    void saveCertificateTypes(List<SelectBean> data);

    //展示提交成功的弹窗
    void showSubmitSuccessDialog();

    //新增人员信息请求失败
    void onSavePartInfoFail();

}
