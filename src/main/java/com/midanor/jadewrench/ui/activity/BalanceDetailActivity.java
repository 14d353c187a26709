/*
 * Lists balance transactions with pull refresh, paging, and a filter chosen from a popup under the
 * title bar. The title is a CheckBox: checking it flips its arrow up and opens the popup. Picking
 * an option sets mType, which is the filter shared by refresh, load-more and the popup, and then
 * reloads. The presenter supplies the popup options through showPopData and the rows through
 * showListData. It signals the end of a request with finishRefresh and the end of the data with
 * setNoMoreData.
 */
package com.midanor.jadewrench.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.BalanceDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.BalanceDetailPresenter;
import com.midanor.jadewrench.presenter.impl.BalanceDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IBalanceDetailView;
import com.midanor.jadewrench.ui.dialog.BalancePopWindow;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity implements IBalanceDetailView
{

    @Override
    public int setLayoutResID()
    {
        return R.layout.activity_balance_detail;
    }

    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    @BindView(R.id.tv_title)
    CheckBox mTvTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout root;
    private BalanceDetailAdapter adapter;
    private BalanceDetailPresenter presenter;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private List<BalanceDetailBean.DataBean.ListBean> mListData;
    /**
     * Filter sent with every load: empty for all rows, or "0" or "1" for the two directions chosen
     * in the popup.
     */
    private String mType;
    /**
     * Popup options from showPopData; showPopWindows passes them to the dialog.
     */
    private List<SelectBean> beanList;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        //得到一个Drawable 对象 即需要改变的那个图片
        drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up_white);
        //这一步必须要做,否则不会显示.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        // setCompoundDrawables uses a drawable's bounds as given, which is why both arrows get
        // explicit bounds from their minimum size.
        drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down_white);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());


    }

    @Override
    public void initData()
    {
        // Starts unfiltered.
        mType = "";
        mTvTitle.setText("余额明细");
        presenter = new BalanceDetailPresenterImpl(this, this);

        // Fetches the popup options separately from the list rows.
        presenter.getPopData();
        setupRefreshView();
        initRecycle();
        // Triggers onRefresh below, which loads the first page with the empty filter.
        mTrlView.startRefresh();
    }

    private void setupRefreshView()
    {
        mTrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomView = new BottomProgressView(this);

        mTrlView.setBottomView(bottomView);


        mTrlView.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                // Turned back on because setNoMoreData may have disabled it.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData(mType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                // Pages with the current filter. Changing the filter re-enables paging.
                presenter.loadMoreData(mType);
            }


        });

    }

    private void initRecycle()
    {
        // This one list is shared with the adapter; showListData edits it in place rather than
        // replacing it.
        mListData = new ArrayList<>();
        adapter = new BalanceDetailAdapter(R.layout.item_list_balance_detail, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.setAdapter(adapter);

    }

    @Override
    public void initEvent()
    {
        DialogUtils dialogUtils= new DialogUtils();
        // When the dismiss callback fires, it puts the arrow back down and unchecks the title, so
        // the next tap opens the popup again.
        dialogUtils.setPopWindowsDissMiss(new DialogUtils.BalancePopWindowsDissMiss()
        {
            @Override
            public void BalancePopDissMiss(BalancePopWindow popWindow)
            {
                mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                mTvTitle.setChecked(false);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_title:
                // A CheckBox toggles its state before the click listener runs, so isChecked here
                // is the new state, and checked means the popup should open.
                if (mTvTitle.isChecked())
                {
                    mTvTitle.setCompoundDrawables(null, null, drawableUp, null);
                    showPopWindows();
                } else
                {
                    mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                }
                break;
        }
    }

    private void showPopWindows()
    {

        DialogUtils.showBalanceDialog(this, beanList, root, new BalancePopWindow.OnBalanceItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position, SelectBean bean)
            {
                // A label other than these three leaves mType as it was, but the reload below
                // still runs.
                if (bean.getDec().equals("全部"))
                {
                    mType = "";
                }
                if (bean.getDec().equals("支出"))
                {
                    mType = "0";
                }
                if (bean.getDec().equals("收入"))
                {
                    mType = "1";
                }

                // Reloads with the new filter and re-enables paging, as onRefresh does.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData(mType);
            }
        });

    }


    @Override
    public void showPopData(List<SelectBean> beanList)
    {
        this.beanList = beanList;
    }

    @Override
    public void showListData(List<BalanceDetailBean.DataBean.ListBean> mListData)
    {
        // Replaces the whole shown list with what the presenter passes, then redraws; the
        // parameter shadows the field, hence the this prefix.
        this.mListData.clear();
        this.mListData.addAll(mListData);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setNoMoreData()
    {
        // Stays off until the next pull refresh or filter change.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh()
    {
        // Both animations are stopped since this one callback ends refresh and load-more requests
        // alike.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }
}
