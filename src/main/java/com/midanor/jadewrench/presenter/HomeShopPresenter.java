/*
 * Shop info comes by shopId alone. The product list pages through a first call and a next call
 * that share shopId and keyword.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for a shop's home page: its information, its products and the favourite toggle.
 */
public interface HomeShopPresenter {
    public void getHomeShopData(String shopId);

    public void getListData(String shopId, String keyword);

    public void getNextListData(String shopId, String keyword);

    /**
     * type 0 collects, any other value cancels.
     */
    public void collectOrUnCollect(String targetId, String targetType, int type);
}
