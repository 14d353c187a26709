/*
 * Marker contract that adds nothing to IView; implementers need only what IView declares.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IUserGuideView extends IView{

}
