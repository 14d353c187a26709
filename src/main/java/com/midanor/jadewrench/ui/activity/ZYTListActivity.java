/*
 * Shows a pull-to-refresh list of ZYTListBean items. initViews installs the refresh header and
 * footer and builds the RecyclerView over mListData, the list handed to the adapter. initData
 * starts the first load through the presenter, and initEvent maps pull-down and pull-up gestures
 * to presenter calls. The presenter reports back through three methods: loadData replaces the list
 * contents, finishRefresh stops both indicators, and setNoMoreData turns load-more off until the
 * next pull-down turns it on again. A RESULT_OK result for REQUEST_REFRESH reloads the list.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.utils.SizeUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZYTListAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ZYTListBean;
import com.midanor.jadewrench.presenter.impl.ZYTListPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTListView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

public class ZYTListActivity extends BaseActivity2<IZYTListView, ZYTListPresenterImpl> implements IZYTListView {

    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;

    /**
     * Request code that, together with RESULT_OK, makes onActivityResult reload the list.
     */
    public static final int REQUEST_REFRESH = 100;

    private ZYTListAdapter mAdapter;

    /**
     * Handed to the adapter at construction. loadData refills it in place and then notifies, which
     * relies on the adapter holding this same instance.
     */
    private List<ZYTListBean.DataBean.ListBean> mListData;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zytlist;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("筑融通");
        mTrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomProgressView);
        setupList();
    }

    private void setupList() {
        mListData = new ArrayList<>();
        mAdapter = new ZYTListAdapter(R.layout.item_list_zyt_list, mListData);

        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first item gets a top gap, so items are separated by a single 10 dp
                // bottom gap. For example, three items get 10 dp above the first and 10 dp after
                // each one, plus 10 dp on each side.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(MyApplication.getContext(), 10);
                }
                outRect.bottom = SizeUtils.dp2px(MyApplication.getContext(), 10);
                outRect.left = SizeUtils.dp2px(MyApplication.getContext(), 10);
                outRect.right = SizeUtils.dp2px(MyApplication.getContext(), 10);
            }
        });
        mRvView.setAdapter(mAdapter);
    }
    
    @Override
    public void initData() {
        // The first load and the activity-result reload pass true, while a pull-down passes false;
        // the presenter decides what the flag means.
        getPresenter().loadData(true);
    }

    @Override
    public void initEvent() {
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down turns load-more back on, undoing any earlier setNoMoreData, before
                // reloading.
                mTrlView.setEnableLoadmore(true);
                getPresenter().loadData(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getPresenter().loadMoreData(false);
            }
        });
    }

    @Override
    protected ZYTListPresenterImpl createPresenter() {
        return new ZYTListPresenterImpl(this, this);
    }

    @Override
    public void finishRefresh() {
        mTrlView.finishRefreshing();
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more.
        mTrlView.finishLoadmore();
    }

    @Override
    public void setNoMoreData() {
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void loadData(List<ZYTListBean.DataBean.ListBean> list) {
        // Clears the list before adding, so the screen shows exactly the list passed in; a
        // load-more has to pass every item to show, not just the new page.
        mListData.clear();
        mListData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match; a cancelled return leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_REFRESH) {
            getPresenter().loadData(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
