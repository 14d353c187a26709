/*
 * One callback, extending IView, that shows the asset data bean.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MyAssetBean;

public interface IMyAssetView extends IView {

    //接口请求成功后
    void showAssetData(MyAssetBean.DataBean data);
}
