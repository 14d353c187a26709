/*
 * Same three-call shape as the scrap buy detail contract, keyed by id.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface Tab4MyReleaseDetailScrapSalePresenter {

    public void getScrapSaleData(String id);

    public void getAddress();

    public void releaseScrapInfo(List<String> cateData);
}
