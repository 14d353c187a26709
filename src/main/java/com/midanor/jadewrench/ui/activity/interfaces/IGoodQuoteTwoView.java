/*
 * One callback that shows the screen for a quote that was submitted successfully.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

public interface IGoodQuoteTwoView {

    //显示提交成功的界面
    void showQuoteSuccess();

}
