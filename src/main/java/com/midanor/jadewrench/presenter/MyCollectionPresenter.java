/*
 * One loader per collected kind, each taking collectId and type. Project info also takes an int
 * projectCenterType, and QuitCollection removes one entry.
 */
package com.midanor.jadewrench.presenter;

public interface MyCollectionPresenter {
    void getPopData();
    void getNextPageData( String collectId, String type);
    void QuitCollection(String collectionId, String type);
    void getProjectInfoData(String collectId, String type, int projectCenterType);
    void getConstructionData(String collectId, String type);
    void getScrapData(String collectId, String type);
    void getDeviceData(String collectId, String type);
    void getGoodData(String collectId, String type);
    void getShopData(String collectId, String type);
    void getResumeData( String collectId, String type);
}
