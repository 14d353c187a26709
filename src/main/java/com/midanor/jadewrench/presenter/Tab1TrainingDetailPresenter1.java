/*
 * Single void list call keyed by a training id string.
 */
package com.midanor.jadewrench.presenter;

public interface Tab1TrainingDetailPresenter1 {
    void getListData(String trainingId);
}
