/*
 * Lists the supervisors offered for a project, one row with name and phone each, using an inline
 * quick adapter over mListData. initViews sets the title and builds the adapter; initData creates
 * the presenter and asks it for the first page with an empty argument, and the presenter answers
 * through setListData. finishRefresh belongs to the view interface but does nothing here, since
 * the page has no refresh layout. onClick just closes the page.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AddSupervisorBean;
import com.midanor.jadewrench.presenter.ProjectAddSupervisorPresenter;
import com.midanor.jadewrench.presenter.impl.ProjectAddSupervisorPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectAddSupervisorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加监理: the supervisors the server offers for a project (name and phone per row).
 */
public class ProjectAddSupervisorActivity extends BaseActivity implements IProjectAddSupervisorView {
    TextView mTvTitle;
    RecyclerView mRvList;

    /**
     * Final and shared with the adapter, so updates must change its contents and never the
     * reference.
     */
    private final List<AddSupervisorBean.DataBean> mListData = new ArrayList<>();
    private BaseQuickAdapter<AddSupervisorBean.DataBean, BaseViewHolder> mAdapter;
    private ProjectAddSupervisorPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_add_supervisor;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("添加监理");
        // convert fills one row from one bean each time a row is bound.
        mAdapter = new BaseQuickAdapter<AddSupervisorBean.DataBean, BaseViewHolder>(R.layout.item_list_add_supervisor, mListData) {
            @Override
            protected void convert(BaseViewHolder helper, AddSupervisorBean.DataBean item) {
                helper.setText(R.id.tv_name_supervisor, item.getUserName());
                helper.setText(R.id.tv_phone_supervisor, item.getPhone());
            }
        };
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        presenter = new ProjectAddSupervisorPresenterImpl(this, this);
        presenter.showFirstPage("");
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void setListData(List<AddSupervisorBean.DataBean> beanList) {
        // Replaces the list rather than adding to it, so each call shows exactly the list passed
        // in.
        mListData.clear();
        mListData.addAll(beanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
    }

    public void onClick() {
        finish();
    }
}
