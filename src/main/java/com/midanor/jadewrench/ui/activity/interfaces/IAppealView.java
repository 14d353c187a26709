/*
 * Callbacks for an appeal screen, extending IView: show image names, clear the chosen images, show
 * or dismiss the progress dialog, and finish the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

import java.util.List;

/**
 * @describe：申诉界面
 */

public interface IAppealView extends IView{

    //显示长按弹出或者点击头像弹出的图片
    void showImageData(List<String> imageNameList);

    //完成当前的页面的工作
    void finishPage();

    void clearSelectImage();

    void showProgressDialog();

    void dismissProgressDialog();

}
