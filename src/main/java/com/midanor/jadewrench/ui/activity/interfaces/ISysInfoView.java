/*
 * Marker interface extending IView with no members of its own.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface ISysInfoView  extends IView{
}
