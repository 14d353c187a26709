/*
 * Fetches the options for the view's more window. showMoreWindow asks ProjectModel, which replies
 * through onMoreWindowData on this presenter, and that list goes to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ProjectModel;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ProjectPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectView;

import java.util.List;

public class ProjectPresenterImpl extends BasePresenter<IProjectView> implements ProjectModel.Callback , ProjectPresenter {

    private ProjectModel model;

    public ProjectPresenterImpl(Context context, IProjectView view) {
        super(context, view);
        model = new ProjectModel( context , this );
    }

    @Override
    public void showMoreWindow() {
        model.getMoreWindowData();
    }

    @Override
    public void onMoreWindowData(List<SelectBean> moreWindowData) {
        // The model's option list is shown as delivered.
        mView.showMoreWindow( moreWindowData );
    }
}
