/*
 * Extends IView with one callback that hands a ScheduledSubmitBean.Participant back to the contact
 * information page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

public interface IPartInfoEditView extends IView {
    void goBackContactInfoPage(ScheduledSubmitBean .Participant participant);
}
