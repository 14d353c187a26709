/*
 * Email password recovery view: starts a code countdown, stores recovery info, and opens the
 * new-password page.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.EmailRecoveryBean;

public interface IEmailRecoveryView {

    void startCountDown();

    void toNewPasswordPage(String email, String code);

    void saveEmailInfo(EmailRecoveryBean bean);
}
