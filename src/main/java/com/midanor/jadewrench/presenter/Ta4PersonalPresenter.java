/*
 * Single void call taking two strings and two int selection ids.
 */
package com.midanor.jadewrench.presenter;

public interface Ta4PersonalPresenter {
    void nextStep(String TaNum, String TaName, int selectId,int onSelectId);
}
