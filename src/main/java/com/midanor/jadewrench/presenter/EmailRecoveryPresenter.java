/*
 * Contract for recovery by e-mail code: check the input, send the code, then commit.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.EmailRecoveryBean;

public interface EmailRecoveryPresenter {
    /**
     * The only call here that returns a value, so its check gives its answer at once.
     */
    public boolean checkCommitData(String registerPhone, String validCode);

    /**
     * Sends the code to the registered phone's e-mail address.
     */
    public void getValidCode(String registerPhone);

    /**
     * Submits the e-mailed code, with the answer of getValidCode.
     */
    public void commit(String validCode, EmailRecoveryBean emailRecoveryBean);
}
