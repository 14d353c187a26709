/*
 * Same six-call shape as the find-rent detail contract: load by id, four dialogs and a
 * RentSubmitBean submit.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.RentSubmitBean;

public interface Tab4MyReleaseDetailDeviceRentPresenter {
    public void getDeviceRendData(String id);

    public void showAddressDialog();

    public void showUnitDialog();

    public void showRentTimeUnitDialog();

    public void showCategoryDialog();

    void submit(RentSubmitBean rentSubmitBean);
}
