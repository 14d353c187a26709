/*
 * Post publishing view: shows uploaded image paths or clears them, lists theme and group
 * categories, shows or hides a progress dialog, reports success, and asks for a permission by
 * request code.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.ReleaseTipBean;
import com.midanor.jadewrench.model.bean.ThemeClassifyBean;

import java.util.List;

/**
 * 发布帖子
 */
public interface IReleaseTipView {

    void setUploadImageView(List<String> paths);

    void clearImageList();

    void showThemeClassifyData(List<ThemeClassifyBean.DataBean.ListBean> data);

    void showGroupClassifyData(List<ReleaseTipBean.DataBean> data);

    void showProcessDialog();

    void dismissProcessDialog();

    void showReleaseSuccess();

    void showPermission(int code);
}
