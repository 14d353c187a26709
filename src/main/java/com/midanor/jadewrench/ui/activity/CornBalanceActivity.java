/*
 * Shows a paged list of 玉谷 balance records with pull-to-refresh, load-more and a type filter
 * picked from a popup under the title. initData creates the presenter, asks it for the filter
 * options and starts a refresh. The refresh and load-more callbacks hand the current mType to the
 * presenter, which answers through showPopData, showListData, setNoMoreData and finishRefresh.
 * mType is the shared state: the popup writes it and every later load reads it. The title
 * CheckBox's checked state decides whether the arrow points up (popup open) or down.
 */
package com.midanor.jadewrench.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CornBalanceDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CornBalanceDetailListBeans;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.CornBalanceDetailPresenter;
import com.midanor.jadewrench.presenter.impl.CornBalanceDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ICornBalanceDetailView;
import com.midanor.jadewrench.ui.dialog.BalancePopWindow;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 玉谷明细: 下拉刷新, 分页, 标题下弹窗筛选 全部/支出/收入 (同BalanceDetailActivity)
 */
public class CornBalanceActivity extends BaseActivity implements ICornBalanceDetailView, View.OnClickListener {

    TwinklingRefreshLayout mTrlView;
    RecyclerView mRvView;
    CheckBox mTvTitle;
    RelativeLayout root;
    private CornBalanceDetailAdapter adapter;
    private CornBalanceDetailPresenter presenter;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * showListData clears and refills this same instance rather than assigning a new list, because
     * this is the instance handed to the adapter in initData.
     */
    private List<CornBalanceDetailListBeans.DataBean.ListBean> mListData;
    private String mType;
    /**
     * Filter options from presenter.getPopData, stored by showPopData. The field is null until
     * that callback arrives, and it is passed to the popup as it is.
     */
    private List<SelectBean> beanList;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTrlView = findViewById(R.id.trl_view);
        mRvView = findViewById(R.id.rv_view);
        mTvTitle = findViewById(R.id.tv_title);
        root = findViewById(R.id.rl_title_bar);
        mTvTitle.setOnClickListener(this);
        findViewById(R.id.iv_left).setOnClickListener(this);

        // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow gets
        // bounds of its minimum size here, once, and is reused on every toggle.
        drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up_white);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down_white);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    @Override
    public void initData() {
        // "" 全部, "0" 支出, "1" 收入
        mType = "";
        mTvTitle.setText("玉谷明细");
        // The presenter is created before the refresh listener and startRefresh, because both
        // callbacks call it.
        presenter = new CornBalanceDetailPresenterImpl(this, this);
        presenter.getPopData();

        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setBottomView(new BottomProgressView(this));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh re-enables load-more, which setNoMoreData may have turned off at the
                // last page of an earlier query.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData(mType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page with the same mType that the list was first loaded with.
                presenter.loadMoreData(mType);
            }
        });

        mListData = new ArrayList<>();
        adapter = new CornBalanceDetailAdapter(R.layout.item_list_corn_balance_detail, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.setAdapter(adapter);

        // Starts the header refresh, which runs onRefresh above, so the first page loads through
        // the same path as a pull. It comes after the adapter is set so that showListData has a
        // list to fill.
        mTrlView.startRefresh();
    }

    @Override
    public void initEvent() {
        DialogUtils dialogUtils = new DialogUtils();
        // On dismiss, the arrow goes back to down and the title is unchecked, so the next tap on
        // the title counts as opening the popup again.
        dialogUtils.setPopWindowsDissMiss(new DialogUtils.BalancePopWindowsDissMiss() {
            @Override
            public void BalancePopDissMiss(BalancePopWindow popWindow) {
                mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                mTvTitle.setChecked(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_title:
                // A CheckBox toggles its checked state before onClick runs. Checked here therefore
                // means this tap opened the filter, and an unchecked tap only turns the arrow back
                // down.
                if (mTvTitle.isChecked()) {
                    mTvTitle.setCompoundDrawables(null, null, drawableUp, null);
                    showPopWindows();
                } else {
                    mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                }
                break;
        }
    }

    private void showPopWindows() {
        DialogUtils.showBalanceDialog(this, beanList, root, new BalancePopWindow.OnBalanceItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SelectBean bean) {
                // Maps the popup label to the type code. A label matching none of the three leaves
                // mType unchanged, so the reload below repeats the previous filter.
                if (bean.getDec().equals("全部")) {
                    mType = "";
                }
                if (bean.getDec().equals("支出")) {
                    mType = "0";
                }
                if (bean.getDec().equals("收入")) {
                    mType = "1";
                }
                // A new filter starts again from the first page, so load-more is re-enabled just
                // as in onRefresh.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData(mType);
            }
        });
    }

    @Override
    public void showPopData(List<SelectBean> beanList) {
        this.beanList = beanList;
    }

    @Override
    public void showListData(List<CornBalanceDetailListBeans.DataBean.ListBean> data) {
        // The list shown is exactly the last data delivered. After a load-more, the presenter must
        // pass the whole accumulated list, because passing only the new page would replace the
        // earlier rows.
        mListData.clear();
        mListData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        // Once off, load-more stays off until onRefresh or a new filter turns it back on.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Both are ended because this one callback closes whichever of refresh or load-more is
        // running.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }
}
