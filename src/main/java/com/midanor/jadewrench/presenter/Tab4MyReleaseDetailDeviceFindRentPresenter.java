/*
 * Loads by id, offers four no-argument dialog calls, and submits a RentSubmitBean; all six calls
 * return void.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.RentSubmitBean;

public interface Tab4MyReleaseDetailDeviceFindRentPresenter {
    public void getDeviceFindRendData(String id);

    public void showAddressDialog();

    public void showUnitDialog();

    public void showRentTimeUnitDialog();

    public void showCategoryDialog();

    void submit(RentSubmitBean rentSubmitBean);
}
