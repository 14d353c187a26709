/*
 * Contract for a bank-binding screen, extending IView, whose only own callback closes the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;

public interface IBindBankView extends IView {

    void closePage();

}
