package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.TypeListBean;

import java.util.List;

/**
 * @describe：申请售后页面
 */

public interface IApplyAftermarketView extends IView {

    //刷新长按弹出的图片的数据
    void showImageData(List<String> data);

    //刷新选择类型的对话框数据
    void saveDialogData(TypeListBean data);

    //跳到上级页面
    void toLastPage();
}
