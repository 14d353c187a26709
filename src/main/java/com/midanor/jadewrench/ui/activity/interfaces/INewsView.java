/*
 * Extends IView with one callback taking a map from string keys to values of any type.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

import java.util.Map;

public interface INewsView extends IView {
    void showPageView(Map<String, Object> dataBeanMap);
}
