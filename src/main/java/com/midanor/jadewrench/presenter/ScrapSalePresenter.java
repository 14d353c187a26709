/*
 * Three void calls; release takes category data as a list of strings.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface ScrapSalePresenter {
    public void getCategory();

    public void getAddress();

    public void releaseScrapInfo(List<String> cateData);
}
