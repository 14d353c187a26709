/*
 * Single void call that takes a ScheduledSubmitBean.Participant to edit.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

public interface PartInfoEditPresenter {
    void editInfo(ScheduledSubmitBean.Participant participant);
}
