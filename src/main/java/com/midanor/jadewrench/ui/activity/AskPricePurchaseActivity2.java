/*
 * Shows a searchable, pull-to-refresh list of purchase inquiries and opens a quote screen for a
 * chosen row. Each user action sends a keyword to the presenter: a pull refresh, a tap on the
 * search icon, clearing the search box, or scrolling to load more. The presenter answers through
 * the view callbacks. showListData replaces the adapter's data, finishRefreshLoadMore stops both
 * spinners, and onLoadMordFailed turns paging off. The keyword field ties a later load-more to the
 * query that produced the current list, and beanList keeps the shown items so quote can map a row
 * position to an id.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AskPuricePurchaseAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.presenter.AskPricePurchasePresenter;
import com.midanor.jadewrench.presenter.impl.AskPricePurchasePresenterImpls;
import com.midanor.jadewrench.ui.activity.interfaces.IAskPricePurchaseViews;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

public class AskPricePurchaseActivity2 extends BaseActivity implements IAskPricePurchaseViews, AskPuricePurchaseAdapter.onViewClick {

    @Override
    public int setLayoutResID() {
        return R.layout.acivity_ask_price_purchases;
    }


    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tfl)
    TwinklingRefreshLayout mTfl;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The list the adapter was last given; quote indexes into it by adapter position.
     */
    private List<AskPricePurchaseBeans.DataBean> beanList;
    private AskPuricePurchaseAdapter adapter;
    private AskPricePurchasePresenter presenter;
    private String keyword;
    /**
     * Set to 1 by the first pull refresh; only onRefresh reads it.
     */
    private int refreshCount = 0;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("询价采购");
        setupRefreshView();
        mTfl.setEnableLoadmore(true);
        setupRecycleView();
        // Starts the header animation, which fires the onRefresh callback registered in initEvent
        // to load the first page.
        mTfl.startRefresh();

    }

    private void setupRecycleView() {
        ArrayList<AskPricePurchaseBeans.DataBean> list = new ArrayList<AskPricePurchaseBeans.DataBean>();
        // Starts empty; showListData later swaps in the presenter's list.
        adapter = new AskPuricePurchaseAdapter(R.layout.item_list_ask_price_purchase, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against mRv with attachToRoot false, so it gets RecyclerView layout params
        // without being added; the adapter shows it while its data list is empty.
        View rlvEmptyView = LayoutInflater.from(this).inflate(
                R.layout.layout_empty, mRv, false);
        adapter.setEmptyView(rlvEmptyView);
        mRv.setAdapter(adapter);
    }

    private void setupRefreshView() {
        mTfl.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomView = new BottomProgressView(this);
        // The footer uses the primary color both at rest and while animating.
        bottomView.setNormalColor(getResources().getColor(R.color.colorPrimary));
        bottomView.setAnimatingColor(getResources().getColor(R.color.colorPrimary));
        mTfl.setBottomView(bottomView);
    }

    @Override
    public void initData() {
        // The activity is passed as both arguments; results come back through the
        // IAskPricePurchaseViews methods in this class.
        presenter = new AskPricePurchasePresenterImpls(this, this);

    }

    @Override
    public void initEvent() {
        mTfl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Stored in a field so that onLoadMore pages with the same filter as the last
                // query.
                keyword = mEdtSearch.getText().toString().trim();
                // Paging may have been switched off by onLoadMordFailed during the previous query,
                // so each new query turns it back on.
                mTfl.setEnableLoadmore(true);
                if (refreshCount == 0) {
                    presenter.getListData(keyword);
                    refreshCount = 1;
                } else {
                    presenter.getListData(keyword);

                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses the keyword from the last pull refresh or search, not the current box text.
                // It is null if no query has run yet.
                presenter.getNextListData(keyword);
            }
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the box reloads the unfiltered list at once, and load more pages it
                // unfiltered too. Non-empty text waits for the search icon.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = "";
                    mTfl.setEnableLoadmore(true);
                    presenter.getListData("");
                }
            }
        });
        // Quote clicks from list rows arrive at quote().
        adapter.setOnViewClick(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the window's views, so the
        // layout must already be set when this runs.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_left, R.id.img_search_bar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.img_search_bar:
                // Stored in the keyword field so that onLoadMore pages with this query.
                keyword = mEdtSearch.getText().toString().trim();
                mTfl.setEnableLoadmore(true);
                presenter.getListData(keyword);
                break;
        }
    }

    @Override
    public void finishRefreshLoadMore() {
        // Both are stopped because the presenter uses this one callback to end refresh and
        // load-more requests alike.
        mTfl.finishRefreshing();
        mTfl.finishLoadmore();
    }

    /**
     * Paging stays off after this until the next refresh or search turns it back on.
     */
    @Override
    public void onLoadMordFailed() {
        mTfl.setEnableLoadmore(false);
    }

    @Override
    public void showListData(List<AskPricePurchaseBeans.DataBean> beanList) {
        // Kept so that quote can map a row position back to its item.
        this.beanList = beanList;
        adapter.setNewData(beanList);
    }

    @Override
    public void quote(TextView tv, int position) {
        // The position is read against beanList, so it must match the adapter's current data; the
        // item's id goes to GoodQuoteActivity under the key "id".
        startActivity(new Intent(this, GoodQuoteActivity.class).putExtra("id", beanList.get(position).getId()));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list when the user comes back, for example from GoodQuoteActivity.
        mTfl.startRefresh();
    }
}
