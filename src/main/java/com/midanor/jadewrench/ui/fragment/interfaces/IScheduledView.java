package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 我的-求职招聘-排期档期
 */
public interface IScheduledView extends IView{

}
