/*
 * Home page contract: one no-argument loader per section, each returning nothing.
 */
package com.midanor.jadewrench.presenter;

public interface HomePresenter {
    void getAdv();

    void getNoticeData();

    void getEngineeringData();

    void getScrapData();

    void getDeviceData();

    void getConstructionData();

    void getSignInDay();
}
