package com.midanor.jadewrench.presenter;

/**
 * 我的资产Presenter
 */
public interface MyAssetPresenter {
}
