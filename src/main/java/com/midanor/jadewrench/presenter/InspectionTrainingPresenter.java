/*
 * Single no-argument call that loads the list.
 */
package com.midanor.jadewrench.presenter;

public interface InspectionTrainingPresenter {
    void getListData();
}
