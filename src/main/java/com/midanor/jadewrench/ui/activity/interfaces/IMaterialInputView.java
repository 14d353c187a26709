/*
 * Callbacks for material import with the same image contract: show image names, clear the selected
 * images, and show or dismiss the progress dialog.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

import java.util.List;

/**
 * @describe：短信导入材料信息 好货宝典截图
 */

public interface IMaterialInputView extends IView {

    //显示长按弹出或者点击头像弹出的图片
    void showImageData(List<String> imageNameList);

    void clearSelectImage();

    void showProgressDialog();

    void dismissProgressDialog();

}
