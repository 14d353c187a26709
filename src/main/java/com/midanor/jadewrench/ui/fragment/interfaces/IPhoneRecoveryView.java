/*
 * Phone recovery view: code countdown, new-password navigation, and finishing the change.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

public interface IPhoneRecoveryView {

    void startCountDown();

    void toNewPasswordPage(String phone, String code);

    void finishMotify();
}
