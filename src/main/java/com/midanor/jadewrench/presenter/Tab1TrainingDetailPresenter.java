/*
 * Detail fetch keyed by training id, plus a no-argument getAvd call.
 */
package com.midanor.jadewrench.presenter;

public interface Tab1TrainingDetailPresenter {
    void getDetailData(String trainingId);

    void getAvd();
}
