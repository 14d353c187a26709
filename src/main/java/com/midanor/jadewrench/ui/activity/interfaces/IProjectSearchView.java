/*
 * Marker interface that extends IView and declares no members of its own.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IProjectSearchView extends IView{
}
