package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 功能推广购买
 */

public interface IFunctionPurchaseView extends IView{
}
