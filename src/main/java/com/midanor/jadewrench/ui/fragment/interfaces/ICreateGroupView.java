/*
 * View callbacks for creating a group: set a picked image, toggle a progress dialog, list
 * categories, report success.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ICreateGroupView {

    void setImage(String path);

    void showProgressDialog();

    void dismissProgressDialog();

    void showCategoryList(List<SelectBean> dataList);

    void showApplyDataSuccess();
}
