/*
 * Three void calls: load by id, address fetch, and release taking category strings.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface Tab4MyReleaseDetailDeviceBuyPresenter {
    public void getDeviceBuyData(String id);
    public void getAddress();
    public void ReleaseDeviceBuy(List<String> cateData);
}
