/*
 * Two void calls: a no-argument page load and nextStep taking a ScheduledSubmitBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

public interface Tab4GroupPresenter {
    void showPageData();

    void nextStep(ScheduledSubmitBean mScheduledSubmitBean);
}
