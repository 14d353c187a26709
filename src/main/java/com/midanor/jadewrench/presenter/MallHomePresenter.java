/*
 * Two no-argument loaders, neither returning what it loads.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for the tool mall's home page: the banner and the product lists.
 */
public interface MallHomePresenter {
    public void getBannerData();

    public void getHomeShopData();
}
