/*
 * Three void calls: sale data by id, address fetch, and release with category strings.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface Tab4MyReleaseDetailDeviceSalePresenter {
    public void getDeviceSaleData(String id);

    public void getAddress();

    public void ReleaseDeviceSale(List<String> cateData);
}
