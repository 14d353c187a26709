/*
 * Marker contract that adds nothing to IView.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IZYTIntroducedView extends IView{

}
