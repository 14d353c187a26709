/*
 * Shows one project's details. initViews takes the serialized project list and a position from the
 * launching intent and keeps that entry's id. initData hands the id to the presenter, which later
 * calls showProjectDetailData with the fetched bean, and that method copies the bean's fields into
 * the bound text views. projectId is set only in initViews, so initData sends whatever initViews
 * left, which is null when the list extra was missing or empty.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ProjectDetailBean;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.presenter.impl.ProjectDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectDetailView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * Description：项目管理详情
 */
public class ProjectDetailActivity extends BaseActivity2<IProjectDetailView, ProjectDetailPresenterImpl>
        implements IProjectDetailView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.tv_work_name_project_detail)
    TextView mTvName;
    @BindView(R.id.tv_unit_project_detail)
    TextView mTvUnit;
    @BindView(R.id.tv_address_project_detail)
    TextView mTvAddress;
    @BindView(R.id.tv_contacts_project_detail)
    TextView mTvContacts;
    @BindView(R.id.tv_cost_project_detail)
    TextView mTvCost;
    @BindView(R.id.tv_remark_project_detail)
    TextView mTvRemark;

    /**
     * Stays null if the intent carried no list or an empty one; initData still passes it to the
     * presenter in that case.
     */
    private String projectId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.txt_title_project_detail));
        List<ProjectListBean.DataBean.ListBean> listBeans = (List<ProjectListBean.DataBean.ListBean>)
                getIntent().getSerializableExtra("ListBean");
        // Defaults to 0 when the extra is absent, and it is not range-checked. Callers must pass
        // an index inside the list: position 2 on a two-item list makes get(position) throw
        // IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        if (listBeans == null || listBeans.size() <= 0) {
            // The toast is the only reaction to a missing list; the screen stays open and initData
            // still runs with a null id.
            ToastUtils.show(this, "id为空");
        } else {
            projectId = listBeans.get(position).getId();
        }
    }

    @Override
    public void initData() {
        getPresenter().getProjectDetailData(this.projectId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected ProjectDetailPresenterImpl createPresenter() {
        return new ProjectDetailPresenterImpl(this, this);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // Only iv_left is bound to this method, so every click it receives closes the screen.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }


    /**
     * Called by the presenter once the detail request returns. The field-to-view mapping follows
     * the layout ids rather than the field names: the implement unit goes into mTvName, which is
     * bound to tv_work_name_project_detail, and the build unit goes into mTvUnit.
     */
    @Override
    public void showProjectDetailData(ProjectDetailBean.DataBean dataBean) {
        mTvTopic.setText(dataBean.getProjectName());
        mTvName.setText(dataBean.getImplementUnit());
        mTvUnit.setText(dataBean.getBuildUnit());
        mTvAddress.setText(dataBean.getAddress());
        mTvContacts.setText(dataBean.getContactName());
        mTvCost.setText(dataBean.getEstimateCost());
        mTvRemark.setText(dataBean.getRemark());
    }
}
