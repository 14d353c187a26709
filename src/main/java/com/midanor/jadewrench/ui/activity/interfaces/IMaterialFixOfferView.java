/*
 * Callbacks for batch editing of material quotes, with the same image contract as the appeal
 * screen: image names, clearing the selection, and control of the progress dialog.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

import java.util.List;

/**
 * @describe：批量修改材料报价
 */

public interface IMaterialFixOfferView extends IView{

    //显示长按弹出或者点击头像弹出的图片
    void showImageData(List<String> imageNameList);

    void clearSelectImage();

    void showProgressDialog();

    void dismissProgressDialog();

}
