/*
 * Extends IView with one callback that shows a MyAssetBean.DataBean as balance data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.MyAssetBean;

public interface IPullBalanceView  extends IView {
    void showBalanceData(MyAssetBean.DataBean listBean);
}
