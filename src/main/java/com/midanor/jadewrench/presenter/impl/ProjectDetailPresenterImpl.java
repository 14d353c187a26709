/*
 * Loads one project's detail by id through ProjectDetailModel and passes the resulting data bean
 * to the view while the view is still attached.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ProjectDetailModel;
import com.midanor.jadewrench.model.bean.ProjectDetailBean;
import com.midanor.jadewrench.presenter.ProjectDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectDetailView;
import com.midanor.jadewrench.utils.network.Model2;

public class ProjectDetailPresenterImpl extends BasePresenter2<IProjectDetailView> implements ProjectDetailPresenter {

    private final ProjectDetailModel model;

    public ProjectDetailPresenterImpl(Context context, IProjectDetailView view) {
        super(context, view);
        model = new ProjectDetailModel( context );
    }

    public void getProjectDetailData(String id) {
        model.getProjectDetailData(id, new Model2.Callback<ProjectDetailBean.DataBean>() {
            @Override
            public void onCallback(ProjectDetailBean.DataBean bean) {
                if ( getView() != null ) {
                    // The bean is passed on without a null check, so the view gets whatever value
                    // the model delivers.
                    getView().showProjectDetailData( bean );
                }
            }
        });
    }
}
