/*
 * Extends IView to show a SecretQuestionBean.DataBean and a save-success message string.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.SecretQuestionBean;

public interface ISecretQuestionView extends IView {
    void showQuestion(SecretQuestionBean.DataBean dataBean);

    void showSaveSuccess(String msg);
}
