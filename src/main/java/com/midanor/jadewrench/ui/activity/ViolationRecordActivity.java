/*
 * Shows a paged list of violation records with pull-to-refresh and load-more, driven by a
 * presenter that calls back into this activity. initData builds the list, the refresh header and
 * footer, and the filter choices, then starts a refresh. The refresh listener from initEvent asks
 * the presenter for the first or the next page. The presenter answers through setPageData,
 * setNoMoreData and finishRefresh. The record list is one instance shared with the adapter, so it
 * is only changed in place.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ViolationRecordAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ViolationRecordBean;
import com.midanor.jadewrench.presenter.ViolationRecordPresenter;
import com.midanor.jadewrench.presenter.impl.ViolationRecordPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IViolationRecordView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViolationRecordActivity extends BaseActivity implements IViolationRecordView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv_list_violationRecord)
    RecyclerView mRvList;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.tv_recordNum_violationRecord)
    TextView mTvRecordNum;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    /**
     * Same list object the adapter was built with; replacing the reference instead of editing it
     * would leave the adapter showing the old rows.
     */
    private List<ViolationRecordBean.DataBean.ListBean> mListData;
    private ViolationRecordAdapter mAdapter;
    private ViolationRecordPresenter presenter;
    /**
     * Five filter labels for the popup, filled once by setupPopWindowData.
     */
    private List<SelectBean> beanList;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_violation_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mTvTitle.setText(getString(R.string.txt_title_violationRecord));
        // The presenter must exist before the refresh started at the end of this method reaches
        // the listener, because onRefresh calls it straight away.
        presenter = new ViolationRecordPresenterImpl(this, this);
        // The right icon is hidden with INVISIBLE rather than GONE, so it still takes up its space
        // in the title bar.
        mIvRight.setVisibility(View.INVISIBLE);

        setupRecyclerView();
        setupRefreshView();
        setupPopWindowData();
        // Triggers the refresh callback, so the first page loads without a pull gesture.
        mTrlView.startRefresh();
    }

    /**
     * The order of adds is the order the popup lists the choices, and that order gives the
     * position passed to its click listener.
     */
    private void setupPopWindowData() {
        beanList = new ArrayList<>();
        SelectBean bean0 = new SelectBean();
        bean0.setDec("全部");
        beanList.add(bean0);
        SelectBean bean1 = new SelectBean();
        bean1.setDec("一周内");
        beanList.add(bean1);
        SelectBean bean2 = new SelectBean();
        bean2.setDec("一个月内");
        beanList.add(bean2);
        SelectBean bean3 = new SelectBean();
        bean3.setDec("三个月内");
        beanList.add(bean3);
        SelectBean bean4 = new SelectBean();
        bean4.setDec("一年内");
        beanList.add(bean4);
    }

    private void setupRecyclerView() {
        //设置数据
        mListData = new ArrayList<>();
        //设置适配器
        mAdapter = new ViolationRecordAdapter(R.layout.item_list_mycomplaints, mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Puts a spacing decoration of 10.0F around the list items.
        mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvList.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomProgressView);
    }

    @Override
    public void initEvent() {
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more may have been turned off by setNoMoreData on an earlier pass; a fresh
                // first page turns it back on.
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Paging state is kept by the presenter; the activity only forwards the gesture.
                presenter.showNextPage();
            }
        });
    }

    /**
     * Both icons share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showPopWindow();
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        DialogUtils.showSingleDialog(ViolationRecordActivity.this, beanList, mRl, new SinglePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SelectBean dec) {
                // Choosing a filter shows its label in a toast; the list itself is not reloaded
                // here.
                ToastUtils.show(ViolationRecordActivity.this, dec.getDec());
            }
        });
    }

    /**
     * Ends both the header and the footer animation, so one callback works whichever gesture
     * started the load.
     */
    @Override
    public void finishRefresh() {
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    /**
     * Replaces the whole list with data, so after a load-more call data must hold all rows so far,
     * not just the new page. Example: pages of 10 and 10 must arrive as 20 rows, and the counter
     * then reads 20.
     */
    @Override
    public void setPageData(List<ViolationRecordBean.DataBean.ListBean> data) {
        mListData.clear();
        mListData.addAll(data);
        // The count is passed as a String into the format resource, so it is the row count at this
        // moment, not a server total.
        mTvRecordNum.setText(getString(R.string.txt_20_customerService, mListData.size() + ""));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        mTrlView.setEnableLoadmore(false);
    }
}
