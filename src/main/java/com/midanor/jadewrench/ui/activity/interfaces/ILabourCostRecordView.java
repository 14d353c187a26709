package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.LabourCostRecordBean;

/**
 * @describe：我的账本工时费上传记录
 */

public interface ILabourCostRecordView extends IView {
    //展示页面数据
    void showUploadData(LabourCostRecordBean.DataBean data);

    //上传失败
    void showUploadFail();

    //展示下载记录页面数据
    void showDownloadData(LabourCostRecordBean.DataBean data);

    //下载记录请求失败
    void showDownloadFail();

}
