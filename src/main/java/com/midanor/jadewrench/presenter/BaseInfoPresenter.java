/*
 * Contract with three calls that return nothing; only nextStep takes input, the whole booking
 * bean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

public interface BaseInfoPresenter {
    void getPageData();

    void showPageData();

    /**
     * Checks the filled-in booking and goes on to the contact step.
     */
    void nextStep(ScheduledSubmitBean bean);
}
