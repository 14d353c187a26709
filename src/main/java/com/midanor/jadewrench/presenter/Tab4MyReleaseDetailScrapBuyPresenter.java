/*
 * Three void calls: buy data by id, address fetch, and release with category strings.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface Tab4MyReleaseDetailScrapBuyPresenter {
    public void getScrapBuyData(String id);

    public void getAddress();

    public void releaseScrapInfo(List<String> cateData);
}
