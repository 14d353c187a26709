/*
 * Does not extend IView; its one callback opens a pay dialog with a String.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IRechargeView {
    void showPayDialog(String data);
}
