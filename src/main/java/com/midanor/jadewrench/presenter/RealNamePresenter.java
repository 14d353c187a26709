/*
 * Four void calls; uploadIdentifyImage takes an int type with an image path, and submitData takes
 * a RealNameModel.ParamBean.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.RealNameModel;

public interface RealNamePresenter {
    public void getPageData();

    public void getAddressData();

    public void uploadIdentifyImage(int type, String imgPath);

    public void submitData(RealNameModel.ParamBean paramBean);
}
