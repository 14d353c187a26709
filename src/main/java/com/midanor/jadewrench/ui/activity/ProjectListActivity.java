/*
 * Lists projects with pull-to-refresh and load-more paging. The presenter is built in initData and
 * given the refresh layout. When the layout's listener fires, the presenter fetches through
 * showFirstPage or showNextPage and reports back through setListData and finishRefresh.
 * mProjectList is one list shared by this activity and the adapter, and setListData replaces its
 * contents in place. The right-hand text view opens ProjectNewBuildActivity, and onRestart
 * refreshes on return so new entries appear.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ProjectListAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.presenter.ProjectListPresenter;
import com.midanor.jadewrench.presenter.impl.ProjectListPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectListView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：项目管理列表
 */
public class ProjectListActivity extends BaseActivity implements IProjectListView{

    /**
     * The header view here is tv_title_release, unlike the tv_title id the other screens use.
     */
    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mIvRight;
    @BindView(R.id.rv_list_projects)
    RecyclerView mRvList;
    @BindView(R.id.mrl_view)
    TwinklingRefreshLayout mMrlView;

    /**
     * The adapter is built over this exact instance, so updates must modify it in place; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<ProjectListBean.DataBean.ListBean> mProjectList;
    private ProjectListAdapter mAdapter;
    /**
     * Null until initData runs, and the refresh listener set in initEvent uses it, so no refresh
     * may fire before initData.
     */
    private ProjectListPresenter mPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.txt_title_project_list));
        mIvRight.setText(getString(R.string.txt_9_project_list));
        setupRefreshView();
        // onRefresh turns load-more back on each time, so reloading the first page always allows
        // paging again.
        mMrlView.setEnableLoadmore(true);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_add_white2);
        // The icon goes in the top slot, so it sits above the button's text.
        mIvRight.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // The padding is in pixels: 2 px between the icon and the text.
        mIvRight.setCompoundDrawablePadding(2);
        setUpRecyclerView();
    }

    private void setupRefreshView() {
        mMrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mMrlView.setBottomView(bottomProgressView);
    }
    private void setUpRecyclerView() {
        mProjectList = new ArrayList<>();
        mAdapter = new ProjectListAdapter(R.layout.item_list_project, mProjectList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvList, false);
        mAdapter.setEmptyView(emptyView);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter = new ProjectListPresenterImpl(this, this, mMrlView);
        // Starts a pull-to-refresh right away, so the first page loads when the screen opens
        // rather than waiting for a user gesture.
        mMrlView.startRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes again whenever the activity comes back into view, for example after
        // ProjectNewBuildActivity finishes, so a newly created project is listed.
        mMrlView.startRefresh();
    }

    @Override
    public void initEvent() {
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Re-enabled before fetching the first page, so a reload after reaching the end
                // can page forward again.
                mMrlView.setEnableLoadmore(true);
                mPresenter.showFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mPresenter.showNextPage();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent(this, ProjectNewBuildActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_list;
    }

    @Override
    public void finishRefresh() {
        // Ends both animations because this one callback finishes either a refresh or a load-more,
        // and the code does not track which one is running.
        mMrlView.finishLoadmore();
        mMrlView.finishRefreshing();
    }

    @Override
    public void setListData(List<ProjectListBean.DataBean.ListBean> listBeanList) {
        // Clears and refills instead of appending. The list passed in must therefore be everything
        // to show: after a second page of 10 arrives, passing only those 10 would leave 10 rows,
        // not 20.
        mProjectList.clear();
        mProjectList.addAll(listBeanList);
        mAdapter.notifyDataSetChanged();
    }
}
