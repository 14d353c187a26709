/*
 * Shows a paged, pull-to-refresh list of application records that can be filtered by location mode
 * and by project. The presenter loads pages and calls back into setListData, showProjectListData,
 * finishRefresh and the success hooks. The shared fields id, lat and lon hold the current filter,
 * and every load (refresh, load-more or a popup pick) passes them to the presenter. initViews
 * builds the list and adapter, initData creates the presenter and starts the first load, and
 * initEvent wires listeners that use both.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ApplyInfoAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ApplyInfoBean;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ApplyInfoPresenter;
import com.midanor.jadewrench.presenter.impl.ApplyInfoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IApplyInfoView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoActivity extends BaseActivity implements IApplyInfoView, ApplyInfoAdapter.OnViewClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_list_info)
    RecyclerView mRcvList;
    @BindView(R.id.trl)
    TwinklingRefreshLayout mTrlView;
    /**
     * Created in setUpRecyclerView over mApplyInfo; setListData later swaps in the presenter's
     * list via setNewData.
     */
    private ApplyInfoAdapter mAdapter;
    private List<ApplyInfoBean.DataBean.ListBean> mApplyInfo;
    private ApplyInfoPresenter mPresenter;
    @BindView(R.id.ll)
    LinearLayout root;
    private SinglePopWindow singlePopWindow;
    @BindView(R.id.tv_chose_all_info)
    TextView mTvChoseAllInfo;
    /**
     * Options for the location popup: index 0 starts selected and clears the coordinates, index 1
     * reads the saved coordinates.
     */
    private List<SelectBean> selectBeen;
    private SinglePopWindow singlePopWindow2;

    @BindView(R.id.tv_chose_project_info)
    TextView mTvChooseProject;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.txt_title_resume_info));
        // Load-more is re-enabled here and again on every refresh, so a refresh restores paging
        // after the layout turned it off.
        setupRefreshView();
        mTrlView.setEnableLoadmore(true);
        setUpRecyclerView();
    }

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomProgressView);
    }

    private void setUpRecyclerView() {
        mApplyInfo = new ArrayList<>();
        mAdapter = new ApplyInfoAdapter(R.layout.item_list_apply_info, mApplyInfo);
        mRcvList.setLayoutManager(new LinearLayoutManager(this));
        mRcvList.addItemDecoration(new SpaceItemDecoration(10f));
        // Inflated with the RecyclerView as parent but attachToRoot false, so the adapter shows it
        // only when the list is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRcvList, false);
        mAdapter.setEmptyView(inflate);
        mRcvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Gets both context and view from this activity, and the refresh layout so it can drive
        // the indicators itself.
        mPresenter = new ApplyInfoPresenterImpl(this, this, mTrlView);

        selectBeen = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.setDec("全部");
        selectBean.setSelected(true);
        selectBeen.add(selectBean);

        SelectBean selectBean1 = new SelectBean();
        selectBean1.setDec("附近");
        selectBeen.add(selectBean1);
        // id, lat and lon still hold their "" initialisers here, so the first page is unfiltered.
        mPresenter.showFirstPage(id,lat,lon);

    }

    @Override
    public void initEvent() {
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mTrlView.setEnableLoadmore(true);
                // Loads page one unless there is no project list (null) and no project id, in
                // which case it only stops the spinner. TextUtils.isEmpty treats null like "", so
                // an unset id is always sent as "".
                if (projectBeanList != null && projectBeanList.size() > 0) {
                    if (TextUtils.isEmpty(id)) {
                        mPresenter.showFirstPage("",lat,lon);
                    } else {
                        mPresenter.showFirstPage(id,lat,lon);
                    }
                } else {
                    if (TextUtils.isEmpty(id)) {
                        if (projectBeanList != null) {
                            mPresenter.showFirstPage("",lat,lon);
                        }else{
                            finishRefresh();
                        }
                    } else {
                        mPresenter.showFirstPage(id,lat,lon);
                    }
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (projectBeanList != null && projectBeanList.size() > 0) {
                    if (TextUtils.isEmpty(id)) {
                        if (projectBeanList != null) {
                            mPresenter.showNextPage("",lat,lon);
                        }else{
                            finishRefresh();
                        }
                    } else {
                        mPresenter.showNextPage(id,lat,lon);
                    }
                } else {
                    if (TextUtils.isEmpty(id)) {
                        if (projectBeanList != null) {
                            mPresenter.showNextPage("",lat,lon);
                        } else {
                            finishRefresh();
                        }
                    } else {
                        mPresenter.showNextPage(id,lat,lon);
                    }

                }
            }
        });
        mAdapter.setOnViewClickListeren(this);
    }

    @Override
    public void finishRefresh() {
        mTrlView.finishLoadmore();
        mTrlView.finishRefreshing();
    }

    @Override
    public void setListData(List<ApplyInfoBean.DataBean.ListBean> data) {
        // Kept so that showDeleteSuccess can remove a row by index and push the list back to the
        // adapter.
        listData = data;
        mAdapter.setNewData(listData);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_apply_info;
    }

    @OnClick({R.id.iv_left, R.id.tv_chose_all_info,R.id.tv_chose_project_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();

                break;
            case R.id.tv_chose_all_info:
                // Each tap flips the flag: odd taps build and show a new popup, even taps dismiss
                // the last one.
                isSelectLocation = !isSelectLocation;
                if (isSelectLocation) {
                    showPopWindows1();
                } else {
                    if (singlePopWindow != null) {
                        singlePopWindow.dismiss();
                    }
                }

                break;
            case R.id.tv_chose_project_info:
                isSelectProject =!isSelectProject;
                if (isSelectProject) {
                    showPopWindows2();
                } else {
                    if (singlePopWindow2 != null) {
                        singlePopWindow2.dismiss();
                    }
                }

                break;
        }
    }

    /**
     * Project filter: "" means none chosen; set only through showId when a project is picked.
     */
    private String id = "";
    private List<ProjectListBean.DataBean.ListBean> listBean;
    /**
     * Coordinates are "" when the first location option is active, or the saved values (defaulting
     * to "0") when the second is.
     */
    private String lat = "";
    private String lon = "";
    private List<ApplyInfoBean.DataBean.ListBean> listData;
    /**
     * Row index saved by onDeleteClick and read by showDeleteSuccess once the server confirms.
     */
    private int position;


    private boolean isSelectLocation = false;
    private boolean isSelectProject = false;
    /**
     * Stays null until showProjectListData receives a non-empty list; the load branches use null
     * to tell that no project data has arrived.
     */
    private List<SelectBean> projectBeanList;
    private String projectName;


    @Override
    public void showProjectListData(List<SelectBean> beans) {
        // A null or empty list is ignored, so the label and any earlier list are left as they
        // were.
        if (beans != null && beans.size() > 0) {
            projectBeanList = beans;
            mTvChooseProject.setText(beans.get(0).getDec());
            // Reloads with an empty project id even when id holds a choice, while keeping the
            // current coordinates.
            mPresenter.showFirstPage("",lat,lon);
        }
    }


    private void showPopWindows1() {
        // A new popup is built on every open, so the selection state lives only in the shared
        // selectBeen entries.
        singlePopWindow = new SinglePopWindow(this);
        singlePopWindow.setNewData(selectBeen);
        singlePopWindow.setOnItemClickListener(new SinglePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SelectBean data) {
                mTvChoseAllInfo.setText(data.getDec());
                if (data.getDec().equals("附近")) {
                    // 经纬度
                    lat = PreferencesUtils.getString(ApplyInfoActivity.this, CommonUtils.LATITUDE);
                    lon = PreferencesUtils.getString(ApplyInfoActivity.this, CommonUtils.LONGITUDE);
                    // Missing preference values become "0". For example, a saved latitude with no
                    // longitude sends that latitude and lon "0".
                    if (TextUtils.isEmpty(lat)) {
                        lat = "0";
                    }

                    if (TextUtils.isEmpty(lon)) {
                        lon = "0";
                    }
                    if (projectBeanList != null && projectBeanList.size() > 0) {
                        if (TextUtils.isEmpty(id)) {
                            mPresenter.showFirstPage("",lat,lon);
                        } else {
                            mPresenter.showFirstPage(id,lat,lon);
                        }
                    } else {
                        if (TextUtils.isEmpty(id)) {
                            if (projectBeanList != null) {
                                mPresenter.showFirstPage("",lat,lon);
                            }else{
                                finishRefresh();
                            }
                        } else {
                            mPresenter.showFirstPage(id,lat,lon);
                        }
                    }
                } else {
                    // Going back to the first option sends empty coordinates, which drops the
                    // location filter on the next load.
                    lat = "";
                    lon = "";
                    if (projectBeanList != null && projectBeanList.size() > 0) {
                        if (TextUtils.isEmpty(id)) {
                            mPresenter.showFirstPage("",lat,lon);
                        } else {
                            mPresenter.showFirstPage(id,lat,lon);
                        }
                    } else {
                        if (TextUtils.isEmpty(id)) {
                            if (projectBeanList != null) {
                                mPresenter.showFirstPage("",lat,lon);
                            } else {
                                finishRefresh();
                            }
                        } else {
                            mPresenter.showFirstPage(id,lat,lon);
                        }

                    }
                }
            }
        });
        singlePopWindow.showWindowAtDown(root);
    }

    private void showPopWindows2() {
        // Without project data no popup is shown; a toast is shown instead.
        if (projectBeanList != null && projectBeanList.size() > 0) {
            singlePopWindow2 = new SinglePopWindow(this);
            singlePopWindow2.setNewData(projectBeanList);
            singlePopWindow2.setOnItemClickListener(new SinglePopWindow.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, SelectBean data) {
                    // This local shadows the id field, so the field is set through showId rather
                    // than by plain assignment.
                    String id = data.getId();
                    showId(id);
                    mTvChooseProject.setText(data.getDec());
                    mPresenter.showFirstPage(data.getId(),lat,lon);
                }
            });
            singlePopWindow2.showWindowAtDown(root);
        } else {
            ToastUtils.show(this, "暂无项目数据");
        }

    }



    /**
     * Setter for the project filter, needed by the popup listener because its local variable hides
     * the field.
     */
    private void showId(String id) {
        this.id = id;
    }



    @Override
    public void onCollectionClick(String string, String id, int position) {
        // Only a "0" state leads to a collection request; the presenter gets the fixed second
        // argument "7".
        if (string.equals("0")) {
            mPresenter.collection(id,"7");
        }
    }

    @Override
    public void onDeleteClick(String id, int position) {
        // The index must still match listData when the delete succeeds, or the wrong row is
        // removed.
        this.position = position;
        mPresenter.delete(id);
    }

    @Override
    public void showCollectionSuccess() {
        // Starting a refresh programmatically runs onRefresh, so the list reloads with the current
        // filters.
        mTrlView.startRefresh();
        ToastUtils.show(this,"收藏成功");
    }


    @Override
    public void showDeleteSuccess() {
        // Works on listData from the last setListData call and then resets the adapter with that
        // same list.
        listData.remove(position);
        mAdapter.setNewData(listData);
    }
}
