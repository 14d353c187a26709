package com.midanor.jadewrench.presenter;

/**
 * 玉谷充值Presenter
 */
public interface CornRechargePresenter {
}
