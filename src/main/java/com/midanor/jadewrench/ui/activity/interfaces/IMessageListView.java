/*
 * Contract for a message list that declares nothing beyond IView.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IMessageListView extends IView {
}
