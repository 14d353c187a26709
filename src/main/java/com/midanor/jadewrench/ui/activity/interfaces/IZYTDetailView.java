/*
 * Extends IView with a loader for a whole ZYTDetailBean and a no-argument close request.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;

public interface IZYTDetailView extends IView{
    void loadData(ZYTDetailBean data);

    void close();
}
