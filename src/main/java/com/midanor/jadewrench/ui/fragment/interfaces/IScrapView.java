package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 工程废料
 */
public interface IScrapView extends IView{

}
