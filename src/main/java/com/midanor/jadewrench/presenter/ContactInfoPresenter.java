/*
 * Contract with three calls that return nothing; the booking bean is submitted whole.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

/**
 * 填写报名人信息
 */
public interface ContactInfoPresenter {

    void getPageData();

    /**
     * participantType and maxParticipant are ints, while the other participant fields are strings.
     */
    void savePartInfo(int participantType, int maxParticipant, String participantName, String participantDocumentType, String participantCard, String participantPhone, String participantEmail);

    void submitOrder(ScheduledSubmitBean bean);
}
