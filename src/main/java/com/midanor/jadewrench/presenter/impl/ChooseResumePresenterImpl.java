/*
 * Pages a list of the user's resumes and sends a chosen resume to a job. Requests go to the model,
 * which reports back through this presenter's Callback methods. The page number moves forward
 * before each next-page request, and the model hands back the page to restore when a load fails.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ChooseResumeModel;
import com.midanor.jadewrench.model.bean.ChooseResumeBean;
import com.midanor.jadewrench.presenter.ChooseResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseResumeView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ChooseResumePresenterImpl extends BasePresenter<IChooseResumeView> implements ChooseResumePresenter, ChooseResumeModel.Callback {
    private ChooseResumeModel model;
    private int mCurrentPage;

    public ChooseResumePresenterImpl(Context context, IChooseResumeView view) {
        super(context, view);
        model = new ChooseResumeModel(context, this);

    }

    @Override
    public void showFirstPage() {
        mCurrentPage = 1;
        model.getListData(mCurrentPage);
    }

    @Override
    public void showNextPage() {
        // The page is advanced before the request; if it fails, onListDataFail restores the page
        // number the model passes back.
        mCurrentPage += 1;
        model.getListData(mCurrentPage);
    }

    @Override
    public void sendResume(String resumeId, String jobId) {
        // "-1" is the resume id for "none selected", and it only shows a prompt instead of
        // applying.
        if (!"-1".equals(resumeId)) {
            model.apply(resumeId, jobId);
        } else {
            ToastUtils.show(getContext(), "请选择简历");
        }
    }

    @Override
    public void onListDataFail(int currentPage) {
        mCurrentPage = currentPage;
        // Only the refresh indicator is stopped; the list on screen stays as it was.
        getmView().finishRefresh();
    }

    @Override
    public void onListData(List<ChooseResumeBean.DataBean.ListBean> list) {
        getmView().finishRefresh();
        mView.setListData(list);
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreDataStyle();
    }

    @Override
    public void onApplySuccess() {
        // After a successful application the user is told, then taken to the detail page.
        ToastUtils.show(getContext(), "发送成功！");
        getmView().toDetailPager();
    }
}
