/*
 * Empty interface that declares no methods and extends no other type.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IPullBalanceRechargeView {
}
