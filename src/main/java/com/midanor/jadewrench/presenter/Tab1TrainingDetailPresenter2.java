/*
 * Same shape as Tab1TrainingDetailPresenter1: one list call by training id.
 */
package com.midanor.jadewrench.presenter;

public interface Tab1TrainingDetailPresenter2 {
    void getListData(String trainingId);
}
