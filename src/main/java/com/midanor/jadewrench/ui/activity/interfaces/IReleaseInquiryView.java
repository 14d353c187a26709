/*
 * Does not extend IView; sets upload images from a string list, clears that image list, shows and
 * dismisses a process dialog, and signals release success.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import java.util.List;

public interface IReleaseInquiryView {
    void setUploadImageView(List<String> backstring);

        // 1、完成之后的处理
        // 2    清空uploadview bitmap 集合 showList
    void    clearImageList();

    void    showProcessDialog();

    void    dismissProcessDialog();

    void getReleaseSuccess();

}
