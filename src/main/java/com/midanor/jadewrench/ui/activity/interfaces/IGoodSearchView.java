package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

/**
 * 好货求购首页
 */

public interface IGoodSearchView extends IView {
}
