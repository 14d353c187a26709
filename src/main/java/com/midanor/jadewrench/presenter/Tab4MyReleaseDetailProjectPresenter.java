/*
 * Four void calls: two no-argument dialog triggers, a project load by id and an
 * EngineeringSubmitBean submit.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.EngineeringSubmitBean;

public interface Tab4MyReleaseDetailProjectPresenter {
    public void showAddressDialog();

    public void getProjectData(String id);

    void showChooseEngineeringDialog();

    void submit(EngineeringSubmitBean engineeringSubmitBean);
}
