/*
 * Searches for supervisors by keyword. showFirstPage passes the keyword to
 * ProjectAddSupervisorModel, which answers through the Callback this presenter implements, and
 * onListData hands the rows to the view. No page state is kept, so each search is a single
 * request.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ProjectAddSupervisorModel;
import com.midanor.jadewrench.model.bean.AddSupervisorBean;
import com.midanor.jadewrench.presenter.ProjectAddSupervisorPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectAddSupervisorView;

import java.util.List;

public class ProjectAddSupervisorPresenterImpl extends BasePresenter<IProjectAddSupervisorView> implements ProjectAddSupervisorPresenter,ProjectAddSupervisorModel.Callback {

    private ProjectAddSupervisorModel model;

    public ProjectAddSupervisorPresenterImpl(Context context, IProjectAddSupervisorView view) {
        super(context, view);
        model = new ProjectAddSupervisorModel(context, this);
    }

    @Override
    public void showFirstPage(String keyword) {
        model.getListData(keyword);
    }

    @Override
    public void showNextPage() {

    }

    @Override
    public void onListData(List<AddSupervisorBean.DataBean> dataBeans) {
        // The model's list goes to the view unchanged, replacing what the view showed for the last
        // search.
        mView.setListData(dataBeans);
    }
}
