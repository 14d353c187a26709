/*
 * Empty contract for a corn recharge screen; it declares no callbacks.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface ICornRechargeView {
}
