/*
 * Lists delivery records in a pull-to-refresh RecyclerView and lets the user delete entries.
 * initData builds the presenter, the adapter and the refresh header and footer, then starts a
 * refresh. initEvent must run after initData, because it uses the adapter that initData creates.
 * Pull-to-refresh asks the presenter for the first page and load-more asks for the next one. The
 * presenter answers through showListData, setNoMoreData and showDeleteSuccess, which share the
 * list field with the adapter.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.DeliveryRecordAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.DeliveryRecordBean;
import com.midanor.jadewrench.presenter.DeliveryRecordPresenter;
import com.midanor.jadewrench.presenter.impl.DeliveryRecordPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IDeliveryRecordView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRecordActivity extends BaseActivity
        implements IDeliveryRecordView, DeliveryRecordAdapter.onViewClick {
    /**
     * The same flag is passed to getFirstPageData on every refresh.
     */
    private static final int UN_SHOW_DIALOG = 0;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_delivery_record)
    RecyclerView mRv;
    @BindView(R.id.trl_view_delivery_record)
    TwinklingRefreshLayout mTrlView;
    private List<DeliveryRecordBean.DataBean.ListBean> list;
    private DeliveryRecordAdapter drAdapter;
    DeliveryRecordPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the bound fields and the click handler, but the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    /**
     * Set to 0 after the first refresh. Both branches of onRefresh make the same call, so the flag
     * doesn't change the request.
     */
    private int firstComeIn = 1;
    @Override
    public void initData() {
        mTvTitle.setText(getString(R.string.tv_resume_record));
        presenter = new DeliveryRecordPresenterImpl(this, this, mTrlView);
        // Must exist before initRecycleView, because the adapter is built around this list.
        list = new ArrayList<>();
        initRecycleView();
        setupRefreshView() ;
        mTrlView.startRefresh();
    }

    private void setupRefreshView() {
        //设置是否可以上拉加载
        mTrlView.setEnableLoadmore(true);
        //带WaterDrop的BezierLayout
        mTrlView.setHeaderView(new BezierLayout(this));
        // The footer uses the primary color both before and during load-more.
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        //设置刷新之前的颜色
        bottomProgressView.setNormalColor(getResources().getColor(R.color.colorPrimary));
        //设置刷新当中的颜色
        bottomProgressView.setAnimatingColor(getResources().getColor(R.color.colorPrimary));
        mTrlView.setBottomView(bottomProgressView);
    }

    private void initRecycleView() {
        drAdapter = new DeliveryRecordAdapter(R.layout.item_list_delivery_record, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(drAdapter);
        // Inflated with mRv as parent only for layout params, and not attached. The adapter shows
        // it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRv, false);
        drAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initEvent() {
        //刷新/加载更多 回调接口
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Each refresh turns load-more back on after setNoMoreData has disabled it.
                mTrlView.setEnableLoadmore(true);
                if (firstComeIn == 1) {
                    presenter.getFirstPageData(UN_SHOW_DIALOG);
                    firstComeIn = 0;
                } else {
                    presenter.getFirstPageData(UN_SHOW_DIALOG);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage(1);
            }
        });

        // drAdapter is non-null here only because initData has already created it.
        drAdapter.setOnViewClick(this);
    }

    // 需要删除的item位置
    private int position;
    @Override
    public void deleteRecord(TextView tv_del, int position) {
        // Saved because showDeleteSuccess gets no position. If a second delete starts before the
        // first succeeds, this holds the later row.
        this.position = position;
        //删除简历
        presenter.deleteResument(list.get(position).getId());
    }

    @Override
    public void showListData(List<DeliveryRecordBean.DataBean.ListBean> listBeans) {
        // From here on, removals act on the presenter's list, which is the same list the adapter
        // holds.
        list = listBeans;
        // Both indicators are stopped, so whichever one is running, refresh or load-more, ends.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
        drAdapter.setNewData(listBeans);
    }

    @Override
    public void setNoMoreData() {
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
        // Load-more stays off until the next pull-to-refresh re-enables it.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void showDeleteSuccess() {
        // Removes by the stored index. For example, deleting row 2 of 5 leaves 4 items, and the
        // list is then handed back to the adapter.
        list.remove(position);
        drAdapter.setNewData(list);
        drAdapter.notifyDataSetChanged();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_delivery_record;
    }


    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
