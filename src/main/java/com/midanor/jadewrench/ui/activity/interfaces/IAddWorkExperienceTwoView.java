package com.midanor.jadewrench.ui.activity.interfaces;

/**
 * @describe：添加工作经历
 */

public interface IAddWorkExperienceTwoView {

    //保存成功的回调
    void showSaveSuccess();

}
