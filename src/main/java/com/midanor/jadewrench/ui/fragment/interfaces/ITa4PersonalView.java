/*
 * Another user's profile view that can open the base info page.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 他人主页-用户
 */
public interface ITa4PersonalView extends IView{

    void toBaseInfoPage();
}
