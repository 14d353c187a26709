/*
 * Four void calls; submit takes both a project id and an EngineeringSubmitBean, while
 * getProjectData takes the id alone.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.EngineeringSubmitBean;

public interface ReleaseEngineeringPresenter {
    public void getProjectData(String projectId);

    public void showAddressDialog();

    public void getActiveEngineeringData();

    public void submit(String mProjectId, EngineeringSubmitBean mSubmitData);

}
