/*
 * Three void calls: an address fetch, a submit taking ReleaseConstructionModel.ParamBean, and a
 * load keyed by release id.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.ReleaseConstructionModel;

public interface ReleaseConstructionPresenter {
    public void getAddress();

    public void releaseConstruction(ReleaseConstructionModel.ParamBean paramBean);

    public void getConstructionData(String releaseId);
}
