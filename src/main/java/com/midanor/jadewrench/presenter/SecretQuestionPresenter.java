/*
 * Declares one no-argument void call for question data.
 */
package com.midanor.jadewrench.presenter;

public interface SecretQuestionPresenter {
    void getQuestionData1();
}
